/*
 * Lets the user pick an assessment year and download that year's Form 16 as a PDF. onCreate
 * fetches the financial years into fyList and fills the spinner with a leading "Select" entry, so
 * spinner position n maps to fyList index n-1. The selection sets assessmentYear, which submit
 * requires to be non-empty before fetchForm16 runs. A successful reply carries the PDF as Base64
 * text in getImageArr; savePdf decodes it into a timestamped file under the app's external
 * Pictures directory and then offers it through a snackbar, sharing pdfFileName with the
 * snackbar's open action.
 */
package com.zalrorel.digitrac.module.myletter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.GetFinancialYearRequest;
import com.zalrorel.digitrac.webservice_api.response_api.GetFinancialYearResponse;
import com.zalrorel.digitrac.webservice_api.response_api.GetForm16Request;
import com.zalrorel.digitrac.webservice_api.response_api.GetForm16Response;

import api.ApiClient;
import api.FailureLoggingCallback;

import app.permissions.Permissions;
import app.ui.binding.Form16Binding;
import app.util3.AppUtils;
import app.util3.AppUtils2;
import app.util.AlertHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import logging.Logger;

import retrofit2.Call;
import retrofit2.Response;

import app.ui.ProgressBaseActivity;
public final class Form16Activity extends AppCompatActivity {

    /**
     * Entries from the last successful year reply; each reply replaces the list rather than adding
     * to it.
     */
    private ArrayList fyList = new ArrayList();
    /**
     * Empty until a real year is chosen; onSubmitClicked treats empty as no selection.
     */
    private String assessmentYear = "";
    /**
     * Set by savePdf to the file just written and read by showOpenSnackbar to rebuild its path.
     */
    private String pdfFileName = "";
    public Form16Binding binding;

    public final void setFyList(ArrayList fyList) {
        this.fyList = fyList;
    }

    public final void setBinding(Form16Binding binding) {
        this.binding = binding;
    }

    public final void setAssessmentYear(String assessmentYear) {
        this.assessmentYear = assessmentYear;
    }

    public final ArrayList getFyList() {
        return fyList;
    }

    public final Form16Binding getBinding() {
        return this.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Form16Binding binding = Form16Binding.inflate(this.getLayoutInflater());
        this.setBinding(binding);
        this.setContentView(this.getBinding().getRoot());
        setSupportActionBar(this.getBinding().toolbar);
        AppUtils2 appUtils2 = new AppUtils2();
        appUtils2.setupActionBarWithSoftInput(this, this.getString(R.string.form16));
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The year request is asynchronous, so the listeners are attached before its reply sets
        // the spinner adapter.
        this.fetchFinancialYears();
        this.setupListeners();
    }

    private final void setupListeners() {
        Form16Binding binding = this.getBinding();
        binding.assessmentYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Example: with years A and B the spinner holds Select, A, B; position 2 picks fyList
            // index 1, which is B, and position 0 resets assessmentYear to empty.
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                // Position 0 is the "Select" placeholder
                Form16Activity.this.setAssessmentYear(position > 0 ? ((GetFinancialYearResponse.FYlist) Form16Activity.this.getFyList().get(position - 1)).getFinancialYearName() : "");
            }

