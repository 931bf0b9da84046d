package presenter;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.reimbursement.ReimbursementAdapter;
import app.reimbursement.form.ReimbursementFormBuilder;
import app.reimbursement.form.ReimbursementModel;
import app.ui.binding.EditReimbursementBinding;

/**
 * Add-reimbursement form shown over NewReimbursementActivity. It lists the bill fields, fills a
 * picked date into the row that asked for it, and keeps the bill file chosen by the file picker
 * (extension and path).
 */
public final class ReimbursementPresenter extends DialogFragment implements ReimbursementAdapter.ReimbursementActionListener {

    private String extension = "";
    private String filePath = "";
    private final ArrayList formItems = new ArrayList();
    private ReimbursementAdapter adapter;
    private int selectedIndex;
    private boolean editingBillDate;

    // Month arrives zero-based from the picker; the date is written as dd-MM-yyyy, a bill-date pick
    // into the row's first input and any other date into the second.
    private final DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, day) -> {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(calendar.getTime());
        ReimbursementModel row = (ReimbursementModel) formItems.get(selectedIndex);
        if (editingBillDate) {
            row.setInputValue1(date);
        } else {
            row.setInputValue2(date);
        }
        if (adapter != null) {
            adapter.notifyItemChanged(selectedIndex);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditReimbursementBinding binding = EditReimbursementBinding.inflateAndAttach(inflater, container, false);
        if (formItems.isEmpty()) {
            formItems.addAll(new ReimbursementFormBuilder(requireContext()).getBillFields());
        }
        adapter = new ReimbursementAdapter(requireContext(), formItems, this);
        binding.reimbursementList.setAdapter(adapter);
        return binding.getRoot();
    }

    // Clears the form; the bill fields are filled again when the form's view is built.
    public final void loadForm() {
        formItems.clear();
        if (getContext() != null) {
            formItems.addAll(new ReimbursementFormBuilder(getContext()).getBillFields());
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final DatePickerDialog.OnDateSetListener getDateSetListener() {
        return dateSetListener;
    }

    public final String getExtension() {
        return extension;
    }

    public final void setExtension(String extension) {
        this.extension = extension;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final boolean isFileSelected() {
        return filePath != null && !filePath.isEmpty();
    }

    public final void resetFile() {
        extension = "";
        filePath = "";
    }

    // Keeps the chosen bill file for the reimbursement being added.
    public final void processFile(String ext, String path) {
        extension = ext;
        filePath = path;
    }

    @Override
    public void onDateFieldTouched(int position, boolean firstField) {
        // Stored before the dialog opens; the activity's date dialog (id 999) uses getDateSetListener().
        selectedIndex = position;
        editingBillDate = firstField;
        requireActivity().showDialog(999);
    }

    @Override
    public void onSpinnerItemSelected(int position, int viewType) {
    }
}
