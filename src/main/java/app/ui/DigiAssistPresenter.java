package app.ui;

import com.zalrorel.digitrac.ui.activities.DigiAssistActivity;

import hc.k_2;

public final class DigiAssistPresenter {
    public DigiAssistPresenter(DigiAssistActivity digiAssistActivity) {
        // The activity is only passed to k_2.f and is not stored.
        k_2.f(digiAssistActivity, "digiAssistActivity");
    }
}
