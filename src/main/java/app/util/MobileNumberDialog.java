/*
 * Bottom sheet that asks for a mobile number, checks it, and hands it to a listener. As in the
 * date sheet, the binding is stored in onCreateView and the listeners are wired in onViewCreated.
 * Apply shows one error at a time or, when the number passes, reports it and dismisses.
 */
package app.util;

import app.util3.AppUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalrorel.digitrac.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import app.databinding.BottomSheetAlternateMobileNoBinding;

public final class MobileNumberDialog extends BottomSheetDialogFragment {

    public static final Companion Companion = new Companion(null);

    public interface OnNumberSubmitListener {
        void onNumberEntered(String number);
    }

    /**
     * Called only when a number passes every check.
     */
    private OnNumberSubmitListener listener;
    /**
     * Holds the trimmed text from the latest apply press.
     */
    private String mobileNumber = "";

    public MobileNumberDialog(OnNumberSubmitListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public BottomSheetAlternateMobileNoBinding binding;

    private void clearError() {
        // The error text is set to empty, so each press starts with no message showing.
        getBinding().layoutMobileNo.setError("");
    }

    private void bindListeners() {
        BottomSheetAlternateMobileNoBinding binding = getBinding();

        binding.btnClose.setOnClickListener(v -> {
            dismiss();
        });

        binding.btnApply.setOnClickListener(v -> {
            clearError();

            mobileNumber = kotlin.text.StringsKt.trim((CharSequence) 
                            String.valueOf(binding.etMobileNo.getText()))
                    .toString();

            // Checks run in order: empty, then length not 10, then AppUtils.isValidMobile. "12345"
            // stops at the length message, and the validity check only sees ten-character input.
            if (mobileNumber.length() == 0) {
                binding.layoutMobileNo.setError(getString(R.string.mobile_No_cant_be_empty));
            } else if (mobileNumber.length() != 10) {
                binding.layoutMobileNo.setError(getString(R.string.enter_valid_mobile_number));
            } else if (AppUtils.isValidMobile(mobileNumber)) {
                listener.onNumberEntered(mobileNumber);
                dismiss();
            } else {
                binding.layoutMobileNo.setError(getString(R.string.incorrect_Mobile_No));
            }
        });
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own layout inflater, without attaching it to the container.
        final BottomSheetAlternateMobileNoBinding binding = BottomSheetAlternateMobileNoBinding.inflate(
                getLayoutInflater(),
                container,
                false
        );

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, container, false)");
        // Must be stored before getBinding() is read below and before bindListeners runs.
        setBinding(binding);
        ConstraintLayout layout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs only after onCreateView has stored the binding that bindListeners reads.
        bindListeners();
    }

    // Fails when the binding is read before the view has been created.
    public final BottomSheetAlternateMobileNoBinding getBinding() {
        BottomSheetAlternateMobileNoBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // Throws Kotlin's UninitializedPropertyAccessException, so the return below is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(BottomSheetAlternateMobileNoBinding binding) {
        // A null binding is rejected with an exception.
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }
}
