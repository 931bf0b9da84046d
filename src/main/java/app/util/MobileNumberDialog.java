package app.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.b_2;
import com.zalrorel.digitrac.R;

import hc.g_2;
import hc.k_2;

import oc.l_2;

import app.databinding.BottomSheetAlternateMobileNoBinding;

public final class MobileNumberDialog extends b_2 {

    public static final Companion Companion = new Companion(null);

    public interface OnNumberSubmitListener {
        void onNumberEntered(String number);
    }

    private OnNumberSubmitListener listener;
    private String mobileNumber = "";

    public MobileNumberDialog(OnNumberSubmitListener listener) {
        k_2.f(listener, "listener");
        this.listener = listener;
    }

    public BottomSheetAlternateMobileNoBinding binding;

    private void clearError() {
        getBinding().layoutMobileNo.setError("");
    }

    private void bindListeners() {
        BottomSheetAlternateMobileNoBinding binding = getBinding();

        binding.btnClose.setOnClickListener(v -> {
            a2();
        });

        binding.btnApply.setOnClickListener(v -> {
            clearError();

            mobileNumber = l_2.F0(
                            String.valueOf(binding.etMobileNo.getText()))
                    .toString();

            if (mobileNumber.length() == 0) {
                binding.layoutMobileNo.setError(Y(R.string.mobile_No_cant_be_empty));
            } else if (mobileNumber.length() != 10) {
                binding.layoutMobileNo.setError(Y(R.string.enter_valid_mobile_number));
            } else if (AppUtils.isValidMobile(mobileNumber)) {
                listener.onNumberEntered(mobileNumber);
                a2();
            } else {
                binding.layoutMobileNo.setError(Y(R.string.incorrect_Mobile_No));
            }
        });
    }

    public static final class Companion {
        public Companion(g_2 marker) {
            this();
        }

        private Companion() {}

    }

    @Override
    public View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k_2.f(inflater, "inflater");
        final BottomSheetAlternateMobileNoBinding binding = BottomSheetAlternateMobileNoBinding.inflate(
                F(),
                container,
                false
        );

        k_2.e(binding, "inflate(layoutInflater, container, false)");
        setBinding(binding);
        ConstraintLayout layout = getBinding().getRoot();
        k_2.e(layout, "binding.root");
        return layout;
    }

    @Override
    public void W0(View view, Bundle savedInstanceState) {
        k_2.f(view, "view");
        super.W0(view, savedInstanceState);
        bindListeners();
    }

    // Fails when the binding is read before the view has been created.
    public final BottomSheetAlternateMobileNoBinding getBinding() {
        BottomSheetAlternateMobileNoBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        k_2.u("binding");
        return null;
    }

    public final void setBinding(BottomSheetAlternateMobileNoBinding binding) {
        k_2.f(binding, "<set-?>");
        this.binding = binding;
    }
}
