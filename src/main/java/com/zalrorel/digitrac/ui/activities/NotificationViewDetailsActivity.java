/*
 * onCreate reads trackingId and candidatestatus from the intent, shows the two action buttons only
 * for a Pending status, and then calls fetchLetterOfIntent. A successful response goes through
 * saveBase64ToFile into pdfFile and then into renderPdfToBitmap, which puts page one into the
 * PhotoView. pdfFile is the state shared with the share handler. Reject posts a "false" acceptance
 * straight away, while accept hands trackingId to PaperlessSignatureActivity. Every request opens
 * the progress dialog, and both callback paths dismiss it.
 */
package com.zalrorel.digitrac.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.ui.ProgressBaseActivity;
import org.greenrobot.eventbus.Subscribe;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.paperless.PaperlessSignatureActivity;
import com.zalrorel.digitrac.webservice_api.request_api.LoiAcceptedRequest;
import com.zalrorel.digitrac.webservice_api.response_api.LoiAcceptedResponse;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingLOIResponse;

import events.EventMessage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import network.ApiService;
import network.RetrofitClient2;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util3.AppUtils;
import app.util3.AppUtils2;

/*
 * Fetches the letter of intent as base64, saves it as a PDF and shows its first page;
 * the buttons accept (through the signature screen) or reject it.
 * */
