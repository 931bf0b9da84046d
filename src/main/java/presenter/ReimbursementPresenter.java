/*
 * Collects one bill in a dialog and posts it to the reimbursement service, relying on its host
 * NewReimbursementActivity for every activity result and dialog. The row list formItems is built
 * once and outlives view rebuilds. Touching a date input records which row and which input to
 * fill, and the host's date dialog then writes back through dateSetListener. Photo and PDF picks
 * go out through the host's launchers and come back through processFile, which fills fileData.
 * submit reads the rows by fixed position, so the bill fields must keep this order: bill date and
 * number, period, places, amount, tax and gross, remark.
 */
package presenter;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.ChooseGalleryActivity;
import com.zalrorel.digitrac.ui.activities.NewReimbursementActivity;
import com.zalrorel.digitrac.ui.model.NewReimbursementInsertRequestModel;
import com.zalrorel.digitrac.ui.model.NewReimbursementInsertResponseModel;
import com.zalrorel.digitrac.webservices.request.ExpenseVoucherTypeRequest;
import com.zalrorel.digitrac.webservices.response.ExpenseVoucherTypeResponse;
import com.zalrorel.digitrac.webservices.response.ReimbursementCategoryDetail;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.Date;

import api.ApiClient;
import api.FailureLoggingCallback;
import app.ui.ProgressBaseActivity;
import app.util3.AppUtils;
import retrofit2.Call;
import retrofit2.Response;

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
 * (extension and path). The expense type comes from the server's categories; the bill is a camera
 * photo (the activity's refresh launcher) or a PDF (ChooseGalleryActivity through its file-picker
 * launcher). Submit sends the bill (InsertDigitracAssociateReimbursement) and reloads the list.
 */
public final class ReimbursementPresenter extends DialogFragment implements ReimbursementAdapter.ReimbursementActionListener {

    /**
     * Extension sent with the bill: takeBillPhoto sets it to jpg and processFile sets it to the
     * picker's value. It is sent only when fileData is non-empty.
     */
    private String extension = "";
    /**
     * Path of the chosen file; for a picked PDF it is the encoded data itself. isFileSelected
     * tests this field, not fileData.
     */
    private String filePath = "";
    /**
     * Form rows, cast to ReimbursementModel wherever they are read. They are kept across view
     * rebuilds so typed values survive, and they are refilled only when the list is empty or by
     * loadForm.
     */
    private final ArrayList formItems = new ArrayList();
    private ReimbursementAdapter adapter;
    /**
     * Row that the next date pick writes into; onDateFieldTouched sets it before the dialog opens.
     */
    private int selectedIndex;
    /**
     * True routes the picked date to the row's first input, false to its second.
     */
    private boolean editingBillDate;
    /**
     * Categories from the last successful fetch, in the spinner's order, so a spinner position
     * indexes straight into this list.
     */
    private final ArrayList<ReimbursementCategoryDetail> categories = new ArrayList<>();
    /**
     * Spinner position of the chosen category. It starts at 0 and submit bounds-checks it, because
     * the list may be empty or may have been replaced.
     */
    private int selectedCategory;
    // The bill as sent: base64 of the photo or PDF, "" when none is attached
    private String fileData = "";
    /**
     * Null from onDestroyView until the next onCreateView; callbacks that arrive in between check
     * it and skip their view updates.
     */
    private EditReimbursementBinding binding;

