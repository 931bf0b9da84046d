/*
 * Binds the activity's spinnerLang field to the R.id.spinnerLang view found under the given root.
 * unbind clears both the target and the field, and throws if called a second time.
 */
package com.zalrorel.digitrac.module.registration;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.Utils;
public class DigiSignUpActivity_ViewBinding
implements Unbinder {
    private DigiSignUpActivity target;

    public DigiSignUpActivity_ViewBinding(DigiSignUpActivity digiSignUpActivity, View view) {
        this.target = digiSignUpActivity;
        // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is not a
        // Spinner. The description string names the field in that error.
        digiSignUpActivity.spinnerLang = (Spinner)Utils.findRequiredViewAsType((View)view, (int)R.id.spinnerLang, (String)"field 'spinnerLang'", (Class)Spinner.class);
    }

    @Override
    public void unbind() {
        DigiSignUpActivity digiSignUpActivity = this.target;
        if (digiSignUpActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        digiSignUpActivity.spinnerLang = null;
    }
}
