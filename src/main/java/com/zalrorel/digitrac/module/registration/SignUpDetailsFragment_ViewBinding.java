/*
 * Binds SignUpDetailsFragment's annotated fields to views in the given layout. It also wires two
 * click handlers: et_dob calls getDob and btn_submit calls setbtnnext. Each required lookup throws
 * when the id is absent or the view has another type. Clicks go through DebouncingOnClickListener,
 * which drops rapid repeated clicks. unbind only drops the reference to the fragment.
 */
package com.zalrorel.digitrac.module.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class SignUpDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. The click listeners call it and are cleared to null by
     * unbind.
     */
    private SignUpDetailsFragment target;

    private View dobView;

    private View submitView;

    public SignUpDetailsFragment_ViewBinding(SignUpDetailsFragment target, View source) {
        this.target = target;

        View view;
        target.et_first_name = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'et_first_name'", EditText.class);
        target.et_middle_name = Utils.findRequiredViewAsType(source, R.id.et_middle_name, "field 'et_middle_name'", EditText.class);
        target.et_last_name = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'et_last_name'", EditText.class);
        // One lookup serves both the field and its click handler. The description names both so
        // that a missing view reports which members depend on it.
        view = Utils.findRequiredView(source, R.id.et_dob, "field 'et_dob' and method 'getDob'");
        target.et_dob = Utils.castView(view, R.id.et_dob, "field 'et_dob'", EditText.class);
        dobView = view;
        dobView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getDob();
            }
        });
        target.et_skill = Utils.findRequiredViewAsType(source, R.id.et_skill, "field 'et_skill'", EditText.class);
        // Same pattern as et_dob: the submit button is both a bound field and the trigger for
        // setbtnnext.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'setbtnnext'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        submitView = view;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setbtnnext();
            }
        });
        target.spinner_state = Utils.findRequiredViewAsType(source, R.id.spinner_state, "field 'spinner_state'", Spinner.class);
        target.spinner_city = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'spinner_city'", Spinner.class);
        target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
        target.male_button = Utils.findRequiredViewAsType(source, R.id.radio_male, "field 'male_button'", RadioButton.class);
        target.female_button = Utils.findRequiredViewAsType(source, R.id.radio_female, "field 'female_button'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Only the target is cleared. The views and the listeners set above are left as they are.
        target = null;
}
}
