/*
 * Presenter whose constructor only null-checks its activity argument and keeps no reference to it.
 */
package app.ui;

import com.zalrorel.digitrac.ui.activities.DigiAssistActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DigiAssistPresenter {
    public DigiAssistPresenter(DigiAssistActivity digiAssistActivity) {
        Intrinsics.checkNotNullParameter(digiAssistActivity, "digiAssistActivity");
    }
}
