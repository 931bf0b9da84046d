/*
 * Fetches a letter of intent as a Base64 PDF, shows its first page, and lets a candidate accept or
 * reject it. onCreate reads the tracking id and candidate status from the launching intent, shows
 * the accept and reject buttons only while the status is "Pending", then calls fetchLoi. On
 * success fetchLoi writes the decoded PDF to Loi.pdf in the cache directory and renders page one
 * into the photo view. It also keeps the Base64 text so the share icon can rewrite the same file
 * and open it in an external PDF app. Reject posts "false" through submitLoiStatus, while accept
 * opens PaperlessSignatureActivity with the same tracking id.
 */
package com.zalrorel.digitrac.paperless;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.request_api.LoiAcceptedRequest;
import com.zalrorel.digitrac.webservice_api.response_api.LoiAcceptedResponse;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingLOIResponse;

import org.greenrobot.eventbus.Subscribe;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util3.AppUtils;
import app.util3.AppUtils2;
import app.util.AlertHelper;

import network.ApiService;
import network.RetrofitClient2;

import events.EventMessage;
import app.ui.ProgressBaseActivity;
public class PaperlessLOIViewerActivity extends ProgressBaseActivity {
    private String logTag = AppUtils.getTag(this);
    /**
     * appContext and hostActivity both point at this activity from onCreate on, and they stay null
     * before that. The network callbacks, alerts and the share intent all go through them.
     */
    Context appContext;
    Activity hostActivity;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_payslip)
    PhotoView imageView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * loiTrackingId comes from the "trackingId" extra and is sent with the fetch, with the
     * accept/reject post and to the signature screen. candidateStatus comes from "candidatestatus"
     * and only decides whether the buttons show.
     */
    String loiTrackingId, candidateStatus;
    @BindView(R.id.shareimage)
    ImageView imgshare;
    /**
     * Set from writeLoiToCache after each successful fetch, and then passed straight to
     * renderLoiPdf.
     */
    File loiFile;
    /**
     * Raw Base64 text from the last successful fetch. It stays null until a fetch succeeds, and
     * imageshare decodes it again.
     */
    String loiImageBase64;
    /**
     * Bitmap holding page one, sized one pixel per PDF point.
     */
    Bitmap loiBitmap;
    /**
     * Posts LOITrackingId and the stored Innov_ID as a JSON object. The progress dialog shown here
     * is dismissed in both callbacks.
     */
    private void fetchLoi() {
        ApiService api = RetrofitClient2.getClient().create(ApiService.class);
        JsonObject empObject = new JsonObject();
        ProgressBaseActivity.showProgressDialog(appContext);
        // A failure while adding properties only prints a stack trace, and the request is still
        // sent with whatever properties were added.
        try {
            empObject.addProperty("LOITrackingId", loiTrackingId);
            empObject.addProperty("InnovId", AppUtils.getStringPreference(appContext, "Innov_ID"));
        }catch (Exception e){
            e.printStackTrace();
        }
        api.getPaperlessLoi(empObject).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Dismissing first means every exit below, including the null-body return, closes
                // the dialog.
                ProgressBaseActivity.dismissSharedProgressDialog();
                Log.e(logTag, "Responce : " + response.body());
                PaperlessOnboardingLOIResponse form = (PaperlessOnboardingLOIResponse) response.body();
                // Retrofit leaves the body null for a non-2xx reply or an empty body, and both
                // cases show the generic error.
                if (form == null) {
                    AlertHelper.Companion.showMessage(appContext, getString(R.string.something_went_wrong_please_try_later));
                    return;
                }
                // The status comparison ignores case, so "SUCCESS" also passes. Any other status
                // shows the server's message instead.
                if (form.getStatus().equalsIgnoreCase("Success")) {
                    loiImageBase64 = form.getLOIImage();
                    // The file must be written before rendering, because renderLoiPdf reads the
                    // PDF back from disk rather than from memory.
                    loiFile = writeLoiToCache(form.getLOIImage().toString());
                    renderLoiPdf(loiFile);
                } else {
                    AlertHelper.Companion.showMessage(appContext, form.getMessage().toString());
                }
            }
            @Override
            public void onFailure(Call call, Throwable th) {
                // Covers network errors and failures to convert the response, with the same
                // generic message as a null body.
                ProgressBaseActivity.dismissSharedProgressDialog();
                AlertHelper.Companion.showMessage(appContext, getString(R.string.something_went_wrong_please_try_later));
            }
        });
    }
    // Renders the first page of the PDF into the photo view.
    private void renderLoiPdf(File file) {
        // Opens the file read-only and hands the descriptor to PdfRenderer, which takes over
        // reading it.
        try {
            ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(
                    file, ParcelFileDescriptor.MODE_READ_ONLY
            );
            PdfRenderer renderer = new PdfRenderer(fileDescriptor);
            // Only page 0 is opened, so any further pages of the letter are never displayed.
            PdfRenderer.Page page = renderer.openPage(0);
            int width = page.getWidth();
            int height = page.getHeight();
            // The size is the page size in points at one pixel each. An A4 page of 595 x 842
            // points gives a 595 x 842 ARGB_8888 bitmap of 595*842*4 = 2,003,960 bytes.
            loiBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Null clip and null transform draw the whole page scaled to fill the bitmap.
            page.render(loiBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            imageView.setImageBitmap(loiBitmap);
            // The page is closed before the renderer, which is the order PdfRenderer requires.
            page.close();
            renderer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    // Decodes the Base64 document and stores it as a PDF in the cache directory.
    private File writeLoiToCache(String loiString) {
        File file = null;
        try {
            // The leading slash still places the file directly in the cache directory. This is the
            // same path imageshare writes, and each fetch overwrites it.
            file = new File(appContext.getCacheDir(),  "/Loi.pdf");
            // createNewFile just returns false when the file already exists. The FileOutputStream
            // below truncates it either way.
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            // Decodes the whole string into the raw PDF bytes that are written unchanged.
            byte[] b = Base64.decode(loiString.getBytes(), Base64.DEFAULT);
            fos.write(b);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The File object is built before any write, so it is returned even if writing failed part
        // way.
        return file;
    }
    /**
     * Sends result as IsAccepted together with the tracking id, the Innov_ID and an empty
     * signature field. Only a "Success" status shows the server's message, and any other status
     * shows nothing.
     */
    private void submitLoiStatus(String result) {
        ApiService api = RetrofitClient2.getClient().create(ApiService.class);
        ProgressBaseActivity.showProgressDialog(appContext);
        LoiAcceptedRequest request = new LoiAcceptedRequest();
        request.setInnovID(AppUtils.getStringPreference(appContext, "Innov_ID"));
        request.setIsAccepted(result);
        request.setLOITrackingID(loiTrackingId);
        request.setSignatureDocImageArr("");
        api.submitLoiAcceptance(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                Log.e(logTag, "Responce : " + response.body());
                LoiAcceptedResponse form = (LoiAcceptedResponse) response.body();
                if (form == null) {
                    AlertHelper.Companion.showMessage(appContext, getString(R.string.something_went_wrong_please_try_later));
                    return;
                }
                if (form.getStatus().equalsIgnoreCase("Success")) {
                    AlertHelper.Companion.showMessage(appContext, form.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, Throwable th) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                AlertHelper.Companion.showMessage(appContext, getString(R.string.something_went_wrong_please_try_later));
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paperless_loi_viewer);
        // Binding has to run before the toolbar or buttons are touched below, because those fields
        // are null until then.
        ButterKnife.bind(this);
        appContext = this;
        hostActivity = this;
        setSupportActionBar(toolbar);
        AppUtils2 au2 = new AppUtils2();
        au2.setupActionBarWithSoftInput(this, getString(R.string.letter_of_intent));
        // The layout's submit and next buttons are relabelled as accept and reject, and the reject
        // button gets its own colour.
        btnSubmit.setText(R.string.accept);
        btnNext.setText(R.string.reject);
        btnNext.setBackgroundColor(getResources().getColor(R.color.color_reject_text));
        AppUtils2 au1=new AppUtils2();
        au2.checkReadStoragePermission(appContext);
        Bundle b = getIntent().getExtras();
        // Without extras the tracking id stays null, the buttons keep their layout visibility, and
        // fetchLoi still runs.
        if (b != null) {
            loiTrackingId = b.getString("trackingId");
            candidateStatus = b.getString("candidatestatus");
            // Any case of "Pending" shows both buttons. Every other status hides them, leaving the
            // letter read-only.
            if (candidateStatus.equalsIgnoreCase("Pending")) {
                btnSubmit.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.VISIBLE);
            } else {
                btnSubmit.setVisibility(View.GONE);
                btnNext.setVisibility(View.GONE);
            }
        }
        fetchLoi();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True is returned for every item, so items other than home are consumed with no action.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // Only events without a bundle show the retry dialog, and events carrying a bundle are
        // ignored.
        if (event.getBundle() == null) {
            AppUtils.showMessageDialog(appContext, getString(R.string.try_Again), "S");
        }
    }
    @OnClick(R.id.btn_next)
    void clickBtnRejext() {
        // Rejecting posts straight away, whereas accepting goes through the signature screen
        // instead of submitLoiStatus.
        submitLoiStatus("false");
    }
    @OnClick(R.id.btn_submit)
    void clickBtnSubmit() {
        Intent intent = new Intent(appContext, PaperlessSignatureActivity.class);
        intent.putExtra("trackingId", loiTrackingId);
        startActivity(intent);
    }
    @OnClick(R.id.shareimage)
    void imageshare(){
        try {
            File file = new File(appContext.getCacheDir(), "Loi.pdf");
            byte[] decodedString = Base64.decode(loiImageBase64, Base64.DEFAULT);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file, false);
                fileOutputStream.write(decodedString);
                fileOutputStream.close();
            } catch (FileNotFoundException e) {
                Log.e("PDFCreator", "DocumentException:" + e);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkURI = FileProvider.getUriForFile(hostActivity, "com.zalrorel.digitrac", file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(apkURI, "application/pdf");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                hostActivity.startActivity(intent);
            } else {
                // Below Android N the plain file URI is used, without the NEW_TASK flag or a read
                // grant.
                Uri apkURI = Uri.fromFile(file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setDataAndType(apkURI, "application/pdf");
                hostActivity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
