/*
 * Collects one education record (category, stream, school, board, percentage and passing year) and
 * posts it to the server. The category list arrives as a JSON string through onEvent and fills the
 * first spinner. Choosing a category clears the text fields and fetches that category's streams,
 * whose names fill the second spinner and set qualificationType. Submit runs validateInputs and
 * only then submitEducationDetails, which on success clears the form and opens an AddMore_dialog
 * that onDialogDismiss later closes.
 */
package com.zalrorel.digitrac.paperless;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnTouch;

import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.dialogs.AddMore_dialog;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingAadhaarResponse;
import com.zalrorel.digitrac.webservices.response.educationStream.EducationStreamRequestModel;
import com.zalrorel.digitrac.webservices.response.educationStream.EducationStreamResponseModel;
import com.zalrorel.digitrac.webservices.response.educationStream.LstResignationReason;

import app.attendance.AttendanceTask;
import app.ui.ProgressBaseActivity;
import events.EventMessage;
import listeners.DialogDismissListener;
import model.SpinnerItem;
import network.ApiService;
import network.RetrofitClient2;
import app.util3.AppState;
import app.util3.AppUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements DialogDismissListener so the AddMore_dialog opened after a successful save can call
 * back into onDialogDismiss.
 */
public class PaperlessEducationDetailsActivity extends ProgressBaseActivity implements DialogDismissListener {
    /**
     * The binding class fills both spinners and all four text fields by their own ids, not only
     * the id given in the annotation.
     */
    @BindView(R.id.spinner_qualificationType)
    Spinner spinnerQualificationType, spinnerEducationStream;
    @BindView(R.id.et_schoolName)
    EditText etSchoolName, etBoardName, etPercentage, etYearOfPassing;
    @BindView(R.id.btn_next)
    Button btnnext;
    @BindView(R.id.txtHeading)
    TextView tvHeading;

    private String logTag = AppUtils.getTag(this);
    Dialog yearDialog;
    Context context;
    /**
     * Raw list of SpinnerItem entries backing the category spinner; list positions match spinner
     * positions, so onItemSelected reads id and name by index.
     */
    List categories = new ArrayList();
    /**
     * categoryName is the label of the chosen category entry; qualificationType is the chosen
     * stream name, or null when the category returned no streams.
     */
    String categoryName, qualificationType;
    int educationCategoryId;
    /**
     * Stream names in spinner order, rebuilt on each stream load so onEducationStreamItemSelected
     * can turn a position into a name.
     */
    String[] streamNames;
    /**
     * listener and activity both end up as this activity, set in onCreate and handed to
     * AddMore_dialog.
     */
    DialogDismissListener listener;
    Activity activity;
    AddMore_dialog addMoreDialog;


    /**
     * Requests one category's streams asynchronously; the shared progress dialog shown here is
     * dismissed on every response path and on failure.
     */
    private void loadEducationStreams(int educationCategoryID) {
        EducationStreamRequestModel educationStreamRequestModel = new EducationStreamRequestModel();
        educationStreamRequestModel.setEducationCategoryID(String.valueOf(educationCategoryID));
        ApiService apiService = RetrofitClient2.getRetrofit().create(ApiService.class);
        ProgressBaseActivity.showProgressDialog(context);
        Call<EducationStreamResponseModel> call = apiService.getEducationStreams(educationStreamRequestModel);
        call.enqueue(new Callback<EducationStreamResponseModel>() {
            @Override
            public void onResponse(Call<EducationStreamResponseModel> call, Response<EducationStreamResponseModel> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();

                // A failed HTTP reply, an empty body or a non-success status only shows a message,
                // so the stream spinner and qualificationType keep their previous values.
                if (response.isSuccessful() && response.body() != null) {
                    EducationStreamResponseModel educationStreamResponseModel = response.body();
                    if (educationStreamResponseModel.getStatus().equalsIgnoreCase("success")) {
                        // An empty or missing list clears the stream spinner and qualificationType.
                        if (educationStreamResponseModel.getLstResignationReason() != null && !educationStreamResponseModel.getLstResignationReason().isEmpty()) {
                            populateStreamSpinner(educationStreamResponseModel.getLstResignationReason());
                        } else {
                            populateStreamSpinner(new ArrayList<LstResignationReason>());
                            qualificationType = null;
                        }

                    } else {
                        AppUtils.showMessageDialog(context, educationStreamResponseModel.getMessage(), "S");
                    }

                } else {
                    AppUtils.showMessageDialog(context, response.message(), "S");
                }
            }

            @Override
            public void onFailure(Call<EducationStreamResponseModel> call, Throwable t) {
                AppUtils.showMessageDialog(context, t.getMessage(), "S");
                ProgressBaseActivity.dismissSharedProgressDialog();
            }
        });
    }

