/*
 * Bottom sheet that asks the user for a from date and a to date and reports both strings to a
 * listener. onCreateView inflates the layout and stores the binding, and onViewCreated then wires
 * the listeners, so binding-based work only runs after the view exists. Each date field opens a
 * DatePickerDialog that writes formatted text back into the field. Picking a from date clears the
 * to date and narrows the to-picker's earliest allowed day. Apply checks that both fields are
 * non-empty, then calls the listener and dismisses the sheet.
 */
package app.util;

import app.util3.AppUtils;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalrorel.digitrac.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import java.util.Calendar;

import app.databinding.BottomFilterDateBinding;

public final class DateRangeDialog extends BottomSheetDialogFragment {

    public static final Companion Companion = new Companion(null);

    public interface OnDateRangeListener {
        void onDateRangeSelected(String fromDate, String toDate);
    }

    /**
     * Set once in the constructor; it is called only from the apply button, after both dates pass
     * validation.
     */
    private OnDateRangeListener listener;

    /**
     * Stays null until a from date is picked; the to-date picker reads it to set its minimum date.
     */
    private Calendar fromCalendar;
    /**
     * Holds the trimmed field text from the most recent apply press; it starts empty.
     */
    private String fromDate = "";
    private String toDate = "";

    public DateRangeDialog(OnDateRangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public BottomFilterDateBinding binding;

    private void bindListeners() {
        BottomFilterDateBinding binding = getBinding();

        binding.btnClose.setOnClickListener(v -> dismiss());

        binding.btnApply.setOnClickListener(v -> {
            // Old messages are removed first, so each press shows only the errors for the current
            // text.
            clearErrors();

            fromDate = kotlin.text.StringsKt.trim((CharSequence) 
                    String.valueOf(binding.etFromDate.getText())
            ).toString();

            toDate = kotlin.text.StringsKt.trim((CharSequence) 
                    String.valueOf(binding.etToDate.getText())
            ).toString();

            // The from field is checked first, so at most one error shows per press; the to field
            // is only checked once a from date exists.
            if (fromDate.length() == 0) {
                binding.layoutFromDate.setError(getString(R.string.please_choose_from_date));
            } else if (toDate.length() == 0) {
                binding.layoutToDate.setError(getString(R.string.please_choose_to_date));
            } else {
                // The listener receives the displayed strings as they are, in day, abbreviated
                // month, four-digit year form, not Calendar objects.
                listener.onDateRangeSelected(fromDate, toDate);
                dismiss();
            }
        });

        // ===== FROM DATE PICKER =====
        binding.etFromDate.setOnClickListener(v -> {

            // The picker always opens on today rather than on a date picked earlier.
            final java.util.Calendar calendar = java.util.Calendar.getInstance();
            int year = calendar.get(java.util.Calendar.YEAR);
            int month = calendar.get(java.util.Calendar.MONTH);
            int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    requireActivity(),
                    (view, year1, month1, dayOfMonth) -> {

                        // A fresh Calendar keeps the current time of day; only year, month and day
                        // are replaced by the picked values.
                        final java.util.Calendar selected = java.util.Calendar.getInstance();
                        selected.set(java.util.Calendar.YEAR, year1);
                        selected.set(java.util.Calendar.MONTH, month1);
                        selected.set(java.util.Calendar.DAY_OF_MONTH, dayOfMonth);

                        fromCalendar = selected;

                        String formattedDate =
                                AppUtils.formatDate(selected.getTime(), "dd-MMM-yyyy");

                        binding.etFromDate.setText(formattedDate);
                        // Clearing the to date means a to date earlier than the new from date
                        // cannot stay in the field.
                        binding.etToDate.setText("");
                    },
                    year, month, day
            );

            // No day after today can be picked.
            datePickerDialog.getDatePicker()
                    .setMaxDate(System.currentTimeMillis());

            datePickerDialog.show();
        });

        // ===== TO DATE PICKER =====
        binding.etToDate.setOnClickListener(v -> {

            final java.util.Calendar calendar = java.util.Calendar.getInstance();
            int year = calendar.get(java.util.Calendar.YEAR);
            int month = calendar.get(java.util.Calendar.MONTH);
            int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    requireActivity(),
                    (view, year1, month1, dayOfMonth) -> {

                        final java.util.Calendar selected = java.util.Calendar.getInstance();
                        selected.set(java.util.Calendar.YEAR, year1);
                        selected.set(java.util.Calendar.MONTH, month1);
                        selected.set(java.util.Calendar.DAY_OF_MONTH, dayOfMonth);

                        String formattedDate =
                                AppUtils.formatDate(selected.getTime(), "dd-MMM-yyyy");

                        binding.etToDate.setText(formattedDate);
                    },
                    year, month, day
            );

            //  Restrict TO DATE
            if (fromCalendar != null) {
                // The from Calendar's millisecond value becomes the to-picker's lower bound, so no
                // day before the chosen from date can be picked.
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
        // Both layouts get an empty error text whichever field failed before.
        binding.layoutFromDate.setError("");
        binding.layoutToDate.setError("");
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
        // Inflates through the fragment's own getLayoutInflater(); the inflater parameter is
        // checked for null but not otherwise used.
        final BottomFilterDateBinding binding = BottomFilterDateBinding.inflate(
                getLayoutInflater(), container, false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, container, false)");
        // Must run before getBinding() below and before onViewCreated, or getBinding() throws.
        setBinding(binding);
        ConstraintLayout layout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Listeners are wired here because getBinding() only works after onCreateView has stored
        // the binding.
        bindListeners();
    }

    // Fails when the binding is read before the view has been created.
    public final BottomFilterDateBinding getBinding() {
        BottomFilterDateBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // Throws Kotlin's UninitializedPropertyAccessException, so the return below is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(BottomFilterDateBinding binding) {
        // A null binding is rejected with an exception.
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }
}
