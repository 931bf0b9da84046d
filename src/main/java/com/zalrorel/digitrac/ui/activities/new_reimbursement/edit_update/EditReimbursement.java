/*
 * Hosts a screen for entering a reimbursement claim. On creation it asks the server for the
 * employee's expense categories, fills a spinner with them, and rebuilds the list of form rows
 * whenever a category is picked. Category 2 gets bill fields, category 5 first fetches travel
 * modes into a static list and then adds mileage fields, and every other category gets single-date
 * fields. Touching a date field records the row and which of its two values to fill, then opens a
 * date picker capped at today, and the chosen date is written back into that row. Submitting
 * checks the chosen category and the two mandatory values of the last touched row.
 */
package com.zalrorel.digitrac.ui.activities.new_reimbursement.edit_update;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservices.request.ExpenseVoucherTypeRequest;
import com.zalrorel.digitrac.webservices.request.TravelModeTypeRequest;
import com.zalrorel.digitrac.webservices.response.ExpenseVoucherTypeResponse;
import com.zalrorel.digitrac.webservices.response.ModeOfTravelDetail;
import com.zalrorel.digitrac.webservices.response.ReimbursementCategoryDetail;
import com.zalrorel.digitrac.webservices.response.TravelModeTypeResponse;

import app.activity.AppUpdateActivity;

import app.reimbursement.ReimbursementAdapter;
import app.reimbursement.ReimbursementAdapter.ReimbursementActionListener;

import api.ApiClient;
import api.FailureLoggingCallback;

import app.ui.ProgressBaseActivity;
import app.ui.binding.EditReimbursementBinding;

import app.reimbursement.form.ReimbursementModel;
import app.reimbursement.form.ReimbursementFormBuilder;
import app.reimbursement.form.ReimbursementGroup;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import retrofit2.Call;
import retrofit2.Response;

import app.util3.AppState;
import app.util3.AppUtils;
/**
 * Implements the adapter's action listener so list rows can report date touches and spinner
 * selections back to this screen.
 */
public final class EditReimbursement extends AppUpdateActivity implements ReimbursementActionListener {
    /**
     * Travel modes from the last successful travel mode response. It is static, so it outlives
     * this activity and is shared by every instance, and it stays null until the first such
     * response.
     */
    private static ArrayList travelModeList = null;
    public static final Companion Companion = new Companion();
    public EditReimbursementBinding binding;

    public ReimbursementAdapter reimbursementAdapter;
    /**
     * Row whose date field was last touched. It starts at 0, and it is also the only row that
     * validateExpenses checks.
     */
    private int selectedIndex;
    /**
     * True when the touched date is the bill date, so the picked date goes into the row's first
     * value; otherwise it goes into the second value.
     */
    private boolean editingBillDate;

    /**
     * Rows shown by the adapter. The list is passed to the adapter at creation and is afterwards
     * cleared and refilled in place, never reassigned, with a notify call after each change.
     */
    private ArrayList expenseItems;
    /**
     * Categories from the voucher type response, kept in the same order as the spinner entries so
     * a spinner position indexes straight into this list.
     */
    private ArrayList expenseCategoryList;


    private int defaultCategoryId = 2;
    /**
     * Server id of the chosen category. It is 0 until a category is picked, and validateExpenses
     * treats 0 as no choice.
     */
    private int selectedCategoryId;


    public EditReimbursement() {
        this.expenseItems = new ArrayList();
        this.expenseCategoryList = new ArrayList();

    }

