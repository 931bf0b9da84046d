/*
 * Connects PaperlessEducationDetailsActivity to its layout. The constructor looks up each view by
 * id and stores it in the activity's field. It attaches listeners that forward spinner selections,
 * a touch and button clicks to the activity's handler methods. The views that carry listeners are
 * kept in fields so that unbind can later detach those listeners and null the bound fields; unbind
 * can succeed only once per binding.
 */
package com.zalrorel.digitrac.paperless;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class PaperlessEducationDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity so unbind can still reach it; set to null once unbinding starts.
     */
    private PaperlessEducationDetailsActivity target;

    /**
     * Views that carry listeners, kept only so unbind can remove those listeners.
     */
    private View viewSource, view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;

    @SuppressLint("ClickableViewAccessibility")
    public PaperlessEducationDetailsActivity_ViewBinding(final PaperlessEducationDetailsActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.spinner_qualificationType, "field 'spinnerQualificationType' and method 'onItemSelected'");
        target.spinnerQualificationType = Utils.castView(view, R.id.spinner_qualificationType, "field 'spinnerQualificationType'", Spinner.class);
        viewSource = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onItemSelected(p2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        // The stream spinner passes positions to onEducationStreamItemSelected, which indexes the
        // activity's streamNames array.
        view2 = Utils.findRequiredView(source, R.id.spinner_educationStream, "field 'spinnerEducationStream' and method 'onEducationStreamItemSelected'");
        target.spinnerEducationStream = Utils.castView(view2, R.id.spinner_educationStream, "field 'spinnerEducationStream'", Spinner.class);
        ((AdapterView<?>) view2).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onEducationStreamItemSelected(p2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        // Plain text fields need no listener, so they are bound without being kept here.
        target.etSchoolName = Utils.findRequiredViewAsType(source, R.id.et_schoolName, "field 'etSchoolName'", EditText.class);
        target.etBoardName = Utils.findRequiredViewAsType(source, R.id.et_boardName, "field 'etBoardName'", EditText.class);
        target.etPercentage = Utils.findRequiredViewAsType(source, R.id.et_percentage, "field 'etPercentage'", EditText.class);
        view3 = Utils.findRequiredView(source, R.id.et_yearOfPassing, "field 'etYearOfPassing' and method 'clickFromDate'");
        target.etYearOfPassing = Utils.castView(view3, R.id.et_yearOfPassing, "field 'etYearOfPassing'", EditText.class);
        // The result of clickFromDate is returned, so the activity decides whether the touch is
        // consumed.
        view3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.clickFromDate();
            }
        });
        view4 = Utils.findRequiredView(source, R.id.btn_next, "field 'btnnext' and method 'onClickBtnNext'");
        target.btnnext = Utils.castView(view4, R.id.btn_next, "field 'btnnext'", Button.class);
        // Button clicks go through DebouncingOnClickListener, which ignores repeat clicks that
        // arrive in quick succession.
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnNext();
            }
        });
        target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
        // Submit and the two navigation buttons get handlers but no fields in the activity.
        view5 = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickBtnSubmit'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnSubmit();
            }
        });
        view6 = Utils.findRequiredView(source, R.id.btnLeftNav, "method 'clickBtnLeft'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtnLeft();
            }
        });
        view7 = Utils.findRequiredView(source, R.id.btnRightNav, "method 'clickRightNext'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRightNext();
            }
        });
    }

    @Override
    public void unbind() {
        PaperlessEducationDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinnerQualificationType = null;
        target.spinnerEducationStream = null;
        target.etSchoolName = null;
        target.etBoardName = null;
        target.etPercentage = null;
        target.etYearOfPassing = null;
        target.btnnext = null;
        target.tvHeading = null;

        ((AdapterView<?>) viewSource).setOnItemSelectedListener(null);
        viewSource = null;
        ((AdapterView<?>) view2).setOnItemSelectedListener(null);
        view2 = null;
        view3.setOnTouchListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
    }
}
