/*
 * Lets a user raise a help-desk issue. It fills one spinner with issue categories from the server,
 * reloads a second spinner with subcategories each time a category is picked, and posts the chosen
 * ids with a title and details. onCreate clears the four id/name lists and starts the category
 * request. The category spinner's selection handler sets categoryId and fetches subcategories, and
 * the subcategory handler then sets subCategoryId. Each id list stays index-aligned with the name
 * list behind its spinner, so a spinner position maps straight to a server id. Saving validates
 * the form first, then submits, and resets the form on a "Success" status.
 */
package com.zalrorel.digitrac.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.util3.AppUtils;
import app.util3.AppUtils2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessIssueCategoryResponse;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessIssueSubCategoryResponse;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingAadhaarResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import network.ApiService;
import network.RetrofitClient2;
import app.ui.ProgressBaseActivity;
/**
 * Views and the spinner and button listeners are injected by ButterKnife through
 * HelpDesk_ViewBinding. Retrofit delivers the enqueue callbacks on the main thread, so the lists,
 * fields and views are all touched from one thread.
 */
public class HelpDesk extends AppCompatActivity {
    @BindView(R.id.btnsave)
    Button btnksave;
    @BindView(R.id.et_header)
    EditText ed_header;
    @BindView(R.id.et_messagedetails)
    EditText ed_messagedetails;
    @BindView(R.id.spissuecategory)
    Spinner spissuecategory;
    @BindView(R.id.spissuesubcategory)
    Spinner spissuesubcategory;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Server id of the selected category, stored as a String. It is set by spinnerTotalMonth and
     * stays null until the first category selection event arrives.
     */
    public String categoryId;
    public String categoryName;
    public String subCategoryName;
    /**
     * Server id of the selected subcategory, set by setSpissuesubcategory. submitIssue sends it as
     * IssueSubCategoryId.
     */
    public String subCategoryId;
    Activity activity;
    private String logTag = AppUtils.getTag(this);
    /**
     * categoryIds.get(i) is the id for categoryNames.get(i), and categoryNames is the list the
     * category adapter shows, so row i of the spinner is id i. These are raw Lists holding Strings
     * and are cast back on read.
     */
    private List categoryIds = new ArrayList<>();
    private List categoryNames = new ArrayList<>();
    /**
     * Same pairing for subcategories. The subcategory adapter wraps subCategoryNames itself, so
     * clearing or appending to it changes the list that adapter reads.
     */
    private List subCategoryIds = new ArrayList<>();
    private List subCategoryNames = new ArrayList<>();


    Context context;

