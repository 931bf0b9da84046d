/*
 * Connects the activity's annotated fields and click handlers to the views under a given root.
 * Each required view is looked up by id and cast where a field needs it. Each clickable view gets
 * a debouncing listener that calls the matching method on the activity. The clickable views are
 * also kept in fields so unbind can detach their listeners and null out the activity's view
 * fields.
 */
package com.zalrorel.digitrac.paperless;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

public class PaperlessKycDocumentUploadActivity_ViewBinding implements Unbinder {
    private PaperlessKycDocumentUploadActivity target;

    private View btnSubmitView;

    private View btnCameraView;

    private View btnGalleryView;

    private View btnCancelView;

    private View btnNextView;

    private View btnLeftNavView;

    private View btnRightNavView;

    /**
     * findRequiredView throws if the id is missing from the inflated layout, so this binding and
     * the layout must stay in step; the description strings name the field or method for that
     * error.
     */
    public PaperlessKycDocumentUploadActivity_ViewBinding(PaperlessKycDocumentUploadActivity target,
            View source) {
        this.target = target;

        target.spinnerDoc = Utils.findRequiredViewAsType(source, R.id.spinnerDocName, "field 'spinnerDoc'", Spinner.class);
        target.layoutActionSheet = Utils.findRequiredViewAsType(source, R.id.innov_animLayout, "field 'layoutActionSheet'", LinearLayout.class);
        target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
        View view;
        // btn_submit is looked up once and serves both as the activity field and as the click
        // source for clickUpload.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'clickUpload'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        btnSubmitView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a double tap does not toggle the sheet twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickUpload();
            }
        });
        target.txtDocName = Utils.findRequiredViewAsType(source, R.id.txtDocName, "field 'txtDocName'", TextView.class);
        // Camera, gallery, cancel and the three navigation buttons only need listeners, so no
        // activity fields are assigned for them.
        view = Utils.findRequiredView(source, R.id.btnCamera, "method 'onCamera'");
        btnCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCamera();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnGallery, "method 'onGallery'");
        btnGalleryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGallery();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'clickNext'");
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNext();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLeftNav, "method 'clickBtnLeft'");
        btnLeftNavView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtnLeft();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRightNav, "method 'clickRightNext'");
        btnRightNavView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRightNext();
            }
        });
    }

    // Clears the bound views and click listeners
    @Override
    public void unbind() {
        // After the first call, target is null, so any further unbind call returns early.
        if (target == null) {
            return;
        }
        target.spinnerDoc = null;
        target.layoutActionSheet = null;
        target.tvHeading = null;
        target.btn_submit = null;
        target.txtDocName = null;
        target = null;

        // Each listener captured the constructor's target parameter, so clearing the listeners
        // drops the views' hold on the activity.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        btnCameraView.setOnClickListener(null);
        btnCameraView = null;
        btnGalleryView.setOnClickListener(null);
        btnGalleryView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnLeftNavView.setOnClickListener(null);
        btnLeftNavView = null;
        btnRightNavView.setOnClickListener(null);
        btnRightNavView = null;
    }

}