    /**
     * Builds the request from the current trimmed field values and the saved Innov_ID preference,
     * then posts it; the values get no checks here, so it relies on validateInputs having passed.
     */
    private void submitEducationDetails() {
        ApiService apiService = RetrofitClient2.getRetrofit().create(ApiService.class);
        ProgressBaseActivity.showProgressDialog(context);
        JsonObject requestJsonObject = new JsonObject();
        try {
            requestJsonObject.addProperty("EducationCategoryID", educationCategoryId);
            requestJsonObject.addProperty("InnovID", AppUtils.getStringPreference(context, "Innov_ID"));

            requestJsonObject.addProperty("BoardName", etBoardName.getText().toString().trim());
            requestJsonObject.addProperty("InstituteName", etSchoolName.getText().toString().trim());
            requestJsonObject.addProperty("Percentage", etPercentage.getText().toString().trim());
            requestJsonObject.addProperty("PassYear", etYearOfPassing.getText().toString().trim());
            // This is the stream name chosen in the second spinner, not the category.
            requestJsonObject.addProperty("QualificationType", qualificationType);

        } catch (Exception e) {
            e.printStackTrace();
        }


        Call<PaperlessOnboardingAadhaarResponse> call = apiService.submitEducation(requestJsonObject);
        call.enqueue(new Callback<PaperlessOnboardingAadhaarResponse>() {
            @Override
            public void onResponse(Call<PaperlessOnboardingAadhaarResponse> call, Response<PaperlessOnboardingAadhaarResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                Log.e(logTag, "Responce : " + response.body());
                if (response.body() == null) {
                    AppUtils.showMessageDialog(context,
                            context.getString(R.string.something_went_wrong_please_try_later),
                            "S");
                    return;
                }
                // Only a success status whose message lacks the word exist counts as a new record:
                // the form is cleared and the add-more dialog opens. A success message containing
                // exist, like any other status, is just shown.
                if (response.body().getStatus().equalsIgnoreCase("Success")) {
                    if (!response.body().getMessage().contains("exist")) {
                        clearFields();
                        // Kept in addMoreDialog so onDialogDismiss can close it.
                        addMoreDialog = new AddMore_dialog(context, addMoreDialog, activity, listener, 2);
                        addMoreDialog.show();
                    } else {
                        AppUtils.showMessageDialog(context, response.body().getMessage(), "S");
                    }

                } else {
                    AppUtils.showMessageDialog(context, response.body().getMessage(), "S");

                }
            }

            @Override
            public void onFailure(Call<PaperlessOnboardingAadhaarResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                AppUtils.showMessageDialog(context,
                        context.getString(R.string.something_went_wrong_please_try_later),
                        "S");
            }
        });
    }

    /**
     * Empties the four text fields; the spinners and the stored category, stream and id keep their
     * values.
     */
    private void clearFields() {
        etSchoolName.setText("");
        etBoardName.setText("");
        etPercentage.setText("");
        etYearOfPassing.setText("");
    }

    /**
     * Rebuilds the category list from a JSON array whose objects carry EducationCategoryID as a
     * numeric string and CategoryName. A placeholder labelled select_education_category goes first
     * only when the array has entries, so an empty array yields an empty spinner. A parse error is
     * swallowed, and the adapter is still set with whatever entries were added before it.
     */
    private void populateCategorySpinner(String strReligion) {
        try {
            categories.clear();
            JSONArray spinnerCriteriaProblemTypes = new JSONArray(strReligion);
            // placeholder entry shown before a category is chosen
            if (spinnerCriteriaProblemTypes.length() > 0)
                categories.add(new SpinnerItem(786, getString(R.string.select_education_category)));
            for (int i = 0; i < spinnerCriteriaProblemTypes.length(); i++) {
                int id = Integer.valueOf(spinnerCriteriaProblemTypes.getJSONObject(i).getString("EducationCategoryID"));
                String name = spinnerCriteriaProblemTypes.getJSONObject(i).getString("CategoryName");

                categories.add(new SpinnerItem(id, name));
            }

        } catch (Exception e) {
        }
        ArrayAdapter dataAdapter1 = new ArrayAdapter(context, R.layout.spinner_item_expences_list, categories);
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerQualificationType.setAdapter(dataAdapter1);
    }

