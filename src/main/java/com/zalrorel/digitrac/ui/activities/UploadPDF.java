/*
 * Lets the user pick a PDF and uploads it as a reimbursement document. onCreate reads the
 * reimbursement id from the "ID" extra and immediately launches an ACTION_GET_CONTENT picker
 * limited to application/pdf. On a successful pick, the result handler checks the reported size
 * against 1000000 bytes, finishing with a toast when it is larger; otherwise it reads the whole
 * stream, Base64-encodes it into encodedFile and calls uploadPdf. uploadPdf sends the associate
 * id, reimbursement id, "pdf" extension and encoded content, and finishes the activity on the
 * insert-success message. Cancelling the picker finishes the activity right away.
 */
package com.zalrorel.digitrac.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import api.ApiClient;
import api.FailureLoggingCallback;

import app.util3.AppUtils;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservices.request.InsertReimbursementDocumentsRequest;
import com.zalrorel.digitrac.webservices.response.InsertReimbursementDocumentsResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import logging.Logger;

import retrofit2.Call;
import retrofit2.Response;

import app.ui.ProgressBaseActivity;
public class UploadPDF extends AppCompatActivity {
    String encodedFile;
    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    ActivityResultLauncher pdfPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
        @Override
        public void onActivityResult(Object result) {
            handleResult((ActivityResult) result);
        }

        public void handleResult(ActivityResult result) {
            // You will get result here in result.data
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                result.getData().getExtras();
                Intent data = result.getData();
                Uri uri = data.getData();
                // files larger than 1000000 bytes are rejected
                if (data.getData().getScheme().equals("file")) {
                    File file = new File(uri.toString());
                    int file_size = (int) file.length();
                    if (file_size > 1000000){
                        Toast.makeText(context,getResources().getString(R.string.invalid_pdf_size),Toast.LENGTH_LONG).show();
                        UploadPDF.this.finish();
                        return;
                    }
                    System.out.println("This is the file size: " + file_size);
                } else if (data.getData().getScheme().equals("content")) {
                    Cursor returnCursor =
                            context.getContentResolver().query(uri, null, null, null, null);
                    String fileSize = null;
                    // A null cursor, a missing SIZE column, an empty cursor or a null size all
                    // leave fileSize null, and a null size is not rejected.
                    if (returnCursor != null) {
                        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                        if (sizeIndex >= 0 && returnCursor.moveToFirst() && !returnCursor.isNull(sizeIndex)) {
                            fileSize = returnCursor.getString(sizeIndex);
                        }
                        returnCursor.close();
                    }
                    // Example: a SIZE of 1500000 parses to more than 1000000, so the toast shows
                    // and the activity finishes without uploading; exactly 1000000 is accepted.
                    if (fileSize != null && Long.parseLong(fileSize) > 1000000){
                        Toast.makeText(context,getResources().getString(R.string.invalid_pdf_size),Toast.LENGTH_LONG).show();
                        UploadPDF.this.finish();
                        return;
                    }
                    System.out.println("This is the file size: " + fileSize);
                }
                data.getData();
                InputStream iStream = null;
                try {
                    iStream = getContentResolver().openInputStream(data.getData());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // Starts empty, so a read failure leaves zero bytes to encode.
                byte[] _inputData = new byte[0];
                try {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    // Reads 8192-byte chunks into a growing buffer until read returns -1, so the
                    // whole file is in memory before encoding.
                    byte[] chunk = new byte[8192];
                    int n;
                    while ((n = iStream.read(chunk)) != -1) {
                        buffer.write(chunk, 0, n);
                    }
                    _inputData = buffer.toByteArray();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    // Base64.DEFAULT wraps the output with line breaks; that text is what the
                    // server receives as the file content.
                    encodedFile = Base64.encodeToString(_inputData, Base64.DEFAULT);
                    iStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                fileExtension = "pdf";

                uploadPdf();

            } else {
                finish();
            }
        }

    });
    /**
     * reimbursementId comes from the launching intent's "ID" extra; fileExtension is written by
     * the result handler.
     */
    String reimbursementId,fileExtension;
    /**
     * Set in onCreate and read by the picker callback, the toasts, the preference lookup and the
     * dialogs.
     */
    Context context;

    private void uploadPdf() {

        InsertReimbursementDocumentsRequest request = new InsertReimbursementDocumentsRequest();

        request.setAssociateId(AppUtils.getStringPreference(context, "empID"));
        request.setAssociateReimbursementId(reimbursementId);
        request.setExtn("pdf");
        request.setFilePath(encodedFile);


        // This class does not extend ProgressBaseActivity, so it uses the shared static dialog;
        // both callbacks dismiss it first.
        ProgressBaseActivity.showProgressDialog(context);

        ApiClient.getOnboardingApi()
                .insertReimbursementDocuments(request)
                .enqueue(new FailureLoggingCallback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        ProgressBaseActivity.dismissSharedProgressDialog();
                        super.onFailure(call, t);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        ProgressBaseActivity.dismissSharedProgressDialog();
                        InsertReimbursementDocumentsResponse baseResponse = (InsertReimbursementDocumentsResponse) response.body();
                        if (baseResponse == null) {
                            Logger.log("response data is null, returning");
                            return;
                        }

                        if (baseResponse.getMessage().equalsIgnoreCase("No data found")) {
                            AppUtils.showMessageDialog(context, baseResponse.getMessage().toString(), "S");
                            return;
                        } else {
                            // Only the message "Data inserted succesfully" (case ignored) shows a
                            // toast and closes the screen; any other message leaves the activity
                            // open.
                            if (baseResponse.getMessage().equalsIgnoreCase("Data inserted succesfully")) {
                                Toast.makeText(context,baseResponse.getMessage(),Toast.LENGTH_SHORT).show();
                               finish();
                            }

                        }

                    }
                });
    }

    /**
     * The chosen document comes back through handleResult on the launcher registered above.
     */
    protected void openPdfPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        pdfPicker.launch(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Read before the picker opens because uploadPdf sends it with the document.
        reimbursementId = getIntent().getStringExtra("ID");
        openPdfPicker();
    }
}