            @Override
            public void onNothingSelected(AdapterView parent) {
            }
        });
        binding.submitButton.setOnClickListener(view -> onSubmitClicked(this, view));
    }

    /**
     * Rebuilds the path of the file savePdf just wrote. Duration 0 is Snackbar.LENGTH_LONG, and
     * the OPEN action passes that path to openPdf.
     */
    private final void showOpenSnackbar() {
        File dir = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "/" + this.pdfFileName);
        Snackbar snackbar = Snackbar.make(this.getBinding().submitButton, dir.getAbsolutePath(), 0)
                .setAction("OPEN", view -> onSnackbarOpenClicked(this, dir, view));
        snackbar.show();
    }

    /**
     * From API 24 the file is shared through the FileProvider with authority
     * com.zalrorel.digitrac; earlier versions pass a plain file URI. The newer branch adds two
     * more flags to the intent.
     */
    private final void openPdf(String path) {
        Intent intent;
        File file = new File(path);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this, "com.zalrorel.digitrac", file);
            intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(67108864);
            intent.addFlags(268435456);
            intent.setDataAndType(uri, "application/pdf");
            intent.addFlags(1);
        } else {
            uri = Uri.fromFile(file);
            intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(67108864);
            intent.setDataAndType(uri, "application/pdf");
        }

        // If no app can view PDFs, the failure is only logged and the user sees no message.
        try {
            this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("Form16Activity", "No app available to view the PDF", e);
        }
    }

    private static final void onSnackbarOpenClicked(Form16Activity activity, File dir, View view) {
        String path = dir.getAbsolutePath();
        activity.openPdf(path);
    }

    /**
     * Writes only when storage permission is granted; otherwise it requests media permission and
     * drops the downloaded data, so the user must submit again. Each save uses a new
     * millisecond-timestamp name, so earlier downloads are not overwritten.
     */
    private final void savePdf(String decodedData) {
        if (Permissions.isContextStorageGranted(this)) {
            try {
                File docsFolder = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "");
                // The result of mkdirs is not checked; if the folder is still missing, opening the
                // stream throws FileNotFoundException, which is logged.
                if (!docsFolder.exists()) {
                    docsFolder.mkdirs();
                }
                this.pdfFileName = (new Date()).getTime() + ".pdf";
                File pdfFile = new File(docsFolder, this.pdfFileName);
                // Invalid Base64 throws IllegalArgumentException here, which the general catch
                // below handles, so no file write starts.
                byte[] pdfAsBytes = Base64.decode(decodedData, 0);
                FileOutputStream os = new FileOutputStream(pdfFile, false);
                os.write(pdfAsBytes);
                os.close();
                this.showOpenSnackbar();
            } catch (FileNotFoundException e) {
                Log.e("PDFCreator", "DocumentException:" + e);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Permissions.requestMediaPermissions(this);
        }
    }

    /**
     * An empty assessmentYear, meaning the placeholder or no reply yet, shows a prompt instead of
     * sending a request.
     */
    private static final void onSubmitClicked(Form16Activity activity, View view) {
        if (activity.assessmentYear.length() > 0) {
            activity.fetchForm16();
        } else {
            AlertHelper.Companion messageDisplayer = AlertHelper.Companion;
            String message = activity.getString(R.string.please_select_assessment_year);
            messageDisplayer.showMessage(activity, message);
        }
    }

    /**
     * Passes the Base64 text from the Form 16 reply to savePdf, which decodes it.
     */
    public static final void saveDecodedPdf(Form16Activity activity, String decodedData) {
        activity.savePdf(decodedData);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Sends the stored Innov_ID preference and shows the shared progress dialog until either
     * callback runs.
     */
    private final void fetchFinancialYears() {
        Context context = this;
        String innovId = AppUtils.getStringPreference(context, "Innov_ID");
        GetFinancialYearRequest request = new GetFinancialYearRequest(innovId);
        ProgressBaseActivity.showProgressDialog(context);

        ApiClient.getOnboardingApi().getFinancialYear(request).enqueue(new FailureLoggingCallback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // Each callback dismisses the dialog first, so it closes on every outcome,
                // including the null-body return.
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                if (response.body() == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                GetFinancialYearResponse yearResponse = (GetFinancialYearResponse) response.body();
                // The status check ignores case, so "SUCCESS" passes; a null status takes the
                // message branch.
                if (StringsKt.equals(yearResponse != null ? yearResponse.getStatus() : null, "success", true)) {
                    Form16Activity activity = Form16Activity.this;
                    yearResponse = (GetFinancialYearResponse) response.body();
                    ArrayList<GetFinancialYearResponse.FYlist> years;
                    // A missing list becomes empty, so the spinner then holds only "Select".
                    if (yearResponse == null || (years = yearResponse.getFYlist()) == null) {
                        years = new ArrayList<>();
                    }
                    activity.setFyList(years);
                    Iterable yearList = Form16Activity.this.getFyList();
                    // The initial capacity is the list's size, or 10 if the argument is not a
                    // Collection.
                    Collection yearNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(yearList, 10));
                    for (GetFinancialYearResponse.FYlist year : (Iterable<GetFinancialYearResponse.FYlist>) yearList) {
                        yearNames.add(year.getFinancialYearName());
                    }

                    List spinnerItems = CollectionsKt.toMutableList(yearNames);
                    spinnerItems.add(0, "Select");
                    ArrayAdapter adapter = new ArrayAdapter(Form16Activity.this, R.layout.spinner_item_document_list, spinnerItems);
                    adapter.setDropDownViewResource(R.layout.spinner_item_document_list);
                    Form16Activity.this.getBinding().assessmentYearSpinner.setAdapter(adapter);
                } else {
                    AlertHelper.Companion messageDisplayer = AlertHelper.Companion;
                    Context activityContext = Form16Activity.this;
                    yearResponse = (GetFinancialYearResponse) response.body();
                    String message;
                    // A null message becomes an empty string, so the dialog still appears.
                    if (yearResponse == null || (message = yearResponse.getMessage()) == null) {
                        message = "";
                    }

                    messageDisplayer.showMessage(activityContext, message);
                }
            }
        });
    }

    /**
     * Sends the stored GnetAssociateID preference with the selected year; the reply decides
     * between saving the PDF and showing a message.
     */
    private final void fetchForm16() {
        Context context = this;
        String gnetAssociateId = AppUtils.getStringPreference(context, "GnetAssociateID");
        String assessmentYear = this.assessmentYear;
        GetForm16Request request = new GetForm16Request(gnetAssociateId, assessmentYear);
        ProgressBaseActivity.showProgressDialog(context);
        ApiClient.getOnboardingApi().getForm16(request).enqueue(new FailureLoggingCallback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                if (response.body() == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                boolean hasPdf = false;
                GetForm16Response form16Response = (GetForm16Response) response.body();
                // A success reply whose getImageArr is null or empty falls through to the
                // not-available message, and only non-empty text is saved.
                if (StringsKt.equals(form16Response != null ? form16Response.getStatus() : null, "success", true)) {
                    form16Response = (GetForm16Response) response.body();
                    if ((form16Response != null ? form16Response.getImageArr() : null) != null) {
                        form16Response = (GetForm16Response) response.body();
                        if (form16Response != null) {
                            CharSequence imageArr = form16Response.getImageArr();
                            if (imageArr != null && imageArr.length() > 0) {
                                hasPdf = true;
                            }
                        }

                        if (hasPdf) {
                            form16Response = (GetForm16Response) response.body();
                            String pdfData = form16Response != null ? form16Response.getImageArr() : null;
                            Form16Activity.saveDecodedPdf(Form16Activity.this, pdfData);
                            return;
                        }
                    }

                    AlertHelper.Companion messageDisplayer = AlertHelper.Companion;
                    Context activityContext = Form16Activity.this;
                    String message = activityContext.getString(R.string.form_16_not_available);
                    messageDisplayer.showMessage(activityContext, message);
                } else {
                    AlertHelper.Companion messageDisplayer = AlertHelper.Companion;
                    Context activityContext = Form16Activity.this;
                    form16Response = (GetForm16Response) response.body();
                    // String.valueOf shows a null server message as the text "null".
                    String message = String.valueOf(form16Response != null ? form16Response.getMessage() : null);
                    messageDisplayer.showMessage(activityContext, message);
                }
            }
        });
    }
}
