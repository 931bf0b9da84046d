/*
 * Unbinder for SignupActivity: the constructor keeps the activity and looks up the required
 * spinnerLang Spinner in the given view, and unbind drops the kept activity reference.
 */
package com.zalrorel.digitrac.ui.activities.signup;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.Utils;
public class SignupActivity_ViewBinding implements Unbinder {
    private SignupActivity target;

    public SignupActivity_ViewBinding(SignupActivity activity, View view) {
        this.target = activity;
        Spinner spinnerLang = (Spinner) Utils.findRequiredViewAsType(view, R.id.spinnerLang, "field 'spinnerLang'", Spinner.class);
        throw null;
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, so each binding can be unbound at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
