/*
 * Lets the user pick a KYC document type that is still to be uploaded, capture or choose an image
 * for it, crop and compress it, and send it as Base64. onCreate starts an AttendanceTask for the
 * document list, and the results come back asynchronously through onEvent, which routes each
 * response by type. A document-type list fills the spinner, a document list is appended to
 * documents, and an upload reply triggers a fresh list request plus the add-more dialog. The
 * upload button toggles an action sheet whose camera and gallery buttons feed the TakePicture and
 * GetContent launchers. Both launchers hand off to UCrop through cropLauncher, which compresses
 * the result and builds the DocumentUploadRequest from the docId and docName set by the spinner
 * listener.
 */
package com.zalrorel.digitrac.paperless;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

import app.adapters.DocumentSpinnerAdapter;
import app.attendance.AttendanceTask;

import app.ui.ProgressBaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.paperless.cibil_score.CibilScore;
import com.zalrorel.digitrac.ui.dialogs.AddMore_dialog;
import com.zalrorel.digitrac.webservices.request.DocumentUploadRequest;
import com.squareup.picasso.Picasso;

import id.zelory.compressor.Compressor;

import com.yalantis.ucrop.UCrop;

import events.EventMessage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import listeners.DialogDismissListener;
import listeners.DocumentClickListener;

import models.DocumentItem;
import models.DocumentType;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util3.AppState;
import app.util3.AppUtils;
import app.util3.AppUtils2;

/**
 * Implements DocumentClickListener for viewing listed documents, and DialogDismissListener so the
 * add-more dialog can be closed through this activity.
 */
public class PaperlessKycDocumentUploadActivity extends ProgressBaseActivity implements DocumentClickListener, DialogDismissListener {

    /**
     * hostActivity, context and dismissListener are all set to this activity in onCreate and are
     * passed on to AddMore_dialog and the toasts.
     */
    Activity hostActivity;
    /**
     * Holds the current spinner selection: null until onItemSelected first runs, then the
     * placeholder's text and id 786 until a real type is chosen.
     */
    String docName;
    int docId;
    DialogDismissListener dismissListener;
    AddMore_dialog addMoreDialog;
    Context context;
    /**
     * Backs the spinner adapter, so spinner positions index it directly; populateDocTypes clears
     * and rebuilds it on every type-list response.
     */
    ArrayList<DocumentType> docTypes = new ArrayList<>();
    /**
     * Filled by parseDocuments and indexed by the position that onDocumentClick receives.
     */
    ArrayList<DocumentItem> documents;
    /**
     * cameraUri is the FileProvider content URI that the camera writes into; selectedUri holds the
     * most recent crop source or crop output.
     */
    Uri selectedUri, cameraUri;
    /**
     * imageExtension travels with the upload request; currentPhotoPath is overwritten on each
     * createImageFile call.
     */
    String imageExtension, currentPhotoPath;
    File croppedFile;

    @BindView(R.id.spinnerDocName)
    Spinner spinnerDoc;
    @BindView(R.id.innov_animLayout)
    LinearLayout layoutActionSheet;

