/*
 * Displays one compliance card (ESIC, ESIC medical or UAN) that the onboarding API returns as
 * Base64 PDF data, looked up by an associate ID held in preferences. onCreate reads the "Esic"
 * intent extra, and showCardByType picks one of three fetches once storage permission is
 * confirmed; onRequestPermissionsResult re-runs it if the permission arrives later. A successful
 * fetch stores the Base64 string under "Image" in the "APP_PREF" preferences. refreshCard then has
 * savePdfFromImage decode it into a cache file, and renderPdfFirstPage draws page one into
 * photoView. The share button calls openCardPdf, which decodes the stored string again and hands
 * the file to an external PDF viewer.
 */
package com.zalrorel.digitrac.kotlinmodule;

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

import androidx.appcompat.app.ActionBar;
import androidx.core.content.FileProvider;

import app.activity.AppUpdateActivity;
import app.permissions.Permissions;
import app.ui.binding.MedicalBinding;
import app.util3.AppUtils;
import app.util3.AppUtils2;

import api.ApiClient;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.request_response.ESICMedicalRequestModel;
import com.zalrorel.digitrac.webservice_api.request_response.ESICMedicalResponseModel;
import com.zalrorel.digitrac.webservice_api.response_api.EsicCardResponse;
import com.zalrorel.digitrac.webservice_api.response_api.UANCardResponse;
import com.zalrorel.digitrac.webservices.request.GetCandidateGNetAssociateId;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import logging.Logger;

import retrofit2.Call;
import retrofit2.Response;

import callback.ApiCallback;
import app.ui.ProgressBaseActivity;
public final class ComplianceViewActivity extends AppUpdateActivity {
    public Context appContext;
    public MedicalBinding binding;
    /**
     * Set by savePdfFromImage to the cache file; openCardPdf builds its own File for the same path
     * instead of reading this field.
     */
    private File pdfFile;
    /**
     * Holds the ARGB_8888 bitmap sized to the first PDF page; it is replaced on each render, and
     * getBitmap throws until the first render has run.
     */
    public Bitmap bitmap;
    private final String screenTag = AppUtils.getTag(this);
    /**
     * Card type taken from the intent extra; it must be set before showCardByType or
     * onRequestPermissionsResult call getViewName.
     */
    public String viewName;



    /**
     * Looks up the card by the "empID" preference; the loader shown here is hidden first in both
     * callbacks, so neither a failure nor an empty reply leaves it on screen.
     */
    private final void fetchEsicCard() {
        showProgress(getAppContext());
        GetCandidateGNetAssociateId request1 = new GetCandidateGNetAssociateId();
        request1.setGNETAssociateID(AppUtils.getStringPreference(getAppContext(), "empID"));
        ApiClient.getOnboardingApi().getEsicCard(request1).enqueue(new ApiCallback(){
            @Override
            public void onFailure(
                    Call call, Throwable t) {
                hideProgress();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                hideProgress();
                // Retrofit gives a null body for unsuccessful responses; here that only logs, and
                // the share button keeps its previous visibility.
                if (response.body() == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                // With no image the server's message is shown instead, and sharing is hidden
                // because there is no PDF to open.
                if (((EsicCardResponse) response.body()).getImageArr() == null) {
                    AppUtils.showMessageDialog(getAppContext(), ((EsicCardResponse) response.body()).getMessage(), "S");
                    getBinding().shareImage.setVisibility(View.INVISIBLE);
                } else {
                    getBinding().shareImage.setVisibility(View.VISIBLE);
                    // commit() writes synchronously before refreshCard reads the same "Image" key
                    // back, and the stored text must be Base64 because savePdfFromImage decodes
                    // it.
                    getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).edit().putString("Image", String.valueOf(((EsicCardResponse) response.body()).getImageArr())).commit();
                    refreshCard(ComplianceViewActivity.this);
                }

            }

        });

    }

