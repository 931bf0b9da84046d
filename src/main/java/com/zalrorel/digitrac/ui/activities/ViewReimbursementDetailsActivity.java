/*
 * Shows the line items of one reimbursement claim fetched from the server and lets the user attach
 * a bill image, hand off to a PDF upload screen, view the first stored bill document, or send the
 * claim for approval. The claim id and status arrive as intent extras and are kept in fields that
 * row actions and the edit-result launcher later overwrite, so each request uses the latest id. An
 * attached image goes from camera or gallery through uCrop, then compression and Base64 encoding,
 * and the crop callback itself starts the upload. Every network call shows the shared progress
 * dialog before it is enqueued and dismisses it first in both the response and failure callbacks.
 */
package com.zalrorel.digitrac.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.adapters.ViewReimbursementDetailsAdapter;
import com.zalrorel.digitrac.webservice_api.request_api.ReimbursementApprovalStatusRequest;
import com.zalrorel.digitrac.webservice_api.response_api.ReimbursementApprovalStatusResponse;
import com.zalrorel.digitrac.webservices.request.InsertReimbursementDocumentsRequest;
import com.zalrorel.digitrac.webservices.request.ViewReimbursementDetailsRequest;
import com.zalrorel.digitrac.webservices.request.ViewReimbursementDocumentsRequest;
import com.zalrorel.digitrac.webservices.response.AssociateReimbursementFileList;
import com.zalrorel.digitrac.webservices.response.InsertReimbursementDocumentsResponse;
import com.zalrorel.digitrac.webservices.response.ViewReimbursementDetailsResponse;
import com.zalrorel.digitrac.webservices.response.ViewReimbursementDocumentsResponse;
import com.zalrorel.digitrac.webservices.response.ListOfAssociateReimbursement;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.Subscribe;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import listeners.RowActionListener;

import app.util3.AppUtils;
import app.util3.AppUtils2;
import app.util3.PermissionUtils;

import com.yalantis.ucrop.UCrop;

import id.zelory.compressor.Compressor;

import logging.Logger;

import api.ApiClient;
import api.FailureLoggingCallback;

import events.EventMessage;
import app.ui.ProgressBaseActivity;
/**
 * Acts as the adapter's RowActionListener, so attach, view and edit taps on a row come back to
 * onRowAction, and as the dialog callback handed to AppUtils after a successful approval or
 * upload.
 */
public class ViewReimbursementDetailsActivity extends ProgressBaseActivity implements RowActionListener, AppUtils.DialogCallback {

    /**
     * Tag built from this instance by AppUtils and used by the Log calls in this activity.
     */
    private String logTag = AppUtils.getTag(this);

    /**
     * Set to true only after a bill upload succeeds; navigateBack reads it to decide whether to
     * reopen the list screen.
     */
    boolean documentSubmitted = false;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    @BindView(R.id.btnBill)
    Button btnBill;

    @BindView(R.id.ivBill)
    ImageView ivBill;

    @BindView(R.id.rlMain)
    RelativeLayout rlMain;

    /**
     * The status decides whether the submit button is shown, and the id is put into every request;
     * onRowAction and editResultLauncher can replace both after onCreate.
     */
    String status, associateReimbursementId;

    @BindView(R.id.layoutActionSheet)
    LinearLayout layoutActionSheet;

    /**
     * Both stay null until setupAnimations runs, and that happens only inside toggleActionSheet;
     * onGallery, onCancel and onCamera start the slide-down animation through this field.
     */
    private Animation slideUpAnimation;
    private Animation slideDownAnimation;

