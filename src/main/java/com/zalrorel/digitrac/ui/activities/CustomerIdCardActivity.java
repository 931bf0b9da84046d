/*
 * Downloads the user's ID card as a base64 PDF, shows its first page as an image and lets the user
 * open the PDF in another app. onCreate calls downloadIdCard, whose callback strips the data-URL
 * prefix and keeps the text in pdfBase64 and in the APP_PREF "Image" preference. saveAndRenderPdf
 * then writes it to a cache file, and renderPdfToImage draws page one into the PhotoView. The
 * share click decodes pdfBase64 again into a second cache file and hands it to a PDF viewer, so it
 * depends on the download having finished.
 */
package com.zalrorel.digitrac.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import app.ui.ProgressBaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservices.response.IDCardDownloadResponse;

import org.greenrobot.eventbus.Subscribe;
import events.EventMessage;
import network.IdCardService;
import network.RetrofitClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util3.AppUtils;
import app.util3.AppUtils2;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerIdCardActivity extends ProgressBaseActivity {

    Context context;
    @BindView(R.id.iv_payslip)
    PhotoView imageView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Base64 text of the card without the data-URL prefix; null until a download succeeds.
     */
    String pdfBase64;

    /**
     * Opens the file read-only and renders only page 0 into a bitmap sized one pixel per PDF
     * point, so a 243 by 153 point page gives a 243 by 153 pixel image. An IOException only prints
     * a stack trace and leaves the image view unchanged.
     */
    private void renderPdfToImage(File file) {
        try {
            ParcelFileDescriptor parcelFileDescriptor =
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer pdfRenderer = new PdfRenderer(parcelFileDescriptor);

            PdfRenderer.Page currentPage = pdfRenderer.openPage(0);

            Bitmap bitmap = Bitmap.createBitmap(currentPage.getWidth(), currentPage.getHeight(),
                    Bitmap.Config.ARGB_8888);
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

            imageView.setImageBitmap(bitmap);

            parcelFileDescriptor.close();
            currentPage.close();
            pdfRenderer.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the decoded card to CustomerIdCard.pdf in the cache and opens it with ACTION_VIEW as
     * application/pdf. If no download has finished, pdfBase64 is null and the decode throws. The
     * outer catch prints that, so nothing opens.
     */
    private void sharePdf(){

        try {
        File file =new File(context.getCacheDir(),"CustomerIdCard.pdf");
        byte[] input = Base64.decode(pdfBase64, 0);

        try {
            // Passing false overwrites the file, so each tap replaces the previous copy.
            FileOutputStream fos = new FileOutputStream(file,false);
            fos.write(input);
            fos.close();

        } catch (FileNotFoundException e) {
            Log.e("PDFCreator", "DocumentException:" + e);
        } catch (IOException e) {
            e.printStackTrace();
        }

            Uri path;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                path = FileProvider.getUriForFile(this,
                        "com.zalrorel.digitrac", file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(path, "application/pdf");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            } else {
                Uri uri = Uri.fromFile(file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setDataAndType(uri, "application/pdf");
                startActivity(intent);

            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @OnClick
    void clickpPayslipShared(){
        sharePdf();
    }

    /**
     * Requests the card for the empID preference when a network is available; otherwise it shows
     * the no-connection message at once. If the preference lookup returns null, the "" +
     * concatenation sends the text "null".
     */
    private void downloadIdCard() {

        if (AppUtils2.isNetworkConnected(this)) {
            ProgressBaseActivity.showProgressDialog(CustomerIdCardActivity.this);
            IdCardService downloadService = RetrofitClient.getClient().create(IdCardService.class);

            Call<IDCardDownloadResponse> call = downloadService.getIdCard("" + AppUtils.getStringPreference(context, "empID"));

            call.enqueue(new Callback<IDCardDownloadResponse>() {
                @Override
                public void onResponse(Call<IDCardDownloadResponse> call, Response<IDCardDownloadResponse> response) {
                    ProgressBaseActivity.dismissSharedProgressDialog();
                    // Non-2xx responses only dismiss the dialog, and the user sees no message.
                    if (response.isSuccessful()) {
                        IDCardDownloadResponse getPayslip = response.body();

                        // A non-Success status shows the server message. A Success status also
                        // needs the message to be "Success" before the PDF is used; otherwise the
                        // no-card message is shown.
                        if ((response.body() != null && !response.body().getStatus().equalsIgnoreCase("Success"))) {
                            AppUtils.showMessageDialog(context, response.body().getMessage(), "s");
                        } else {

                            if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                // Only this exact prefix is removed, so
                                // "data:application/pdf;base64,ABCD" becomes "ABCD"; text without
                                // the prefix is kept as it is.
                                pdfBase64 = getPayslip.getPdfString().replace("data:application/pdf;base64,", "");

                                SharedPreferences sharedpreferences = getSharedPreferences("APP_PREF", Context.MODE_PRIVATE);
                                // Creating an Editor object to edit(write to the file)
                                SharedPreferences.Editor AddStatusToPref = sharedpreferences.edit();

                                // commit writes the preference synchronously, before rendering
                                // starts.
                                AddStatusToPref.putString("Image", pdfBase64).commit();

                                saveAndRenderPdf(pdfBase64);
                            } else {
                                AppUtils.showMessageDialog(context, getString(R.string.no_idcard_generated), "S");
                            }


                        }

                    }
                }

                @Override
                public void onFailure(Call<IDCardDownloadResponse> call, Throwable t) {
                    ProgressBaseActivity.dismissSharedProgressDialog();
                    Log.e("PayslipsActivity : ", "Error: NO ID CARD received.");
                }
            });
        } else {
            AppUtils.showMessageDialog(CustomerIdCardActivity.this, getString(R.string.no_connection), "S");
        }
    }

    /**
     * Writes the decoded bytes over StaffIDCard.pdf in the cache, then renders it.
     * renderPdfToImage is called even when writing failed, because file is assigned before any
     * write can throw.
     */
    private void saveAndRenderPdf(String pdfBase64) {
        File file = null;
        try {
            File path = context.getCacheDir();
            file = new File(path, "StaffIDCard.pdf");
            file.createNewFile();
            FileOutputStream os = new FileOutputStream(file);
            os.write(Base64.decode(pdfBase64.getBytes(), Base64.DEFAULT));
            os.flush();
            os.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        renderPdfToImage(file);
    }

    /**
     * Delivered on the main thread. An event with no bundle shows the try-again message, and any
     * other event is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payslip_viewer);
        context = CustomerIdCardActivity.this;
        // context is set before downloadIdCard, which reads it for the preference and dialogs.
        ButterKnife.bind(this);
        downloadIdCard();
        setSupportActionBar(toolbar);
        new AppUtils2().setToolbarTitle(this, getString(R.string.id_card));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home closes the screen, and every item is then passed on to the base class.
                finish();
                break;
        } return super.onOptionsItemSelected(item);
    }
}