    @BindView(R.id.txtHeading)
    TextView tvHeading;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.txtDocName)
    TextView txtDocName;

    //animation
    private Animation slideUpAnimation, slideDownAnimation;
    private String tag = AppUtils.getTag(this);

    /**
     * The zero-duration fade with fillAfter leaves the sheet fully transparent without changing
     * its visibility. It stays that way until a slide animation replaces it through
     * startAnimation. Must run after ButterKnife.bind, since it touches layoutActionSheet.
     */
    private void setupAnimations() {
        // Initially hide the content
        final Animation fadeAnimation;
        fadeAnimation = new AlphaAnimation(1, 0);
        fadeAnimation.setDuration(0);
        fadeAnimation.setFillAfter(true);

        layoutActionSheet.startAnimation(fadeAnimation);

        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);

        slideUpAnimation.setAnimationListener(animationListener);
        slideDownAnimation.setAnimationListener(animationListener);
    }

    /**
     * Forces visibility at both the start and the end of each slide. Callers that only start
     * slideDownAnimation (onCamera, onGallery, onCancel and the spinner listener) therefore still
     * leave the sheet GONE.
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

    File cameraFile;
    DocumentUploadRequest uploadRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_paperless_document_upload);

        // Views must be bound before the text setup and setupAnimations below, because both
        // dereference the bound fields.
        ButterKnife.bind(this);
        context = this;

        AppUtils.setupScreen(this);
        hostActivity = this;
        dismissListener = this;
        tvHeading.setText(R.string.kyc_upload_document);
        txtDocName.setText(R.string._document_type);

        setupAnimations();
        documents = new ArrayList<>();

        btn_submit.setText(R.string.upload);
        AppState.showProgress = true;
        // Asks for the document list; the reply arrives later on the main thread through onEvent,
        // not as a return value.
        AttendanceTask
                .create()
                .initialize(this, AttendanceTask.DOCUMENT_LIST)
                .execute();

        Window window = this.getWindow();
        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // status bar is not translucent, hence the two flag changes first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.colorpurple));
    }

    @OnClick(R.id.btn_submit)
    void clickUpload() {
        AppUtils.logClickEvent("click on Upload");
        // Three cases: an empty spinner means the server had no types left, so it reports
        // everything uploaded. The placeholder still being selected asks for a choice. Otherwise
        // the action sheet slides in or out depending on its current visibility.
        if (spinnerDoc.getCount() == 0) {
            AppUtils.showToast(context, getString(R.string.documents_already_uploaded), "S");
        } else if (docName.equalsIgnoreCase(getString(R.string._select_document))) {
            AppUtils.showToast(context, getString(R.string.please_select_document), "S");
        } else {
            if (layoutActionSheet.getVisibility() == View.GONE) {
                layoutActionSheet.startAnimation(slideUpAnimation);
                layoutActionSheet.setVisibility(View.VISIBLE);
            } else {
                layoutActionSheet.startAnimation(slideDownAnimation);
                layoutActionSheet.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each array element must carry DocName and a relative FilePath, which is prefixed with
     * BASE_URL, so "x/a.jpg" becomes BASE_URL + "x/a.jpg". Items are appended without clearing the
     * list. A JSONException stops the loop but keeps the elements already added.
     */
    private void parseDocuments(String response) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                DocumentItem item = new DocumentItem();
                item.setDocName(jsonArray.getJSONObject(i).getString("DocName"));
                item.setFilePath(app.util.ApiConstants.BASE_URL + jsonArray.getJSONObject(i).getString("FilePath"));
                documents.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //populate doctype
    private void populateDocTypes(String response) {
        // Rebuilds docTypes from lstDocument. With two server entries the spinner shows three
        // rows: position 0 is the placeholder with id 786, and positions 1 and 2 hold the real
        // DocID/Doctype pairs. With an empty array, the server's ToastMessage is shown, the
        // spinner is disabled and the adapter stays empty, so clickUpload later reports all
        // documents as uploaded.
        spinnerDoc.setVisibility(View.VISIBLE);
        docTypes.clear();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            JSONArray jsonArrayDocType = jsonObject.getJSONArray("lstDocument");
            if (jsonArrayDocType.length() == 0) {
                AppUtils.showToast(context, jsonObject.getString("ToastMessage"), "S");
                spinnerDoc.setEnabled(false);
            }
            if (jsonArrayDocType.length() > 0) {
                spinnerDoc.setEnabled(true);
                DocumentType docType = new DocumentType();
                docType.setDocId(786);
                docType.setDocType(getString(R.string._select_document));
                docTypes.add(docType);
            }
            for (int i = 0; i < jsonArrayDocType.length(); i++) {
                spinnerDoc.setEnabled(true);
                DocumentType docType = new DocumentType();
                docType.setDocId(jsonArrayDocType.getJSONObject(i).getInt("DocID"));
                docType.setDocType(jsonArrayDocType.getJSONObject(i).getString("Doctype"));
                docTypes.add(docType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The adapter is installed even after a parse error, so the spinner always reflects
        // whatever docTypes holds at this point.
        DocumentSpinnerAdapter adapterDocType = new DocumentSpinnerAdapter(context, R.layout.spinner_item_document_list, docTypes);

        adapterDocType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerDoc.setAdapter(adapterDocType);
        spinnerDoc.setPrompt(getString(R.string.select_your_favorite_planet));
        spinnerDoc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the type slides the sheet away, so the camera or gallery choice is
                // always made after the final selection.
                if (layoutActionSheet.getVisibility() == View.VISIBLE) {
                    layoutActionSheet.startAnimation(slideDownAnimation);
                }
                // The spinner position maps one-to-one onto docTypes because the adapter was built
                // from that same list.
                int doc = spinnerDoc.getSelectedItemPosition();
                docName = docTypes.get(doc).getDocType();
                docId = docTypes.get(doc).getDocId();
                Log.e(tag, "docName : " + docName + "docID : " + docId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    // Opens the clicked document externally or in a full-screen viewer
    @Override
    public void onDocumentClick(View v, final int position, boolean openExternally) {
        AppUtils.logClickEvent("click on Document");
        // The dialog is created on every click but shown only for the in-app viewer; in the
        // external branch, the absolute URL goes to whichever app handles ACTION_VIEW.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.diague_kyc);
        PhotoView fullImage = (PhotoView) dialog.findViewById(R.id.iv_fullKyc);
        ImageView iv_close = (ImageView) dialog.findViewById(R.id.btn_close);
        String imagePath = "";
        if (openExternally) {
            imagePath = documents.get(position).getFilePath();
            Intent doc_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(imagePath));
            doc_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(doc_intent);
        } else {
            imagePath = documents.get(position).getFilePath();
            Picasso.get()
                    .load(imagePath)
                    .into(fullImage);
            dialog.show();
        }
        // The close listener is wired in both branches, though it can only fire when the dialog
        // was shown.
        iv_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppUtils.logClickEvent("click on Close");
                dialog.dismiss();
            }
        });
    }

    //upload file picker
    @OnClick(R.id.btnCamera)
    public void onCamera() {
        // The sheet is hidden before the camera opens, so it is gone when the user returns.
        AppUtils.logClickEvent("click on Camera");
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }
        openCamera();
    }

    @OnClick(R.id.btnGallery)
    public void onGallery() {
        AppUtils.logClickEvent("click on Gallery");
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }
        openGallery();
    }

    /**
     * Only hides the sheet; the chosen document type is kept.
     */
    @OnClick(R.id.btnCancel)
    public void onCancel() {
        AppUtils.logClickEvent("click on Cancel");
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }
    }

    /**
     * If the temp file cannot be created, the IOException is swallowed, photoFile stays null and
     * no camera is launched. The authority string must match the FileProvider declared for the
     * app, or getUriForFile fails.
     */
    private void openCamera() {
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            // Error occurred while creating the File
        }

        if (photoFile != null) {
            cameraUri = FileProvider.getUriForFile(
                    this,
                    "com.zalrorel.digitrac.fileprovider",
                    photoFile
            );

            cameraLauncher.launch(cameraUri);
        }
    }

    /**
     * The picker is limited to image MIME types; a cancelled pick comes back as a null Uri, which
     * galleryLauncher ignores.
     */
    private void openGallery() {
        galleryLauncher.launch("image/*");
    }

    /**
     * The name is JPEG_<millis>_ plus the random part that createTempFile inserts, with a .jpg
     * suffix, inside the app-specific external pictures directory, so repeated calls never
     * collide.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = String.valueOf(java.util.Calendar.getInstance().getTimeInMillis());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the file path
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    ActivityResultLauncher<Intent> compressCameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && cameraFile != null) {
                croppedFile = AppUtils.createImageFile(context);
                File compressedImageFile = null;
                try {
                    compressedImageFile = new Compressor(context)
                            .setQuality(30)
                            .setMaxWidth(300)
                            .setMaxHeight(700)
                            .compressToFile(cameraFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                imageExtension = "jpg";

                cropLauncher.launch(
                        UCrop.of(
                                Uri.fromFile(compressedImageFile),
                                Uri.fromFile(croppedFile)
                        ).getIntent(context));
            }
        }
    });

    /**
     * The extension is read from the content URI before cropping. The crop output always goes to
     * the same cache file name, so each gallery crop overwrites the previous one.
     */
    ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri uri) {
            if (uri == null) {
                return;
            }
            imageExtension = AppUtils2.getFileExtension(context, uri);
            cropLauncher.launch(
                    UCrop.of(
                            uri,
                            Uri.fromFile(new File(context.getCacheDir(), "destinationFileName"))
                    ).getIntent(context));

        }
    });

    /**
     * This is the shared last step for both camera and gallery. A non-OK result, such as a
     * cancelled crop, does nothing. The cropped file is compressed to quality 30 within 300 by 700
     * pixels. If compression throws, compressedFile stays null and no upload starts. docId is sent
     * as text, so 12 becomes "12".
     */
    ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                selectedUri = UCrop.getOutput(result.getData());

                File finalFile = new File(String.valueOf(AppUtils.getRealPathFromUri(selectedUri, context)));

                File compressedFile = null;
                try {
                    compressedFile = new Compressor(context)
                            .setQuality(30)
                            .setMaxWidth(300)
                            .setMaxHeight(700)
                            .compressToFile(finalFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (compressedFile != null) {
                    uploadRequest = new DocumentUploadRequest();
                    uploadRequest.setDocId(docId + "");
                    uploadRequest.setDocType(docName);

                    String imageString = AppUtils.fileToBase64(compressedFile.getAbsolutePath(), context);
                    uploadRequest.setDocImage(imageString);
                    uploadRequest.setImageExtn(imageExtension);

                    AppState.showProgress = true;
                    AttendanceTask
                            .createWithData(uploadRequest)
                            .initialize(PaperlessKycDocumentUploadActivity.this, AttendanceTask.DOCUMENT_UPLOAD)
                            .execute();
                }
            }
        }
    });

    /**
     * TakePicture reports true once the camera has written to cameraUri. The crop then reads that
     * content URI and writes into a second temp file, leaving the first temp file in place.
     */
    ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean result) {
            if (result) {
                selectedUri = cameraUri;

                imageExtension = ".jpg";

                try {
                    croppedFile = createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                cropLauncher.launch(
                        UCrop.of(
                                selectedUri,
                                Uri.fromFile(croppedFile)
                        ).getIntent(context));
            }
        }
    });

    /**
     * Runs on the main thread. A missing bundle shows a retry toast; otherwise the "Responce"
     * string is dispatched by event type, and types not listed here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        BaseBundle responseBundle = event.getBundle();
        if (responseBundle == null) {
            AppUtils.showToast(context, getString(R.string.try_Again), "S");
            return;
        }
        String response = responseBundle.getString("Responce")
                .toString();
        switch (event.type) {
            case ResponceDocument:
                parseDocuments(response);
                break;
            case ResponceUnuploadedKYCDocList:
                populateDocTypes(response);
                break;
            case ResponceDocumentUpload:
                Log.e(tag, "Upload Doc : " + response);
                // The upload reply is parsed only to confirm that it is a JSON object. If it is
                // not, the exception is caught and neither the list refresh nor the add-more
                // dialog happens.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    AppState.showProgress = true;
                    // Re-requests the list so the spinner reflects the server's current set of
                    // documents after this upload.
                    AttendanceTask
                            .create()
                            .initialize(this, AttendanceTask.DOCUMENT_LIST)
                            .execute();

                    // The previous dialog reference is passed in (null on the first upload),
                    // together with this activity as its dismiss listener.
                    addMoreDialog = new AddMore_dialog(context, addMoreDialog, hostActivity, dismissListener, 0);
                    addMoreDialog.show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * Depends on addMoreDialog having been created in onEvent; userType is not used.
     */
    @Override
    public void onDialogDismiss(int userType) {
        AppUtils.logClickEvent("click on dismiss");
        addMoreDialog.dismiss();
    }

    @OnClick(R.id.btnLeftNav)
    void clickBtnLeft() {
        AppUtils.logClickEvent("click on BtnLeft");
        // CLEAR_TOP brings back an existing CibilScore instance from the stack if there is one,
        // and finish removes this screen.
        Intent intent = new Intent(this, CibilScore.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.btn_next)
    void clickNext() {
        AppUtils.logClickEvent("click on BtnNext");
        // btn_next and btnRightNav both lead to the same family-details screen with identical
        // flags.
        Intent intent = new Intent(this, PaperlessFamilyDetails.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.btnRightNav)
    void clickRightNext() {
        AppUtils.logClickEvent("click on RightNext");
        Intent intent = new Intent(this, PaperlessFamilyDetails.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home button opens the ESIC screen without finishing this one. Returning true for
        // every item keeps all menu selections from reaching the default handling.
        if (menuItem.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, PaperlessESICActivity.class);
            startActivity(intent);
        }
        return true;
    }
}