    /**
     * Copies each stream's name into streamNames in list order; an empty list leaves the spinner
     * with no entries.
     */
    private void populateStreamSpinner(List<LstResignationReason> streamNames1) {
        streamNames = new String[streamNames1.size()];
        for (int i = 0; i < streamNames1.size(); i++) {
            streamNames[i] = streamNames1.get(i).getStreamName();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_expences_list, streamNames);
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnerEducationStream.setAdapter(adapter);
    }

    /**
     * Checks the form top to bottom and stops at the first problem, showing a dialog for a spinner
     * or setting an error on the failing field.
     */
    private boolean validateInputs() {

        // categoryName still equal to the placeholder label means no real category was chosen.
        if (categoryName.equalsIgnoreCase(getString(R.string.select_education_category))) {
            AppUtils.showMessageDialog(context, getString(R.string.select_education_category), "S");
            return false;
        }

        // Null covers a category with no streams; an entry matching the _select string is treated
        // as no stream chosen.
        if (qualificationType == null || qualificationType.equalsIgnoreCase(getString(R.string._select))) {
            AppUtils.showMessageDialog(context, getString(R.string.please_select_stream), "S");
            return false;
        }

        if (etSchoolName.getText().toString().trim().equalsIgnoreCase("")) {
            etSchoolName.setError(getString(R.string.school_institute_is_mandatory));
            return false;
        }

        if (etBoardName.getText().toString().trim().equalsIgnoreCase("")) {
            etBoardName.setError(getString(R.string.board_university_is_mandatory));
            return false;
        }

        if (etPercentage.getText().toString().trim().equalsIgnoreCase("")) {
            etPercentage.setError(getString(R.string.percentage_is_mandatory));
            return false;
        }
        // Values up to 100 pass, so 100 is accepted and 100.5 is rejected.
        if (Double.parseDouble(etPercentage.getText().toString().trim()) > 100) {
            etPercentage.setError(getString(R.string.enter_valid_percentage));
            return false;
        }
        if (etYearOfPassing.getText().toString().equalsIgnoreCase("")) {
            etYearOfPassing.setError(getString(R.string.passing_year_is_mandatory));
            return false;
        }
        // The trimmed year must be exactly four characters, so 99 and 19999 both fail here.
        if (etYearOfPassing.getText().toString().trim().length() != 4) {
            etYearOfPassing.setError(getString(R.string.enter_valid_year));
            return false;
        }
        Calendar c = Calendar.getInstance();
        int yearnow = c.get(Calendar.YEAR);

        int yearEntered = Integer.parseInt(etYearOfPassing.getText().toString());
        // Rejects any year after the current one: with current year Y, Y passes and Y + 1 fails.
        if (yearEntered >= (yearnow + 1)) {
            etYearOfPassing.setError(getString(R.string.enter_valid_year));
            return false;
        }

        // 1977 itself fails, so the accepted range starts at 1978.
        if (1977 >= yearEntered) {
            etYearOfPassing.setError(getString(R.string.enter_valid_year));
            return false;
        }


        return true;
    }

