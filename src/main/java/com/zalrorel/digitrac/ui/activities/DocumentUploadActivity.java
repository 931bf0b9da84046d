/*
 * Lets the user pick a document type and upload a photo of it. onCreate requests the list of types
 * not yet uploaded. Replies arrive on the main thread in onEvent, which dispatches on the event
 * type: it fills the spinner, fills the viewable document list, or finishes after an upload.
 * Tapping upload with a real type selected toggles an action sheet; its camera and gallery buttons
 * send an image through UCrop, then through compression and base64 encoding into an upload
 * request. Leaving by back or by the up arrow always reopens PaperlessViewDocumentActivity.
 */
package com.zalrorel.digitrac.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.paperless.PaperlessViewDocumentActivity;
import com.zalrorel.digitrac.webservices.request.DocumentUploadRequest;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;

import org.greenrobot.eventbus.Subscribe;
import java.io.File;
import java.util.ArrayList;

import models.DocumentItem;
import models.DocumentType;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import events.EventMessage;
import listeners.DocumentClickListener;

import app.adapters.DocumentSpinnerAdapter;

import app.attendance.AttendanceTask;

import app.util3.AppState;
import app.util3.AppUtils;
import app.util3.AppUtils2;
import app.util.ImageCompressor;

import app.ui.ProgressBaseActivity;
public class DocumentUploadActivity extends ProgressBaseActivity implements DocumentClickListener {
    /**
     * The type chosen in the spinner. It is null until the first selection and holds the
     * placeholder text while row 0 is selected; clickUpload rejects both before it opens the
     * sheet.
     */
    String selectedDocName;
    Context context;
    /**
     * Raw list of DocumentType entries backing the spinner, with the placeholder at index 0
     * whenever the server sent any types; spinner positions index straight into it.
     */
    ArrayList documentTypes = new ArrayList();
    /**
     * Viewable documents, filled by parseDocuments and read by onDocumentClick through the clicked
     * position.
     */
    ArrayList<DocumentItem> documents;
    private Animation slideUpAnimation;
    private Animation slideDownAnimation;
    private String tag = AppUtils.getTag(this);
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinnerDocName)
    Spinner spinnerDoc;
    @BindView(R.id.innov_animLayout)
    LinearLayout layoutActionSheet;

    /**
     * The zero-length alpha with fill-after makes the action sheet invisible from the start
     * without changing its visibility flag. Both slide animations share one listener, which sets
     * the sheet's visibility.
     */
    private void initAnimations() {
        AppUtils.hideKeyboard(this);
        AlphaAnimation alpha = new AlphaAnimation(1F, 0F);
        alpha.setDuration(0);
        alpha.setFillAfter(true);
        layoutActionSheet.startAnimation(alpha);
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        slideUpAnimation.setAnimationListener(animationListener);
        slideDownAnimation.setAnimationListener(animationListener);
    }

    /**
     * Slide-up marks the sheet VISIBLE and slide-down marks it GONE, at both start and end, so the
     * flag changes as soon as either animation begins.
     */
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        public void onAnimationStart(Animation anim) {
            if (anim == slideUpAnimation) {
                layoutActionSheet.setVisibility(LinearLayout.VISIBLE);
            }
            if (anim == slideDownAnimation) {
                layoutActionSheet.setVisibility(LinearLayout.GONE);
            }
        }

        public void onAnimationEnd(Animation anim) {
            if (anim == slideUpAnimation) {
                layoutActionSheet.setVisibility(LinearLayout.VISIBLE);
            }
            if (anim == slideDownAnimation) {
                layoutActionSheet.setVisibility(LinearLayout.GONE);
            }
        }

        public void onAnimationRepeat(Animation anim) {
        }
    };

    @OnClick
    void clickUpload() {
        new AppUtils2();
        // The storage permission check runs on every tap, whether or not a document is selected.
        AppUtils2.checkWriteStoragePermission(context);
        // Example: right after the spinner loads, row 0 is selected, so selectedDocName is
        // "--Select Document--" and this branch shows the prompt instead of the sheet.
        if (selectedDocName == null || selectedDocName.equalsIgnoreCase("--Select Document--")) {
            AppUtils.showMessageDialog(context, "Please Select Document...", "S");
            return;
        } else {
            // Toggle the upload action sheet
            if (layoutActionSheet.getVisibility() == View.GONE) {
                // A GONE sheet is opened with slide-up; in any other state it is closed with
                // slide-down.
                layoutActionSheet.startAnimation(slideUpAnimation);
                layoutActionSheet.setVisibility(View.VISIBLE);
            } else {
                layoutActionSheet.startAnimation(slideDownAnimation);
                layoutActionSheet.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void onBackPressed() {
        // Back closes this screen and starts PaperlessViewDocumentActivity as a new activity,
        // rather than only returning to the screen below.
        super.onBackPressed();
        Intent intent = new Intent(this, PaperlessViewDocumentActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick
    public void onCamera() {
        // An open sheet is closed first; the slide-down listener marks it GONE.
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }
        // The camera writes the photo into a file of the app's, handed to it through the FileProvider
        photoFile = AppUtils.createImageFile(context);
        // The authority string must match the FileProvider authority declared for this app, or
        // getUriForFile throws IllegalArgumentException.
        cameraLauncher.launch(FileProvider.getUriForFile(context, "com.zalrorel.digitrac.fileprovider", photoFile));
    }

    // The photo taken or picked is cropped, then uploaded as the selected document type; the reply
    // comes back as ResponceDocumentUpload.
    File photoFile;
    /**
     * TakePicture reports only success, so the target file is kept in photoFile for the callback
     * to crop. The launchers are registered as field initializers because
     * registerForActivityResult must run before the activity is started.
     */
    ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(),
            taken -> { if (taken) crop(Uri.fromFile(photoFile)); });
    /**
     * GetContent yields null when the user backs out of the picker, and then nothing is cropped.
     */
    ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),
            uri -> { if (uri != null) crop(uri); });
    /**
     * Only a successful crop uploads. The file at UCrop's output Uri is compressed, base64-encoded
     * and sent with the selected type and a jpg extension under UPLOAD_CODE; a cancelled crop
     * leaves the screen as it is.
     */
    ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            DocumentUploadRequest request = new DocumentUploadRequest();
            request.setDocType(selectedDocName);
            request.setDocImage(AppUtils.fileToBase64(new ImageCompressor().compressImage(UCrop.getOutput(result.getData()).toString(), context), context));
            request.setImageExtn("jpg");
            AttendanceTask.createWithData(request).initialize(this, AttendanceTask.UPLOAD_CODE).execute();
        }
    });

    private void crop(Uri source) {
        // Each crop writes to a fresh file from createImageFile.
        cropLauncher.launch(UCrop.of(source, Uri.fromFile(AppUtils.createImageFile(context))).getIntent(context));
    }

    @OnClick
    public void onCancel() {
        // Cancel only closes the sheet; the selected type stays.
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_upload);
        ButterKnife.bind(this);
        // clickUpload, onCamera, crop and the launchers all use context, so it must be assigned
        // before any click can arrive.
        context = DocumentUploadActivity.this;
        setSupportActionBar(toolbar);
        new AppUtils2().setupActionBar(this, "Upload Documents");
        // Must run after bind, because it animates layoutActionSheet.
        initAnimations();
        documents = new ArrayList<DocumentItem>();
        AppState.isDocumentUpload = true;
        // The reply comes back through onEvent as ResponceUnuploadedDocList and fills the spinner.
        AttendanceTask.create().initialize(this, AttendanceTask.UNUPLOADED_DOC_LIST).execute();
    }

    @OnClick
    public void onGallery() {
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }
        // Any image type can be picked; the chosen Uri goes to crop.
        galleryLauncher.launch("image/*");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            Intent intent = new Intent(this, PaperlessViewDocumentActivity.class);
            startActivity(intent);
            finish();
        }

        // Returns true for every item, so no item falls through to default handling, and the up
        // arrow leads to PaperlessViewDocumentActivity just as back does.
        return true;
    }

    @Override
    public void onDocumentClick(View v, int pos, boolean isPdf) {
        // The dialog is built on every click but shown only for images; a PDF path opens in an
        // external viewer through ACTION_VIEW instead. pos indexes documents, so it must come from
        // a list built from that same array.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.diague_kyc);
        PhotoView ivKyc = (PhotoView) dialog.findViewById(R.id.iv_fullKyc);
        ImageView btnClose = (ImageView) dialog.findViewById(R.id.btn_close);
        if (isPdf) {
            String link = documents.get(pos).getFilePath();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            String fullImg = documents.get(pos).getFilePath();
            // Picasso loads the full URL, BASE_URL plus the server path, asynchronously into the
            // zoomable PhotoView.
            Picasso.get().load(fullImg).into(ivKyc);
            dialog.show();
        }
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        Bundle bundle = event.getBundle();
        // A null bundle is treated as a failed call and shows a retry prompt without touching any
        // list.
        if (bundle == null) {
            AppUtils.showMessageDialog(context, "Try Again...", "S");
            return;
        }
        // Every response type carries its body as a string under the key "Responce".
        String responce = bundle.getString("Responce").toString();
        switch (event.type) {
            case ResponceDocument:
                parseDocuments(responce);
                break;
            case ResponceDocumentUpload:
                Log.e(tag, "Upload Doc : " + responce);
                try {
                    // The Status text of the upload reply is shown, and then the activity returns
                    // to the document viewer. A reply that is not JSON or has no Status is only
                    // logged, and the screen stays open.
                    JSONObject jObj = new JSONObject(responce);
                    String status = jObj.getString("Status");
                    AppUtils.showMessageDialog(context, status, "S");
                    startActivity(new Intent(this, PaperlessViewDocumentActivity.class));
                    finish();

                } catch (Exception exp) {
                    exp.printStackTrace();
                }
                break;
            case ResponceUnuploadedDocList:
                loadDocumentSpinner(responce);
                break;
        }
    }

    /**
     * Each entry's relative FilePath is prefixed with BASE_URL, so FilePath "docs/a.jpg" becomes
     * BASE_URL followed by "docs/a.jpg". Parsing stops at the first bad entry and keeps the
     * entries already added.
     */
    private void parseDocuments(String responce) {
        try {
            JSONArray jArr = new JSONArray(responce);
            for (int i = 0; i < jArr.length(); i++) {
                DocumentItem item = new DocumentItem();
                item.setDocName(jArr.getJSONObject(i).getString("DocName"));
                item.setFilePath(app.util.ApiConstants.BASE_URL + jArr.getJSONObject(i).getString("FilePath"));
                documents.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects an object whose lstDocument array holds DocID and Doctype pairs. Entries are
     * appended to documentTypes, which is not cleared here, and the adapter is set even when
     * parsing fails partway, so it shows whatever was added.
     */
    private void loadDocumentSpinner(String responce) {
        spinnerDoc.setVisibility(View.VISIBLE);
        try {
            JSONObject jObj = new JSONObject(responce);
            JSONArray jArr = jObj.getJSONArray("lstDocument");
            // Example: two types from the server give three spinner rows with the placeholder
            // first, while an empty array gives an empty spinner and no placeholder.
            if (jArr.length() > 0) {
                // Placeholder entry shown first in the spinner
                DocumentType docType = new DocumentType();
                docType.setDocId(786);
                docType.setDocType("--Select Document--");
                documentTypes.add(docType);
            }
            for (int i = 0; i < jArr.length(); i++) {
                DocumentType docType = new DocumentType();
                docType.setDocId(jArr.getJSONObject(i).getInt("DocID"));
                docType.setDocType(jArr.getJSONObject(i).getString("Doctype"));
                documentTypes.add(docType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ArrayAdapter<DocumentType> documentListAdapter = new DocumentSpinnerAdapter(context, R.layout.spinner_item_document_list, documentTypes);
        documentListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerDoc.setAdapter(documentListAdapter);
        spinnerDoc.setPrompt("Select your favorite Planet!");
        // Selecting a row closes an open action sheet and records the row's type name; the id is
        // only logged.
        spinnerDoc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (layoutActionSheet.getVisibility() == View.VISIBLE) {
                    layoutActionSheet.startAnimation(slideDownAnimation);
                }
                // The selected position equals i here and indexes documentTypes, because the
                // adapter wraps that list.
                int pos = adapterView.getSelectedItemPosition();
                selectedDocName = ((DocumentType) documentTypes.get(pos)).getDocType();
                int docID = ((DocumentType) documentTypes.get(pos)).getDocId();
                Log.e(tag, "docName : " + selectedDocName + "docID : " + docID);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