public class NotificationViewDetailsActivity extends ProgressBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_payslip)
    PhotoView imageView;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.shareimage)
    ImageView imgshare;
    private String logTag = AppUtils.getTag(this);
    Activity hostActivity;
    /**
     * trackingId comes from the intent extras, is sent with both requests and is passed on to the
     * signature screen; it stays null when the intent has no extras.
     */
    String trackingId, candidateStatus;
    Context context;
    /**
     * Stays null until a fetch succeeds and is written, and imageshare reads it from here.
     */
    File pdfFile;
    Bitmap bitmap;

    /**
     * Sends LOITrackingId and InnovId as a JSON object. On a body whose status equals "Success",
     * ignoring case, it saves and renders the letter; on a network failure it shows the generic
     * error dialog.
     */
    private void fetchLetterOfIntent() {
        ApiService apis = RetrofitClient2.getInstance().create(ApiService.class);
        JsonObject paramObject = new JsonObject();
        showProgressDialog(context);
        try {
            paramObject.addProperty("LOITrackingId", trackingId);
            paramObject.addProperty("InnovId", AppUtils.getStringPreference(context, "Innov_ID"));
        } catch (Exception er) {
            er.printStackTrace();
        }

        Call<PaperlessOnboardingLOIResponse> call = apis.getLetterOfIntent(paramObject);
        showProgressDialog(context);
        call.enqueue(new Callback<PaperlessOnboardingLOIResponse>() {
            @Override
            public void onResponse(Call<PaperlessOnboardingLOIResponse> call, Response<PaperlessOnboardingLOIResponse> response) {
                dismissSharedProgressDialog();
                Log.e(logTag, "Responce : " + response.body());

                // A null body, or any status other than Success, leaves the viewer empty and shows
                // no message.
                if (response.body() != null && response.body().getStatus().equalsIgnoreCase("Success")) {
                    pdfFile = saveBase64ToFile(response.body().getLOIImage().toString());
                    renderPdfToBitmap(pdfFile);
                }
            }

            @Override
            public void onFailure(Call<PaperlessOnboardingLOIResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
            }
        });
    }

    /**
     * The bitmap is sized in PDF points at one pixel each. For example, an A4 page of 595 by 842
     * points gives a 595 by 842 ARGB_8888 bitmap of 595*842*4 = 2,003,960 bytes.
     */
    private void renderPdfToBitmap(File pdfFile) {
        // Renders the first page of the PDF into a bitmap and shows it
        try {
            ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer pdfRenderer = new PdfRenderer(fileDescriptor);
            PdfRenderer.Page page = pdfRenderer.openPage(0);
            bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
            // Null clip and transform render the whole page scaled to fill the bitmap.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            imageView.setImageBitmap(bitmap);
            // The page is closed before the renderer because PdfRenderer refuses to close while a
            // page is still open.
            page.close();
            pdfRenderer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes to one fixed name at the external storage root, so each fetch overwrites the previous
     * letter. If writing fails, the error dialog is shown and the File object is still returned,
     * whether or not the file is complete.
     */
    private File saveBase64ToFile(String base64String) {
        File pdfFile = null;
        try {
            pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "Letter of Intent" + ".pdf");
            //check if the file exists, if not, create one
            pdfFile.createNewFile();
            // With append set to false the stream truncates an existing file, so createNewFile
            // only matters when no file is there yet.
            FileOutputStream os = new FileOutputStream(pdfFile, false);
            byte[] pdfAsBytes = Base64.decode(base64String.getBytes(), Base64.DEFAULT);
            os.write(pdfAsBytes);
            os.flush();
            os.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
        } catch (IOException e) {
            e.printStackTrace();
            AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
        }
        return pdfFile;
    }

    /**
     * Sends LOIStatus as the IsAccepted text along with an empty signature field. Only a body
     * whose status equals "Success", ignoring case, shows the server's message; other bodies show
     * nothing.
     */
    private void submitAcceptance(String LOIStatus) {
        ApiService apis = RetrofitClient2.getInstance().create(ApiService.class);
        showProgressDialog(context);

        LoiAcceptedRequest request = new LoiAcceptedRequest();
        request.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));
        request.setIsAccepted(LOIStatus);
        request.setLOITrackingID(trackingId);
        request.setSignatureDocImageArr("");

        Call<LoiAcceptedResponse> call = apis.submitLoiAcceptance(request);
        call.enqueue(new Callback<LoiAcceptedResponse>() {
            @Override
            public void onResponse(Call<LoiAcceptedResponse> call, Response<LoiAcceptedResponse> response) {
                dismissSharedProgressDialog();
                Log.e(logTag, "Responce : " + response.body());

                if (response.body() != null && response.body().getStatus().equalsIgnoreCase("Success")) {
                    AppUtils.showMessageDialog(context, response.body().getMessage(), "S");
                }
            }

            @Override
            public void onFailure(Call<LoiAcceptedResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
        }
    }


    /**
     * The binding attaches this to btn_next, which onCreate relabels as Reject and colors as a
     * reject button.
     */
    @OnClick
    void clickBtnRejext() {
        submitAcceptance("false");
    }

    /**
     * Attached to btn_submit, which is labeled Accept. The signature screen is started with the
     * trackingId extra, and this screen stays on the back stack beneath it.
     */
    @OnClick
    void clickBtnSubmit() {
        Intent intent = new Intent(context, PaperlessSignatureActivity.class);
        intent.putExtra("trackingId", trackingId);
        startActivity(intent);
    }

    @OnClick
    void imageshare(){
        try{
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // Shares the saved PDF directly by its file path, and any exception, including one
            // from a null pdfFile, is only printed.
            Uri uri = Uri.fromFile(pdfFile);
            shareIntent.setType("application/pdf");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(shareIntent, "Share image using"));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paperless_loi_viewer);
        ButterKnife.bind(this);
        context = this;
        hostActivity = this;
        setSupportActionBar(toolbar);
        new AppUtils2().setupActionBarWithSoftInput(this, getString(R.string.letter_of_intent));

        // btn_submit becomes Accept and btn_next becomes Reject here, matching the handlers the
        // binding attaches.
        btnSubmit.setText(getString(R.string.accept));
        btnNext.setText(getString(R.string.reject));
        btnNext.setBackgroundColor(getResources().getColor(R.color.color_reject_text));

        // Runs before fetchLetterOfIntent, which writes the PDF to external storage.
        new AppUtils2().checkReadStoragePermission(context);

        Bundle i = getIntent().getExtras();
        if (i != null) {
            trackingId = i.getString("trackingId");
            candidateStatus = i.getString("candidatestatus");
            // Any status other than Pending, ignoring case, hides both buttons and leaves only
            // viewing and sharing. Without extras the buttons keep their layout visibility.
            if (candidateStatus.equalsIgnoreCase("Pending")) {
                btnSubmit.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.VISIBLE);
            } else {
                btnSubmit.setVisibility(View.GONE);
                btnNext.setVisibility(View.GONE);
            }
        }

        // Called even when no extras arrived, in which case trackingId is sent as null.
        fetchLetterOfIntent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Only the up arrow finishes the screen, yet every item is reported as handled.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }
}
