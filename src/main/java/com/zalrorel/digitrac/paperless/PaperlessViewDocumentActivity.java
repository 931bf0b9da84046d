/*
 * Lists a candidate's uploaded documents and lets the user upload a new one from the camera or the
 * gallery. On creation it sets up the list and an animated action sheet, then starts a list
 * request through AttendanceTask. Server replies arrive on the main thread in onEvent, which sends
 * them on to document-list parsing, document-type spinner filling, or an upload status dialog. An
 * image from either source is cropped with UCrop, and the crop result reaches uploadLauncher,
 * which sends it with the chosen document type. The fields documents, docTypes, selectedDocType,
 * cameraFile and croppedFile carry state between these callbacks.
 */
package com.zalrorel.digitrac.paperless;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.DocumentUploadActivity;
import com.zalrorel.digitrac.ui.adapters.DocumentAdapter;
import com.zalrorel.digitrac.webservices.request.DocumentUploadRequest;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import org.greenrobot.eventbus.Subscribe;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import listeners.DocumentClickListener;

import app.adapters.DocumentSpinnerAdapter;
import app.attendance.AttendanceTask;
import app.util3.AppState;
import app.util3.AppUtils;
import app.util.ImageCompressor;

import models.DocumentItem;
import models.DocumentType;

import events.EventMessage;
import id.zelory.compressor.Compressor;

import app.ui.ProgressBaseActivity;
/**
 * Acts as the DocumentClickListener for list rows; onCreate passes this activity to the adapter as
 * that listener.
 */
public class PaperlessViewDocumentActivity extends ProgressBaseActivity implements DocumentClickListener {

    private String logTag = AppUtils.getTag(this);
    @BindView(R.id.spinnerDocName) Spinner spinnerDoc;
    @BindView(R.id.txtDocName) TextView tvDocUpload;
    @BindView(R.id.btn_next) Button btnNext;
    @BindView(R.id.rc_documnet) RecyclerView rcDoc;
    @BindView(R.id.txtHeading) TextView tvHeading;
    @BindView(R.id.btn_submit) Button btnSubmit;
    @BindView(R.id.innov_animLayout) LinearLayout layoutActionSheet;
    /**
     * Files used by the camera path: cameraFile receives the full-size capture and croppedFile is
     * the UCrop destination for that capture.
     */
    File cameraFile, croppedFile;
    @BindView(R.id.ivUploadDoc) ImageView imgUploadDoc;
    @BindView(R.id.ivUploadDocList) ImageView imgDocList;
    /**
     * Holds the last cropped image Uri returned by UCrop; it is read only in uploadLauncher to
     * build the upload.
     */
    Uri imageUri;

    DocumentAdapter docAdapter;
    /**
     * Raw lists: documents holds the DocumentItem rows shown by docAdapter and stays null until
     * onCreate creates it. docTypes holds DocumentType entries for the spinner and is filled in
     * populateDocTypes. Entries are cast back to their types when read.
     */
    ArrayList documents, docTypes = new ArrayList();
    /**
     * Document type picked in the spinner and sent with each upload; it stays null until a spinner
     * item is selected.
     */
    String selectedDocType;

    /**
     * Bound to the left navigation button and only goes back.
     */
    @OnClick void clickBtnLeft(){
        AppUtils.logClickEvent("click on BtnLeft");
        onBackPressed();
    }

    /**
     * Bound to ivUploadDoc and toggles the camera/gallery action sheet. GONE counts as closed, so
     * after setupAnimations the first tap slides the sheet up.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick void clickUpload(){
        AppUtils.logClickEvent("click on Upload");
        if(layoutActionSheet.getVisibility() == View.GONE){
            layoutActionSheet.startAnimation(slideUpAnimation);
            layoutActionSheet.setVisibility(View.VISIBLE);
        }else {
            layoutActionSheet.startAnimation(slideDownAnimation);
            layoutActionSheet.setVisibility(View.GONE);
        }
    }

    /**
     * Bound to ivUploadDocList. DocumentUploadActivity opens only when the camera and both storage
     * permissions are all granted, and a dialog appears if any of them is permanently denied. A
     * partial grant with no permanent denial does nothing.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick void clickGetDocList(){
        AppUtils.logClickEvent("click on GetDocList");
        Dexter.withActivity(this).withPermissions(Manifest.permission.CAMERA
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if(report.areAllPermissionsGranted()){
                    startActivity(new Intent(PaperlessViewDocumentActivity.this, DocumentUploadActivity.class));
                }
                if(report.isAnyPermissionPermanentlyDenied()){
                    AppUtils.showMessageDialog(context, getString(R.string.permission_is_required), "S");
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Goes straight on to the system prompt without showing any rationale of its own.
                token.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * Right navigation opens the bank-details screen.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick void clickRightNext(){
        AppUtils.logClickEvent("click on RightNext");
        startActivity(new Intent(PaperlessViewDocumentActivity.this, PaperlessViewBankDetails.class));
    }

    /**
     * Bound to btn_submit, which onCreate labels as done, and closes the screen through
     * onBackPressed.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick void clickBtnNext(){
        AppUtils.logClickEvent("click on BtnNext");
        onBackPressed();
    }
    /**
     * Set to this activity in onCreate; the launcher callbacks and dialogs use it, and they run
     * only after that assignment.
     */
    Context context;

