/*
 * Collects a candidate's Aadhaar-card details, checks them and sends them to an onboarding
 * service, then confirms the mobile number with a 4-digit OTP before moving on to profile editing.
 * An Aadhaar image comes from the camera or gallery and goes through uCrop; the crop result is
 * compressed, Base64-encoded and kept in encodedAadhaarImage for the submit request. The date of
 * birth is picked from a dialog and checked by a server call before it is accepted into the field.
 * validateForm must pass before submitAadhaarDetails runs, and a successful submit opens the OTP
 * dialog, whose value verifyOtp checks. The state resolved from the last known location, together
 * with the hasAadhaar extra, decides which Aadhaar checks apply and which file extension is sent.
 */
package com.zalrorel.digitrac.paperless;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.module.registration.DigiSignUpActivity;
import com.zalrorel.digitrac.webservice_api.request_api.GetValidCandidateRequest;
import com.zalrorel.digitrac.webservice_api.response_api.GetValidCandidateResponse;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingAadhaarResponse;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import logging.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.EventMessage;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util3.AppUtils;
import app.util3.AppUtils2;

import network.ApiService;
import network.RetrofitClient2;
import id.zelory.compressor.Compressor;

import x8.SmsReceiver;

import api.ApiClient;
import api.FailureLoggingCallback;

import app.ui.ProgressBaseActivity;
public class PaperlessAadharCardActivity extends ProgressBaseActivity implements AppUtils.Callback2 {
    @BindView(R.id.radioGroup) RadioGroup radiogroup;
    @BindView(R.id.edt_AadhaarName) EditText etAadhaarName;
    @BindView(R.id.edt_AadhaarNo) EditText etAadhaarNo;

    @BindView(R.id.rmalebutton) RadioButton rmalebutton;
    @BindView(R.id.rfemalebutton) RadioButton rfemalebutton;
    @BindView(R.id.edt_DOB) EditText etDob;
    @BindView(R.id.edt_MobileNo) EditText etMobileNo;
    @BindView(R.id.edt_FatherName) EditText etFatherName;
    Context context;
    Activity activity;
    Calendar calendar;
    /**
     * Radio-button id chosen in the gender group; validateForm stores it and submitAadhaarDetails
     * looks the button up by it, so validation must run first.
     */
    private int selectedGenderId = 0;
    @BindView(R.id.img_Aadhaar) ImageView ivAadhaar;
    @BindView(R.id.txtheading) TextView txtheading;
    @BindView(R.id.btnright) ImageView btnright;
    DatePickerDialog datePickerDialog;
    /**
     * Base64 form of the latest cropped Aadhaar image; stays empty until a crop succeeds, and
     * validateForm checks it when an image is required.
     */
    String encodedAadhaarImage = "";
    /**
     * Uri of the image shown in the full-screen viewer; set to the captured file after a camera
     * shot, then replaced by the crop output.
     */
    Uri imageUri;
    /**
     * Filled in by onGenderSelected from a compound button's checked state, and required by
     * validateForm whenever hasAadhaar is true.
     */
    boolean termsAccepted;
    /**
     * Token returned by a successful submit; the OTP dialog receives the token straight from the
     * response.
     */
    String tokenId;
    private String logTag = AppUtils.getTag(this);
    /**
     * Extension sent as "Extn"; each image source overwrites it, so it follows whichever image was
     * picked last.
     */
    String fileExtension = ".jpg";
    /**
     * Stays true when the Activity is started with no extras; when extras exist it is read from
     * "flageAadhaar", which gives false if that key is missing.
     */
    Boolean hasAadhaar = true;
    private Animation slideUpAnimation;
    private Animation slideDownAnimation;
    private int selectedMonth = 0;
    // The geocoded state; stays empty (not Assam) when the geocoder finds no address
    String state = "";
    /**
     * Coordinates of the last location that resolveLocationState handled; they are kept but not
     * sent with the form.
     */
    double latitude, longitude;
    File cameraFile, croppedFile;
    /**
     * Content Uri of the file the camera app was asked to write into; the TakePicture callback
     * reads it because that contract only reports success.
     */
    Uri pendingCaptureUri;
    /**
     * Absolute path of the file most recently made by createImageFile; every call overwrites it.
     */
    String currentPhotoPath;
    /**
     * True while an OTP dialog is waiting for input; onSmsConsentResult fills the OTP only then,
     * and clears the flag so at most one SMS is submitted automatically.
     */
    boolean awaitingOtp = false;
    @BindView(R.id.layout_ActionSheet) LinearLayout layoutActionSheet;

