/*
 * Collects a pre-approval record for a reimbursement (approval date, approver name and approved
 * amount) and submits it with either a photo or a separate document screen. Tapping upload first
 * checks the three fields, then a dialog offers image or PDF. Image opens an animated action
 * sheet. Camera and gallery results are cropped with UCrop, and previewLauncher then compresses
 * and encodes the crop and calls submitReimbursement, which posts the request and finishes with
 * RESULT_OK when the server message is "Success". The PDF route starts UploadVoucherDocuments and
 * finishes on its RESULT_OK, and back is refused until approvalSubmitted is set by either route.
 */
package com.zalrorel.digitrac.ui.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservices.request.SaveReimbursementPreApprovalResqest;
import com.zalrorel.digitrac.webservices.response.SaveReimbursementPreApprovalResponse;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.yalantis.ucrop.UCrop;

import api.ApiClient;
import api.FailureLoggingCallback;

import app.ui.ProgressBaseActivity;
import events.EventMessage;
import logging.Logger;

import app.util3.AppUtils;
import app.util3.AppUtils2;
import app.util.ImageCompressor;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class SaveReimbursementPreApprovalActivity extends ProgressBaseActivity{
    @BindView(R.id.edtApprovalDate)
    EditText edtApprovalDate;

    @BindView(R.id.edtApproverName)
    EditText edtApproverName;

    @BindView(R.id.edtApprovedAmount)
    EditText edtApprovedAmount;

    /**
     * Action sheet holding the camera, gallery and cancel buttons, which are wired in the
     * ViewBinding class; animListener leaves it VISIBLE or GONE when each slide ends.
     */
    @BindView(R.id.innov_animLayout)
    LinearLayout layoutActionSheet;
    Calendar calendar;
    DatePickerDialog datePickerDialog;
    private Animation slideUpAnimation;
    private Animation slideDownAnimation;
    /**
     * filePath starts empty and is replaced by what AppUtils.fileToBase64 returns once a cropped
     * image is ready; it is sent as the request's file path.
     */
    String billAmount,tempFilePath,filePath = "";
    /**
     * fileExtension is sent as the request extension; the camera path sets ".jpg", while the
     * gallery path takes the extension AppUtils2 reports for the picked uri.
     */
    private String billDate,fileExtension=".jpg";

    Context context;
    /**
     * Static reference to the most recently created instance, set in onCreate.
     */
    public static Activity currentActivity;
    /**
     * 1-based month of the last picked date, written in onDateSet and read by setDateText.
     */
    private int selectedMonth = 0;
    File destinationFile,sourceFile;
    /**
     * Overwritten in onCreate from the "id" extra, which gives 0 when that extra is absent.
     */
    int reimbursementId = 1;
    /**
     * cameraUri is the FileProvider uri the camera writes to; imageUri is the image being cropped
     * and, after cropping, the cropped output.
     */
    Uri cameraUri, imageUri;
    private String allocationType="0";
    /**
     * approvalSubmitted becomes true only right before a successful finish, from either the server
     * "Success" reply or the document screen's RESULT_OK, and it gates onBackPressed.
     */
    boolean permissionsGranted,approvalSubmitted;
    private String storagePath = AppUtils.getTag(this);

    /**
     * Each sheet button first slides the sheet down if it is showing, so the sheet closes before
     * the picker or camera takes over.
     */
    @OnClick
    public void onGallery() {
        AppUtils.logClickEvent("click on Gallery");
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }
        launchGallery();
    }

    @OnClick
    public void onCancel() {
        AppUtils.logClickEvent("click on Cancel");
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }
    }

    @OnClick
    public void onCamera() {
        AppUtils.logClickEvent("click on Camera");
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }
        launchCamera();
    }

    /**
     * setupAnimations reloads both animations on every toggle, so these identity checks compare
     * against the current slideUp and slideDown objects.
     */
    private Animation.AnimationListener animListener = new Animation.AnimationListener() {
        public void onAnimationEnd(Animation paramAnimation) {
            if (paramAnimation == slideUpAnimation) {
                layoutActionSheet.setVisibility(View.VISIBLE);
            }

            if (paramAnimation == slideDownAnimation) {
                layoutActionSheet.setVisibility(View.GONE);
            }
        }

        public void onAnimationRepeat(Animation animation) {
        }

        public void onAnimationStart(Animation animation) {
            if (animation == slideUpAnimation) {
                layoutActionSheet.setVisibility(View.VISIBLE);
            }
            if (animation == slideDownAnimation) {
                layoutActionSheet.setVisibility(View.GONE);
            }
        }
    };

    // Image Compression OnResult
     ActivityResultLauncher<Intent> compressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            handleResult(result);
        }
        // Acts only on RESULT_OK with a sourceFile: it compresses that file to quality 30 within
        // 300x700, crops the compressed copy into a new image file, and hands the cropper to
        // previewLauncher.
        public void handleResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                if (sourceFile != null) {
                    destinationFile = AppUtils.createImageFile(context);
                    File compressedFile = null;
                    try {
                        compressedFile = new id.zelory.compressor.Compressor(context)
                                .setQuality(30).setMaxWidth(300)
                                .setMaxHeight(700)
                                .compressToFile(sourceFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    fileExtension = "jpg";
                    Intent intentImageCropper =
                            UCrop.of(Uri.fromFile(compressedFile),
                                    Uri.fromFile(destinationFile)).getIntent(context);
                    previewLauncher.launch(intentImageCropper);
                }
            }
        }
    });

    // Gallery result
    ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),  new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri uri) {
            handleResult(uri);
        }
        public void handleResult(Uri uri) {
            // A null uri means the picker closed without a choice, so nothing is cropped.
            if (uri == null) {
                return;
            }
            // The crop output always goes to the same cache file name, so each gallery pick
            // overwrites the previous crop.
            File destinationFile = new File(context.getCacheDir(), "destinationFileName");
            fileExtension = AppUtils2.getFileExtension(context, uri);
            Intent intentImageCropper = UCrop.of(uri,
                    Uri.fromFile(destinationFile)).getIntent(context);
            previewLauncher.launch(intentImageCropper);
        }
    });

    // Cropped preview image
    ActivityResultLauncher<Intent> previewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            handleResult(result);
        }
        // On RESULT_OK it reads the cropped uri from UCrop and compresses it with ImageCompressor.
        // It stores the encoded result in filePath and submits straight away; a cancelled crop
        // sends nothing.
        public void handleResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                Intent intent = result.getData();
                Uri imageUri1 = UCrop.getOutput(intent);
                imageUri = imageUri1;
                ImageCompressor openCamera = new ImageCompressor();
                String encodedString = openCamera.compressImage(imageUri.toString(), context);
                filePath = AppUtils.fileToBase64(encodedString, context);
                submitReimbursement();
            }
        }
    });

    // Upload voucher document
    ActivityResultLauncher<Intent> uploadVoucherLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            handleResult(result);
        }
        // A RESULT_OK from UploadVoucherDocuments counts as the approval being submitted, so this
        // screen finishes with RESULT_OK and its original intent; any other result keeps the form
        // open.
        public void handleResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                approvalSubmitted = true;
                setResult(RESULT_OK, getIntent());
                finish();
            }
        }
    });


    ActivityResultLauncher<Uri> takePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(),   new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean result) {
            handleResult(result);
        }
        // TakePicture reports true when the camera saved an image to cameraUri. That image is then
        // cropped into a new temp file through previewLauncher; false, for example when the camera
        // is cancelled, does nothing.
        public void handleResult(Boolean granted) {
            if (granted) {
                imageUri = cameraUri;
                fileExtension = ".jpg";
                try {
                    destinationFile = createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Intent intentImageCropper = UCrop.of(imageUri,
                        Uri.fromFile(destinationFile)).getIntent(context);
                previewLauncher.launch(intentImageCropper);
            }
        }
    });

    /**
     * Runs on every toggle. It hides the keyboard, makes the sheet transparent at once with a
     * zero-length alpha animation kept after it ends, then reloads both slide animations and
     * attaches animListener to them.
     */
    private void setupAnimations() {
        AppUtils.hideKeyboard(this);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0f);
        alphaAnimation.setDuration(0);
        alphaAnimation.setFillAfter(true);
        layoutActionSheet.startAnimation(alphaAnimation);
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);

        slideUpAnimation.setAnimationListener(animListener);
        slideDownAnimation.setAnimationListener(animListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialogue_approval);
        context = this;
        // Binding must follow setContentView so the required views already exist; the ViewBinding
        // lookups throw when a required view is missing.
        ButterKnife.bind(this);
        AppUtils.applySavedLanguage(context);
        currentActivity = SaveReimbursementPreApprovalActivity.this;
        Intent intent = getIntent();
        // Missing extras give null strings and an id of 0; only allocationType is then defaulted
        // back to "0".
        if (intent != null) {
            billDate = intent.getStringExtra("billDate");
            reimbursementId = intent.getIntExtra("id", 0);
            allocationType = intent.getStringExtra("allocationType");
            billAmount= intent.getStringExtra("billAmount");
            if (allocationType == null) {
                allocationType = "0";
            }
        }
        Window window = getWindow();
        // Drawing system bar backgrounds must be on and translucent status off for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(currentActivity.getResources().getColor(R.color.colorpurple));

        // Prefills the approved amount with the bill amount; a missing extra leaves the field
        // empty, which validateFields then rejects.
        edtApprovedAmount.setText(billAmount);

    }

    /**
     * Shows the shared progress dialog and builds the request from the form fields, intent extras
     * and the encoded image, then posts it asynchronously; both callbacks dismiss the dialog
     * first.
     */
    private void submitReimbursement() {
        ProgressBaseActivity.showProgressDialog(context);
        SaveReimbursementPreApprovalResqest saveReimbursementPreApprovalResqest = new SaveReimbursementPreApprovalResqest();
        saveReimbursementPreApprovalResqest.setGnetAssociateId(AppUtils.getStringPreference(context, "empID"));
        saveReimbursementPreApprovalResqest.setReimbursementCategoryId(Integer.toString(reimbursementId));
        saveReimbursementPreApprovalResqest.setApprovedAmount(edtApprovedAmount.getText().toString());
        saveReimbursementPreApprovalResqest.setApprovedBy(edtApproverName.getText().toString());
        saveReimbursementPreApprovalResqest.setApprovedDate(edtApprovalDate.getText().toString());
        // billDate is reformatted by AppUtils.formatDate, and the category id travels as a string,
        // so 12 becomes "12".
        saveReimbursementPreApprovalResqest.setReimbursementDate(AppUtils.formatDate(billDate));
        saveReimbursementPreApprovalResqest.setApplicableForPeriod(allocationType);
        saveReimbursementPreApprovalResqest.setFilePath(filePath);
        saveReimbursementPreApprovalResqest.setExtn(fileExtension);

        Call<SaveReimbursementPreApprovalResponse> saveReimbursementPreApprovalResponseCall =
                ApiClient.getOnboardingApi().saveReimbursementPreApproval(saveReimbursementPreApprovalResqest);
        saveReimbursementPreApprovalResponseCall.enqueue(new FailureLoggingCallback<SaveReimbursementPreApprovalResponse>() {
            @Override
            public void onFailure(Call<SaveReimbursementPreApprovalResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }
            @Override
            public void onResponse(Call<SaveReimbursementPreApprovalResponse> call, Response<SaveReimbursementPreApprovalResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                SaveReimbursementPreApprovalResponse saveReimbursementPreApprovalResponse = response.body();
                // Retrofit gives a null body for non-2xx responses; that case is only logged and
                // the form stays open.
                if (saveReimbursementPreApprovalResponse == null) {
                    Logger.log("Expense Type response data is null, returning");
                    return;
                }
                // The server message decides the outcome. It is shown in a dialog in every case,
                // and only "Success" (case-insensitive) marks the approval submitted and closes
                // the screen with RESULT_OK.
                if(saveReimbursementPreApprovalResponse.getMessage().equalsIgnoreCase("No data found")){
                    AppUtils.showMessageDialog(context, saveReimbursementPreApprovalResponse.getMessage().toString(), "S");
                }else{
                    AppUtils.showMessageDialog(context, response.body().getMessage().toString(), "S");
                    if(saveReimbursementPreApprovalResponse.getMessage().equalsIgnoreCase("Success")){
                        approvalSubmitted = true;
                        setResult(RESULT_OK, getIntent());
                        finish();
                    }
                }
            }
        });
    }

    /**
     * The target file is created first, and if that throws IOException the camera is not launched.
     * The authority must match the app's declared FileProvider, or getUriForFile throws
     * IllegalArgumentException.
     */
    private void launchCamera() {
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {}
        if (photoFile != null) {
            cameraUri = FileProvider.getUriForFile(this, "com.zalrorel.digitrac.fileprovider", photoFile);
            takePictureLauncher.launch(cameraUri);
        }
    }

    private void launchGallery() {
        galleryLauncher.launch("image/*");
    }

    /**
     * Asks for camera and storage permissions through Dexter on each toggle. A rationale prompt
     * simply continues the request, and permissionsGranted is set only when all three are granted.
     */
    private void requestPermissions() {
        Dexter.withActivity((Activity) this)
                .withPermissions(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();

                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            permissionsGranted = true;
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                        }
                    }
                }).check();
    }

    /**
     * Builds a unique name from "JPEG_", the current millis and a random part, ending in ".jpg",
     * in the app's external Pictures folder, and records its absolute path in tempFilePath. If
     * getExternalFilesDir returns null, File.createTempFile uses the system temp directory.
     */
    private File createImageFile() throws IOException {
        String timeStamp = String.valueOf(Calendar.getInstance().getTimeInMillis());
        String imageFileName = "JPEG_" + timeStamp + "_";

        File imagesFolder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", imagesFolder);
        tempFilePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Shows the sheet if it is GONE and hides it otherwise. Visibility is also set right away, not
     * only in animListener, so the next toggle reads the new state even while the slide is still
     * running.
     */
    private void toggleActionSheet() {
        setupAnimations();
        requestPermissions();
        if (layoutActionSheet.getVisibility() == View.GONE) {
            layoutActionSheet.startAnimation(slideUpAnimation);
            layoutActionSheet.setVisibility(View.VISIBLE);
        } else {
            layoutActionSheet.startAnimation(slideDownAnimation);
            layoutActionSheet.setVisibility(View.GONE);
        }
    }

    @OnClick
    void clickFromDate() {
        AppUtils.hideKeyboard(this);
        showDatePicker();
    }

    /**
     * The image/PDF dialog opens only after validateFields passes.
     */
    @OnClick
    void clickOnUploadAadhaar() {
        if (validateFields()) {
            AppUtils.logClickEvent("click on ForImage");
            showUploadDialog();
        }
    }


    /**
     * Opens on today's date with the maximum set to now, so a future approval date cannot be
     * picked.
     */
    private void showDatePicker() {
        calendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(context, R.style.TimePickerTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The field is cleared first, so it stays empty if setDateText finds no match;
                // DatePicker months are 0-based, hence the +1.
                edtApprovalDate.setText("");
                selectedMonth = month + 1;
                String monthYear = selectedMonth + "-" + day + "-" + year;
                setDateText(day, year);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        datePicker.setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Index 0 is filler so the array lines up with 1-based months. A picker month of 0 gives
     * selectedMonth 1 and text such as "5-Jan-" followed by the year.
     */
    private void setDateText(int day, int year) {
        String[] months = {"Date", "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        int month = 1;
        while (month < 13) {
            if (selectedMonth == month) {
                edtApprovalDate.setText(day + "-" + months[month] + "-" + year);
            }
            month++;
        }
    }

    /**
     * Full-screen translucent chooser. Image shows the action sheet; PDF passes the three form
     * values, the bill date and allocationType to UploadVoucherDocuments and waits on
     * uploadVoucherLauncher.
     */
    private void showUploadDialog() {
        final Dialog dialogRequestDeviceAssets = new Dialog(SaveReimbursementPreApprovalActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialogRequestDeviceAssets.setContentView(R.layout.diague_openpdf);

        RadioGroup rdGroup = dialogRequestDeviceAssets.findViewById(R.id.rdGroup);
        RadioButton rdbImage = dialogRequestDeviceAssets.findViewById(R.id.rdbImage);
        RadioButton rdbPdf = dialogRequestDeviceAssets.findViewById(R.id.rdbPdf);
        Button btnSubmit = dialogRequestDeviceAssets.findViewById(R.id.btn_submit);
        dialogRequestDeviceAssets.show();
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (rdbImage.isChecked()) {
                    toggleActionSheet();
                } else {
                    // Nothing selected: keep the dialog open
                    if (!rdbPdf.isChecked()) {
                        return;
                    }
                    Intent intent = new Intent(SaveReimbursementPreApprovalActivity.this, UploadVoucherDocuments.class);
                    intent.putExtra("reimbusmentID", reimbursementId);
                    intent.putExtra("approvalamount", edtApprovedAmount.getText().toString());
                    intent.putExtra("approvalname", edtApproverName.getText().toString());
                    intent.putExtra("approvaldate", edtApprovalDate.getText().toString());
                    intent.putExtra("billDate", billDate);
                    intent.putExtra("allocationType", allocationType);
                    uploadVoucherLauncher.launch(intent);
                }
                dialogRequestDeviceAssets.dismiss();
            }
        });

    }

    /**
     * Checks the date, then the approver name, then the amount. The first empty field gets an
     * error and ends the check, so only one error shows at a time; whitespace-only text counts as
     * filled.
     */
    private boolean validateFields() {
        if (edtApprovalDate.getText().toString().equalsIgnoreCase("")) {
            edtApprovalDate.setError(getString(R.string.date_feild_mandatory));
            return false;
        } else if (edtApproverName.getText().toString().equalsIgnoreCase("")) {
            edtApproverName.setError(getString(R.string.approver_name_field_andatory));
            return false;
        } else if (edtApprovedAmount.getText().toString().equalsIgnoreCase("")) {
            edtApprovedAmount.setError(getString(R.string.approved_amount_field_mandatory));
            return false;
        } else
            return true;
    }

    /**
     * EventBus delivers this on the main thread; an event without a bundle shows a try-again
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
        }
    }

    /**
     * Back only shows a message until approvalSubmitted is true, so the user cannot leave without
     * submitting.
     */
    @Override
    public void onBackPressed() {
        if(!approvalSubmitted)
            AppUtils.showMessageDialog(context, getString(R.string.approval_is_mandatory), "S");
        else {
          super.onBackPressed();
        }
    }
}
