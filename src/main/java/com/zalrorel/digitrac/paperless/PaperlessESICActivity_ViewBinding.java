/*
 * Looks up the ESIC activity's views by id in the given source view, stores them in its fields
 * with the expected types, and routes clicks and check changes to the matching activity methods.
 * Each view that gets a listener is also kept in a private field, so unbind can detach the
 * listener and then drop the activity's view references. The description string passed to each
 * lookup names the field or method, for the error raised when a required view is missing or has
 * the wrong type.
 */
package com.zalrorel.digitrac.paperless;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class PaperlessESICActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, which also uses it to detect a second unbind.
     */
    private PaperlessESICActivity target;
    /**
     * These references exist only so unbind can remove the listeners set in the constructor.
     */
    private View submitButtonView;
    private View rightNavView;

    private View nextButtonView;
    private View yesCheckBoxView;
    private View noCheckBoxView;
    private View leftNavView;


    /**
     * Binds fields and listeners in one pass; a missing id or wrong type in the layout fails here,
     * during binding, and not later on use.
     */
    public PaperlessESICActivity_ViewBinding(final PaperlessESICActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickBtnSubmit'");
        target.btnSubmit = (Button) Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        submitButtonView  = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
        // double tap does not queue two submit requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnSubmit();
            }
        });
        // These views are bound as fields only and get no listener.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        target.cardViewNominee = Utils.findRequiredViewAsType(source, R.id.card_viewNominee, "field 'cardViewNominee'", CardView.class);
        target.etInsuranceNo = Utils.findRequiredViewAsType(source, R.id.et_insuranceNo, "field 'etInsuranceNo'", EditText.class);
        target.etEmpCode = Utils.findRequiredViewAsType(source, R.id.et_empCode, "field 'etEmpCode'", EditText.class);
        target.etBranch = Utils.findRequiredViewAsType(source, R.id.et_branch, "field 'etBranch'", EditText.class);
        target.etDispensaryName = Utils.findRequiredViewAsType(source, R.id.et_dispensaryName, "field 'etDispensaryName'", EditText.class);
        target.etNomineeName = Utils.findRequiredViewAsType(source, R.id.et_nomineeName, "field 'etNomineeName'", EditText.class);
        target.etPercentage = Utils.findRequiredViewAsType(source, R.id.et_percentage, "field 'etPercentage'", EditText.class);
        target.etNomineeAddress = Utils.findRequiredViewAsType(source, R.id.et_nomineeAddress, "field 'etNomineeAddress'", EditText.class);
        target.etEsicNo = Utils.findRequiredViewAsType(source, R.id.et_EsicNo, "field 'etEsicNo'", EditText.class);
        // The next button gets a click handler even though onCreate hides it.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnnext' and method 'clickBtnNext'");
        target.btnnext = (Button) Utils.castView(view, R.id.btn_next, "field 'btnnext'", Button.class);
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBtnNext();
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox_childyes, "field 'checkBoxYes' and method 'onESICYesSelected'");
        target.checkBoxYes = (RadioButton) Utils.castView(view, R.id.checkbox_childyes, "field 'checkBoxYes'", RadioButton.class);
        yesCheckBoxView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                target.onESICYesSelected(compoundButton, b);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox_no, "field 'checkBoxNo' and method 'onESICNoSelected'");
        target.checkBoxNo = (RadioButton) Utils.castView(view, R.id.checkbox_no, "field 'checkBoxNo'", RadioButton.class);
        noCheckBoxView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                target.onESICNoSelected(compoundButton, b);
            }
        });
        target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
        target.llNoesic = Utils.findRequiredViewAsType(source, R.id.ll_noesic, "field 'llNoesic'", LinearLayout.class);
        // The left nav view has no field in the activity; only its click is routed, so leftNavView
        // is the only reference to it.
        view = Utils.findRequiredView(source, R.id.btnLeftNav, "method 'clickBtnLeft'");
        leftNavView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtnLeft();
            }
        });
         // The right nav arrow is the visible forward route, since btnnext is hidden.
         view = Utils.findRequiredView(source, R.id.btnRightNav, "method 'clickRightNext'");
        rightNavView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRightNext();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing it, so a second unbind finds null and throws
        // instead of clearing twice.
        PaperlessESICActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds its views after unbind.
        target.btnSubmit = null;
        target.cardView = null;
        target.cardViewNominee = null;
        target.etInsuranceNo = null;
        target.etEmpCode = null;
        target.etBranch = null;
        target.etDispensaryName = null;
        target.etNomineeName = null;
        target.etPercentage = null;
        target.etNomineeAddress = null;
        target.etEsicNo = null;
        target.btnnext = null;
        target.checkBoxYes = null;
        target.checkBoxNo = null;
        target.tvHeading = null;
        target.llNoesic = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // call back into the activity.
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        ((CompoundButton) yesCheckBoxView).setOnCheckedChangeListener(null);
        yesCheckBoxView = null;
        ((CompoundButton) noCheckBoxView).setOnCheckedChangeListener(null);
        noCheckBoxView = null;

        leftNavView.setOnClickListener(null);
        leftNavView = null;

        rightNavView.setOnClickListener(null);
        rightNavView = null;

    }
}
