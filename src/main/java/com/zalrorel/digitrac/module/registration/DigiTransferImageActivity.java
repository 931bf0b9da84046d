/*
 * Lets the user take a photo, crop it with UCrop, compress and Base64-encode it, and upload it
 * under an id read from shared preferences. A tap on the round image view checks camera
 * permission, then launchCamera creates a temp file, wraps it in a FileProvider URI and starts
 * takePhotoLauncher. When the camera succeeds, that callback sends the photo to UCrop through
 * pickLauncher, whose callback shows the cropped image and fills encodedImage. The submit button
 * sends innovId and encodedImage with UploadImageTask. The callbacks hand their work to each other
 * through shared fields rather than parameters, so which fields are set depends on how far this
 * chain has run.
 */
package com.zalrorel.digitrac.module.registration;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrorel.digitrac.R;
import com.pkmmte.view.CircularImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import app.util3.PermissionUtils;
import tasks.UploadImageTask;
import app.util3.AppUtils;
public class DigiTransferImageActivity extends AppCompatActivity {

    /**
     * Acts both as the tap target that starts the camera and as the preview of the cropped photo;
     * submitPicture treats a non-null drawable as a sign that a picture is present.
     */
    @BindView(R.id.img_camera)
    CircularImageView img_camera;
    /**
     * photoUri is the FileProvider URI handed to the camera; capturedUri copies it only after the
     * camera reports success, and pickedImageUri holds the UCrop output.
     */
    Uri photoUri, pickedImageUri, capturedUri;
    File imageFile, compressedFile, sourceFile, outputFile;
    Bitmap bitmap;
    /**
     * encodedImage is the Base64 payload that submitPicture uploads and stays null until a crop
     * result has been processed; innovId is loaded once in onCreate.
     */
    String currentPhotoPath, encodedImage, imageExtension = ".jpg", innovId;

    /**
     * Set in onCreate; every launcher callback below uses it, and those callbacks can only run
     * after onCreate.
     */
    Context context;

    @BindView(R.id.btn_submit)
    Button btn_sumbit;