    /**
     * Requests categories for the employee id stored under the empID preference, showing the
     * shared progress dialog until the call ends in success or failure.
     */
    private final void fetchExpenseVoucherTypes() {

        ExpenseVoucherTypeRequest request = new ExpenseVoucherTypeRequest();
        request.setEmployeeID(AppUtils.getStringPreference(this, "empID"));
        ProgressBaseActivity.showProgressDialog(this);
        ApiClient.getOnboardingApi().getExpenseVoucherTypes(request).enqueue(new FailureLoggingCallback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                if (response.body() == null) {
                    Logger.log("Expense Type response data is null, returning");
                } else {
                    ExpenseVoucherTypeResponse responseDataList = (ExpenseVoucherTypeResponse) response.body();
                    // The message is compared ignoring case. A no-data message is shown to the
                    // user and leaves both the category list and the spinner untouched.
                    if (StringsKt.equals(responseDataList != null ? responseDataList.getMessage() : null, "No data found", true)) {
                        AppUtils.showMessageDialog(EditReimbursement.this, String.valueOf(((ExpenseVoucherTypeResponse) response.body()).getMessage()), "S");
                    } else if (((ExpenseVoucherTypeResponse) response.body()).getReimbursementCategoryDetails() != null) {
                        // Replaces the list rather than appending to it, so a repeated call does
                        // not duplicate spinner entries.
                        expenseCategoryList.clear();
                        expenseCategoryList.addAll((Collection) ((ExpenseVoucherTypeResponse) response.body()).getReimbursementCategoryDetails());
                        EditReimbursement.this.setupCategorySpinner();
                    }
                }
            }

        });
    }



    /**
     * Loads travel modes for the selected category. Mileage rows are added only after a response
     * reports success, so until then the list cleared by loadExpenseItems stays empty.
     */
    private final void fetchTravelModes() {

        String employeeId = AppUtils.getStringPreference(this, "empID");
        TravelModeTypeRequest request = new TravelModeTypeRequest();
        request.setEmployeeID(employeeId);
        // Sends the selected category.
        request.setReimbursementCategoryId(selectedCategoryId);
        ProgressBaseActivity.showProgressDialog(this);
        ApiClient.getOnboardingApi().getTravelModeTypes(request).enqueue(new FailureLoggingCallback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                ProgressBaseActivity.dismissSharedProgressDialog();
            }

            @Override
            public void onResponse(Call call, Response response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                if (response.body() == null) {
                    Logger.log("EPF response data is null, returning");
                } else {
                    TravelModeTypeResponse modeOfTravelDetails = (TravelModeTypeResponse) response.body();
                    if (StringsKt.equals(modeOfTravelDetails != null ? modeOfTravelDetails.getMessage() : null, "Data not found", true)) {
                        AppUtils.showMessageDialog(EditReimbursement.this, String.valueOf(((TravelModeTypeResponse) response.body()).getMessage()), "S");
                    } else if (StringsKt.equals(((TravelModeTypeResponse) response.body()).getMessage(), "Data found successfully", true) && ((TravelModeTypeResponse) response.body()).getModeOfTravelDetails() != null) {
                        Companion companion = Companion;
                        Collection currentTravelModes = companion.getTravelModeList();
                        if (currentTravelModes != null) {
                            // Empties the old shared list before the field is pointed at the new
                            // response list.
                            currentTravelModes.clear();
                        }

                        TravelModeTypeResponse modeOfTravelDetailsResponse = (TravelModeTypeResponse) response.body();
                        companion.setTravelModeList(modeOfTravelDetailsResponse.getModeOfTravelDetails());
                        // Appends to the rows that loadExpenseItems cleared before it started this
                        // fetch; the rows are not cleared again here.
                        expenseItems.addAll(new ReimbursementFormBuilder(EditReimbursement.this).getMileageFields());
                        EditReimbursement.this.getReimbursementAdapter().notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Receives the picked date with a zero-based month, hence the +1. For example, month index 0
     * and day 7 build year/1/7, which parses under yyyy/MM/dd and is reformatted as 07-01-year in
     * dd-MM-yyyy.
     */
    private final DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, day) -> {
        String dateString = year + "/" + (month + 1) + "/" + day;

        Locale locale = Locale.ROOT;
        DateFormat fmt = new SimpleDateFormat("yyyy/MM/dd", locale);

        try {
            Date parsed = fmt.parse(String.valueOf(dateString));
            if (parsed == null) {
                parsed = new Date();
            }

            DateFormat fmt_Date2 = new SimpleDateFormat("dd-MM-yyyy", locale);

            // Bill dates go into the row's first value and other dates into its second, both on
            // the row that onDateFieldTouched stored.
            if (EditReimbursement.this.editingBillDate) {
                ((ReimbursementModel) EditReimbursement.this.expenseItems.get(EditReimbursement.this.selectedIndex)).setInputValue1(fmt_Date2.format(parsed).toString());
            } else {
                ((ReimbursementModel) EditReimbursement.this.expenseItems.get(EditReimbursement.this.selectedIndex)).setInputValue2(fmt_Date2.format(parsed).toString());
            }

            // Only the edited row is rebound, not the whole list.
            EditReimbursement.this.getReimbursementAdapter().notifyItemChanged(EditReimbursement.this.selectedIndex);
        } catch (ParseException e) {
            // A parse failure only prints the stack trace and leaves the row unchanged.
            e.printStackTrace();
        }

    };


    private final void setupRecyclerView() {
        // This must run before any getReimbursementAdapter call, because that getter throws while
        // the field is unset.
        reimbursementAdapter = new ReimbursementAdapter(this, expenseItems, this);
        getBinding().reimbursementList.setAdapter(getReimbursementAdapter());
    }

    private final void setupListeners() {
        // The result of validateExpenses is not used here. A failed check shows its own dialog.
        getBinding().submitButton.setOnClickListener(v -> validateExpenses());
    }

    /**
     * Builds the spinner labels from the category list in order, so position i in the spinner is
     * category i in expenseCategoryList.
     */
    private final void setupCategorySpinner() {
        CharSequence[] categoryNames = new String[expenseCategoryList.size()];

        for (int i = 0; i < expenseCategoryList.size(); ++i) {
            categoryNames[i] = ((ReimbursementCategoryDetail) expenseCategoryList.get(i)).getReimbursementCategory();
        }

        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item_expences_list, (Object[]) categoryNames);
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        getBinding().expenseTypeSpinner.setAdapter(adapter);
        getBinding().expenseTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                // Picking a category stores its id and rebuilds the rows for that category.
                EditReimbursement.this.selectedCategoryId = ((ReimbursementCategoryDetail) expenseCategoryList.get(position)).getReimbursementCategoryId().intValue();
                EditReimbursement.this.loadExpenseItems();
            }

            @Override
            public void onNothingSelected(AdapterView parent) {
            }
        });
    }


    /**
     * Clears the rows and refills them for the selected category. Id 2 gets bill fields, id 5
     * hands off to fetchTravelModes, and any other id gets single-date fields.
     */
    private final void loadExpenseItems() {
        expenseItems.clear();

        // Category 5 fills the list once the travel modes have been fetched
        switch (this.selectedCategoryId) {
            case 2:
                expenseItems.addAll(new ReimbursementFormBuilder(this).getBillFields());
                break;
            case 5:
                fetchTravelModes();
                break;
            default:
                expenseItems.addAll(new ReimbursementFormBuilder(this).getSingleDateFields());
                break;
        }

        Log.e("EditReimbursement", "ListSize=> " + expenseItems.size());
        // Refreshes right away, so for category 5 the list shows empty until the travel modes
        // arrive.
        getReimbursementAdapter().notifyDataSetChanged();
    }


    /**
     * Returns true when the check passes; otherwise it shows the matching message and returns
     * false. An empty row list passes once a category is set.
     */
    private final boolean validateExpenses() {
        int messageId;

        if (selectedCategoryId == 0) {
            messageId = R.string.select_expense_type;
        } else if (expenseItems.size() <= 0) {
            return true;
        } else {


            // Only the row at selectedIndex is checked, not every row. Titles are matched
            // case-sensitively against string resources to decide what the value means. For
            // example, title1 equal to the bill date label with an empty value gives the bill date
            // message.
            String title = ((ReimbursementModel) expenseItems.get(selectedIndex)).getTitle1();
            CharSequence value = ((ReimbursementModel) expenseItems.get(selectedIndex)).getInputValue1();
            if (StringsKt.equals(title, getString(R.string.bill_date), false) && (value == null || value.length() == 0)) {
                messageId = R.string.bill_date_mandatory;
            } else if (StringsKt.equals(title, getString(R.string.from_location), false) && (value == null || value.length() == 0)) {
                messageId = R.string.from_location_field_mandatory;
            } else {


                // Reached only when the first value passes. The second title chooses between the
                // bill number rule and the to-location rule.
                String title_ = ((ReimbursementModel) expenseItems.get(selectedIndex)).getTitle2();
                CharSequence value_ = ((ReimbursementModel) expenseItems.get(selectedIndex)).getInputValue2();
                if (StringsKt.equals(title_, getString(R.string.bill_number), false) && (value_ == null || value_.length() == 0)) {
                    messageId = R.string.bill_no_mandatory;
                } else if (StringsKt.equals(title_, getString(R.string.to_location), false) && (value_ == null || value_.length() == 0)) {
                    messageId = R.string.to_location_field_mandatory;
                } else {
                    return true;
                }

            }


        }
        // Every failing branch ends here with its message id.
        AppUtils.showMessageDialog(this, getString(messageId), "S");
        return false;

    }


    @Override
    public void onDateFieldTouched(int index, boolean isBillDate) {
        selectedIndex = index;
        editingBillDate = isBillDate;
        // 999 is the only id for which onCreateDialog builds a picker.
        showDialog(999);
    }

    /**
     * Throws UninitializedPropertyAccessException if read before onCreate sets the binding. The
     * null return after that call is never reached.
     */
    public final EditReimbursementBinding getBinding() {
        EditReimbursementBinding editReimbursementBinding = binding;
        if (editReimbursementBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        } else {
            return editReimbursementBinding;
        }
    }

    /**
     * Uses the same guard for the adapter, which setupRecyclerView sets.
     */
    public final ReimbursementAdapter getReimbursementAdapter() {
        ReimbursementAdapter reimbursementAdapter = this.reimbursementAdapter;
        if (reimbursementAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reimbursementAdapter");
            return null;
        } else {
            return reimbursementAdapter;
        }
    }

    public final void setBinding(EditReimbursementBinding editReimbursementBinding) {
        binding = editReimbursementBinding;
    }

    public final void setReimbursementAdapter(ReimbursementAdapter adapter) {
        reimbursementAdapter = adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be set before setupRecyclerView and setupListeners, because both read
        // it through getBinding.
        setBinding(EditReimbursementBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());

        // Starting the fetch before the adapter exists works because Retrofit's enqueue runs the
        // callback later on the main thread, after onCreate has finished and setupRecyclerView has
        // run.
        fetchExpenseVoucherTypes();
        setupRecyclerView();
        setupListeners();
    }

    @Override
    public void onSpinnerItemSelected(int position, int spinnerId) {
        if (spinnerId == ReimbursementGroup.REIMBURSEMENT_CATEGORY.getValue()) {
            Log.e("TAG", "category id-> " + ((ReimbursementCategoryDetail) this.expenseCategoryList.get(position)).getReimbursementCategoryId() + " and name -> " + ((ReimbursementCategoryDetail) this.expenseCategoryList.get(position)).getReimbursementCategory());
            this.selectedCategoryId = ((ReimbursementCategoryDetail) this.expenseCategoryList.get(position)).getReimbursementCategoryId().intValue();
        } else {
            if (spinnerId != ReimbursementGroup.REIMBURSEMENT_SUBCATEGORY.getValue()) {
                StringBuilder sb = (new StringBuilder()).append("travel mode id-> ");
                ArrayList travelModeList = EditReimbursement.travelModeList;
                ModeOfTravelDetail modeOfTravel = travelModeList != null ? (ModeOfTravelDetail) travelModeList.get(position) : null;
                sb = sb.append(modeOfTravel != null ? modeOfTravel.getModeOFTravelId() : null).append(" and name -> ");
                travelModeList = EditReimbursement.travelModeList;
                ModeOfTravelDetail namedModeOfTravel = travelModeList != null ? (ModeOfTravelDetail) travelModeList.get(position) : null;
                sb = sb.append(namedModeOfTravel != null ? namedModeOfTravel.getModeOfTravle() : null);
                Log.e("TAG", sb.toString());
            }

        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this.dateSetListener, year, month, day);
        if (id == 999) {
            long now = System.currentTimeMillis();
            DatePickerDialog dialog = new DatePickerDialog(this, R.style.TimePickerTheme, this.dateSetListener, year, month, day);
            DatePicker datePicker = dialog.getDatePicker();
            // Blocks future dates by capping the picker at the current time.
            datePicker.setMaxDate(System.currentTimeMillis());
            // Earliest selectable date lies AppState.reimbursementAllowDays days in the past
            Date date = new Date();
            Calendar c1 = Calendar.getInstance();
            c1.setTime(date);
            // Field 5 is Calendar.DATE. For example, with reimbursementAllowDays of 30, the
            // earliest selectable day is 30 days before now.
            c1.add(5, -AppState.reimbursementAllowDays);
            long minDateMillis = c1.getTimeInMillis();
            DatePicker min = dialog.getDatePicker();
            min.setMinDate(minDateMillis);
            return (Dialog) dialog;
        } else {
            return null;
        }
    }

    // Static access to the travel modes shared across instances
    public static final class Companion {
        /**
         * Private constructor; the only instance is the static Companion field.
         */
        private Companion() {
        }

        public final ArrayList getTravelModeList() {
            return EditReimbursement.travelModeList;
        }

        /**
         * Replaces the shared reference. A null argument leaves the list null, which
         * onSpinnerItemSelected checks for.
         */
        public final void setTravelModeList(ArrayList arrayList) {
            EditReimbursement.travelModeList = arrayList;
        }
    }
}
