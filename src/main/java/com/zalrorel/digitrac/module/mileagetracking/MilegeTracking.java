/*
 * Records an opening and a closing odometer reading, each with a photo of the meter, and shows or
 * hides the two entry sections according to a status value. onCreate binds the views, fills in
 * today's date, asks for camera permission and runs MileageFlagLoader with this activity as its
 * ResultCallback; onResult then hides layouts by status. A photo button creates a temp file and
 * launches the camera, and galleryLauncher passes the shot to UCrop. The cropped result is stored
 * as compressed base64 text in a static field and shown as a preview. submit validates the fields
 * that match MileageFlagLoader.status, and submitReading passes the values through ConfigStore
 * before running MileageInserter.
 */
package com.zalrorel.digitrac.module.mileagetracking;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import callback.ResultCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.zalrorel.digitrac.DigiMainActivity;
import com.zalrorel.digitrac.R;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.util3.AppUtils;
import app.util3.AppUtils2;

import app.mileage.MileageFlagLoader;
import app.mileage.MileageInserter;

import config.ConfigStore;

public class MilegeTracking extends AppCompatActivity implements ResultCallback {
    Context context;



     /**
      * Static, so the values survive into later instances of the activity. They hold base64 text
      * of the compressed photo, not a file path, and submitReading passes them on as they are.
      */
     public static  String openingImagePath = null,closingImagePath=null;
    /**
     * Assigned only in onCreate and handed to MileageFlagLoader, MileageInserter and the relaunch
     * in onBackPressed, so it refers to the most recently created instance.
     */
    public static Activity activity;
    ResultCallback callback;
    AppUtils2 dataHelper = new AppUtils2();
    @BindView(R.id.txtHeading)
    TextView tvHeading;
    @BindView(R.id.btnRightNav)
    ImageView btnRightNav;
    @BindView(R.id.traveldate)
    EditText traveldate;

    @BindView(R.id.closingreading)
    EditText closereading;

    @BindView(R.id.startreading)
    EditText startreading;

    @BindView(R.id.btnmileage)
    Button btnsubmit;

    @BindView(R.id.startimage)

    ImageView startimage;

    @BindView(R.id.endimage)
    ImageView endimage;

    @BindView(R.id.layopening)
    LinearLayout layopening;

    @BindView(R.id.layclosing)

    LinearLayout layclosing;

    @BindView(R.id.btnopening)
    TextView btnopening;

    @BindView(R.id.btnclosing)
    TextView btnclosing;

    boolean cameraLaunched = false;;

    /**
     * outputFile is the destination the crop step writes to; capturedFile is read only by
     * cropLauncher.
     */
    File outputFile, capturedFile;
    String currentPhotoPath;
    Uri photoUri;
    /**
     * Set by whichever photo button was tapped last and read when the cropped result arrives, so
     * it decides whether the photo fills the opening or the closing slot.
     */
    boolean isOpeningCapture = true;


