/*
 * Lets the user pick a document type that has not been uploaded yet, capture or choose an image
 * for it, crop and compress it, and send it to the server. onCreate requests the pending-document
 * list; the reply comes back through onEvent and fills the spinner, and the spinner's listener
 * records the chosen id and name. clickUpload checks that choice and slides an action sheet in or
 * out. Camera and Gallery start activity-result launchers that feed cropLauncher, which builds the
 * upload request. The upload reply refreshes the list and opens a follow-up dialog, so every
 * network result goes through onEvent.
 */
package com.zalrorel.digitrac.paperless;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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

import app.ui.ProgressBaseActivity;

import app.util.ApiConstants;
import app.util3.AppUtils;
import app.util.ImageCompressor;
import app.util3.AppUtils2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.dialogs.AddMore_dialog;
import com.zalrorel.digitrac.webservices.request.DocumentUploadRequest;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import models.DocumentItem;
import models.DocumentType;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import events.EventMessage;
import listeners.DialogDismissListener;
import listeners.DocumentClickListener;

import app.adapters.DocumentSpinnerAdapter;

import app.attendance.AttendanceTask;

/**
 * This class is used to display the document upload form
 */
public class PaperlessDocumentUploadActivity extends ProgressBaseActivity implements DocumentClickListener, DialogDismissListener {
    private String logTag =  AppUtils.getTag(this);
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.spinnerDoc)
    Spinner spinnerDoc;
    @BindView(R.id.tvHeading)
    TextView tvHeading;
    /**
     * Backs the document spinner, so a spinner position is also an index into this list. Whenever
     * it is not empty, index 0 is the select_document prompt entry.
     */
    ArrayList<DocumentType> documentTypeList = new ArrayList<>();
    Context context;
    /**
     * Set only by the spinner listener, and cleared to null when the server reports no pending
     * documents. clickUpload and cropLauncher read these values when checking the choice and
     * building the upload request.
     */
    String selectedDocName;
    String selectedDocId;
    @BindView(R.id.layoutActionSheet)
    LinearLayout layoutActionSheet;
    DocumentUploadRequest documentUploadRequest;
    boolean permissionGranted;
    AddMore_dialog addMoreDialog;
    Activity activity;
    DialogDismissListener itemClickListener;
    private Animation slideUpAnimation;
    private Animation slideDownAnimation;
    /**
     * Holds DocumentItem objects added by parseDocuments. onDocumentClick casts its entries back
     * and indexes them by adapter position.
     */
    ArrayList documentList;
    Uri selectedUri;
    String imageExtension;
    private Uri pendingPhotoUri;
    /**
     * Serves as the crop destination in the camera flow. takePictureLauncher sets it just before
     * launching the cropper.
     */
    File imageFile;
    // Variable to store the path of the captured image
    String imagePath;
    /**
     * Content URI the camera writes to. It is kept in a field because the TakePicture result
     * reports only success, not the location.
     */
    Uri photoUri;


    /**
     * Uses a zero-length fade with fill-after so the sheet is drawn fully transparent at start-up
     * without changing its visibility flag. Both slide animations share one listener that keeps
     * the visibility flag in line with the direction of travel.
     */
    private void setupActionSheetAnimations() {
        AppUtils.setupScreen(this);
        Animation a = new AlphaAnimation(1.00f, 0.00f);
        a.setDuration(0);
        a.setFillAfter(true);
        layoutActionSheet.startAnimation(a);
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        slideUpAnimation.setAnimationListener(animationListener);
        slideDownAnimation.setAnimationListener(animationListener);
    }

    /**
     * Visibility is set when an animation starts and again when it ends. This way, the moment a
     * slide begins, the GONE/VISIBLE checks in clickUpload, onCamera, onGallery and onCancel
     * already see the new state.
     */
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            if (animation == slideUpAnimation) {
                layoutActionSheet.setVisibility(View.VISIBLE);
            }
            if (animation == slideDownAnimation) {
                layoutActionSheet.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (animation == slideUpAnimation) {
                layoutActionSheet.setVisibility(View.VISIBLE);
            }
            if (animation == slideDownAnimation) {
                layoutActionSheet.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    ActivityResultLauncher cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Log.e("result", "result-> " + result.toString());
                    Log.e("result", "File uri -> " + pendingPhotoUri);
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (pendingPhotoUri != null) {
                            imageExtension = "jpg";
                            cropLauncher.launch(UCrop.of(pendingPhotoUri, Uri.fromFile((imageFile)))
                                    .getIntent(context));
                        }
                    }
                }
            });

    /**
     * Launches the cropper for an image picked from the gallery
     *
     */
    ActivityResultLauncher galleryLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),
            new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri uri) {
                    if (uri == null) {
                        return;
                    }
                    // The extension comes from the picked content itself rather than being fixed,
                    // so a PNG and a JPEG pick send different imageExtn values.
                    imageExtension = AppUtils2.getFileExtension(context, uri);
                    // Every gallery crop writes to the same file name in the app cache, so each
                    // pick overwrites the previous cropped output.
                    cropLauncher.launch(UCrop.of(uri, Uri.fromFile((new File(context.getCacheDir(), "destinationFileName"))))
                            .getIntent(context));
                }
            });
    /**
     * Runs only when the crop succeeded, and is the single place where an upload request is built
     * for both the camera and the gallery paths.
     */
    ActivityResultLauncher cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Uri resultUri = UCrop.getOutput(result.getData());
                        selectedUri = resultUri;
                        // A fresh request is built on each crop, taking the document id and name
                        // from the spinner choice current at that moment. If the user changes the
                        // spinner mid-flow, the image is filed under the new choice.
                        documentUploadRequest = new DocumentUploadRequest();
                        documentUploadRequest.setDocId(selectedDocId);
                        documentUploadRequest.setDocType(selectedDocName);
                        // The cropped image is compressed first and then read back as Base64, so
                        // the request carries the compressed bytes inline rather than a file
                        // reference.
                        ImageCompressor compressor = new ImageCompressor();
                        String compressedPath = compressor.compressImage(resultUri.toString(),context);
                        String imageBase64 = AppUtils.fileToBase64(compressedPath,context);
                        documentUploadRequest.setDocImage(imageBase64);
                        documentUploadRequest.setImageExtn(imageExtension);
                        // Raises the shared progress flag before the task starts. The reply
                        // arrives in onEvent as ResponceDocumentUpload.
                        app.util3.AppState.showProgress = true;
                        AttendanceTask.createWithData(documentUploadRequest).initialize(PaperlessDocumentUploadActivity.this, AttendanceTask.UPLOAD_CODE).execute();
                    }
                }
            });

    ActivityResultLauncher takePictureLauncher =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean success) {
                    // On a failed or cancelled capture nothing is cropped, and selectedUri keeps
                    // its earlier value.
                    if (success) {
                        selectedUri = photoUri;
                        // The camera path sends ".jpg" with a leading dot, while the gallery path
                        // sends whatever AppUtils2 returns.
                        imageExtension = ".jpg";
                        try {
                            // A second new temp file becomes the crop output, so the raw capture
                            // at photoUri is left unchanged.
                            imageFile = createImageFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        cropLauncher.launch(UCrop.of(selectedUri, Uri.fromFile(imageFile))
                                .getIntent(context));
                    }
                }
            });

    private void launchCamera() {
        // If the temp file cannot be created, the exception is dropped, photoFile stays null and
        // the camera is not opened, so the tap does nothing visible.
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
        }
        if (photoFile != null) {
            // The file is exposed as a content URI through FileProvider so the camera app can
            // write to it. The authority string must match the provider registered for this app.
            photoUri = FileProvider.getUriForFile(this, "com.zalrorel.digitrac.fileprovider", photoFile);
            takePictureLauncher.launch(photoUri);
        }
    }

    private void openGallery() {
        galleryLauncher.launch("image/*");
    }

    private void requestPermissions() {
        // For Android 13 or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(this)
                    .withPermissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_MEDIA_IMAGES
                    ).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    // permissionGranted becomes true only when every listed permission is granted,
                    // and nothing here sets it back to false.
                    if (report.areAllPermissionsGranted()) {
                        permissionGranted = true;
                    }
                    report.isAnyPermissionPermanentlyDenied();
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token) {
                    // Continue the permission request
                    token.continuePermissionRequest();
                }
            }).check();
        }
    }

    private File createImageFile() throws IOException {
        // The current time in milliseconds makes the prefix unique per call, for example
        // JPEG_1700000000000_. createTempFile then appends its own random part before .jpg, so
        // calls made within the same millisecond still get distinct files.
        String timestamp = String.valueOf(Calendar.getInstance().getTimeInMillis());
        String imageFileName = "JPEG_" + timestamp + "_";
        // Uses the app's own external Pictures folder, so the file is private to the app and is
        // removed when the app is uninstalled.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        imagePath = image.getAbsolutePath();
        return image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_paperless_document_upload);
        // Views must be bound before any of them is touched, since tvHeading, btn_submit and
        // layoutActionSheet are all used in the lines below.
        ButterKnife.bind(this);
        context = this;
        activity = this;
        // Stores this activity as the dismiss listener so that AddMore_dialog can call back into
        // onDialogDismiss.
        itemClickListener = this;
        tvHeading.setText(R.string.upload_document);
        btn_submit.setText(R.string.upload);
        AppUtils.setupScreen(this);
        setupActionSheetAnimations();
        documentList = new ArrayList();
        app.util3.AppState.showProgress = true;
        // Fetches the pending-document list. The reply reaches onEvent as
        // ResponceUnuploadedDocList and fills the spinner.
        AttendanceTask.create().initialize(this, AttendanceTask.UNUPLOADED_DOC_LIST).execute();
    }

    /**
     * Parses the uploaded documents from the response
     *
     */
    private void parseDocuments(String responce) {
        try {
            JSONArray jsonArray = new JSONArray(responce);

            // Items are appended without clearing documentList first, so a repeated response adds
            // to the earlier entries. If a JSONException is thrown partway, the items already
            // added stay in the list.
            for (int i = 0; i < jsonArray.length(); i++) {
                DocumentItem document = new DocumentItem();
                document.setDocName(jsonArray.getJSONObject(i).getString("DocName"));
                // The server returns a relative path, which is prefixed with BASE_URL to form the
                // full URL used by Picasso or the VIEW intent.
                document.setFilePath(ApiConstants.BASE_URL + jsonArray.getJSONObject(i).getString("FilePath"));
                documentList.add(document);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the document spinner with the document types from the response
     *
     */
    private void populateDocumentSpinner(String responce) {
        JSONArray jsonArray;
        spinnerDoc.setVisibility(View.VISIBLE);
        // Clearing first makes each response replace the list rather than add to it. This matters
        // because the list is requested again after every upload.
        documentTypeList.clear();
        try {
            JSONObject responseobj = new JSONObject(responce);
            jsonArray = responseobj.getJSONArray("lstDocument");
            // An empty list means nothing remains to upload. The server's message is shown, the
            // selection is cleared so clickUpload will refuse, and an empty adapter replaces any
            // earlier entries.
            if (jsonArray.length() == 0) {
                AppUtils.showToast(context, responseobj.getString("ToastMessage"), "S");
                selectedDocName = null;
                selectedDocId = null;
                spinnerDoc.setAdapter(new DocumentSpinnerAdapter(context, R.layout.spinner_item_document_list, documentTypeList));
                return;
            } else {
                if (jsonArray.length() > 0) {
                    // The prompt entry is added only when real entries follow. With two documents
                    // returned, the list holds three items and position 0 is the prompt.
                    DocumentType item = new DocumentType();
                    item.setDocId(786);
                    item.setDocType(getString(R.string.select_document));
                    documentTypeList.add(item);
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    DocumentType item = new DocumentType();
                    item.setDocId(jsonArray.getJSONObject(i).getInt("DocID"));
                    item.setDocType(jsonArray.getJSONObject(i).getString("Doctype"));
                    documentTypeList.add(item);
                }
            }

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // If parsing failed partway, the adapter is still built from whatever entries were added
        // before the exception.
        final DocumentSpinnerAdapter documentSpinnerAdapter = new DocumentSpinnerAdapter(context, R.layout.spinner_item_document_list, documentTypeList);
        documentSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerDoc.setAdapter(documentSpinnerAdapter);
        spinnerDoc.setPrompt("Select your favorite Planet!");
        spinnerDoc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The spinner normally reports its first selection when the adapter is set, which
            // records the prompt entry. clickUpload then rejects it by comparing names.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Changing the document type hides an open action sheet, so the user has to
                // confirm the new choice through clickUpload.
                if (layoutActionSheet.getVisibility() == (View.VISIBLE)) {
                    layoutActionSheet.startAnimation(slideDownAnimation);
                }
                int selectedSpinnerItem = parent.getSelectedItemPosition();

                selectedDocName = documentTypeList.get(selectedSpinnerItem).getDocType();
                int selectedDocKey = documentTypeList.get(selectedSpinnerItem).getDocId();
                // The integer id is turned into a string because the upload request stores it as
                // text.
                selectedDocId = selectedDocKey + "";
                Log.e(logTag,"docName : " +selectedDocName + "docID : "+selectedDocKey);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * This method is used for displaying Document click
     * @param view - holds the Document view
     * @param adapterPosition - holds the Document adapterPosition
     * @param isPdfFile - holds the Document isPdfFile
     */
    @Override
    public void onDocumentClick(View view, int adapterPosition, boolean isPdfFile) {
        AppUtils.logClickEvent("click on Document");
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.diague_kyc);
        PhotoView imageView = dialog.findViewById(R.id.iv_fullKyc);
        ImageView btnClose = dialog.findViewById(R.id.btn_close);
        // PDFs go to an external viewer through a VIEW intent on the URL, while images are loaded
        // into a zoomable PhotoView inside a full-screen dialog. For PDFs the dialog is created
        // but never shown.
        if (isPdfFile) {
            String urlString = ((DocumentItem) documentList.get(adapterPosition)).getFilePath();
            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(urlString));
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(viewIntent);
        } else {
            String str = ((DocumentItem) this.documentList.get(adapterPosition)).getFilePath();
            Picasso.get()
                    .load(str)
                    .into(imageView);
            dialog.show();
        }
        // The close listener is attached in both branches, but it can be reached only when the
        // image dialog is showing.
        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppUtils.logClickEvent("click on Close");
                dialog.dismiss();
            }
        });
    }

    /**
     * Handles the API response events
     * @param event - holds the EventMessage values
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        Bundle bundle = event.getBundle();
        // A missing bundle is treated as a failed call and only shows the try-again toast. No list
        // or dialog is touched.
        if (bundle == null) {
            AppUtils.showToast(context, getString(R.string.try_Again), "S");
        } else {
            String response = bundle.getString("Responce").toString();
            switch (event.type) {
                case ResponceDocument:
                    parseDocuments(response);
                    break;
                case ResponceUnuploadedDocList:
                    populateDocumentSpinner(response);
                    break;
                case ResponceDocumentUpload:
                    Log.e(logTag,"Upload Doc : "+response);
                    try {
                        // The reply is parsed only as a check. If it is not a valid JSON object,
                        // the exception skips both the list refresh and the follow-up dialog.
                        JSONObject responseobj = new JSONObject(response);
                        app.util3.AppState.showProgress = true;
                        // Requesting the pending list again drops the type just uploaded from the
                        // spinner, or triggers the empty-list toast when nothing is left.
                        AttendanceTask.create().initialize(this, AttendanceTask.UNUPLOADED_DOC_LIST).execute();
                        addMoreDialog = new AddMore_dialog(context, addMoreDialog, activity, itemClickListener, 5);
                        addMoreDialog.show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
            }
        }
    }


    /**
     * This method is used for dismissing the dialog
     * @param position - Which holds the current dialog position
     */
    @Override
    public void onDialogDismiss(int position) {
        AppUtils.logClickEvent("click on Dismiss");
        // Relies on addMoreDialog having been created by an upload reply, since that is the only
        // place it is assigned.
        addMoreDialog.dismiss();
    }

    /**
     * This method is used for moving to previous screen
     *
     */
    @OnClick
    void clickBtnLeft() {
        AppUtils.logClickEvent("click on BtnLeft");
        finish();
    }

    /**
     * This method is used for moving to ESI details screen
     *
     */
    @OnClick
    void clickNext() {
        AppUtils.logClickEvent("click on BtnNext");
        Intent intent = new Intent(this, PaperlessESICActivity.class);
        startActivity(intent);
    }

    /**
     * This method is used for enable / disable the action sheet
     *
     */
    @OnClick
    void clickUpload() {
        // Permissions are requested on every Upload tap, even when the document check below is
        // about to reject it.
        requestPermissions();
        AppUtils.logClickEvent("click on Upload");
        // Rejects both no selection (null) and the prompt entry. The match ignores case and
        // compares against the same string resource used to build the prompt.
        if (selectedDocName == null || selectedDocName.equalsIgnoreCase(getString(R.string.select_document))) {
            AppUtils.showToast(context, getString(R.string._please_select_document), "S");
            return;
        } else if (layoutActionSheet.getVisibility() == (View.GONE)) {
            layoutActionSheet.startAnimation(slideUpAnimation);
            layoutActionSheet.setVisibility(View.VISIBLE);
            return;
        } else {
            layoutActionSheet.startAnimation(slideDownAnimation);
            layoutActionSheet.setVisibility(View.GONE);
            return;
        }
    }

    /**
     * This method is used for triggering launchCamera action
     *
     */
    @OnClick
    public void onCamera() {
        AppUtils.logClickEvent("click on Camera");
        // The sheet is dismissed before the camera opens so it is not left showing when the user
        // returns.
        if (layoutActionSheet.getVisibility() == (View.VISIBLE)) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }
        launchCamera();

    }

    /**
     * This method is used for cancel the action sheet
     *
     */
    @OnClick
    public void onCancel() {
        AppUtils.logClickEvent("click on Cancel");
        // Only hides the sheet. The selected document stays set for the next Upload tap.
        if (layoutActionSheet.getVisibility() == (View.VISIBLE)) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }

    }

    /**
     * This method is used for triggering openGallery action
     *
     */
    @OnClick
    public void onGallery() {
        AppUtils.logClickEvent("click on Gallery");
        if (layoutActionSheet.getVisibility() == (View.VISIBLE)) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }
        openGallery();
    }

    /**
     * This method is used for moving to the ESI details screen when home selected
     *
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(this, PaperlessESICActivity.class);
                startActivity(intent);
                break;
        }
        // Returns true for every menu item, so no item is passed on to the superclass, including
        // ones other than home.
        return true;
    }
}
