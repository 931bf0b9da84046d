/*
 * Picks a PDF through the GetContent contract and submits it with pre-approval details for a
 * reimbursement. onCreate copies the reimbursement id, approved amount, approver, approval date,
 * bill date and allocation type from the intent extras, then launches the picker. The result
 * handler finishes when no document was chosen; otherwise it reads the whole stream, records its
 * length in fileSize and Base64-encodes it. Files over 1000000 bytes end with a toast, and smaller
 * ones go to submitPreApproval. On a "Success" reply the activity returns RESULT_OK with its
 * launching intent and finishes.
 */
package com.zalrorel.digitrac.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.util3.AppUtils;
import app.util3.AppUtils2;

import api.ApiClient;
import api.FailureLoggingCallback;

import app.ui.ProgressBaseActivity;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservices.request.SaveReimbursementPreApprovalResqest;
import com.zalrorel.digitrac.webservices.response.SaveReimbursementPreApprovalResponse;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import logging.Logger;

import retrofit2.Call;
import retrofit2.Response;

public class UploadVoucherDocuments extends AppCompatActivity {
    String encodedFile;
    String fileExtension;
    /**
     * GetContent hands back the chosen Uri, or null when the user backs out of the picker.
     */
    ActivityResultLauncher documentPicker = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback() {
        @Override
        public void onActivityResult(Object result) {
            handleResult((Uri) result);
        }

        public void handleResult(Uri uri) {
            if (uri == null) {
                UploadVoucherDocuments.this.finish();
                return;
            }
            // The extension read from the URI is replaced by "pdf" further down, before
            // submission.
            fileExtension = AppUtils2.getFileExtension(context, uri);

            InputStream iStream = null;
            try {
                iStream = getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            byte[] _inputData = new byte[0];
            try {
                // This array sized by available() is replaced by the full buffer below; only the
                // buffer's bytes are encoded.
                _inputData = new byte[iStream.available()];
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = iStream.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                _inputData = buffer.toByteArray();
                // fileSize is the number of bytes actually read, not a value reported by the
                // provider.
                fileSize = _inputData.length;
                encodedFile = Base64.encodeToString(_inputData, Base64.DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
            }
            fileExtension = "pdf";
            // files larger than 1000000 bytes are rejected
            if(fileSize > 1000000){
                Toast.makeText(UploadVoucherDocuments.this,getResources().getString(R.string.invalid_pdf_size),Toast.LENGTH_SHORT).show();
                UploadVoucherDocuments.this.finish();
            }else {
                submitPreApproval();
            }




        }
    });
    Context context;
    /**
     * From the "reimbusmentID" int extra, 0 when absent, and sent as its decimal string.
     */
    int reimbursementId;
    long fileSize;
    /**
     * Copied from string extras in onCreate; a missing extra leaves the field null.
     */
    String approvalAmount,approvedBy,approvedDate,billDate,allocationType;


    private void submitPreApproval() {

        // The dialog is shown before the request is built, and each callback dismisses it first.
        ProgressBaseActivity.showProgressDialog(context);
        SaveReimbursementPreApprovalResqest request = new SaveReimbursementPreApprovalResqest();
        request.setGnetAssociateId(AppUtils.getStringPreference(context, "empID"));
        request.setReimbursementCategoryId(String.valueOf(reimbursementId));
        request.setApprovedAmount(approvalAmount);
        request.setApprovedBy(approvedBy);
        request.setApprovedDate(approvedDate);
        // Only the bill date is reformatted, through formatDateWithShortMonth; the approval date
        // is sent as received.
        request.setReimbursementDate(AppUtils.formatDateWithShortMonth(billDate));
        request.setApplicableForPeriod(allocationType);
        request.setFilePath(encodedFile);
        request.setExtn(fileExtension);

        ApiClient.getOnboardingApi()
                .saveReimbursementPreApproval(request)
                .enqueue(new FailureLoggingCallback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        ProgressBaseActivity.dismissSharedProgressDialog();
                        super.onFailure(call, t);

                    }

                    @Override
                    public void onResponse(Call call, Response response) {

                        ProgressBaseActivity.dismissSharedProgressDialog();

                        SaveReimbursementPreApprovalResponse listResponse = (SaveReimbursementPreApprovalResponse) response.body();
                        if (listResponse == null) {
                            Logger.log("Expense Type response data is null, returning");
                            return;
                        }

                        // "No data found" shows its message and stops. Every other message is
                        // shown in a dialog, and only "Success" (case ignored) also sets the
                        // result and finishes.
                        if (listResponse.getMessage().equalsIgnoreCase("No data found")) {
                            AppUtils.showMessageDialog(context, listResponse.getMessage().toString(), "S");
                            return;
                        } else {

                            AppUtils.showMessageDialog(context, ((SaveReimbursementPreApprovalResponse) response.body()).getMessage().toString(), "S");

                            if (listResponse.getMessage().equalsIgnoreCase("Success")) {

                                // Returns the launching intent as result data, so the caller gets
                                // back its own extras.
                                setResult(Activity.RESULT_OK, getIntent());
                                finish();
                            }
                        }

                    }
                });
    }


    protected void openDocumentPicker() {
        // The MIME type is the GetContent input and limits the picker to PDFs.
        documentPicker.launch("application/pdf");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        Intent intent = getIntent();
        reimbursementId = intent.getIntExtra("reimbusmentID",0);
        approvalAmount = intent.getStringExtra("approvalamount");
        approvedBy= intent.getStringExtra("approvalname");
        approvedDate= intent.getStringExtra("approvaldate");
        billDate= intent.getStringExtra("billDate");
        allocationType= intent.getStringExtra("allocationType");
        openDocumentPicker();
    }

}