    // Load Category
    private void loadIssueCategories() {
        // The progress dialog shown here is dismissed first thing in both onResponse and
        // onFailure.
        ProgressBaseActivity.showProgressDialog(context);

        ApiService apiService = RetrofitClient2.getClient().create(ApiService.class);
        JsonObject requestObject = new JsonObject();
        try {
            // The InnovID comes from stored preferences. If adding it throws, the trace is printed
            // and the request is still sent without that field.
            requestObject.addProperty("InnovID", AppUtils.getStringPreference(context, "Innov_ID"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        apiService.getIssueCategories(requestObject)
                .enqueue(new retrofit2.Callback() {

                    @Override
                    public void onResponse(Call call, final Response response) {
                        // Dismissing before parsing closes the dialog even when the body turns out
                        // to be unusable.
                        ProgressBaseActivity.dismissSharedProgressDialog();

                        try {
                            // checking null condition
                            if (response.body() != null) {

                                // The body is cast to a List of PaperlessIssueCategoryResponse,
                                // and each item appends its id (as a String) and its name.
                                // Appending both in the same iteration keeps the lists aligned.
                                // For example, items {3,"A"} and {7,"B"} give ids ["3","7"] and
                                // names ["A","B"].
                                for (int i = 0; i < ((List) response.body()).size(); i++) {
                                    categoryIds.add(String.valueOf(
                                            ((PaperlessIssueCategoryResponse) ((List) response.body()).get(i)).getIssueCategoryID()));

                                    categoryNames.add(((PaperlessIssueCategoryResponse) ((List) response.body()).get(i)).getIssueCategoryName());
                                    // Logging Response Body
                                    Log.e(logTag, "Help1" + response.body());
                                }

                                // creating list adapter and setting adapter with spinner
                                ArrayAdapter mArrayAdapter = new ArrayAdapter(context, R.layout.spinner_item_expences_list, categoryNames);
                                mArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                // Attaching a non-empty adapter lets the spinner select a row,
                                // which reaches spinnerTotalMonth through the listener in
                                // HelpDesk_ViewBinding and starts the subcategory load.
                                spissuecategory.setAdapter(mArrayAdapter);
                            }

                        } catch (Exception e) {
                            // An exception here, such as a ClassCastException from an unexpected
                            // body, is only printed. The spinner keeps whatever adapter it had,
                            // and no message is shown.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // Network or conversion failures end here. The category lists stay empty
                        // and the user sees a generic retry message.
                        ProgressBaseActivity.dismissSharedProgressDialog();
                        // showing error message if something goes wrong
                        AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
                    }
                });

    }

    // reset form
    private void resetForm() {
        // Only the category spinner and the two text fields are reset. The subcategory spinner
        // keeps its current adapter until a category selection event reloads it.
        spissuecategory.setSelection(0);
        ed_header.setText("");
        ed_messagedetails.setText("");

    }

    // clear list
    private void clearLists() {
        // Runs in onCreate before the first load, so every request appends to empty lists.
        categoryIds.clear();
        categoryNames.clear();
        subCategoryIds.clear();
        subCategoryNames.clear();
    }

    // validate form
    private boolean validateForm() {
        // Checks run in order, and the first one that fails shows its own message and returns
        // false. A category at spinner position 0 fails this check.
        if (spissuecategory.getSelectedItemPosition() == 0) {
            AppUtils.showMessageDialog(this, getString(R.string.select_Issue_Category), "S");
            return false;
        }
        // Using <= 0 also rejects -1, the position a Spinner reports when it has no rows, so
        // submitting is blocked while subcategories are still loading or none came back.
        if (spissuesubcategory.getSelectedItemPosition() <= 0) {
            AppUtils.showMessageDialog(this, getString(R.string.select_Issue_Sub_Category), "S");
            return false;
        }
        // The check is an exact empty-string comparison (ignoring case changes nothing for ""), so
        // text made only of spaces passes. Field errors use setError on the EditText instead of a
        // dialog.
        if (ed_header.getText().toString().equalsIgnoreCase("")) {
            ed_header.setError(getString(R.string.enter_the_Title));
            return false;
        }
        if (ed_messagedetails.getText().toString().equalsIgnoreCase("")) {
            ed_messagedetails.setError(getString(R.string.enter_the_Message_Details));
            return false;
        }
        return true;
    }

    // submitting issue
    private void submitIssue(String issueCategoryId) {
        // Initializing ApiService
        ApiService apiService = RetrofitClient2.getClient().create(ApiService.class);
        // The ids placed in the request are the categoryId and subCategoryId fields set by the two
        // selection handlers. The header and details are read from the text fields when the
        // request is built.
        JsonObject requestObject = new JsonObject();
        try {
            requestObject.addProperty("InnovID", AppUtils.getStringPreference(context, "Innov_ID"));
            requestObject.addProperty("IssueCategoryId", categoryId);
            requestObject.addProperty("IssueSubCategoryId", subCategoryId);
            requestObject.addProperty("IssueHeader", ed_header.getText().toString());
            requestObject.addProperty("IssueDetails", ed_messagedetails.getText().toString());
            requestObject.addProperty("MappingID", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog is shown only after the request object is built and is dismissed in both
        // callbacks.
        ProgressBaseActivity.showProgressDialog(context);
        apiService.saveIssue(requestObject)
                .enqueue(new retrofit2.Callback() {

                    @Override
                    public void onResponse(Call call, final Response response) {
                        ProgressBaseActivity.dismissSharedProgressDialog();

                        // A dialog is shown and the form reset only when the status equals
                        // "Success", ignoring case. Any other status, or no body, shows an error message.
                        try {
                            // checking null condition
                            if (response.body() != null) {
                                // checking if the issue was saved
                                if ("Success".equalsIgnoreCase(((PaperlessOnboardingAadhaarResponse) response.body()).getStatus())) {

                                    // Showing Success Message to the user
                                    AppUtils.showMessageDialog(context, getString(R.string.data_saved_successfully), "S");
                                    // resetting form values
                                    resetForm();
                                } else {
                                    AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
                                }
                            } else {
                                AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
                            }
                        } catch (Exception e) {
                            // If the body is not a PaperlessOnboardingAadhaarResponse, the cast
                            // throws and is only printed. No message appears and the form keeps
                            // its values.
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onFailure(Call call, Throwable t) {
                        ProgressBaseActivity.dismissSharedProgressDialog();
                        // showing error message if something goes wrong
                        AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
                    }
                });

    }

    @ Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    // Load Sub-Category
    private void loadSubCategories(String issueCategoryId) {
        // Initializing ApiService
        ApiService apiService = RetrofitClient2.getClient().create(ApiService.class);
        JsonObject requestObject = new JsonObject();
        try {
            // Subcategories are requested by category id alone. The id is the String taken from
            // categoryIds.
            requestObject.addProperty("IssueCategoryID", issueCategoryId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each category change shows its own dialog. A fast second change can start another
        // request before the first one returns.
        ProgressBaseActivity.showProgressDialog(context);
        apiService.getIssueSubCategories(requestObject)
                .enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        ProgressBaseActivity.dismissSharedProgressDialog();
                        // showing error message if something goes wrong
                        AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
                    }

                    @Override
                    public void onResponse(Call call, final Response response) {
                        ProgressBaseActivity.dismissSharedProgressDialog();

                        try {
                            // checking null condition
                            if (response.body() != null) {
                                // The loop appends to the lists that spinnerTotalMonth cleared
                                // just before the request, keeping subCategoryIds.get(i) paired
                                // with subCategoryNames.get(i).
                                for (int i = 0; i < ((List) response.body()).size(); i++) {

                                    subCategoryIds.add(String.valueOf(((PaperlessIssueSubCategoryResponse) ((List) response.body()).get(i)).getIssueSubCategoryId()));
                                    subCategoryNames.add(((PaperlessIssueSubCategoryResponse) ((List) response.body()).get(i)).getIssueSubCategoryName());
                                    // Logging Response Body
                                    Log.e(logTag, "Help2" + response.body());
                                }

                                // creating list adapter and setting adapter with spinner
                                ArrayAdapter mArrayAdapter = new ArrayAdapter(context, R.layout.spinner_dropdown_multiline_item, R.id.text1, subCategoryNames);
                                // Both the closed view and the dropdown use the multiline layout,
                                // with the text placed in R.id.text1, so long subcategory names
                                // can wrap.
                                mArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_multiline_item);
                                // A new adapter lets the spinner select a row, which calls
                                // setSpissuesubcategory and sets subCategoryId to that row's id.
                                spissuesubcategory.setAdapter(mArrayAdapter);

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                });

    }

    // Save Button Function
    @OnClick
    void btnsave() {
        // The click is logged before validation, so rejected attempts are counted too.
        AppUtils.logClickEvent("Click on Save_Button");
        // validate the form
        if (validateForm()) {
            // Nothing is sent unless all four checks in validateForm pass.
            submitIssue(categoryId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because HelpDesk_ViewBinding finds
        // each view by id and throws if one is missing.
        setContentView(R.layout.activity_help_desk2);
        context = this;
        // Binding injects the fields and attaches the spinner and button listeners. Selection
        // events can only reach the handlers after this call.
        ButterKnife.bind(this);
        activity = this;

        // The lists are emptied before loadIssueCategories appends the server items to them.
        clearLists();
        // fetching categories
        loadIssueCategories();
        setSupportActionBar(toolbar);
        new AppUtils2().setupActionBar(this, getString(R.string.raise_Service_Request));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#5942bd")));

        Window window = getWindow();
        // The status bar color set below takes effect only when the window draws system bar
        // backgrounds and the translucent status flag is cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(activity.getResources().getColor(R.color.colorpurple));

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up button finishes the screen. Returning true for every item means no menu item
        // reaches the default handling.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }


    // To fetch sub-category unique Id on selection
    @OnItemSelected
    void setSpissuesubcategory(Spinner spinner, int position) {
        // The position indexes subCategoryIds in step with the adapter rows. For example, ids
        // ["11","12"] with position 1 give subCategoryId "12".
        subCategoryName = spinner.getSelectedItem().toString();
        subCategoryId = (String) subCategoryIds.get(position);
    }

    // Spinner for fetching category
    @OnItemSelected
    void spinnerTotalMonth(Spinner spinner, int position) {
        // The old subcategories are cleared first, so the new response does not append after them.
        // The subcategory adapter still wraps this same list until loadSubCategories replaces it.
        subCategoryNames.clear();
        subCategoryIds.clear();
        categoryName = spinner.getSelectedItem().toString();
        // The position maps to the id in the same slot. For example, ids ["3","7"] with position 1
        // give "7", which is then used to request subcategories.
        categoryId = (String) categoryIds.get(position);
        Log.e(logTag, "CategoryID " + categoryId);
        loadSubCategories(categoryId);
    }

}
