/*
 * Fills the activity's seven input fields, submit button and toolbar from views under the given
 * root. It routes submit clicks to submitData through a debouncing listener. unbind nulls every
 * bound field, detaches the click listener and throws if it was already called. ButterKnife's
 * findRequiredViewAsType throws if an id is missing or a view has the wrong type, naming the field
 * in the message.
 */
package com.zalrorel.digitrac.module.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.zalrorel.digitrac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class DigiTransferActivity_ViewBinding
implements Unbinder {
    private DigiTransferActivity target;
    private View buttonView;

    public DigiTransferActivity_ViewBinding(DigiTransferActivity digiTransferActivity, View view) {
        this.target = digiTransferActivity;
        digiTransferActivity.et_first_name = (TextInputEditText)Utils.findRequiredViewAsType((View)view, (int)R.id.et_first_name, (String)"field 'et_first_name'", (Class)TextInputEditText.class);
        digiTransferActivity.et_middle_name = (TextInputEditText)Utils.findRequiredViewAsType((View)view, (int)R.id.et_middle_name, (String)"field 'et_middle_name'", (Class)TextInputEditText.class);
        // The R.id.et_last_name view is stored in the et_lat_name field.
        digiTransferActivity.et_lat_name = (TextInputEditText)Utils.findRequiredViewAsType((View)view, (int)R.id.et_last_name, (String)"field 'et_lat_name'", (Class)TextInputEditText.class);
        digiTransferActivity.et_dob = (TextInputEditText)Utils.findRequiredViewAsType((View)view, (int)R.id.et_dob, (String)"field 'et_dob'", (Class)TextInputEditText.class);
        digiTransferActivity.spinner_state = (Spinner)Utils.findRequiredViewAsType((View)view, (int)R.id.spinner_state, (String)"field 'spinner_state'", (Class)Spinner.class);
        digiTransferActivity.spinner_city = (Spinner)Utils.findRequiredViewAsType((View)view, (int)R.id.spinner_city, (String)"field 'spinner_city'", (Class)Spinner.class);
        digiTransferActivity.et_skill = (EditText)Utils.findRequiredViewAsType((View)view, (int)R.id.et_skill, (String)"field 'et_skill'", (Class)EditText.class);
        // The submit view is looked up once without a type. The same instance is cast into
        // btn_submit and kept in buttonView so unbind can detach its listener.
        View submitView = Utils.findRequiredView((View)view, (int)R.id.btn_submit, (String)"field 'btn_submit' and method 'submitData'");
        digiTransferActivity.btn_submit = (Button)Utils.castView((View)submitView, (int)R.id.btn_submit, (String)"field 'btn_submit'", (Class)Button.class);
        this.buttonView = submitView;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a fast double tap calls submitData only once.
        submitView.setOnClickListener((View.OnClickListener)new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                digiTransferActivity.submitData();
            }
        });
        digiTransferActivity.toolbar = (Toolbar)Utils.findRequiredViewAsType((View)view, (int)R.id.toolbar, (String)"field 'toolbar'", (Class)Toolbar.class);
    }

    @Override
    public void unbind() {
        DigiTransferActivity digiTransferActivity = this.target;
        if (digiTransferActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind fails the null check above.
        this.target = null;
        digiTransferActivity.et_first_name = null;
        digiTransferActivity.et_middle_name = null;
        digiTransferActivity.et_lat_name = null;
        digiTransferActivity.et_dob = null;
        digiTransferActivity.spinner_state = null;
        digiTransferActivity.spinner_city = null;
        digiTransferActivity.et_skill = null;
        digiTransferActivity.btn_submit = null;
        digiTransferActivity.toolbar = null;
        // Removing the listener drops its reference to the activity captured in the constructor.
        this.buttonView.setOnClickListener(null);
        this.buttonView = null;
    }
}