    /**
     * Uses the TakePicture contract: the Boolean result is true when the camera app saved a photo
     * to the Uri passed to launch, not a permission answer.
     */
    ActivityResultLauncher<Uri> cameraPermissionLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.TakePicture(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean isGranted) {
                    handlePermissionResult(isGranted);
                }

                // On success it crops the photo at pendingCaptureUri into a new temporary file; if
                // the camera reports false, the current image and state stay unchanged.
                public void handlePermissionResult(Boolean isGranted) {
                    if (isGranted) {
                        imageUri = pendingCaptureUri;
                        fileExtension = ".jpg";
                        try {
                            // A fresh destination file is made for each capture so that an earlier
                            // crop result is not overwritten.
                            croppedFile = createImageFile();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                        cropLauncher.launch(
                                UCrop.of(imageUri, Uri.fromFile(croppedFile))
                                        .getIntent(context));
                    }
                }
            });
    /**
     * Compresses cameraFile to at most 300 by 700 pixels at quality 30 before cropping; it does
     * nothing unless the result is RESULT_OK and cameraFile is set.
     */
    ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    handleCameraResult(result);
                }

                public void handleCameraResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (cameraFile != null) {
                            croppedFile = AppUtils.createImageFile(context);
                            File compressedImage = null;
                            try {
                                compressedImage = new Compressor(PaperlessAadharCardActivity.this.context)
                                        .setQuality(30)
                                        .setMaxWidth(300)
                                        .setMaxHeight(700)
                                        .compressToFile(cameraFile);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // When compression fails, no crop is started and the earlier image
                                // stays in place.
                                return;
                            }
                            fileExtension = "jpg";
                            cropLauncher.launch(UCrop.of(Uri.fromFile(compressedImage), Uri.fromFile(croppedFile))
                                    .getIntent(context));
                        }
                    }
                }
            });
    /**
     * Handles a pick made with the GetContent contract; a null Uri means the user left the picker
     * without choosing, so nothing changes.
     */
    ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.GetContent(),
            new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri result) {
                    handleGalleryResult(result);
                }

                public void handleGalleryResult(Uri result) {
                    if (result == null) {
                        return;
                    }
                    fileExtension = AppUtils2.getFileExtension(PaperlessAadharCardActivity.this.context, result);
                    // The crop output is named with a seconds timestamp inside the cache
                    // directory, so two picks made within the same second share one destination
                    // file.
                    String timestampStr = Long.valueOf(System.currentTimeMillis() / 1000).toString();
                    cropLauncher.launch(
                            UCrop.of(result, Uri.fromFile(new File(context.getCacheDir(), "destinationFileName" + timestampStr)))
                                    .getIntent(context));
                }
            });
    /**
     * Sets the sheet's visibility at both the start and the end of each slide, so the sheet ends
     * up shown after slide-up and gone after slide-down whichever callback runs.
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
     * Final stage for both image sources: it shows the cropped image, re-compresses it and stores
     * its Base64 text for submit; a cancelled or failed crop leaves the earlier image and encoding
     * as they were.
     */
    ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    handleCropResult(result);
                }

                public void handleCropResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Uri cropedUri = UCrop.getOutput(result.getData());
                        PaperlessAadharCardActivity.this.imageUri = cropedUri;
                        com.squareup.picasso.Picasso.get()
                                .load(cropedUri)
                                .into(PaperlessAadharCardActivity.this.ivAadhaar);
                        String encodedFilePath;
                        app.util.ImageCompressor imageEncoder = new app.util.ImageCompressor();
                        // ImageCompressor gives back a file path, and AppUtils.fileToBase64 reads
                        // that path, so the request carries the compressed copy rather than the
                        // raw crop.
                        encodedFilePath = imageEncoder.compressImage(cropedUri.toString(), PaperlessAadharCardActivity.this.context);
                        encodedAadhaarImage = AppUtils.fileToBase64(encodedFilePath, context);
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding looks up the annotated
        // views in it.
        setContentView(R.layout.ma_activity_new_paperless_aadhar);
        // context must be assigned before requestLocation, which builds the location client and
        // checks permissions with it.
        context = this;
        ButterKnife.bind(this);
        activity = this;
        txtheading.setText(getString(R.string.aadhar_Card_Details));
        AppUtils.setupScreen(this);
        btnright.setVisibility(View.GONE);
        requestLocation();
        Bundle b = this.getIntent().getExtras();
        if (b != null) {
            hasAadhaar = b.getBoolean("flageAadhaar");
        }

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The status bar colour only applies once translucent status is cleared and system bar
        // backgrounds are allowed, which the two lines above do.
        window.setStatusBarColor(activity.getResources().getColor(R.color.colorpurple));
        // Starts listening for a one-time consent SMS; the broadcast reaches the SmsReceiver
        // registered in onStart.
        startSmsConsent();
    }

    /**
     * Like the other launchers it is registered in a field initializer, which runs at
     * construction, before the Activity is started, as the result API requires.
     */
    ActivityResultLauncher<Intent> smsConsentLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            result -> onSmsConsentResult(result)
    );

    /**
     * The result carries EXTRA_SMS_MESSAGE only when the user allows the app to read that message;
     * a denial gives no data and is ignored.
     */
    private void onSmsConsentResult(ActivityResult result) {
        if (result.getData() != null) {
            String message = result.getData().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
            if (!TextUtils.isEmpty(message)) {
                String otp = extractOtpFromSms(message);
                // etOtp and btnSubmit exist only after showOtpDialog has run, and awaitingOtp is
                // set there, so this check keeps the code from touching dialog views before they
                // are created.
                if (awaitingOtp) {
                    awaitingOtp = false;
                    // OTP received and dialog is open
                    etOtp.setText(otp);
                    // Sends the auto-filled OTP through the dialog's own submit listener, so the
                    // same 4-digit length check applies before verifyOtp.
                    btnSubmit.callOnClick();
                }
            }
        }
    }

    /**
     * Animations are reloaded and their listener attached again on every toggle; onCamera,
     * onGallery and onCancel use slideDownAnimation, which stays null until this has run once.
     */
    private void initActionSheetAnimations() {
        AppUtils.hideKeyboard(this);
        // A zero-duration fade to 0 alpha with fillAfter resets the sheet's drawn state before the
        // slide animation starts.
        Animation animation1 = new AlphaAnimation(1.0f, 0.0f);
        animation1.setDuration(0);
        animation1.setFillAfter(true);
        layoutActionSheet.startAnimation(animation1);
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        slideUpAnimation.setAnimationListener(animationListener);
        slideDownAnimation.setAnimationListener(animationListener);
    }

    @OnCheckedChanged
    void onGenderSelected(CompoundButton button, boolean checked) {
        termsAccepted = checked;
    }

    @OnTouch
    public boolean buttonsTouched(EditText buttonClicked, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AppUtils.hideKeyboard(this);
                showDatePicker();
                return true;
            case MotionEvent.ACTION_UP:
                return true;
        }
        return true;
    }

    @OnLongClick
    boolean viewFullImage() {
        AppUtils.logClickEvent("Click on FullImage");
        showFullImage();
        return true;
    }

    @OnClick
    void clickOnUploadAadhaar() {
        AppUtils.logClickEvent("Click on img_Aadhaar");
        toggleActionSheet();
    }

    /**
     * month arrives 1-based from showDatePicker; for year 2005, month 3, day 7 the request carries
     * "3/7/2005", and on "Valid" the string "7-3-2005" is passed to AppUtils.formatDate for
     * display.
     */
    private void validateDateOfBirth(int year, int month, int day) {
        GetValidCandidateRequest request = new GetValidCandidateRequest();
        String finalDate = month + "/" + day + "/" + year;
        request.setDateOfBirth(finalDate);
        ProgressBaseActivity.showProgressDialog(context);
        Call<GetValidCandidateResponse> call = ApiClient.getOnboardingApi().validateCandidate(request);
        call.enqueue(new FailureLoggingCallback<GetValidCandidateResponse>() {
            @Override
            public void onResponse(Call<GetValidCandidateResponse> call, Response<GetValidCandidateResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                // A missing body leaves the field empty, because showDatePicker cleared it before
                // this call.
                if (response.body() == null) {
                    Logger.error("EPF response data is null, returning");
                    return;
                }
                if (response.body().getStatus().equalsIgnoreCase("Valid")) {
                    String dateString = day + "-" + month + "-" + year;
                    String newStr = AppUtils.formatDate(dateString);
                    etDob.setText(newStr);
                } else {
                    // Any status other than "Valid" clears the field, so validateForm later
                    // rejects the form with the date-of-birth-mandatory error.
                    etDob.setText("");
                    AppUtils.showMessageDialog(context, getString(R.string.candidate_have_below_18_age), "S");
                }
            }

            @Override
            public void onFailure(Call<GetValidCandidateResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }
        });
    }

    // ========================= AADHAAR SUBMIT =========================
    @OnClick
    void onClickBtnSubmit() {
        AppUtils.logClickEvent("Click on Submit_Button");
        try {
            // Validation has to come first, because it records selectedGenderId, which
            // submitAadhaarDetails needs to find the chosen radio button.
            if (validateForm()) submitAadhaarDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    Dialog otpDialog;
    EditText etOtp;
    TextView tvOtpMessage;
    Button btnSubmit;

    /**
     * Sends the token and entered OTP; only status "Success" together with message "valid" moves
     * on, and in that case the name, father's name and token are passed to
     * PaperlessNewEditProfileActivity and this screen finishes.
     */
    private void verifyOtp(String tokenID, String otp) {
        if (!AppUtils.isNetworkAvailable(context)) {
            Logger.error("No internet connection!");
            AppUtils.showMessageDialog(context, getString(R.string.please_check_your_internet_connection), "S");
            return;
        }

        ApiService apiService = RetrofitClient2.getClient().create(ApiService.class);
        JsonObject jsonObject = new JsonObject();
        ProgressBaseActivity.showProgressDialog(context);
        try {
            jsonObject.addProperty("TokenID", tokenID);
            jsonObject.addProperty("OTP", otp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Call<PaperlessOnboardingAadhaarResponse> call = apiService.verifyOtp(jsonObject);
        call.enqueue(new Callback<PaperlessOnboardingAadhaarResponse>() {

            @Override
            public void onResponse(Call<PaperlessOnboardingAadhaarResponse> call,
                                   Response<PaperlessOnboardingAadhaarResponse> response) {
                Log.e(logTag, "Responce : " + response.body());
                if (response.body() == null) {
                    ProgressBaseActivity.dismissSharedProgressDialog();
                    AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
                    return;
                }
                if (response.body().getStatus().equalsIgnoreCase("Success")) {
                    boolean isValid = response.body().getMessage().equalsIgnoreCase("valid");
                    ProgressBaseActivity.dismissSharedProgressDialog();
                    // A wrong OTP keeps the dialog open with an error on the field, so the user
                    // can try again against the same token.
                    if (!isValid) {
                        etOtp.setError(getString(R.string.enter_the_Valid_otp));
                        AppUtils.showMessageDialog(context, response.body().getMessage() + "  otp", "s");
                    } else {
                        // The dialog is dismissed before finish so the window is not left attached
                        // to an Activity that is closing.
                        otpDialog.dismiss();
                        Intent editProfileIntent = new Intent(PaperlessAadharCardActivity.this, PaperlessNewEditProfileActivity.class);
                        editProfileIntent.putExtra("FirstName", etAadhaarName.getText().toString());
                        editProfileIntent.putExtra("FatherName", etFatherName.getText().toString());
                        editProfileIntent.putExtra("tokenID", tokenID);
                        startActivity(editProfileIntent);
                        finish();
                    }
                } else {
                    ProgressBaseActivity.dismissSharedProgressDialog();
                    AppUtils.showMessageDialog(context, "fail", "s");
                }
            }

            @Override
            public void onFailure(Call<PaperlessOnboardingAadhaarResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
            }
        });
    }

    /**
     * Builds the JSON body from the form fields; the branches on the response message decide
     * whether to stop, show a confirmation dialog, or open the OTP dialog and with which text.
     */
    private void submitAadhaarDetails() {

        if (!AppUtils.isNetworkAvailable(context)) {
            Logger.error("No internet connection!");
            AppUtils.showMessageDialog(context, getString(R.string.please_check_your_internet_connection), "S");
            return;
        }
        ApiService apiService = RetrofitClient2.getClient().create(ApiService.class);
        JsonObject jsonObject = new JsonObject();
        RadioButton radioButton = findViewById(selectedGenderId);
        String selectedGender = radioButton.getText().toString();
        try {
            // The button label is compared with the localized male and female strings, so the
            // server gets "M" or "F"; any other label is sent as its raw text.
            if (selectedGender.equalsIgnoreCase(getString(R.string.male))) selectedGender = "M";
            else if (selectedGender.equalsIgnoreCase(getString(R.string.female)))
                selectedGender = "F";

            jsonObject.addProperty("NameAsPerAadhar", etAadhaarName.getText().toString());
            jsonObject.addProperty(
                    "AadharNo",
                    hasAadhaar
                            ? etAadhaarNo.getText().toString()
                            : "withoutAAdhaar");
            jsonObject.addProperty("Gender", selectedGender);
            jsonObject.addProperty("DOB", etDob.getText().toString());
            jsonObject.addProperty("Mobile", etMobileNo.getText().toString());
            jsonObject.addProperty("FatherName", etFatherName.getText().toString());
            jsonObject.addProperty("DocType", "Aadhaar");
            jsonObject.addProperty("AadharDocImageArr", encodedAadhaarImage);
            jsonObject.addProperty(
                    "Extn",
                    !state.equalsIgnoreCase("Maharashtra") ? fileExtension : "jpg");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ProgressBaseActivity.showProgressDialog(context);
        Call<PaperlessOnboardingAadhaarResponse> call = apiService.submitPaperlessAadhaar(jsonObject);
        call.enqueue(new Callback<PaperlessOnboardingAadhaarResponse>() {
            @Override
            public void onResponse(Call<PaperlessOnboardingAadhaarResponse> call, Response<PaperlessOnboardingAadhaarResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                if (response.body() == null) {
                    AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
                    return;
                }
                // Any status other than "Success" only dismisses the progress dialog and shows
                // nothing to the user.
                if (response.body().getStatus().equalsIgnoreCase("Success")) {
                    tokenId = String.valueOf(response.body().getTokenID());
                    Log.e(logTag, "TokenId : " + tokenId);
                    // Messages are matched in full, ignoring case; "Mobile number already exists.
                    // InnovId Created" therefore fails the shorter mobile check and reaches its
                    // own branch.
                    if (response.body().getMessage().equalsIgnoreCase("Aadhar number already exists")) {
                        AppUtils.showMessageDialog(context, getString(R.string.aadhar_number_already_exists), "S");

                    } else if (response.body().getMessage().equalsIgnoreCase("Mobile number already exists")) {
                        Toast.makeText(context, getString(R.string.mobile_number_already_exists), Toast.LENGTH_SHORT).show();
                        // Type 0 chooses the "OTP was generated" text; the normal path below uses
                        // type 1, "OTP has been sent".
                        showOtpDialog(response.body().getTokenID(), response.body().getOTP(), 0);
                    } else if (response.body().getMessage().equalsIgnoreCase("Mobile number already exists. InnovId Created")) {
                        // This Activity is the dialog's Callback2, so onOkClick is its handler,
                        // which opens DigiSignUpActivity.
                        AppUtils.showDialogWithCallback(context, response.body().getMessage().toString(), PaperlessAadharCardActivity.this);
                    } else {
                        showOtpDialog(response.body().getTokenID(), response.body().getOTP(), 1);
                    }
                }
            }

            @Override
            public void onFailure(Call<PaperlessOnboardingAadhaarResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
            }
        });
    }

    // ========================= OTP DIALOG =========================
    private void showOtpDialog(String tokenId, String otp, int type) {
        awaitingOtp = true;
        otpDialog = new Dialog(PaperlessAadharCardActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        otpDialog.setContentView(R.layout.diague_otp);
        etOtp = otpDialog.findViewById(R.id.et_otp);
        tvOtpMessage = otpDialog.findViewById(R.id.otptextmessage);
        btnSubmit = otpDialog.findViewById(R.id.btn_submit);
        if (type == 1) {
            tvOtpMessage.setText(R.string.OTP_has_been_sent_to_your_mobile_number);
        } else if (type == 0) {
            tvOtpMessage.setText(R.string.OTP_Was_generated_Successfully);
        }
        otpDialog.show();
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("Click on Submit");
                String enteredOtp = etOtp.getText().toString().trim();
                // Exactly four characters after trimming are required, the same length
                // extractOtpFromSms pulls out of an SMS.
                if (enteredOtp.length() != 4) {
                    etOtp.setError(getString(R.string.enter_the_Valid_otp));
                } else {
                    verifyOtp(tokenId, enteredOtp);
                }
            }
        });
    }

    /**
     * The photo goes to an app-specific file shared through the FileProvider authority; if that
     * file cannot be created, the camera is not launched at all.
     */
    private void openCamera() {
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ignored) {
        }
        if (photoFile != null) {
            Uri photoUri = FileProvider.getUriForFile(this, "com.zalrorel.digitrac.fileprovider", photoFile);
            pendingCaptureUri = photoUri;
            cameraPermissionLauncher.launch(photoUri);
        }
    }

    private void openGallery() {
        galleryLauncher.launch("image/*");
    }

    /**
     * Makes a uniquely named empty .jpg under the app's external Pictures directory;
     * createTempFile adds random characters after the millisecond timestamp, so calls made in the
     * same millisecond still get different files.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = String.valueOf(Calendar.getInstance().getTimeInMillis());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        );

        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @OnClick
    public void onCamera() {
        // Hides the open action sheet before leaving for the camera, so it is not still showing on
        // return.
        AppUtils.logClickEvent("Click on Camera");
        if (layoutActionSheet.getVisibility() == View.VISIBLE)
            layoutActionSheet.startAnimation(slideDownAnimation);
        openCamera();
    }

    @OnClick
    public void onGallery() {
        AppUtils.logClickEvent("Click on Gallery");
        if (layoutActionSheet.getVisibility() == View.VISIBLE)
            layoutActionSheet.startAnimation(slideDownAnimation);
        openGallery();
    }

    @OnClick
    public void onCancel() {
        AppUtils.logClickEvent("Click on Cancel");
        if (layoutActionSheet.getVisibility() == View.VISIBLE)
            layoutActionSheet.startAnimation(slideDownAnimation);
    }

    /**
     * Rebuilds the animations, then flips between shown and hidden; visibility is also set
     * straight away so the next tap sees the new state even while the animation is running.
     */
    private void toggleActionSheet() {
        initActionSheetAnimations();
        if (layoutActionSheet.getVisibility() == View.GONE) {
            layoutActionSheet.startAnimation(slideUpAnimation);
            layoutActionSheet.setVisibility(View.VISIBLE);
        } else {
            layoutActionSheet.startAnimation(slideDownAnimation);
            layoutActionSheet.setVisibility(View.GONE);
        }
    }

    // ========================= IMAGE HANDLING =========================
    private void showFullImage() {
        // Shows imageUri in a zoomable PhotoView; it is reached by a long click and shows the
        // latest captured or cropped image.
        Dialog dialogView = new Dialog(PaperlessAadharCardActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialogView.setContentView(R.layout.diague_kyc);
        ImageView btnClose = dialogView.findViewById(R.id.btn_close);
        PhotoView ivFullKyc = dialogView.findViewById(R.id.iv_fullKyc);
        com.squareup.picasso.Picasso.get()
                .load(imageUri)
                .into(ivFullKyc);
        dialogView.show();
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("Click on Close_Button");
                dialogView.dismiss();
            }
        });

    }


    @Override
    public void onBackPressed() {
        // After the default back handling, the sign-up screen is started and this one finished, so
        // back always leads to DigiSignUpActivity.
        super.onBackPressed();
        Intent intent = new Intent(PaperlessAadharCardActivity.this, DigiSignUpActivity.class);
        startActivity(intent);
        finish();
    }


    /**
     * The picker opens on today's month and day eighteen years back; the server check in
     * validateDateOfBirth still decides whether the age is accepted.
     */
    private void showDatePicker() {
        calendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(
                context, R.style.TimePickerTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                etDob.setText("");
                // DatePicker months are 0-based, so January arrives as 0 and is sent on as 1.
                selectedMonth = month + 1;
                validateDateOfBirth(year, selectedMonth, day);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        int maxYear = calendar.get(Calendar.YEAR) - 18;
        datePicker.updateDate(maxYear, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Takes the first run of four digits: "Your code is 4821" gives "4821", and "123456" gives
     * "1234".
     */
    private String extractOtpFromSms(String message) {
        Regex pattern = new Regex("(\\d{4})");
        MatchResult match = pattern.find(message, 0);
        String otp = match.getValue();
        return otp;
    }


    // Registering SMS receiver
    SmsReceiver smsReceiver;

    @Override
    protected void onStart() {
        super.onStart();
        registerSmsReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(smsReceiver);
    }

    private void registerSmsReceiver() {
        smsReceiver = new SmsReceiver();
        // The intent received is the consent prompt itself; launching it through
        // smsConsentLauncher shows the system dialog and brings back the SMS text.
        smsReceiver.smsListener = new SmsReceiver.SmsListener() {
            @Override
            public void onSmsReceived(Intent intent) {
                if (intent != null) {
                    smsConsentLauncher.launch(intent);
                }
            }

            @Override
            public void onTimeout() {
            }
        };

        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Requiring SmsRetriever.SEND_PERMISSION means only a sender holding that permission can
        // deliver this broadcast.
        registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
    }

    private void startSmsConsent() {
        // A null sender argument means an SMS from any number can trigger the consent prompt.
        Task<Void> task = SmsRetriever.getClient(this).startSmsUserConsent(null);
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Logger.debug("Sms User Consent Started");
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Logger.debug("Sms User Consent Failed");

            }
        });
    }

    /**
     * Does not ask for permission itself: without fine or coarse location it returns, and state
     * stays empty, so the Assam and Maharashtra branches do not apply.
     */
    public void requestLocation() {
        FusedLocationProviderClient client =
                LocationServices.getFusedLocationProviderClient(context);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        client.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            public void onSuccess(Location location) {
                // getLastLocation may give null when no fix is cached; that case is skipped and
                // state stays empty.
                if (location != null) {
                    onLocationReceived(location);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.d(
                        "MapDemoActivity", "Error trying to get last GPS location");
                e.printStackTrace();
            }
        });
    }

    public void onLocationReceived(Location location) {
        String msg = getString(R.string.updated_Location) +
                 Double.toString(location.getLatitude()) + "," + Double.toString(location.getLongitude());
        resolveLocationState(location);
    }

    /**
     * Keeps the first geocoded address's admin area as state; no address or an IOException leaves
     * the earlier value in place.
     */
    private void resolveLocationState(Location location) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses;
        if (location == null) {
            AppUtils.showMessageDialog(context, getString(R.string.location_Details_Not_Found), "s");
            return;
        }
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return;
            }
            state = addresses.get(0).getAdminArea() != null ? addresses.get(0).getAdminArea() : "";
            Log.e(logTag, "State : " + state);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks the fields in screen order and stops at the first failure, showing that field's
     * error; it also stores the checked gender id for submitAadhaarDetails.
     */
    private boolean validateForm() {
        String aadharNo;
        if (etAadhaarName.getText().toString().equalsIgnoreCase("")) {
            etAadhaarName.setError(getString(R.string.name_Field_Mandatory));
            return false;
        }
        if (hasAadhaar) {
            aadharNo = etAadhaarNo.getText().toString();
            // When state is Assam, the Aadhaar number and image are optional, but termsAccepted is
            // still required.
            if (!state.equalsIgnoreCase("Assam")) {
                if (etAadhaarNo.getText().toString().equalsIgnoreCase("")) {
                    etAadhaarNo.setError(getString(R.string.aadhaar_Field_Mandatory));
                    return false;
                }
                if (!AppUtils.isValidAadhaarNumber(aadharNo)) {
                    etAadhaarNo.setError(getString(R.string.incorrect_Aadhar_No));
                    AppUtils.showMessageDialog(context, getString(R.string.incorrect_Aadhar_No), "S");
                    return false;
                }
            }
            if (!termsAccepted) {
                AppUtils.showMessageDialog(context, getString(R.string.select_the_Term_and_Condition), "S");
                return false;
            }
        }
        int selectedRadioButtonId = radiogroup.getCheckedRadioButtonId();
        selectedGenderId = selectedRadioButtonId;
        if (selectedRadioButtonId == -1) {
            AppUtils.showMessageDialog(context, getString(R.string.select_the_Gender), "S");
            return false;
        }
        if (etDob.getText().toString().equalsIgnoreCase("")) {
            etDob.setError(getString(R.string.date_of_birth_mandatory));
            return false;
        }
        if (etMobileNo.getText().toString().equalsIgnoreCase("")) {
            etMobileNo.setError(getString(R.string.mobile_Number_is_Mandatory));
            return false;
        }
        // The length test runs before AppUtils.isValidMobile, so a 9-digit number gets the
        // incorrect-number message without reaching the pattern check.
        if (etMobileNo.getText().length() != 10) {
            etMobileNo.setError(getString(R.string.incorrect_Mobile_No));
            AppUtils.showMessageDialog(context, getString(R.string.incorrect_Mobile_No), "S");
            return false;
        } else if (!AppUtils.isValidMobile(etMobileNo.getText().toString())) {
            etMobileNo.setError(getString(R.string.incorrect_Mobile_No));
            AppUtils.showMessageDialog(context, getString(R.string.incorrect_Mobile_No), "S");
            return false;
        } else if (etFatherName.getText().toString().equalsIgnoreCase("")) {
            etFatherName.setError(getString(R.string.father_Name_s_Mandatory));
            return false;
        }
        // The image is only required when the candidate has Aadhaar and the state is not Assam.
        if (hasAadhaar) {
            if (!state.equalsIgnoreCase("Assam")) {
                if (encodedAadhaarImage == "") {
                    AppUtils.showMessageDialog(context, getString(R.string.upload_Aadhaar_Card), "S");
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onOkClick() {
        Intent intent = new Intent(PaperlessAadharCardActivity.this, DigiSignUpActivity.class);
        startActivity(intent);
    }


    /**
     * EventBus calls this on the main thread, so showing a dialog here is allowed; an event
     * without a bundle only shows the try-again message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        BaseBundle b = eventMessage.getBundle();
        if (b == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
            return;
        }
        if (eventMessage.type == EventMessage.EventType.ResponceInsertExpenseVocher) {
            String result = b.getString("Responce").toString();
        }
    }

}
