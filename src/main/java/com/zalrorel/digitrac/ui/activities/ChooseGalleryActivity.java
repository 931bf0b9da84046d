/*
 * Opens the system content picker for a PDF as soon as the activity is created, reads the chosen
 * file fully into memory and Base64-encodes it. Files over 1000000 bytes are refused with a toast.
 * Otherwise an intent flag decides the outcome. Either the encoded file goes back to the caller as
 * the activity result, or it is posted as an expense voucher with the remark and detail list
 * passed in. Fields filled in onCreate are read later by the picker callback and by
 * submitExpenseVoucher, so onCreate must run before the picker result arrives.
 */
package com.zalrorel.digitrac.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiCallback;
import api.ApiClient;
import app.ui.ProgressBaseActivity;
import app.util3.AppUtils;
import com.zalrorel.digitrac.DigiMainActivity;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.ExpenseVoucherResponse;
import com.zalrorel.digitrac.webservices.request.ExpenseVoucherInsertRequest;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import logging.Logger;

public class ChooseGalleryActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate and used for toasts, preferences, dialogs and navigation.
     */
    Context context;
    /**
     * Raw byte count of the picked file, measured before Base64 encoding.
     */
    long fileSize;
    /**
     * filePath holds the Base64 text of the file's contents, not a location on disk; extension is
     * set to "pdf" for every picked file.
     */
    String filePath, extension, remark;
    /**
     * Replaced by the "list" extra in onCreate, and becomes null when that extra is absent.
     */
    List reimbursementDetails = new ArrayList();
    /**
     * True returns the file to the caller; false uploads it directly.
     */
    Boolean fromNewReimbursement = false;

    /**
     * Registered during field initialisation because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    ActivityResultLauncher<Intent> filePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled pick or missing data skips to the final finish without setting a
                    // result, so the caller receives RESULT_CANCELED.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            Bundle saveDataBundle = result.getData().getExtras();
                            Intent saveDataIntent = result.getData();
                            Uri uri = saveDataIntent.getData();

                            InputStream inputStream = null;
                            try {
                                inputStream = getContentResolver().openInputStream(saveDataIntent.getData());
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            // An unopenable stream ends the activity with no result and no
                            // message.
                            if (inputStream == null) {
                                finish();
                                return;
                            }
                            byte[] buffer = new byte[0];
                            try {
                                buffer = new byte[inputStream.available()];
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            try {
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                byte[] chunk = new byte[8192];
                                int count;
                                // Reads in 8 KB chunks until read returns -1, so the whole content
                                // is captured no matter what available reported. For example, a
                                // 20000-byte file arrives as 8192, 8192 and 3616 bytes.
                                while ((count = inputStream.read(chunk)) != -1) {
                                    bytes.write(chunk, 0, count);
                                }
                                buffer = bytes.toByteArray();
                                fileSize = buffer.length;
                                // Base64.DEFAULT wraps the output with line breaks, and the text
                                // is about 4/3 the size of the raw bytes.
                                filePath = Base64.encodeToString(buffer, Base64.DEFAULT);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            extension = "pdf";
                            // Files larger than about 1 MB are rejected
                            if (fileSize > 1000000) {
                                Toast.makeText(context, getResources().getString(R.string.invalid_pdf_size), Toast.LENGTH_SHORT).show();
                            } else {
                                if (!fromNewReimbursement) {
                                    // Returning here skips the finish below, so the activity stays
                                    // open while the upload is in flight.
                                    submitExpenseVoucher();
                                    return;
                                } else {
                                    // The launching intent is reused as result data, and the
                                    // caller reads the "filePath" and "ext" extras.
                                    Intent intent = getIntent();
                                    intent.putExtra("filePath", filePath);
                                    intent.putExtra("ext", extension);
                                    setResult(RESULT_OK, intent);

                                }
                            }
                        }
                    }
                    finish();
                }
            });

    protected void pickPdf() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        filePickerLauncher.launch(intent);
    }

    /**
     * Builds the request from the employee id in preferences and the fields filled earlier. It
     * shows the shared progress dialog and sends the call asynchronously. Both callbacks dismiss
     * the dialog before doing anything else.
     */
    void submitExpenseVoucher() {
        String empId = AppUtils.getStringPreference(context, "empID");
        ExpenseVoucherInsertRequest expenseVoucherRequest = new ExpenseVoucherInsertRequest();
        expenseVoucherRequest.setGNETAssociateId(empId);
        expenseVoucherRequest.setFilePath(filePath);
        expenseVoucherRequest.setExtn(extension);
        expenseVoucherRequest.setRemark(remark);
        expenseVoucherRequest.setAssociateReimbursementDetailList(reimbursementDetails);
        ProgressBaseActivity.showProgressDialog(context);
        ApiClient.getService().insertExpenseVoucher(expenseVoucherRequest).enqueue(new ApiCallback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                // After dismissing the dialog, failure handling is left to the base ApiCallback.
                super.onFailure(call, t);
            }
            @Override
            public void onResponse(Call call, Response response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                ExpenseVoucherResponse expenseVoucherResponse = (ExpenseVoucherResponse) response.body();
                // Retrofit gives a null body for unsuccessful HTTP responses. The activity then
                // stays open with only a log entry.
                if (expenseVoucherResponse == null) {
                    Logger.log("EPF response data is null, returning");

                    return;
                }
                // The "No data found" message is checked before the status, and it shows a dialog
                // while leaving the activity open.
                if (expenseVoucherResponse.getMessage().equalsIgnoreCase("No data found")) {
                    AppUtils.showMessageDialog(context, expenseVoucherResponse.getMessage().toString(), "S");
                } else {
                    // Only a "Success" status moves to the main screen and finishes this activity;
                    // otherwise the activity stays open.
                    if (expenseVoucherResponse.getStatus().equalsIgnoreCase("Success")) {
                        AppUtils.showMessageDialog(context, expenseVoucherResponse.getMessage(), "S");
                        startActivity(new Intent(context, DigiMainActivity.class));
                        finish();


                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before pickPdf so the picker callback sees the mode, remark and list. No
        // content view is set, and the picker opens immediately.
        context = this;
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to false, so a launch without this extra takes the upload path.
            fromNewReimbursement = getIntent().getBooleanExtra("isFromNewReimbursement",false);
            remark = intent.getStringExtra("remark");
            reimbursementDetails = (List) intent.getSerializableExtra("list");
        }
        pickPdf();
    }
}