    /**
     * Creates one dialog on first use and reuses it. Each call resets the picker to the range from
     * the current year minus 50 up to the current year, starts at the current year, and sets new
     * button listeners.
     */
    public void showYearPicker() {
        final Button btn_submit, btn_cancel;
        final NumberPicker h;
        Calendar c = Calendar.getInstance();
        int yearnow = c.get(Calendar.YEAR);

        if (yearDialog == null) {
            yearDialog = new Dialog(context);
            yearDialog.setContentView(R.layout.diague_year);
        }
        btn_submit = yearDialog.findViewById(R.id.btn_submit);
        btn_cancel = yearDialog.findViewById(R.id.btn_cancel);
        h = yearDialog.findViewById(R.id.numberPickerPassingYear);

        h.setMaxValue(yearnow + 0);
        h.setMinValue(yearnow - 50);
        h.setWrapSelectorWheel(false);
        h.setValue(yearnow);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // year can't be typed in.
        h.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        yearDialog.show();
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.logClickEvent("click on submit");
                // Submit writes the chosen year into the field; cancel leaves it empty, because
                // clickFromDate cleared it.
                etYearOfPassing.setText(String.valueOf(h.getValue()));
                yearDialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                AppUtils.logClickEvent("click on cancel");
                yearDialog.dismiss();

            }
        });
    }


    /**
     * Runs on the main thread. A missing bundle shows a retry message; only the
     * ResponceEducationCategory type is handled, and its Responce string goes to
     * populateCategorySpinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        Bundle bundle = event.getBundle();
        if (bundle == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
            return;
        }
        if (event.type == EventMessage.EventType.ResponceEducationCategory) {
            String Responce = bundle.getString("Responce").toString();
            populateCategorySpinner(Responce);
        }
    }

    /**
     * Closes the dialog opened after a successful save; the from value is ignored.
     */
    @Override
    public void onDialogDismiss(int from) {
        AppUtils.logClickEvent("click on dismiss");
        addMoreDialog.dismiss();
    }


    /**
     * Left navigation opens the family details screen and finishes this one.
     */
    @OnClick()
    void clickBtnLeft() {
        AppUtils.logClickEvent("click on BtnLeft");
        startActivity(new Intent(this, PaperlessFamilyDetails.class));
        finish();
    }

    /**
     * A touch on the year field clears it and opens the picker; returning true consumes the touch
     * so the EditText does not handle it.
     */
    @OnTouch()
    boolean clickFromDate() {
        AppUtils.logClickEvent("click on FromDate");
        AppUtils.hideKeyboard(this);
        etYearOfPassing.setText("");
        showYearPicker();
        return true;
    }

    /**
     * Finishes this screen, unlike onClickBtnNext, which leaves it on the back stack.
     */
    @OnClick()
    void clickRightNext() {
        AppUtils.logClickEvent("click on RightNext");
        startActivity(new Intent(this, PaperlessWorkExperienceDetails.class));
        finish();
    }

    @OnClick()
    void onClickBtnNext() {
        AppUtils.logClickEvent("click on BtnNext");
        startActivity(new Intent(this, PaperlessWorkExperienceDetails.class));
    }

    /**
     * Nothing is sent unless every check in validateInputs passes.
     */
    @OnClick()
    void onClickBtnSubmit() {
        AppUtils.logClickEvent("click on Submit");
        if (validateInputs()) {
            submitEducationDetails();
        }


    }

    /**
     * context, listener and activity are set here before any callback can use them, and the next
     * button is hidden from the start.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        AppUtils.applySavedLanguage(this);
        setContentView(R.layout.activity_paperless_education_details);
        ButterKnife.bind(this);
        tvHeading.setText(R.string.academic_backgrund);
        AppUtils.configureWindow(this);
        listener = this;
        activity = this;
        AppState.isActive = true;
        AttendanceTask.create().initialize(this, AttendanceTask.EDUCATION_REQUEST).execute();
        btnnext.setVisibility(View.GONE);
    }

    /**
     * Maps the stream spinner position to its name through streamNames, which holds the adapter's
     * entries in order.
     */
    @OnItemSelected()
    void onEducationStreamItemSelected(int position) {
        qualificationType = streamNames[position];
    }

    /**
     * Selecting a category, placeholder included, clears the text fields and reloads streams for
     * that entry's id; the placeholder's id is sent unchanged.
     */
    @OnItemSelected()
    void onItemSelected(int position) {
        clearFields();
        educationCategoryId = ((SpinnerItem) categories.get(position)).id;
        categoryName = ((SpinnerItem) categories.get(position)).name;
        Log.e(logTag, "key : " + educationCategoryId);
        loadEducationStreams(educationCategoryId);
    }


}
