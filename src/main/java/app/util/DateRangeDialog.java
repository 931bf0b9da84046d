package app.util;

import android.app.DatePickerDialog;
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

import java.util.Calendar;

import app.databinding.BottomFilterDateBinding;

public final class DateRangeDialog extends b_2 {

    public static final Companion Companion = new Companion(null);

    public interface OnDateRangeListener {
        void onDateRangeSelected(String fromDate, String toDate);
    }

    private OnDateRangeListener listener;

    private Calendar fromCalendar;
    private String fromDate = "";
    private String toDate = "";

    public DateRangeDialog(OnDateRangeListener listener) {
        k_2.f(listener, "listener");
        this.listener = listener;
    }

    public BottomFilterDateBinding binding;

    private void bindListeners() {
        BottomFilterDateBinding binding = getBinding();

        binding.closeImage.setOnClickListener(v -> a2());

        binding.applyButton.setOnClickListener(v -> {
            clearErrors();

            fromDate = l_2.F0(
                    String.valueOf(binding.fromDateInput.getText())
            ).toString();

            toDate = l_2.F0(
                    String.valueOf(binding.toDateInput.getText())
            ).toString();

            if (fromDate.length() == 0) {
                binding.fromDateLayout.setError(Y(R.string.please_choose_from_date));
            } else if (toDate.length() == 0) {
                binding.toDateLayout.setError(Y(R.string.please_choose_to_date));
            } else {
                listener.onDateRangeSelected(fromDate, toDate);
                a2();
            }
        });

        // ===== FROM DATE PICKER =====
        binding.fromDateInput.setOnClickListener(v -> {

            final java.util.Calendar calendar = java.util.Calendar.getInstance();
            int year = calendar.get(java.util.Calendar.YEAR);
            int month = calendar.get(java.util.Calendar.MONTH);
            int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    A1(),
                    (view, year1, month1, dayOfMonth) -> {

                        final java.util.Calendar selected = java.util.Calendar.getInstance();
                        selected.set(java.util.Calendar.YEAR, year1);
                        selected.set(java.util.Calendar.MONTH, month1);
                        selected.set(java.util.Calendar.DAY_OF_MONTH, dayOfMonth);

                        fromCalendar = selected;

                        String formattedDate =
                                AppUtils.formatDate(selected.getTime(), "dd-MMM-yyyy");

                        binding.fromDateInput.setText(formattedDate);
                        binding.toDateInput.setText("");
                    },
                    year, month, day
            );

            datePickerDialog.getDatePicker()
                    .setMaxDate(System.currentTimeMillis());

            datePickerDialog.show();
        });

        // ===== TO DATE PICKER =====
        binding.toDateInput.setOnClickListener(v -> {

            final java.util.Calendar calendar = java.util.Calendar.getInstance();
            int year = calendar.get(java.util.Calendar.YEAR);
            int month = calendar.get(java.util.Calendar.MONTH);
            int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    A1(),
                    (view, year1, month1, dayOfMonth) -> {

                        final java.util.Calendar selected = java.util.Calendar.getInstance();
                        selected.set(java.util.Calendar.YEAR, year1);
                        selected.set(java.util.Calendar.MONTH, month1);
                        selected.set(java.util.Calendar.DAY_OF_MONTH, dayOfMonth);

                        String formattedDate =
                                AppUtils.formatDate(selected.getTime(), "dd-MMM-yyyy");

                        binding.toDateInput.setText(formattedDate);
                    },
                    year, month, day
            );

            //  Restrict TO DATE
            if (fromCalendar != null) {
                datePickerDialog.getDatePicker()
                        .setMinDate(
                                fromCalendar != null
                                        ? fromCalendar.getTime().getTime()
                                        : null
                        );
            }

            datePickerDialog.getDatePicker()
                    .setMaxDate(System.currentTimeMillis());

            datePickerDialog.show();
        });
    }

    private void clearErrors() {
        BottomFilterDateBinding binding = getBinding();
        binding.fromDateLayout.setError("");
        binding.toDateLayout.setError("");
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
        final BottomFilterDateBinding binding = BottomFilterDateBinding.inflateWithParent(
                F(), container, false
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
    public final BottomFilterDateBinding getBinding() {
        BottomFilterDateBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        k_2.u("binding");
        return null;
    }

    public final void setBinding(BottomFilterDateBinding binding) {
        k_2.f(binding, "<set-?>");
        this.binding = binding;
    }
}