    // Month arrives zero-based from the picker; the date is written as dd-MM-yyyy, a bill-date pick
    // into the row's first input and any other date into the second.
    private final DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, day) -> {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(calendar.getTime());
        // Assumes selectedIndex still points at the ReimbursementModel row chosen by
        // onDateFieldTouched.
        ReimbursementModel row = (ReimbursementModel) formItems.get(selectedIndex);
        if (editingBillDate) {
            row.setInputValue1(date);
        } else {
            row.setInputValue2(date);
        }
        // Redraws only the changed row so the new date appears.
        if (adapter != null) {
            adapter.notifyItemChanged(selectedIndex);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EditReimbursementBinding.inflateAndAttach(inflater, container, false);
        // A non-empty list means the form was built before this view, so the values already
        // entered are kept.
        if (formItems.isEmpty()) {
            formItems.addAll(new ReimbursementFormBuilder(requireContext()).getBillFields());
        }
        adapter = new ReimbursementAdapter(requireContext(), formItems, this);
        binding.reimbursementList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(requireContext()));
        binding.reimbursementList.setAdapter(adapter);
        binding.titleText.setText(R.string.expense_type);
        binding.getRoot().findViewById(R.id.btnBillPhoto).setOnClickListener(v -> takeBillPhoto());
        binding.getRoot().findViewById(R.id.btnBillPdf).setOnClickListener(v -> pickBillPdf());
        binding.submitButton.setOnClickListener(v -> submit());
        // Categories are fetched again on every view build.
        fetchCategories();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets pending network callbacks detect the lost view through their
        // null checks.
        binding = null;
    }

    private void fetchCategories() {
        ExpenseVoucherTypeRequest request = new ExpenseVoucherTypeRequest();
        request.setEmployeeID(AppUtils.getStringPreference(requireContext(), "empID"));
        ApiClient.getOnboardingApi().getExpenseVoucherTypes(request).enqueue(new FailureLoggingCallback<ExpenseVoucherTypeResponse>() {
            @Override
            public void onResponse(Call<ExpenseVoucherTypeResponse> call, Response<ExpenseVoucherTypeResponse> response) {
                ExpenseVoucherTypeResponse body = response.body();
                // A reply after the view is gone, an empty body or a missing category list leaves
                // the spinner untouched.
                if (binding == null || body == null || body.getReimbursementCategoryDetails() == null) return;
                // Replacing the list rather than appending keeps spinner positions equal to list
                // indices across repeated fetches.
                categories.clear();
                categories.addAll(body.getReimbursementCategoryDetails());
                String[] names = new String[categories.size()];
                for (int i = 0; i < names.length; i++) names[i] = categories.get(i).getReimbursementCategory();
                ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_item_expences_list, names);
                spinnerAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                binding.expenseTypeSpinner.setAdapter(spinnerAdapter);
                binding.expenseTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Only the position is kept; submit maps it back to a category.
                        selectedCategory = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        });
    }

    // The camera writes the photo into a file whose path the presenter keeps; the activity's
    // refresh launcher hands it back to processFile when the camera returns.
    private void takeBillPhoto() {
        try {
            // createTempFile adds its own unique part after the prefix, so repeated photos get
            // distinct files.
            File photo = File.createTempFile("BILL_" + System.currentTimeMillis() + "_", ".jpg",
                    requireContext().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES));
            // Set before launching because the path is what processFile later receives back.
            // fileData stays unchanged until that happens.
            setExtension("jpg");
            setFilePath(photo.getAbsolutePath());
            // The camera app gets a content URI through the FileProvider authority, and the grant
            // flags let it write the photo there.
            Uri uri = FileProvider.getUriForFile(requireContext(), "com.zalrorel.digitrac.fileprovider", photo);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            ((NewReimbursementActivity) requireActivity()).getRefreshLauncher().launch(intent);
        } catch (java.io.IOException e) {
            // If the file cannot be created, its error message is shown and nothing is launched.
            AppUtils.showMessageDialog(requireContext(), e.getMessage(), "S");
        }
    }

    // ChooseGalleryActivity returns the PDF already base64-encoded in "filePath", with "ext".
    private void pickBillPdf() {
        Intent intent = new Intent(requireContext(), ChooseGalleryActivity.class);
        intent.putExtra("isFromNewReimbursement", true);
        ((NewReimbursementActivity) requireActivity()).getFilePickerLauncher().launch(intent);
    }

    /**
     * The checks of the add-bill form: an expense type, the bill date and number, an amount above
     * zero. The message of the first that fails is shown and nothing is sent.
     */
    private void submit() {
        // Rows are read by fixed positions 0 to 5, so getBillFields must return at least six
        // ReimbursementModel rows in this order.
        ReimbursementModel billRow = (ReimbursementModel) formItems.get(0);
        ReimbursementModel periodRow = (ReimbursementModel) formItems.get(1);
        ReimbursementModel placeRow = (ReimbursementModel) formItems.get(2);
        ReimbursementModel amountRow = (ReimbursementModel) formItems.get(3);
        ReimbursementModel taxRow = (ReimbursementModel) formItems.get(4);
        ReimbursementModel remarkRow = (ReimbursementModel) formItems.get(5);
        // An empty category list or a stale position gives null, which the first check reports as
        // no expense type.
        ReimbursementCategoryDetail category = selectedCategory < categories.size() ? categories.get(selectedCategory) : null;
        // parse is strict, so a mistyped or impossible date, such as day 31 of a 30-day month,
        // counts as missing.
        Date billDate = parse(billRow.getInputValue1());
        // Stays 0 when every check passes; otherwise it holds the string resource of the first
        // check that failed, in the order tested below.
        int message = 0;
        if (category == null || category.getReimbursementCategoryId() == null || category.getReimbursementCategoryId() == 0) {
            message = R.string.select_expense_type;
        } else if (billDate == null) {
            message = R.string.bill_date_mandatory;
        } else if (text(billRow.getInputValue2()).isEmpty()) {
            message = R.string.bill_no_mandatory;
        } else if (amount(amountRow.getInputValue2()).signum() <= 0) {
            // amount turns unparsable text into zero, so "abc" fails here, and so do "-5" and
            // "0.00" because their signum is not positive.
            message = R.string.amount_mandatory_field;
        }
        if (message != 0) {
            AppUtils.showMessageDialog(requireContext(), getString(message), "S");
            return;
        }
        BigDecimal base = amount(amountRow.getInputValue2());
        // Blank or unparsable tax counts as zero. Example: base "100.50", tax "18" and a blank
        // gross send gross "118.50". A typed gross is sent as typed, without being compared to
        // base plus tax.
        BigDecimal tax = amount(taxRow.getInputValue1());
        // An empty gross amount is the base amount plus tax
        String gross = text(taxRow.getInputValue2()).isEmpty() ? base.add(tax).toPlainString() : text(taxRow.getInputValue2());
        NewReimbursementInsertRequestModel request = new NewReimbursementInsertRequestModel();
        request.setGNETAssociateId(AppUtils.getStringPreference(requireContext(), "GnetAssociateID"));
        request.setReimbursementCategoryId(String.valueOf(category.getReimbursementCategoryId()));
        request.setReimbursementCategoryName(category.getReimbursementCategory());
        request.setBillDate(billRow.getInputValue1());
        // The claim date is always the bill date.
        request.setClaimDate(billRow.getInputValue1());
        // Month as its full English name and year as four digits, both taken from the parsed bill
        // date.
        request.setClaimMonth(new SimpleDateFormat("MMMM", Locale.ENGLISH).format(billDate));
        request.setClaimYear(new SimpleDateFormat("yyyy", Locale.ENGLISH).format(billDate));
        request.setBillNo(text(billRow.getInputValue2()));
        request.setFromDate(text(periodRow.getInputValue1()));
        request.setToDate(text(periodRow.getInputValue2()));
        request.setFromLocation(text(placeRow.getInputValue1()));
        request.setToLocation(text(placeRow.getInputValue2()));
        request.setAmount(base.toPlainString());
        request.setTaxAmount(tax.toPlainString());
        request.setGrossAmount(gross);
        request.setRemark(text(remarkRow.getInputValue1()));
        // fileData is the encoded bill or empty. The extension goes only with a non-empty file, so
        // a photo that was started but never processed sends no extension.
        request.setFilePath(fileData);
        request.setExtn(fileData.isEmpty() ? "" : extension);
        NewReimbursementActivity activity = (NewReimbursementActivity) requireActivity();
        // The progress dialog belongs to the activity, not to this dialog, so both reply paths
        // below dismiss it.
        ProgressBaseActivity.showProgressDialog(activity);
        ApiClient.getService().insertNewReimbursement(request).enqueue(new FailureLoggingCallback<NewReimbursementInsertResponseModel>() {
            @Override
            public void onResponse(Call<NewReimbursementInsertResponseModel> call, Response<NewReimbursementInsertResponseModel> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                NewReimbursementInsertResponseModel body = response.body();
                // An empty body, as Retrofit gives for an error status code, shows the no-data
                // message and keeps the form open.
                if (body == null) {
                    AppUtils.showMessageDialog(activity, activity.getString(R.string.no_Data_Found), "S");
                } else if (!"Success".equalsIgnoreCase(body.getStatus())) {
                    // Any status other than Success, compared ignoring case, shows the server's
                    // own message and keeps the form and file for another try.
                    AppUtils.showMessageDialog(activity, body.getMessage(), "S");
                } else {
                    // The bill is kept: the form closes and the list shows it
                    resetFile();
                    dismiss();
                    // The activity was captured before the call, so the list reload still reaches
                    // it after this dialog is dismissed.
                    activity.fetchReimbursementList();
                }
            }

            @Override
            public void onFailure(Call<NewReimbursementInsertResponseModel> call, Throwable t) {
                // The shared progress dialog closes before the base callback handles the failure.
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }
        });
    }

    private static Date parse(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT);
            // Non-lenient parsing rejects impossible dates instead of rolling them into the next
            // month.
            format.setLenient(false);
            // Blank or null input gives null without calling parse.
            return text(date).isEmpty() ? null : format.parse(text(date));
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    private static BigDecimal amount(String value) {
        try {
            // Accepts plain decimals and exponent forms such as "1e2"; anything else, including
            // blank and null, becomes ZERO.
            return new BigDecimal(text(value));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String text(String value) {
        // Null-safe trim used by every field read, so null and whitespace-only input both read as
        // empty.
        return value == null ? "" : value.trim();
    }

    // Clears the form; the bill fields are filled again when the form's view is built.
    public final void loadForm() {
        formItems.clear();
        if (getContext() != null) {
            // With a context attached, the rows are rebuilt at once and the adapter redraws all of
            // them.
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
        // True once any path is set, including right after takeBillPhoto and before the camera
        // returns, when fileData may still be empty.
        return filePath != null && !filePath.isEmpty();
    }

    public final void resetFile() {
        // Clears all three file fields together, so extension and data never describe different
        // files.
        extension = "";
        filePath = "";
        fileData = "";
    }

    // Keeps the chosen bill file for the reimbursement being added: a photo's file is read and
    // base64-encoded; a PDF from ChooseGalleryActivity arrives encoded already.
    public final void processFile(String ext, String path) {
        extension = ext;
        filePath = path;
        // A null, empty or over-4096-character path is not treated as a file. A long base64 string
        // from the picker therefore falls through to being kept as the data itself.
        File file = path == null || path.isEmpty() || path.length() > 4096 ? null : new File(path);
        try {
            // A regular file is read whole and encoded without line breaks; anything else is taken
            // as data that is already encoded.
            fileData = file != null && file.isFile() ? Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP) : path;
        } catch (java.io.IOException e) {
            // After a read failure there is no data, so submit sends an empty file and no
            // extension.
            fileData = "";
        }
        if (binding != null) {
            // The title shows the attachment's extension; with ext "pdf" it ends in " pdf)".
            binding.titleText.setText(getString(R.string.expense_type) + " (" + getString(R.string.bill_attached) + " " + ext + ")");
        }
    }

    @Override
    public void onDateFieldTouched(int position, boolean firstField) {
        // Stored before the dialog opens; the activity's date dialog (id 999) uses getDateSetListener().
        selectedIndex = position;
        // The activity's date dialog reads this pair through getDateSetListener when the date is
        // set.
        editingBillDate = firstField;
        requireActivity().showDialog(999);
    }

    @Override
    public void onSpinnerItemSelected(int position, int viewType) {
    }
}