    /**
     * Unlike the other two fetches, this one reads the "GnetAssociateID" preference rather than
     * "empID", and uses ProgressBaseActivity's loader.
     */
    private final void fetchEsicMedicalCard() {
        ProgressBaseActivity.showProgressDialog(this);
        // Kotlin default-argument constructor: all fields left at their defaults
        ESICMedicalRequestModel request = new ESICMedicalRequestModel();
        request.setGNETAssociateID(AppUtils.getStringPreference(getAppContext(), "GnetAssociateID"));
        ApiClient.getOnboardingApi().getEsicMedicalCard(request).enqueue(new ApiCallback(){
            @Override
            public void onFailure(
                    Call call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                ESICMedicalResponseModel body = (ESICMedicalResponseModel) response.body();
                // Unlike the other two fetches, a null body is handled like a missing image: the
                // dialog gets a null message and sharing is hidden.
                if (body == null || body.getImageArr() == null) {
                    AppUtils.showMessageDialog(getAppContext(), body != null ? body.getMessage() : null, "S");
                    getBinding().shareImage.setVisibility(View.INVISIBLE);
                } else {
                    getBinding().shareImage.setVisibility(View.VISIBLE);
                    getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).edit().putString("Image", String.valueOf(body.getImageArr())).commit();
                    refreshCard(ComplianceViewActivity.this);
                }

            }

        });

    }

    /**
     * Same flow as fetchEsicCard but calls getUanCard; showCardByType uses it for any card type
     * other than "Esic" and "ESICMedicals".
     */
    private final void fetchUanCard() {
        showProgress(getAppContext());
        GetCandidateGNetAssociateId request1 = new GetCandidateGNetAssociateId();
        request1.setGNETAssociateID(AppUtils.getStringPreference(getAppContext(), "empID"));
        ApiClient.getOnboardingApi().getUanCard(request1).enqueue(new ApiCallback(){
            @Override
            public void onFailure(
                    Call call, Throwable t) {
                hideProgress();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                hideProgress();
                if (response.body() == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                if (((UANCardResponse) response.body()).getImageArr() == null) {
                    AppUtils.showMessageDialog(getAppContext(), ((UANCardResponse) response.body()).getMessage(), "S");
                    getBinding().shareImage.setVisibility(View.INVISIBLE);
                } else {
                    getBinding().shareImage.setVisibility(View.VISIBLE);
                    getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).edit().putString("Image", String.valueOf(((UANCardResponse) response.body()).getImageArr())).commit();
                    refreshCard(ComplianceViewActivity.this);
                }

            }

        });

    }

    /**
     * Renders only page 0 into a bitmap with the page's reported width and height, then shows that
     * bitmap in photoView.
     */
    private final void renderPdfFirstPage(File pdfFile) {
        try {
            // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY.
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(pdfFile, 268435456);
            PdfRenderer mPdfRenderer = new PdfRenderer(descriptor);
            PdfRenderer.Page mCurrentPage = mPdfRenderer.openPage(0);
            Bitmap pageBitmap = Bitmap.createBitmap(mCurrentPage.getWidth(), mCurrentPage.getHeight(), Bitmap.Config.ARGB_8888);
            setBitmap(pageBitmap);
            // Null clip and transform draw the whole page to fill the bitmap; mode 1 is
            // PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY.
            mCurrentPage.render(getBitmap(), null, null, 1);
            getBinding().photoView.setImageBitmap(getBitmap());
            mCurrentPage.close();
            mPdfRenderer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches exact, case-sensitive strings: "Esic" selects the ESIC card, "ESICMedicals" the ESIC
     * medical card, and anything else, including "null" from an absent extra, the UAN card under
     * the generic medical-card title. Without storage permission it only requests it, and the
     * fetch is retried from onRequestPermissionsResult.
     */
    private final void showCardByType(String cardType) {
        if (Permissions.isContextStorageGranted(this)) {
            if (cardType.equals("Esic")) {
                new AppUtils2().setTitle(this, getString(R.string.esic_cards));
                fetchEsicCard();
            } else if (cardType.equals("ESICMedicals")) {
                new AppUtils2().setTitle(this, getString(R.string.esic_medical_card));
                fetchEsicMedicalCard();
            } else {
                new AppUtils2().setTitle(this, getString(R.string.medical_card));
                fetchUanCard();
            }
        } else {
            Permissions.requestMediaPermissions(this);
        }
    }

    /**
     * Static hook that the fetch callbacks use to rebuild the cached PDF and the preview from the
     * stored "Image" string.
     */
    public static final void refreshCard(ComplianceViewActivity activity) {
        activity.savePdfFromImage();
    }

    /**
     * Runs on a share-button tap and re-decodes the "Image" preference rather than reusing
     * pdfFile, so it reflects the latest stored fetch. A write failure is only logged, and the
     * viewer is still launched on whatever the file holds.
     */
    private final void openCardPdf() {
        try {
            String imageStr = getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).getString("Image", "");
            File cardFile = new File(getAppContext().getCacheDir(), "AcmeCards.pdf");
            // Flag 0 is Base64.DEFAULT.
            byte[]pdfAsBytes = Base64.decode(imageStr, 0);
            try {
                // append=false truncates the file, so a shorter card never keeps trailing bytes
                // from an earlier one.
                FileOutputStream os = new FileOutputStream(cardFile, false);
                os.write(pdfAsBytes);
                os.close();
            } catch (FileNotFoundException e) {
                Log.e("PDFCreator", "DocumentException:" + e);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (Build.VERSION.SDK_INT >= 24) {
                Uri uri = FileProvider.getUriForFile(getAppContext(), "com.zalrorel.digitrac",cardFile);
                Intent openFileIntent = new Intent("android.intent.action.VIEW");
                // 67108864 is FLAG_ACTIVITY_CLEAR_TOP and 268435456 is FLAG_ACTIVITY_NEW_TASK.
                openFileIntent.setFlags(67108864).addFlags(268435456).setDataAndType(uri, "application/pdf");
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the viewer read the content
                // URI.
                openFileIntent.addFlags(1);
                startActivity(openFileIntent);
                return;
            }
            // Below API 24 a plain file URI is passed straight to the viewer.
            Uri fileUri = Uri.fromFile(cardFile);
            Intent openIntent = new Intent("android.intent.action.VIEW");
            openIntent.setFlags(67108864).setDataAndType(fileUri, "application/pdf");
            startActivity(openIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Decodes the stored Base64 PDF into the cache file and shows its first page.
    private final void savePdfFromImage() {
        File file=null;
        try {
            String stringFile = getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).getString("Image", "");
            // pdfFile and the local variable point at the same cache file that openCardPdf also
            // writes.
            this.pdfFile = new File(getAppContext().getCacheDir(), "AcmeCards.pdf");
             file = pdfFile;
            // createNewFile does nothing when the file exists; the stream opened next truncates it
            // in either case.
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            if (stringFile != null) {
                byte[] bytes = stringFile.getBytes(Charsets.UTF_8);
                // The string is turned into UTF-8 bytes before decoding; Base64 text is ASCII, so
                // those bytes match its characters one for one.
                fileOutputStream.write(Base64.decode(bytes, 0));
            }
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Rendering still runs after an I/O error, against whatever the file then holds.
        this.pdfFile = file;
        renderPdfFirstPage(file);

    }

    /**
     * Kotlin lateinit-style accessor that throws UninitializedPropertyAccessException until
     * onCreate calls setAppContext; the trailing return null is never reached.
     */
    public final Context getAppContext() {
        Context context = this.appContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appContext");
        return null;
    }

    /**
     * Same lateinit pattern; it is valid only after onCreate inflates and stores the binding.
     */
    public final MedicalBinding getBinding() {
        MedicalBinding medicalBinding = this.binding;
        if (medicalBinding != null) {
            return medicalBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Throws until renderPdfFirstPage has stored a bitmap.
     */
    public final Bitmap getBitmap() {
        Bitmap current = this.bitmap;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bitmap");
        return null;
    }

    /**
     * Throws until onCreate stores the intent extra.
     */
    public final String getViewName() {
        String name = this.viewName;
        if (name != null) {
            return name;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewName");
        return null;
    }



    public final void setAppContext(Context context) {
        this.appContext = context;
    }

    public final void setBinding(MedicalBinding medicalBinding) {
        this.binding = medicalBinding;
    }

    public final void setBitmap(Bitmap value) {
        this.bitmap = value;
    }

    public final void setViewName(String name) {
        this.viewName = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MedicalBinding inflate = MedicalBinding.inflate(getLayoutInflater());
        setBinding(inflate);
        setContentView(getBinding().getRoot());
        // Must be set before showCardByType, because the fetches call getAppContext.
        setAppContext(this);
        setSupportActionBar(getBinding().toolbar);
      // Generic placeholder title; showCardByType replaces it for the ESIC types once permission
      // is granted.
      new AppUtils2().setTitle(this, getString(R.string.medical_card));
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because a toolbar was installed just above.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // String.valueOf turns an absent extra into the text "null", which showCardByType treats
        // as the UAN case.
        String stringExtra = String.valueOf(getIntent().getStringExtra("Esic"));
        setViewName(stringExtra);
        showCardByType(getViewName());
        getBinding().shareImage.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ComplianceViewActivity.onDownloadClick(ComplianceViewActivity.this, view);
            }
        });
    }

    private static final void onDownloadClick(ComplianceViewActivity activity, View view) {
        activity.openCardPdf();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 16908332 is android.R.id.home, the Up arrow enabled in onCreate; finish() closes the
        // screen, and the superclass still sees the event.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result re-checks storage access instead of reading grantResults, so the
        // card loads only if access is now granted; a denial leaves the screen empty.
        if (Permissions.isContextStorageGranted(this)) {
            showCardByType(getViewName());
        }
    }
}