    private Animation slideUpAnimation, slideDownAnimation;

    /**
     * Both slide animations share this listener. It sets the sheet VISIBLE at the start and end of
     * a slide-up and GONE at the start and end of a slide-down. Because of that, onCamera,
     * onGallery and onCancel can start the slide-down without setting visibility themselves.
     */
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            if(animation == slideUpAnimation) {
                layoutActionSheet.setVisibility(View.VISIBLE);
            }
            if(animation == slideDownAnimation) {
                layoutActionSheet.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if(animation == slideUpAnimation) {
                layoutActionSheet.setVisibility(View.VISIBLE);
            }
            if(animation == slideDownAnimation) {
                layoutActionSheet.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Closes the sheet if it is open before launching the camera, so the sheet is hidden when the
     * user comes back.
     */
    @OnClick public void onCamera() {
        AppUtils.logClickEvent("click on Camera");
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }
        launchCamera();
    }

    /**
     * Works like onCamera but opens the system content picker for images.
     */
    @OnClick public void onGallery() {
        AppUtils.logClickEvent("click on Gallery");
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }
        openGallery();
    }

    /**
     * Only closes the sheet, and does nothing when the sheet is already hidden.
     */
    @OnClick public void onCancel() {
        AppUtils.logClickEvent("click on Cancel");
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }
    }

    /**
     * Must run after ButterKnife.bind because it animates layoutActionSheet. It also loads the
     * slide animations that clickUpload and the action handlers start later.
     */
    private void setupAnimations() {
        AppUtils.hideKeyboard(this);

        //hide overlayed background layout
        Animation animationHide = new AlphaAnimation(1, 0);
        // A zero-length fade to alpha 0 with fillAfter makes the sheet transparent at start
        // without changing its visibility flag.
        animationHide.setDuration(0);
        animationHide.setFillAfter(true);
        layoutActionSheet.startAnimation(animationHide);

        //actual animations
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        slideUpAnimation.setAnimationListener(animationListener);
        slideDownAnimation.setAnimationListener(animationListener);
    }

    /**
     * The capture file is created before launching so the result callback finds it in cameraFile.
     * The authority string must match a FileProvider the app declares, or getUriForFile throws.
     */
    private void launchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraFile = AppUtils.createImageFile(context);
        Uri cameraOutput = FileProvider.getUriForFile(context, "com.zalrorel.digitrac", cameraFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutput);
        cameraLauncher.launch(intent);
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, which the
     * Activity Result API requires; galleryLauncher and uploadLauncher follow the same rule.
     */
    ActivityResultLauncher cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any result other than RESULT_OK, such as the user backing out of the camera,
                    // changes nothing.
                    if (result.getResultCode() == RESULT_OK) {
                        if(cameraFile != null){
                            croppedFile = AppUtils.createImageFile(context);
                            // Compress the captured image
                            File compressedImageFile = null;
                            try {
                                // Shrinks the capture before cropping, at quality 30 and capped at
                                // 300 pixels wide and 700 high.
                                compressedImageFile = new Compressor(context)
                                        .setQuality(30)
                                        .setMaxWidth(300)
                                        .setMaxHeight(700)
                                        .compressToFile(cameraFile);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // When compression fails the crop step is skipped, so nothing is
                                // uploaded for this capture.
                                return;
                            }
                            // Use the compressed image file URI
                            Uri originalUri = Uri.fromFile(compressedImageFile);
                            // Use croppedFile here
                            Uri destinationUri = Uri.fromFile(croppedFile);
                            // UCrop writes the crop into croppedFile and returns its result
                            // through uploadLauncher.
                            Intent intent = UCrop.of(originalUri, destinationUri).getIntent(context);
                            uploadLauncher.launch(intent);
                        }
                    }
                }
            });

    /**
     * Asks for any image MIME type; the chosen Uri comes back to galleryLauncher.
     */
    private void openGallery() { galleryLauncher.launch("image/*"); }
    ActivityResultLauncher galleryLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),
            uri -> {
                // A null Uri means the picker closed without a choice.
                if (uri == null) {
                    return;
                }
                // Gallery crops always go to the same fixed name in the cache directory, so each
                // new crop overwrites the last one.
                Uri destinationUri = Uri.fromFile(new File(context.getCacheDir(), "destinationFileName"));
                Intent intent = UCrop.of(uri, destinationUri).getIntent(context);
                this.uploadLauncher.launch(intent);
            });
    /**
     * Final step of both the camera and gallery paths: it turns the cropped image into a base64
     * upload request and sends it.
     */
    ActivityResultLauncher uploadLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        // UCrop.getOutput reads the destination Uri that the crop screen put into
                        // the result intent.
                        Uri resultUri = UCrop.getOutput(data);
                        // Use the cropped image file here
                        imageUri = resultUri;
                        DocumentUploadRequest uploadRequest = new DocumentUploadRequest();
                        uploadRequest.setDocType(selectedDocType);
                        // The cropped image is compressed again by ImageCompressor from its Uri
                        // string and then base64-encoded into the request.
                        uploadRequest.setDocImage(AppUtils.fileToBase64(new ImageCompressor().compressImage(imageUri.toString(), context), context));
                        // The flag is raised before each AttendanceTask run, as onCreate also
                        // does.
                        AppState.refreshRequired = true;
                        // Runs asynchronously; the ResponceDocumentUpload case in onEvent shows
                        // the Status field of an upload reply.
                        AttendanceTask.createWithData(uploadRequest).initialize(PaperlessViewDocumentActivity.this, AttendanceTask.UPLOAD_CODE).execute();
                    }
                }
            });
    /**
     * Views are bound before anything touches them. documents is created before the adapter so
     * that the adapter and parseDocumentList work on the same list instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paperless_view_document);
        ButterKnife.bind(this);
        context = this;
        btnNext.setVisibility(View.GONE);
        tvHeading.setText(R.string.uploaded_document);
        AppUtils.configureWindow(this);
        btnSubmit.setText(R.string.done);
        AppUtils.configureWindow(this);
        setupAnimations();
        documents = new ArrayList();
        // The adapter is given the documents list that parseDocumentList later fills and then
        // signals through notifyDataSetChanged.
        docAdapter = new DocumentAdapter(context, documents, this);
        LinearLayoutManager linearLayoutManagerDocumentList = new LinearLayoutManager(context);
        rcDoc.addItemDecoration(
                new DividerItemDecoration(rcDoc.getContext(), DividerItemDecoration.HORIZONTAL));
        rcDoc.setLayoutManager(linearLayoutManagerDocumentList);
        rcDoc.setItemAnimator(new DefaultItemAnimator());
        rcDoc.setAdapter(docAdapter);
        AppState.refreshRequired = true;
        // Starts the document list request; its reply is handled in onEvent.
        AttendanceTask.create().initialize(this, AttendanceTask.LIST_CODE).execute();
    }

    /**
     * Expects a JSON array. If the first object's Status is "Error" in any case, a no-record
     * dialog is shown; otherwise every object becomes a DocumentItem added to documents. For
     * [{"DocName":"A","FilePath":"x.pdf","Picture":"p"}] the row's path becomes BASE_URL followed
     * by x.pdf. An empty array or a missing key throws JSONException, which is only printed. Rows
     * added before that point stay in the list, but the adapter is not notified of them.
     */
    private void parseDocumentList(String responce) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(responce);
            if (jsonArray.getJSONObject(0).getString("Status").equalsIgnoreCase("Error")) {
                AppUtils.showMessageDialog(context, getString(R.string.no_Record_Found), "s");
            } else {
                // Appends without clearing, so a second reply adds its rows after the existing
                // ones.
                for (int i = 0; i < jsonArray.length(); i++) {
                    DocumentItem docItem = new DocumentItem();
                    docItem.setDocName(jsonArray.getJSONObject(i).getString("DocName"));
                    docItem.setFilePath(app.util.ApiConstants.BASE_URL+ jsonArray.getJSONObject(i).getString("FilePath"));
                    docItem.setPicture(jsonArray.getJSONObject(i).getString("Picture"));
                    documents.add(docItem);
                }
                docAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Expects an object whose lstDocument array holds DocID and Doctype, and adds each entry to
     * docTypes. The spinner is hidden and tvDocUpload shown before parsing starts. The spinner
     * adapter is set even after a JSONException, so it shows whatever entries were parsed before
     * the error.
     */
    private void populateDocTypes(String responce) {
        spinnerDoc.setVisibility(View.GONE);
        tvDocUpload.setVisibility(View.VISIBLE);
        try{
            JSONObject jsonObject = new JSONObject(responce);
            JSONArray jsonArray = jsonObject.getJSONArray("lstDocument");

            for (int i = 0; i < jsonArray.length(); i++) {
                DocumentType documentType = new DocumentType();
                documentType.setDocId(jsonArray.getJSONObject(i).getInt("DocID"));
                documentType.setDocType(jsonArray.getJSONObject(i).getString("Doctype"));
                docTypes.add(documentType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DocumentSpinnerAdapter docSpAd = new DocumentSpinnerAdapter(context, R.layout.spinner_item_document_list, docTypes);
        docSpAd.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerDoc.setAdapter(docSpAd);
        spinnerDoc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,int arg2, long arg3) {

                // The position comes from the spinner rather than arg2; it indexes docTypes
                // because the adapter was built from that list in the same order.
                int position =arg0.getSelectedItemPosition();
                selectedDocType = ((DocumentType)docTypes.get(position)).getDocType();
                int codeofficial = ((DocumentType)docTypes.get(position)).getDocId();
                // Choosing a type swaps the upload icons: ivUploadDocList is shown and ivUploadDoc
                // is hidden.
                imgDocList.setVisibility(View.VISIBLE);
                imgUploadDoc.setVisibility(View.GONE);
                Log.e(logTag, "docName : "+selectedDocType+ "docID : " + codeofficial);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // Another interface callback
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * PDF rows open their FilePath URL with whatever app handles ACTION_VIEW. Other rows decode
     * the base64 Picture into a zoomable full-screen dialog. The dialog is inflated in both cases
     * but shown only for images, and position must be a valid index into documents.
     */
    @Override
    public void onDocumentClick(View convertView, int position, boolean pdf) {
        AppUtils.logClickEvent("click on Document");
        final Dialog settingsDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        settingsDialog.setContentView(R.layout.diague_kyc);
        PhotoView fullKYC = (PhotoView) settingsDialog.findViewById(R.id.iv_fullKyc);
        ImageView btnClose = (ImageView) settingsDialog.findViewById(R.id.btn_close);
        if(pdf){
            String docType = ((DocumentItem) documents.get(position)).getFilePath();
            Intent intent_pdf = new Intent(Intent.ACTION_VIEW, Uri.parse(docType));
            intent_pdf.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent_pdf);
        }else {
            String docPicture = ((DocumentItem) documents.get(position)).getPicture();
            fullKYC.setImageBitmap(AppUtils.decodeBase64Bitmap(docPicture));
            settingsDialog.show();
        }
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("click on Close");
                settingsDialog.dismiss();
            }
        });
    }

    /**
     * Finishes on the toolbar home item and returns true for every item, so no item falls through
     * to default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;

    }

    /**
     * Runs on the main thread (ThreadMode.MAIN), so the handlers can update views directly. A null
     * bundle shows a retry dialog. Otherwise the Responce string is routed by event.type, and any
     * type not listed here is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        String message ;
        BaseBundle bundle = event.getBundle();
        if (bundle == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
            return;
        }
        String responce = bundle.getString("Responce").toString();
        switch (event.type) {
            case ResponceDocumentUpload:
                Log.e(logTag, "Upload Doc : "+responce);
                try {
                    // The upload reply's Status string is shown as it is; if parsing fails, the
                    // error is printed and nothing is shown.
                    JSONObject jsonObject =new JSONObject(responce);
                    message=jsonObject.getString("Status");
                    AppUtils.showMessageDialog(context, message, "S");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case ResponceDocument:
                parseDocumentList(responce);
                break;
            case ResponceUnuploadedDocList:
                populateDocTypes(responce);
                break;
        }

    }
}