    /**
     * Registered in a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires. TakePicture writes the photo to photoUri and reports
     * true only when an image was saved. On true, a fresh empty file becomes UCrop's destination
     * and the crop screen opens through galleryLauncher.
     */
    ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicture(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean result) {
                    if (result){
                        try {
                            outputFile = createImageFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        galleryLauncher.launch(UCrop.of(photoUri, Uri.fromFile(outputFile)).getIntent(context));
                    }

                }
            }
    );

    /**
     * On an OK result with capturedFile set, compresses that file at quality 60 to fit within 300
     * by 700 pixels and sends it to UCrop through galleryLauncher. cameraLaunched becomes true for
     * every result.
     */
    ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    cameraLaunched = true;
                    File compressedFile = null;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (capturedFile != null) {
                            outputFile = AppUtils.createImageFile(context);
                            try {
                                compressedFile = new id.zelory.compressor.Compressor(context)
                                        .setQuality(60)
                                        .setMaxWidth(300)
                                        .setMaxHeight(700).compressToFile(capturedFile);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            galleryLauncher.launch(UCrop.of(Uri.fromFile(compressedFile), Uri.fromFile(outputFile)).getIntent(context));
                        }
                    }
                }
            }
    );
    /**
     * Receives UCrop's result: the cropped URI is turned into a file path, compressed at quality
     * 30 to fit within 300 by 700 pixels, then base64-encoded. A canceled result changes nothing,
     * and a failed compression leaves both slots untouched. If the encoding comes back null, the
     * attach-bill message is shown instead of storing anything.
     */
    ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    if (result.getResultCode() == Activity.RESULT_OK) {
                        File compressedFile = null;
                        Uri croppedImageUri = UCrop.getOutput(result.getData());
                        String realPath = AppUtils.getRealPathFromUri(croppedImageUri, context);
                        File originalFile = new File(String.valueOf(realPath));
                        try {
                            compressedFile = new id.zelory.compressor.Compressor(context)
                                    .setQuality(30)
                                    .setMaxWidth(300)
                                    .setMaxHeight(700).compressToFile(originalFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (compressedFile != null) {
                            String encodedImage = AppUtils.fileToBase64(compressedFile.getAbsolutePath(), context);

                            if (encodedImage == null) {
                                AppUtils.showMessageDialog(context, getString(R.string.please_attached_bill), "S");
                            } else {


                                if (isOpeningCapture)
                                {
                                    openingImagePath = encodedImage;

                                    // The preview shows the cropped image before compression,
                                    // while the stored text comes from the compressed copy.
                                    startimage.setImageURI(croppedImageUri);
                                }
                                else
                                {
                                    closingImagePath = encodedImage;
                                    endimage.setImageURI(croppedImageUri);
                                }
                            }
                        }

                    }
                }
            }
    );

    /**
     * createTempFile adds random characters after the prefix, so two captures in the same
     * millisecond still get distinct files. getExternalFilesDir is app-specific storage; if it
     * returns null, createTempFile falls back to the system temporary directory.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = String.valueOf(Calendar.getInstance().getTimeInMillis());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the file path
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }


    /**
     * The employee code comes from the "empID" preference and the date from the travel date field.
     * For status "0" the opening reading and image are set and the closing ones blanked; any other
     * value does the reverse. Values go through ConfigStore's static setters, then MileageInserter
     * runs with the static activity reference.
     */
    private void submitReading(String value) {

        ConfigStore _configStore = new ConfigStore();
        ConfigStore.setBaseUrl(AppUtils.getStringPreference(this, "empID"));
        ConfigStore.setToken(traveldate.getText().toString());
        if (value.equalsIgnoreCase("0")) {
            ConfigStore.setUserId(startreading.getText().toString());
            ConfigStore.setDeviceId(openingImagePath);
            ConfigStore.setSessionId("");
            ConfigStore.setTenantId("");
        } else {
            ConfigStore.setUserId("");
            ConfigStore.setDeviceId("");
            ConfigStore.setSessionId(closereading.getText().toString());
            ConfigStore.setTenantId(closingImagePath);
        }
        MileageInserter inserter = new MileageInserter(activity,context);
        inserter.execute();
    }

    /**
     * Status "0" hides the closing layout and "1" hides the opening one, leaving submit visible in
     * both cases. "2" hides both layouts and the submit button, and any other value leaves the
     * screen unchanged.
     */
    @Override
    public void onResult(String Result) {
        if (Result.equalsIgnoreCase("0")) {
            layclosing.setVisibility(View.GONE);
            btnsubmit.setVisibility(View.VISIBLE);

        } else
            if (Result.equalsIgnoreCase("1")) {
            layopening.setVisibility(View.GONE);
            btnsubmit.setVisibility(View.VISIBLE);

        } else
            if (Result.equalsIgnoreCase("2")) {
            layclosing.setVisibility(View.GONE);
            layopening.setVisibility(View.GONE);
            btnsubmit.setVisibility(View.GONE);

        }

    }


    /**
     * When Android says a rationale should be shown, only the explanation dialog appears and no
     * request is made in this call. Otherwise the request uses code 1, which
     * onRequestPermissionsResult checks for.
     */
    public void requestCameraPermission() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA)) {
            AppUtils.showMessageDialog(this, getString(R.string.camera_permission_allows_us_to_access_camera_app), "S");
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    1);
        }
    }
    /**
     * Differs from btnOpening only in setting isOpeningCapture to false. getUriForFile throws if
     * no provider is registered under this authority. If the temp file cannot be created, the tap
     * does nothing.
     */
    @OnClick(R.id.btnclosing)
    public void btnClosing() {

        AppUtils.logClickEvent("Click on ClosingBtn");
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            // Error occurred while creating the File

        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            photoUri = FileProvider.getUriForFile(this,
                    "com.zalrorel.digitrac.fileprovider",
                    photoFile);
            isOpeningCapture = false;
            cameraLauncher.launch(photoUri);

        }

    }

    /**
     * Sets isOpeningCapture to true before launching the camera, so the result lands in the
     * opening slot.
     */
    @OnClick(R.id.btnopening)
    public void btnOpening() {
        AppUtils.logClickEvent("Click on IMAGE_CAPTURE");
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            // Error occurred while creating the File

        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            photoUri = FileProvider.getUriForFile(this,
                    "com.zalrorel.digitrac.fileprovider",
                    photoFile);
            isOpeningCapture = true;
            cameraLauncher.launch(photoUri);

        }

    }


    @OnClick(R.id.btnLeftNav)
    void btnleft()
    {
        AppUtils.logClickEvent("Click on btnLeft");
        finish();
    }

    /**
     * super.onBackPressed already finishes this activity. After that, status "2" starts
     * DigiMainActivity as the root of a new, cleared task, and any other status calls finish. Any
     * exception from the status check or the launch is printed and swallowed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            if (MileageFlagLoader.status.equalsIgnoreCase("2")) {
                Intent startDigimainActivity = new Intent(MilegeTracking.activity, DigiMainActivity.class);
                startDigimainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startDigimainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(startDigimainActivity);
            }
            else
                finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digi_milegetracking);
        ButterKnife.bind(this);
        // These three references must be set before MileageFlagLoader is constructed below,
        // because it receives activity and callback.
        activity = this;
        callback=this;
        context=this;

        tvHeading.setText(getString(R.string.mileage_tracking));


        btnRightNav.setVisibility(View.GONE);


        // Today's date is written in the same dd-MMMM-yyyy English form that the regularization
        // screen produces.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat date = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
        String datenow = date.format(cal.getTime());
        traveldate.setText(datenow.toString());

        requestCameraPermission();

        Window window = this.getWindow();

        window.addFlags(WindowManager.LayoutParams. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.colorpurple));

        MileageFlagLoader flagloader = new MileageFlagLoader(activity,callback);
        flagloader.execute();

         // The photo buttons are made visible only when the preference is not "False", compared
         // ignoring case.
         if (AppUtils.getStringPreference(context,"IsAttendanceCamera").equalsIgnoreCase("False"))
             cameraLaunched = true;
         else
         {   cameraLaunched = false;
             btnopening.setVisibility(View.VISIBLE);
             btnclosing.setVisibility(View.VISIBLE);
         }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled, but only the home item closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) {
            // An empty result array, as when the request is interrupted, counts as a denial and
            // shows the message. A grant needs no further action.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {

                AppUtils.showMessageDialog(this, getString(R.string.permission_canceled_now_your_application_cannot_access_camera), "S");
            }
        }
    }

    /**
     * The date must be non-empty. For status "0" an opening reading and a start image are
     * required, and for "1" a closing reading and an end image. A drawable in the image view is
     * taken as proof that a photo was set. Status "2" or any other value passes validation
     * silently and sends nothing. Only one failure message is shown, after which the method
     * returns.
     */
    @OnClick(R.id.btnmileage)
    @Optional
    public void submit() {
            AppUtils.logClickEvent("Click on Submit_Button");

            {

                String message = null;
                if (traveldate.getText().toString().length() == 0 ) {
                    message = getString(R.string.enter_the_date);

                }

                else
                {
                    if (MileageFlagLoader.status.equalsIgnoreCase("0")) {
                        if (startreading.getText().toString().length() == 0)
                            message = getString(R.string.please_enter_start_reading);
                        else
                            if (startimage.getDrawable() == null)

                            message = getString(R.string.upload_the_start_reading_image);
                        else
                            submitReading(MileageFlagLoader.status);
                    }
                    if (MileageFlagLoader.status.equalsIgnoreCase("1")) {
                        if (closereading.getText().toString().length() == 0)
                            message = getString(R.string.please_enter_end_reading);
                        else
                            if (endimage.getDrawable() == null)

                            message = getString(R.string.upload_the_end_reading_image);
                        else
                            submitReading(MileageFlagLoader.status);
                    }

                }

                if (message != null) {
                    AppUtils.showMessageDialog(this, message, "S");
                    return;
                }

            }

    }
}
