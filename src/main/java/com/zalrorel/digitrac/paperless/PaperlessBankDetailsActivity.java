/*
 * Collects an optional PAN and, while the yes radio is checked, bank name, IFSC code, account
 * number, branch and a cheque image, then posts them in one insert request. Tapping the cheque
 * image asks for permissions and slides up a camera/gallery sheet. Each image path ends in
 * cropLauncher, which previews the crop and stores it as Base64 in chequeDocImageArr, with
 * fileExtension set along the way. Submit runs validateForm first and only then submitBankDetails.
 * A success reply shows a dialog whose callback, onAction, opens the references screen.
 */
package com.zalrorel.digitrac.paperless;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.request_api.PaperlessInsertBankDetailsRequest;
import com.zalrorel.digitrac.webservice_api.response_api.PaperLessInsertBankDetailsResponse;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import app.callback.ImageCallback;

import app.util3.AppUtils;
import app.util.ImageCompressor;
import app.util3.AppUtils2;

import app.api.ApiCallback;
import api.ApiClient;
import app.ui.ProgressBaseActivity;
import id.zelory.compressor.Compressor;
import app.profile.BankListTask;
import events.EventMessage;
import logging.Logger;

/**
 * Screen for the optional PAN and the bank account details plus a cheque image. On a successful
 * insert the dialog callback (onAction) opens the references screen. The activity is also passed
 * as the ImageCallback to BankNameLoadTask.
 */
public class PaperlessBankDetailsActivity extends ProgressBaseActivity implements ImageCallback, AppUtils.ActionCallback {
    @BindView(R.id.txtHeading)
    TextView tvHeading;
    @BindView(R.id.et_pancardNo)
    EditText et_panno;
    @BindView(R.id.bankname)
    AutoCompleteTextView txtbankname;
    @BindView(R.id.et_ifsccode)
    EditText et_ifsccode;
    @BindView(R.id.et_accountno)
    EditText et_accountno;
    @BindView(R.id.img_check)
    ImageView imgcheck;
    @BindView(R.id.et_branch)
    EditText et_branchdetails;

    @BindView(R.id.innov_animLayout)
    LinearLayout layoutActionSheet;
    @BindView(R.id.ll_bank_main)
    LinearLayout llBank_main;
    @BindView(R.id.checkbox_childyes)
    RadioButton checkBoxYes;
    @BindView(R.id.checkbox_no)
    RadioButton checkBoxNo;

    /**
     * Base64 of the chosen cheque image. It starts as the same empty literal that validateForm
     * compares against, and it is replaced by the crop callback or by onImageReceived.
     */
    String chequeDocImageArr="";
    /**
     * cameraImageFile is the source that compressImageLauncher reads. croppedImageFile is the
     * destination that UCrop writes to on the camera paths.
     */
    File cameraImageFile, croppedImageFile;
    /**
     * Set to true only when Dexter reports every permission granted. Nothing here sets it back to
     * false.
     */
    boolean permissionsGranted;
    String currentPhotoPath;
    ImageCallback actionListener;
    private Animation slideUpAnimation;
    private Animation slideDownAnimation;
    Activity activity;
    /**
     * Extension sent with the image. It comes from the gallery URI, from the literals "jpg" or
     * ".jpg" on the two camera paths, or from onImageReceived.
     */
    private String fileExtension;
    Context context;
    /**
     * cameraImageUri is the FileProvider URI handed to the camera. resultUri holds the latest crop
     * output and is the image the full-screen viewer loads.
     */
    Uri cameraImageUri, resultUri;
    /**
     * Follows the yes/no radios. While false, validateForm skips every bank check, but
     * submitBankDetails still sends the bank fields.
     */
    boolean bankDetailsRequired = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views by id in
        // it.
        setContentView(R.layout.activity_new_paperless_bank_details);
        context = this;
        actionListener = this;
        ButterKnife.bind(this);
        activity = this;
        tvHeading.setText(R.string.bank_details);