    /**
     * The launchers are registered while fields initialize, which registerForActivityResult
     * requires, since it must be called before the activity is started. This one crops the picked
     * content into a fixed cache file name, so each crop replaces the previous output.
     */
    ActivityResultLauncher<?> cropLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri result) {
            Uri destUri = Uri.fromFile(new File(context.getCacheDir(), "destinationFileName"));
            com.yalantis.ucrop.UCrop ic = com.yalantis.ucrop.UCrop.of(result, destUri);
            Intent intent = ic.getIntent(context);
            pickLauncher.launch(intent);
        }
    });

    /**
     * On success, compresses sourceFile to quality 30 within 300x700 pixels and crops the result
     * into a new file; nothing happens while sourceFile is null.
     */
    ActivityResultLauncher<Intent> compressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {

        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {

                if (sourceFile != null) {

                    outputFile = AppUtils.createImageFile(context);
                    File file;
                    try {
                        file = new id.zelory.compressor.Compressor(context)
                                .setQuality(30)
                                .setMaxWidth(300)
                                .setMaxHeight(700)
                                .compressToFile(sourceFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                        file = null;
                    }

                    com.yalantis.ucrop.UCrop ic = com.yalantis.ucrop.UCrop.of(Uri.fromFile(file), Uri.fromFile(outputFile));
                    Intent intent = ic.getIntent(context);
                    pickLauncher.launch(intent);
                }
            }

        }

    });

    /**
     * Receives the UCrop result and turns the cropped image into the preview and the upload
     * payload.
     */
    ActivityResultLauncher<Intent> pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

            if (result.getResultCode() == RESULT_OK) {
                Uri uri = com.yalantis.ucrop.UCrop.getOutput(result.getData());
                pickedImageUri = uri;

                Log.e("Image Picked", pickedImageUri.getPath() + "");

                // Resolves the content URI to a file path so that Compressor, which works on File
                // objects, can read it.
                String selectedImagePath = AppUtils.getRealPathFromUri(pickedImageUri, context);

                File file = new File(String.valueOf(selectedImagePath));
                File compressedFile = null;
                try {
                    compressedFile = new id.zelory.compressor.Compressor(context)
                            .setQuality(30)
                            .setMaxWidth(300)
                            .setMaxHeight(700)
                            .compressToFile(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // encodedImage changes only if compression produced a file; otherwise it keeps its
                // earlier value.
                if (compressedFile != null) {
                    encodedImage = AppUtils.fileToBase64(compressedFile.getAbsolutePath(), context);
                }
                img_camera.setImageURI(pickedImageUri);
                // Runs after the assignment above, so if compressAndEncodeImage succeeds its
                // JPEG-based result replaces the value from fileToBase64.
                encodeSelectedImage(pickedImageUri);
            }
        }
    });

    /**
     * TakePicture writes the full-size photo into photoUri and reports true on success; on false
     * or cancel nothing changes.
     */
    ActivityResultLauncher<Uri> takePhotoLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean result) {

            if (result) {

                capturedUri = photoUri;

                imageExtension = ".jpg";
                try {
                    // Each capture gets a fresh crop destination, and createImageFile also updates
                    // currentPhotoPath.
                    outputFile = createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                com.yalantis.ucrop.UCrop ic = com.yalantis.ucrop.UCrop.of(capturedUri, Uri.fromFile(outputFile));
                Intent intent = ic.getIntent(context);
                pickLauncher.launch(intent);
            }
        }
    });

    /**
     * When permission is missing this only requests it and does not open the camera; a later tap,
     * once permission is granted, takes the launch path.
     */
    @OnClick(R.id.img_camera)
    void openCamera() {

        if (PermissionUtils.helper.hasCameraPermission(this)) {
            launchCamera();
        } else {
            PermissionUtils.helper.requestCameraPermission(this);
        }
    }

    /**
     * If the temp file cannot be created, the camera is not started and no message is shown.
     * getUriForFile needs the authority to match a FileProvider configured for the app and throws
     * IllegalArgumentException if it does not.
     */
    private void launchCamera() {
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
        }
        if (photoFile != null) {
            photoUri = FileProvider.getUriForFile(this,
                    "com.zalrorel.digitrac.fileprovider",
                    photoFile);
            takePhotoLauncher.launch(photoUri);
        }
    }

    /**
     * Two passes: Compressor first writes a WEBP of at most 640x480 at quality 75, then that file
     * is decoded and re-encoded as JPEG at quality 40 before Base64.DEFAULT encoding, which
     * inserts line breaks into the string.
     */
    private void compressAndEncodeImage(File selectedImagePath) {
        try {
            compressedFile = new id.zelory.compressor.Compressor(this)
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setQuality(75)
                    .setCompressFormat(Bitmap.CompressFormat.WEBP)
                    .compressToFile(selectedImagePath);

            bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), Uri.fromFile(compressedFile));

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, byteArrayOutputStream);
            byte[] imageBytes = byteArrayOutputStream.toByteArray();
            encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The name is "JPEG_<millis>_" plus the random part that createTempFile adds, so two calls in
     * the same millisecond still get distinct files; the directory is the app's own external
     * Pictures folder.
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

        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Catches any Exception, not only IOException, so a failure here is logged instead of escaping
     * from the result callback.
     */
    private void encodeSelectedImage(Uri selectedImage) {
        try {
            compressAndEncodeImage(imageFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the key has never been stored, innovId becomes an empty string, not null.
     */
    private void loadInnovId() {
        SharedPreferences sharedPreferences = getSharedPreferences("APP_PREF", Context.MODE_PRIVATE);
        innovId = sharedPreferences.getString("InnovID", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digi_transfer_image);
        ButterKnife.bind(this);
        // context is assigned after binding and before any launcher callback can fire.
        context = this;
        loadInnovId();
    }

    /**
     * Three outcomes: no drawable shows the camera prompt; online starts the upload and returns
     * before any dialog; offline swaps the prompt for the no-internet message.
     */
    @OnClick(R.id.btn_submit)
    void submitPicture() {

        String message = "Click on Camera Icon Button ";
        if (img_camera.getDrawable() != null) {

            if (AppUtils.isNetworkConnected(this)) {
                new UploadImageTask(innovId, encodedImage, this, this).execute();
                return;
            } else {
                message = app.util.AppUtils.msgNoInternet;
            }
        }

        AppUtils.showMessageDialog(this, message, "S");
    }

}