    Context context;
    /**
     * Raw list of the most recently loaded line items, kept so it can be passed whole as a
     * Serializable extra to the voucher editor.
     */
    List reimbursementList;
    ViewReimbursementDetailsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layviewrimbusment);
        // Views must be bound before the button text and visibility below are set, or those fields
        // would still be null.
        ButterKnife.bind(this);
        context = this;
        // The activity field is a second reference to this instance; openPdfFromBase64 uses it for
        // its toast, FileProvider lookup and startActivity.
        activity = this;
        AppUtils.requestStoragePermission(this);
        btnSubmit.setText("Send For Approval");
        setSupportActionBar(toolbar);

        new AppUtils2().setupActionBarWithSoftInput(this, getString(R.string.view_reimbursement_details));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The list screen passes the claim id under "id" and its workflow status under "status";
        // without extras both fields stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            associateReimbursementId = extras.getString("id");
            status = extras.getString("status");
        }

        // Only a status equal to "SendForApproval", ignoring case, shows the submit button; any
        // other status hides it and removes it from the layout.
        if (status.equalsIgnoreCase("SendForApproval")) {
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            btnSubmit.setVisibility(View.GONE);
        }
        loadReimbursementDetails();
    }

    /**
     * Hides the keyboard, then applies a zero-length fade from opaque to transparent that keeps
     * its end state, so the sheet shows nothing until the slide animation started next in
     * toggleActionSheet replaces it.
     */
    private void setupAnimations() {
        AppUtils.hideKeyboard(this);
        AlphaAnimation buttonClick = new AlphaAnimation(1.0F, 0.0F);
        buttonClick.setDuration(0);
        buttonClick.setFillAfter(true);
        layoutActionSheet.startAnimation(buttonClick);

        // Loaded again on every call and both given the shared listener, so the sheet's visibility
        // follows the start and end of whichever slide runs.
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        slideUpAnimation.setAnimationListener(animationListener);
        slideDownAnimation.setAnimationListener(animationListener);
    }

    /**
     * Posts the current claim id to the approval endpoint. The message is tested before the
     * status, so a "No data found" message always gets a plain dialog; otherwise a "Success"
     * status gets the dialog that calls back into this activity, any other status shows its
     * message, and an empty body is only logged.
     */
    private void sendForApproval() {
        ReimbursementApprovalStatusRequest request = new ReimbursementApprovalStatusRequest();
        request.setAssociateReimbursementId(associateReimbursementId);
        showProgressDialog(context);
        ApiClient.getOnboardingApi().reimbursementApprovalStatus(request).enqueue(new FailureLoggingCallback<ReimbursementApprovalStatusResponse>() {
            @Override
            public void onResponse(Call<ReimbursementApprovalStatusResponse> call, Response<ReimbursementApprovalStatusResponse> response) {
                // Dismissing first means the spinner closes on every branch below, including the
                // null-body branch that shows nothing else.
                dismissSharedProgressDialog();
                ReimbursementApprovalStatusResponse rsp = response.body();
                if (rsp != null) {
                    if (rsp.getMessage().equalsIgnoreCase("No data found")) {
                        AppUtils.showMessageDialog(context, rsp.getMessage().toString(), "S");
                    } else {
                        if (rsp.getStatus().equalsIgnoreCase("Success")) {
                            AppUtils.showDialogWithCallback(context, rsp.getMessage().toString(), ViewReimbursementDetailsActivity.this);
                        } else {
                            AppUtils.showMessageDialog(context, rsp.getMessage().toString(), "S");
                        }

                    }

                } else {
                    Logger.log("response data is null, returning");
                }
            }

            @Override
            public void onFailure(Call<ReimbursementApprovalStatusResponse> call, Throwable e) {
                dismissSharedProgressDialog();
                // After the dialog is closed, the failure is passed on to FailureLoggingCallback's
                // own handling.
                super.onFailure(call, e);
            }
        });
    }

    /**
     * Requests the line items for the current claim id. A "Data not found" message or an empty
     * list both show the no-data string; a "Success" status with items stores the list and builds
     * the RecyclerView; any other status shows the server's message.
     */
    private void loadReimbursementDetails() {
        ViewReimbursementDetailsRequest request = new ViewReimbursementDetailsRequest();
        request.setAssociateReimbursementId(associateReimbursementId);
        showProgressDialog(context);
        ApiClient.getOnboardingApi().viewReimbursementDetails(request).enqueue(new FailureLoggingCallback<ViewReimbursementDetailsResponse>() {
            @Override
            public void onResponse(Call<ViewReimbursementDetailsResponse> call, Response<ViewReimbursementDetailsResponse> response) {
                dismissSharedProgressDialog();
                if (response.body() != null) {
                    if (response.body().getMessage().equalsIgnoreCase("Data not found")) {
                        AppUtils.showMessageDialog(context, getString(R.string.no_Data_Found), "S");
                    } else {
                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                            if (response.body().getListOfAssociateReimbursement().isEmpty()) {
                                AppUtils.showMessageDialog(context, getString(R.string.no_Data_Found), "S");
                            } else {
                                // Kept in the field because the Edit row action later sends this
                                // same list to the editor.
                                reimbursementList = response.body().getListOfAssociateReimbursement();
                                setupRecyclerView(response.body().getListOfAssociateReimbursement());
                            }
                        } else {
                            AppUtils.showMessageDialog(context, response.body().getMessage(), "S");
                        }
                    }
                } else {
                    Logger.log("EPF response data is null, returning");
                }
            }

            @Override
            public void onFailure(Call<ViewReimbursementDetailsResponse> call, Throwable e) {
                dismissSharedProgressDialog();
                super.onFailure(call, e);
            }
        });

    }

    /**
     * Absolute path of the most recent file made by createImageFile.
     */
    String photoPath;
    File originalFile;
    /**
     * Output file that uCrop writes to on the camera and compression paths.
     */
    File croppedFile;
    Uri billUri;
    /**
     * FileProvider content URI that the camera app writes the photo into; cameraLauncher reads it
     * back once capture succeeds.
     */
    Uri cameraUri;
    /**
     * Sent as the upload's extn field and overwritten on each path: ".jpg" after a camera shot,
     * "jpg" after compression, or whatever AppUtils2 reports for a gallery pick.
     */
    String fileExtension = "jpg";
    /**
     * Holds the Base64 text of the compressed image, not a path, and is sent as the request's file
     * content.
     */
    String filePath;
    boolean billCropped;
    Activity activity;

    /**
     * TakePicture returns true only when the camera saved the photo to cameraUri. A new temp file
     * is then made as the crop destination, and uCrop is launched from the camera URI into it, so
     * each photo must be cropped before it is uploaded.
     */
    ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean result) {
            if (result) {
                billUri = cameraUri;
                Log.e(logTag, "take photo uri " + billUri);
                // crop the image
                fileExtension = ".jpg";
                try {
                    croppedFile = createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                cropLauncher.launch(UCrop.of(cameraUri, Uri.fromFile(croppedFile)).getIntent(context));
            }
        }
    });

    /**
     * Shared end point of all three image paths. Only RESULT_OK goes on: the cropped URI is
     * previewed with Picasso, the bill button is relabelled, and the image is compressed,
     * Base64-encoded into filePath and uploaded at once. A cancelled crop changes nothing.
     */
    ActivityResultLauncher cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                Uri uri = UCrop.getOutput(result.getData());

                billUri = uri;
                ivBill.setVisibility(View.VISIBLE);
                billUri = uri;
                Picasso.get().load(uri).into(ivBill);
                btnBill.setText(getString(R.string.submit));
                Log.e(logTag, "after Cropped uri " + billUri);
                billCropped = true;
                app.util.ImageCompressor imageEncoder = new app.util.ImageCompressor();

                // compressImage returns a path to the smaller image, and fileToBase64 reads that
                // path; the resulting string is what uploadBillDocument sends.
                String path = imageEncoder.compressImage(uri.toString(), context);
                filePath = AppUtils.fileToBase64(path, context);
                uploadBillDocument();
            }
        }
    });

    /**
     * GetContent gives null when the user leaves the picker without choosing, and then nothing
     * happens.
     */
    ActivityResultLauncher<String> pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri result) {
            if (result != null) {
                fileExtension = AppUtils2.getFileExtension(context, result);
                Log.e("imageExtn ", " imageExtn => " + fileExtension);
                // The crop output always goes to the same cache file name, so each gallery pick
                // overwrites the previous cropped image.
                cropLauncher.launch(UCrop.of(result, Uri.fromFile(new File(context.getCacheDir(), "destinationFileName"))).getIntent(context));
            }
        }
    });

    /**
     * Acts only on RESULT_OK with originalFile set: it shrinks that file to quality 30 within 300
     * by 700 pixels, then crops the result into a new file from AppUtils.createImageFile.
     */
    ActivityResultLauncher compressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                if (originalFile != null) {
                    croppedFile = AppUtils.createImageFile(context);
                    File compressedFile = null;
                    try {
                        compressedFile = new Compressor(context)
                                .setQuality(30)
                                .setMaxWidth(300)
                                .setMaxHeight(700)
                                .compressToFile(originalFile);
                    } catch (IOException e) {
                        // When compression throws, compressedFile stays null.
                        e.printStackTrace();
                    }

                    fileExtension = "jpg";
                    cropLauncher.launch(UCrop.of(Uri.fromFile(compressedFile), Uri.fromFile(croppedFile)).getIntent(context));
                }
            }
        }
    });

    /**
     * Vertical list with a divider between rows; the adapter receives this activity as its row
     * listener together with the current status and claim id.
     */
    private void setupRecyclerView(List<ListOfAssociateReimbursement> data) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setHasFixedSize(true);
        recyclerview.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));

        adapter = new ViewReimbursementDetailsAdapter(data, this, status, associateReimbursementId);
        recyclerview.setAdapter(adapter);
    }


    /**
     * If no document was uploaded, the list screen is started again before this one finishes;
     * after a successful upload this activity only finishes.
     */
    @Override
    public void navigateBack() {
        if (!documentSubmitted) {
            startActivity(new Intent(this, ViewReimbusmentListActivity.class));
        }
        finish();
    }

    /**
     * Rebuilds the animations on each call, then slides the sheet up when it is GONE and down
     * otherwise; visibility is set here at once and again by the listener at the animation's start
     * and end.
     */
    private void toggleActionSheet() {
        setupAnimations();
        if (layoutActionSheet.getVisibility() == View.GONE) {
            layoutActionSheet.startAnimation(slideUpAnimation);
            layoutActionSheet.setVisibility(View.VISIBLE);
        } else {
            layoutActionSheet.startAnimation(slideDownAnimation);
            layoutActionSheet.setVisibility(View.GONE);
        }
    }

    /**
     * Decodes the Base64 text with default flags and overwrites Reimbusment.pdf in the cache
     * directory (append is false), then opens it in an external PDF viewer.
     */
    private void openPdfFromBase64(String base64Pdf) {
        File file = new File(context.getCacheDir(), "Reimbusment.pdf");
        byte[] pdfAsBytes = Base64.decode(base64Pdf, 0);
        FileOutputStream os;
        try {
            os = new FileOutputStream(file, false);
            os.write(pdfAsBytes);
            os.close();
            // The toast shows only when the write finished; a failed write is logged and the
            // viewer is still launched on whatever the file holds.
            Toast.makeText(activity, context.getString(R.string.download_complete_successfully), Toast.LENGTH_SHORT).show();

        } catch (FileNotFoundException e) {
            Log.e("PDFCreator", "DocumentException:" + e);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri path = FileProvider.getUriForFile(activity, "com.zalrorel.digitrac", file);
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(path, "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            Uri path = Uri.fromFile(file);
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setDataAndType(path, "application/pdf");
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(logTag, "No app available to view the PDF", e);
        }
    }

    /**
     * Sends the logged-in associate id from the "empID" preference, the claim id, the extension
     * and the Base64 image set by cropLauncher. On a "Success" status the flag is set before the
     * dialog appears, so navigateBack sees it; the other branches follow the same
     * message-then-status order as sendForApproval.
     */
    private void uploadBillDocument() {
        InsertReimbursementDocumentsRequest request = new InsertReimbursementDocumentsRequest();
        request.setAssociateId(AppUtils.getStringPreference(context, "empID"));
        request.setAssociateReimbursementId(associateReimbursementId);
        request.setExtn(fileExtension);
        request.setFilePath(filePath);
        showProgressDialog(context);
        ApiClient.getOnboardingApi().insertReimbursementDocuments(request).enqueue(new FailureLoggingCallback<InsertReimbursementDocumentsResponse>() {
            @Override
            public void onResponse(Call<InsertReimbursementDocumentsResponse> call, Response<InsertReimbursementDocumentsResponse> response) {
                dismissSharedProgressDialog();
                InsertReimbursementDocumentsResponse rsp = response.body();
                if (rsp != null) {
                    if (rsp.getMessage().equalsIgnoreCase("No data found")) {
                        AppUtils.showMessageDialog(context, rsp.getMessage().toString(), "S");
                    } else {

                        if (rsp.getStatus().equalsIgnoreCase("Success")) {
                            documentSubmitted = true;
                            AppUtils.showDialogWithCallback(context, rsp.getMessage().toString(), ViewReimbursementDetailsActivity.this);
                        } else {
                            AppUtils.showMessageDialog(context, rsp.getMessage().toString(), "S");
                        }

                    }

                } else {
                    Logger.log("response data is null, returning");
                }
            }

            @Override
            public void onFailure(Call<InsertReimbursementDocumentsResponse> call, Throwable e) {
                dismissSharedProgressDialog();
                super.onFailure(call, e);
            }
        });


    }

    /**
     * The home arrow finishes directly without going through navigateBack, and every menu item is
     * reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return true;
    }

    /**
     * Opens or closes the camera/gallery action sheet.
     */
    @OnClick
    void clickAttechedBill() {
        AppUtils.logClickEvent("forUploadBill");
        toggleActionSheet();
    }

    @OnClick
    void clickSendForApproval() {
        sendForApproval();
    }

    /**
     * Only logs the tap.
     */
    @OnClick
    void submit() {
        AppUtils.logClickEvent("Click on Submit_Button");
    }

    /**
     * Fetches the claim's stored bill documents and opens the first one.
     */
    @OnClick
    void clickViewAttechedBill() {
        AppUtils.logClickEvent("viewBillDocument");
        fetchBillDocuments();
    }

    /**
     * The id from the row replaces the current claim id before any branch runs. An attach tap
     * opens the image/PDF choice; an id of "Edit" opens the voucher editor with the row position,
     * the status as an Integer and the whole loaded list, and its result returns through
     * editResultLauncher; any other tap shows the claim's bill.
     */
    @Override
    public void onRowAction(View view, int position, boolean isAttach, String associateReimbursementId, String status) {
        this.associateReimbursementId = associateReimbursementId;

        if (isAttach) {
            showAttachChoiceDialog();
        } else if (associateReimbursementId.equalsIgnoreCase("Edit")) {
            Intent intent = new Intent(this, UpdateExpenseVoucherActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("associateReimbursementId", Integer.valueOf(status));
            intent.putExtra("list", (Serializable) reimbursementList);
            editResultLauncher.launch(intent);
        } else {
            fetchBillDocuments();
        }

    }

    /**
     * Full-screen translucent dialog with an image or PDF choice. Image opens the action sheet,
     * PDF starts UploadPDF with the claim id under "ID", and with neither checked the dialog just
     * closes.
     */
    private void showAttachChoiceDialog() {
        Dialog alertDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        alertDialog.setContentView(R.layout.diague_openpdf);
        RadioGroup group = (RadioGroup) alertDialog.findViewById(R.id.rdGroup);
        RadioButton rdbImage, rdbPdf;
        rdbImage = (RadioButton) alertDialog.findViewById(R.id.rdbImage);
        rdbPdf = (RadioButton) alertDialog.findViewById(R.id.rdbPdf);
        // This local button hides the field of the same name inside this method.
        Button btnSubmit = (Button) alertDialog.findViewById(R.id.btn_submit);
        alertDialog.show();

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rdbImage.isChecked()) {
                    toggleActionSheet();
                } else if (rdbPdf.isChecked()) {
                    Intent intent = new Intent(ViewReimbursementDetailsActivity.this, UploadPDF.class);
                    intent.putExtra("ID", associateReimbursementId);
                    startActivity(intent);
                }
                alertDialog.dismiss();
            }
        });
    }

    /**
     * On RESULT_OK the editor's returned "id" and "status" replace the current ones, the submit
     * button's visibility is worked out again, and the details are reloaded; a cancelled edit
     * leaves everything as it was.
     */
    ActivityResultLauncher editResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            handleResult(result);
        }

        public void handleResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                Intent i = result.getData();
                associateReimbursementId = i.getStringExtra("id");
                status = i.getStringExtra("status");

                if (status.equalsIgnoreCase("SendForApproval")) {
                    btnSubmit.setVisibility(View.VISIBLE);
                } else {
                    btnSubmit.setVisibility(View.GONE);
                }
                loadReimbursementDetails();
            }
        }
    });

    /**
     * Setting visibility at both start and end makes the sheet end in the right state even when a
     * caller only starts the animation, as onGallery, onCancel and onCamera do.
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

    /**
     * Slides the sheet away if it is showing, then opens the picker limited to images.
     */
    @OnClick
    public void onGallery() {
        AppUtils.logClickEvent("click on Gallery");
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }
        launchGallery();
    }

    /**
     * Only hides the sheet; no image flow starts.
     */
    @OnClick
    public void onCancel(){
        AppUtils.logClickEvent("click on Cancel");

        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }
    }

    /**
     * Without camera permission this only requests it, and the camera does not open during this
     * tap.
     */
    @OnClick
    public void onCamera() {
        AppUtils.logClickEvent("click on Camera");

        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }

        PermissionUtils.PermissionHelper helper = PermissionUtils.helper;
        if (helper.hasCameraPermission(this)) {
            launchCamera();
        } else {
            helper.requestCameraPermission(this);
        }
    }

    /**
     * Creates the target file and wraps it in a FileProvider URI for the camera app. If file
     * creation fails, the exception is swallowed and nothing is launched.
     */
    private void launchCamera() {
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            // Error occurred while creating the File
        }

        // Continue only if the File was successfully created
        if (photoFile != null) {
            cameraUri = FileProvider.getUriForFile(this, "com.zalrorel.digitrac.fileprovider", photoFile);
            Log.e(logTag, "Start take photo uri " + cameraUri);
            cameraLauncher.launch(cameraUri);
        }
    }

    private void launchGallery() {
        pickImageLauncher.launch("image/*");
    }

    /**
     * The prefix holds the current time in milliseconds, and createTempFile adds its own unique
     * digits before ".jpg", so two calls in the same millisecond still get different names; if
     * getExternalFilesDir returns null, createTempFile falls back to the system temp directory.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String imageFileName = "JPEG_" + Calendar.getInstance().getTimeInMillis() + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        photoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Requests the stored files for the current claim and looks only at the first entry. Its
     * extension is compared with ".pdf", dot included and ignoring case: a match goes to the PDF
     * viewer, anything else is decoded as an image. The file path field carries Base64 content in
     * both cases.
     */
    private void fetchBillDocuments() {
        ViewReimbursementDocumentsRequest request = new ViewReimbursementDocumentsRequest();
        request.setAssociateReimbursementId(associateReimbursementId);

        showProgressDialog(context);
        ApiClient.getOnboardingApi().viewReimbursementDocuments(request).enqueue(new FailureLoggingCallback<ViewReimbursementDocumentsResponse>() {
            @Override
            public void onResponse(Call<ViewReimbursementDocumentsResponse> call, Response<ViewReimbursementDocumentsResponse> response) {
                dismissSharedProgressDialog();
                ViewReimbursementDocumentsResponse rsp = response.body();
                if (rsp != null) {
                    if (rsp.getMessage().equalsIgnoreCase("No data found")) {
                        AppUtils.showMessageDialog(context, rsp.getMessage().toString(), "S");
                    } else {
                        // Only the exact message "Data found successfully" counts as success here;
                        // any other message is shown as it is.
                        if (rsp.getMessage().equalsIgnoreCase("Data found successfully")) {
                            if (rsp.getAssociateReimbursementFileList().isEmpty()) {
                                AppUtils.showMessageDialog(context, getString(R.string.no_bill_found), "S");
                            } else {
                                Log.e("Response extn ", "extn - > " + ((AssociateReimbursementFileList) response.body().getAssociateReimbursementFileList().get(0)).getExtension());
                                if (((AssociateReimbursementFileList) response.body().getAssociateReimbursementFileList().get(0)).getExtension().equalsIgnoreCase(".pdf")) {
                                    openPdfFromBase64(((AssociateReimbursementFileList) response.body().getAssociateReimbursementFileList().get(0)).getFilePath().toString());
                                } else {
                                    showImageDialog(((AssociateReimbursementFileList) response.body().getAssociateReimbursementFileList().get(0)).getFilePath().toString());
                                }
                            }
                        } else {
                            AppUtils.showMessageDialog(context, rsp.getMessage(), "S");
                        }
                    }
                } else {
                    Logger.log("response data is null, returning");
                }
            }

            @Override
            public void onFailure(Call<ViewReimbursementDocumentsResponse> call, Throwable e) {
                dismissSharedProgressDialog();
                super.onFailure(call, e);
            }
        });
    }

    /**
     * Decodes the Base64 text into a bitmap and shows it in a zoomable PhotoView inside a
     * full-screen dialog that only the close icon dismisses.
     */
    private void showImageDialog(String response) {
        Dialog m_diag = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        m_diag.setContentView(R.layout.diague_kyc);

        PhotoView ivKyc = (PhotoView) m_diag.findViewById(R.id.iv_fullKyc);
        ImageView btnClose = (ImageView) m_diag.findViewById(R.id.btn_close);
        ivKyc.setImageBitmap(AppUtils.decodeBase64Image(response));

        m_diag.show();
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.logClickEvent("Click on Close");
                m_diag.dismiss();
            }
        });

    }

    /**
     * Runs on the main thread; an event without a bundle shows the try-again message, and any
     * event with a bundle is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
        }
    }
}
