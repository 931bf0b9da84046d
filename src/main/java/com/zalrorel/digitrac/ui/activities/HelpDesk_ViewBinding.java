/*
 * Binds a HelpDesk to its layout: both spinners, the save button, the two text fields and the
 * toolbar. It routes spinner selections to spinnerTotalMonth and setSpissuesubcategory and save
 * clicks to btnsave. findRequiredView throws if any id is missing from the source view. The views
 * with listeners are kept in fields so unbind can detach them.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class HelpDesk_ViewBinding implements Unbinder {
    private HelpDesk target;

    private View spissuecategoryView;

    private View spissuesubcategoryView;


    private View btnsaveView;

    public HelpDesk_ViewBinding(HelpDesk target, View source) {
        this.target = target;

        View view;
        // The same view lookup gives both the field and the listener target. castView checks that
        // the view is a Spinner and fails with the quoted field name if it is not.
        target.spissuecategory = Utils.castView(view = Utils.findRequiredView(source, R.id.spissuecategory, "field 'spissuecategory' and method 'spinnerTotalMonth'"), R.id.spissuecategory, "field 'spissuecategory'", Spinner.class);
        spissuecategoryView = view;
        ((AdapterView) spissuecategoryView).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View itemView, int position, long id) {
                // Only the parent spinner and the position are passed on. The handler uses the
                // position to index the category id list.
                target.spinnerTotalMonth(Utils.castParam(parent, "onItemSelected", 0, "spinnerTotalMonth", 0, Spinner.class), position);
            }

            @Override
            public void onNothingSelected(AdapterView parent) {
            }
        });
        target.spissuesubcategory = Utils.castView(view = Utils.findRequiredView(source, R.id.spissuesubcategory, "field 'spissuesubcategory' and method 'setSpissuesubcategory'"), R.id.spissuesubcategory, "field 'spissuesubcategory'", Spinner.class);
        spissuesubcategoryView = view;
        ((AdapterView) spissuesubcategoryView).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View itemView, int position, long id) {
                // Each selection in the subcategory spinner forwards its position to
                // setSpissuesubcategory.
                target.setSpissuesubcategory(Utils.castParam(parent, "onItemSelected", 0, "setSpissuesubcategory", 0, Spinner.class), position);
            }

            @Override
            public void onNothingSelected(AdapterView parent) {
            }
        });
        view = Utils.findRequiredView(source, R.id.btnsave, "field 'btnksave' and method 'btnsave'");
        target.btnksave = Utils.castView(view, R.id.btnsave, "field 'btnksave'", Button.class);
        btnsaveView = view;
        // Debouncing drops a second click that arrives before the first is handled, so a double
        // tap submits once.
        btnsaveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnsave();
            }
        });
        target.ed_messagedetails = Utils.findRequiredViewAsType(source, R.id.et_messagedetails, "field 'ed_messagedetails'", EditText.class);
        target.ed_header = Utils.findRequiredViewAsType(source, R.id.et_header, "field 'ed_header'", EditText.class);

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        HelpDesk target = this.target;
        // Bindings can be cleared once. A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spissuecategory = null;
        target.spissuesubcategory = null;
        target.btnksave = null;
        target.ed_messagedetails = null;
        target.ed_header = null;

        target.toolbar = null;

        ((AdapterView) spissuecategoryView).setOnItemSelectedListener(null);
        spissuecategoryView = null;
        ((AdapterView) spissuesubcategoryView).setOnItemSelectedListener(null);
        spissuesubcategoryView = null;
        btnsaveView.setOnClickListener(null);
        btnsaveView = null;
    }
}