        // Runs BankListTask with the bank-name field and this activity as its ImageCallback. It
        // starts on every onCreate.
        BankListTask task = new BankListTask(context, txtbankname, actionListener);
        task.execute();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        Window window = getWindow();
        // Setting the status bar colour only takes effect once the window draws system bar
        // backgrounds and the translucent status flag is cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        window.setStatusBarColor(activity.getResources().getColor(R.color.colorpurple));
    }

    /**
     * Runs on every toggle, so both slide animations and their listener are rebuilt each time. The
     * zero-duration alpha 1→0 with fillAfter leaves the sheet transparent until a later animation
     * replaces it on the view.
     */
    private void initAnimations() {
        Animation a = new AlphaAnimation(1.00f, 0.00f);
        a.setDuration(0);
        a.setFillAfter(true);
        layoutActionSheet.startAnimation(a);

        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up);
        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down);
        slideUpAnimation.setAnimationListener(animationListener);
        slideDownAnimation.setAnimationListener(animationListener);
    }

    /**
     * Forces the sheet's visibility at both the start and the end of each slide. Slide-up keeps it
     * VISIBLE, slide-down makes it GONE as soon as the slide starts, and any other animation is
     * ignored.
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
        public void onAnimationRepeat(Animation animation) {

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
    };


    /**
     * Reads every field at send time; Innov_ID comes from a stored preference. The progress dialog
     * shown here is dismissed in both callbacks.
     */
    private void submitBankDetails() {
        showProgressDialog(context);
        PaperlessInsertBankDetailsRequest paperlessInsertBankDetailsRequest = new PaperlessInsertBankDetailsRequest();
        paperlessInsertBankDetailsRequest.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));
        paperlessInsertBankDetailsRequest.setBankName(txtbankname.getText().toString());
        paperlessInsertBankDetailsRequest.setIFSCcode(et_ifsccode.getText().toString());
        paperlessInsertBankDetailsRequest.setAccountNumber(et_accountno.getText().toString());
        paperlessInsertBankDetailsRequest.setBranchDetails(et_branchdetails.getText().toString());
        paperlessInsertBankDetailsRequest.setChequeDocImageArr(chequeDocImageArr);
        paperlessInsertBankDetailsRequest.setExtn(fileExtension);
        paperlessInsertBankDetailsRequest.setPANNumber(et_panno.getText().toString());
        Call<PaperLessInsertBankDetailsResponse> res = ApiClient.getApiService().insertPaperlessBankDetails(paperlessInsertBankDetailsRequest);
        res.enqueue(new ApiCallback<PaperLessInsertBankDetailsResponse>() {
            @Override
            public void onFailure(Call<PaperLessInsertBankDetailsResponse> call, Throwable throwable) {
                // The base failure handling runs first, then the progress dialog is closed.
                super.onFailure(call, throwable);
                dismissSharedProgressDialog();
            }

            @Override
            public void onResponse(Call<PaperLessInsertBankDetailsResponse> call, Response<PaperLessInsertBankDetailsResponse> response) {
                dismissSharedProgressDialog();
                PaperLessInsertBankDetailsResponse responsedata = response.body();
                // Retrofit gives a null body for unsuccessful HTTP responses. Such a reply is only
                // logged, and the user sees no message.
                if (responsedata == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                // Only this exact text, ignoring case, counts as success and leads to onAction
                // through the callback dialog. Any other message is shown in a plain dialog, and
                // the user stays on this screen.
                if (responsedata.getMessage().equalsIgnoreCase("Data inserted successfully")) {
                    AppUtils.showDialogWithCallback(context, responsedata.getMessage().toString(), PaperlessBankDetailsActivity.this);
                } else {
                    AppUtils.showMessageDialog(context, responsedata.getMessage().toString(), "S");
                }
            }
        });
    }

    @Override
    public void onAction() {
        startActivity(new Intent(this, PaperlessRefrencesDetailsActivity.class));
    }

    /**
     * The two radios act as a pair because each one unchecks the other. Only checked == true does
     * anything, so the uncheck event that follows is ignored. Choosing yes shows the bank section
     * and makes it required.
     */
    @OnCheckedChanged
    void onESICYesSelected(CompoundButton button, boolean checked) {
        if (checked) {
            bankDetailsRequired = true;
            checkBoxNo.setChecked(false);
            llBank_main.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Choosing no hides the bank section and turns off its validation. Values already entered in
     * it are kept.
     */
    @OnCheckedChanged
    void onESICNoSelected(CompoundButton button, boolean checked) {
        if (checked) {
            bankDetailsRequired = false;
            checkBoxYes.setChecked(false);
            llBank_main.setVisibility(View.GONE);
        }
    }

    /**
     * Bound to btn_submit. Nothing is sent unless validateForm passes.
     */
    @OnClick
    void btnsubmit() {
        AppUtils.logClickEvent("click on Submit");
        if (validateForm()) {
            submitBankDetails();
        }
    }
    @OnClick
    void clickBtnLeft() {
        AppUtils.logClickEvent("click on BtnLeft");
        finish();
    }

    /**
     * Bound to a tap on img_check; it opens or closes the camera/gallery sheet.
     */
    @OnClick
    void clickOnUploadAadhaar() {
        AppUtils.logClickEvent("click for Image");
        toggleActionSheet();
    }

    /**
     * Gallery pick: the extension is taken from the content URI, then UCrop crops into a fixed
     * cache file, so each gallery crop overwrites the previous one.
     */
    ActivityResultLauncher<String> galleryLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(),
                    new ActivityResultCallback<Uri>() {
                        @Override
                        public void onActivityResult(Uri uri) {
                            // Get the selected file's URI
                            // Handle selected gallery file here
                            if (uri == null) {
                                // A cancelled pick delivers a null URI and leaves the current
                                // image unchanged.
                                return;
                            }

                            fileExtension = AppUtils2.getFileExtension(context, uri);
                            // Launch the crop activity
                            cropLauncher.launch(
                                    UCrop.of(uri,Uri.fromFile(new File(context.getCacheDir(), "destinationFileName"))).getIntent(context));
                        }
                    });

    /**
     * On RESULT_OK with a camera file present, it compresses that file (quality 30, at most
     * 300×700) and crops it into a new file. The extension here is set without a dot.
     */
    ActivityResultLauncher<Intent> compressImageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == RESULT_OK) {
                                if(cameraImageFile != null){
                                    croppedImageFile = AppUtils.createImageFile(context);

                                    File compressedImageFile = null;
                                    try {
                                        compressedImageFile = new Compressor(context)
                                                .setQuality(30)
                                                .setMaxWidth(300)
                                                .setMaxHeight(700)
                                                .compressToFile(cameraImageFile);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                    fileExtension = "jpg";
                                    // Launch crop activity
                                    cropLauncher.launch(UCrop.of(Uri.fromFile(compressedImageFile), Uri.fromFile(croppedImageFile)).getIntent(context));

                                }
                            }
                        }
                    });

    /**
     * Every image path ends here. The UCrop output is decoded at the ImageView's current size for
     * the preview, then compressed again and Base64-encoded into chequeDocImageArr. A cancelled
     * crop leaves the previous image and data unchanged.
     */
    ActivityResultLauncher<Intent> cropLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == RESULT_OK) {
                                // Get the cropped image Uri
                                Uri croppedUri = UCrop.getOutput(result.getData());

                                resultUri = croppedUri;
                                // Decode the image scaled to the preview size
                                Bitmap imageBitmap = AppUtils.decodeSampledBitmap(resultUri.getPath(), imgcheck.getWidth(), imgcheck.getHeight());

                                // Clears the previous URI source before the new bitmap is set.
                                imgcheck.setImageURI(null);
                                imgcheck.setImageBitmap(imageBitmap);

                                Log.e("resultUri ", "resultUri : " + resultUri);

                                String compressedImagePath = new ImageCompressor().compressImage(resultUri.toString(), context);
                                chequeDocImageArr = AppUtils.fileToBase64(compressedImagePath, context);
                            }
                        }
                    });

    /**
     * On camera success, it crops the photo from the FileProvider URI into a fresh temp file. The
     * extension here is set with a leading dot.
     */
    ActivityResultLauncher<Uri> cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.TakePicture(),
                    new ActivityResultCallback<Boolean>() {
                        @Override
                        public void onActivityResult(Boolean isSuccess) {
                            if (isSuccess) {
                                // Image capture success, now start the crop activity
                                resultUri = cameraImageUri;
                                fileExtension = ".jpg";

                                try {
                                    // If this throws, croppedImageFile keeps whatever value it
                                    // held before.
                                    croppedImageFile = createImageFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                cropLauncher.launch(UCrop.of(resultUri, Uri.fromFile(croppedImageFile)).getIntent(context));
                            }
                        }
                    });

    /**
     * The photo is written into a fresh temp file through a FileProvider URI. The authority string
     * must match the provider declared for the app, or getUriForFile throws. If the file cannot be
     * created, the camera is not opened.
     */
    private void openCamera() {
        // Create a temporary file for the captured image
        File imageFile = null;
        try {
            imageFile = createImageFile();
        } catch (IOException e) {
            // Ignored: without a file the camera is not launched
        }

        if (imageFile != null) {
            // Get the URI for the captured image
            cameraImageUri = FileProvider.getUriForFile(this, "com.zalrorel.digitrac.fileprovider", imageFile);
            // Launch the camera activity
            cameraLauncher.launch(cameraImageUri);
        }
    }

    private void openGallery() {
        // Launch the gallery activity
        galleryLauncher.launch("image/*");
    }

    /**
     * Runs on every toggle of the sheet. Continuing the request when a rationale is due lets the
     * system dialog still appear.
     */
    private void requestPermissions() {
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_MEDIA_IMAGES
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    permissionsGranted = true;
                }

                multiplePermissionsReport.isAnyPermissionPermanentlyDenied();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * The name is "JPEG_" plus the epoch milliseconds, and createTempFile adds its own unique
     * suffix and ".jpg". The file is placed in the app-specific external Pictures directory and
     * its path is recorded in currentPhotoPath.
     */
    private File createImageFile() throws IOException {
        String timeStamp = String.valueOf(Calendar.getInstance().getTimeInMillis());
        String jpegImageName = "JPEG_" + timeStamp + "_";
        File storageDirectory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = File.createTempFile(jpegImageName, ".jpg", storageDirectory);
        currentPhotoPath = file.getAbsolutePath();
        return file;
    }

    /**
     * Asks for permissions and rebuilds the animations before sliding. The visibility is set right
     * away here, and the animation listener sets it again at start and end.
     */
    private void toggleActionSheet() {
        requestPermissions();
        initAnimations();
        if (layoutActionSheet.getVisibility() == View.GONE) {
            layoutActionSheet.startAnimation(slideUpAnimation);
            layoutActionSheet.setVisibility(View.VISIBLE);
        } else {
            layoutActionSheet.startAnimation(slideDownAnimation);
            layoutActionSheet.setVisibility(View.GONE);
        }
    }

    /**
     * Bound to btnCamera. Camera, gallery and cancel slide the sheet down only if it is visible,
     * using slideDownAnimation from an earlier toggle.
     */
    @OnClick
    public void onCamera() {
        AppUtils.logClickEvent("click on Camera");
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }
        openCamera();
    }

    /**
     * Bound to btnGallery; opens the image picker for any image type.
     */
    @OnClick
    public void onGallery() {
        AppUtils.logClickEvent("click on Gallery");
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }
        openGallery();
    }

    /**
     * Bound to btnCancel; only closes the sheet.
     */
    @OnClick
    public void onCancel() {
        AppUtils.logClickEvent("click on Cancel");
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }
    }


    /**
     * ImageCallback entry point. It takes an already encoded image and extension, replacing any
     * cropped one, and hides the preview view.
     */
    @Override
    public void onImageReceived(String base64, String ext) {
        imgcheck.setVisibility(View.GONE);
        chequeDocImageArr = base64;
        fileExtension = ext;
    }

    /**
     * Opens a full-screen translucent dialog with a zoomable PhotoView that Picasso fills from
     * resultUri. The close button dismisses the dialog.
     */
    private void showFullImage() {
        final Dialog h = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        h.setContentView(R.layout.diague_kyc);
        PhotoView iv_fullKyc = (PhotoView) h.findViewById(R.id.iv_fullKyc);
        ImageView btn_close = (ImageView) h.findViewById(R.id.btn_close);
        Picasso.get().load(resultUri).into(iv_fullKyc);
        h.show();
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("click on Dismiss");
                h.dismiss();
            }
        });
    }

    /**
     * Long-press on img_check. Returning true consumes the long press, so the tap handler does not
     * also fire.
     */
    @OnLongClick
    boolean viewFullImage() {
        AppUtils.logClickEvent("click on FullImage");
        showFullImage();
        return true;
    }

    /**
     * EventBus delivers this on the main thread. Only an event with a null bundle is acted on, by
     * showing a try-again dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
            return;
        }
    }

    /**
     * Checks run in order and the first failure returns false. The PAN is checked only if it is
     * non-empty, so "" passes but a non-matching value fails with a field error and a dialog. Bank
     * checks apply only while bankDetailsRequired is true. Each bank check sets an error on its
     * field, except the missing cheque, which shows a dialog. For example, an empty IFSC code
     * stops at the IFSC field before the account number is looked at.
     */
    private boolean validateForm() {
        if (!et_panno.getText().toString().equalsIgnoreCase("") && !AppUtils.panPattern.matcher(et_panno.getText().toString()).matches()) {
            et_panno.setError(getString(R.string.invalid_pan_card_no));
            AppUtils.showMessageDialog(context, getString(R.string.invalid_pan_card_no), "S");
            return false;
        }
        else if(bankDetailsRequired) {

            if (txtbankname.getText().toString().equalsIgnoreCase("")) {
                txtbankname.setError(getString(R.string.select_bank_name));
                return false;
            } else if (et_ifsccode.getText().toString().equalsIgnoreCase("")) {
                et_ifsccode.setError(getString(R.string.enter_ifsc_code));
                return false;
            } else if(!isValidIfscCode(et_ifsccode.getText().toString())){
                et_ifsccode.setError(getString(R.string.enter_valid_ifsc_code));
                return false;
            } else if (et_accountno.getText().toString().equalsIgnoreCase("")) {
                et_accountno.setError(getString(R.string.enter_account_number));
                return false;
            } else if(!isValidAccountNumber(et_accountno.getText().toString())){
                et_accountno.setError(getString(R.string.enter_valid_account_number));
                return false;
            }
            else if (chequeDocImageArr == "") {
                AppUtils.showMessageDialog(context, getString(R.string.upload_cheque), "S");
                return false;
            }
        }
        return true;
    }

    /**
     * The anchored pattern allows only 9 to 18 digits in total. For example, "123456789" passes,
     * "12345678" (8 digits) fails and "12345A789" fails.
     */
    private boolean isValidAccountNumber(String accountNumber){
        String regex = "^\\d{9,18}$";
        // Create a Pattern object
        Pattern pattern = Pattern.compile(regex);
        // Create a Matcher object for the given input string
        Matcher matcher = pattern.matcher(accountNumber);
        // Return true if the input string matches the pattern
        return matcher.find() && matcher.group().equals(accountNumber);
    }
    /**
     * Four letters followed by seven letters or digits, 11 characters in all, in either case. For
     * example, "ABCD0123456" passes and "ABC10123456" fails because its fourth character is a
     * digit.
     */
    public boolean isValidIfscCode(String ifscCode) {
        String regex = "^[A-Za-z]{4}[a-zA-Z0-9]{7}$";
        // Create a Pattern object
        Pattern pattern = Pattern.compile(regex);
        // Create a Matcher object for the given input string
        Matcher matcher = pattern.matcher(ifscCode);
        // Return true if the input string matches the pattern
        return matcher.find() && matcher.group().equals(ifscCode);
    }


}
