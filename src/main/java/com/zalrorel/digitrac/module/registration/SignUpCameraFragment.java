/*
 * Fragment version of the photo sign-up step: it takes a camera photo, crops it with UCrop,
 * encodes it to Base64 and uploads it with a registration token from shared preferences and an FCM
 * id from the fragment arguments. After the permission check, launchCamera starts
 * takePhotoLauncher with a FileProvider URI; on success that callback sends the photo through
 * pickLauncher to UCrop. pickLauncher's callback shows the crop and sets encodedImage, and
 * submitPicture hands it to UploadCameraTask. onCreateView must run first, because it binds the
 * views and sets the context field that the launchers and launchCamera use.
 */
package com.zalrorel.digitrac.module.registration;

import android.app.Activity;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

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
import tasks.UploadCameraTask;
import app.util3.AppUtils;
public class SignUpCameraFragment extends Fragment {

    Uri pickedImageUri, outputImageUri;
    /**
     * imageUriText starts as the outputImageUri argument and is reset to an empty string once a
     * new crop arrives; regToken and fcmId are read in loadArguments.
     */
    String currentPhotoPath, encodedImage, imageUriText, regToken, fcmId;
    File imageFile, compressedFile, cameraSourceFile, outputFile;
    Bitmap bitmap;
    String imageExtension = ".jpg";


    Context context;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.img_camera)
    CircularImageView img_camera;

    /**
     * pendingCameraUri is set before the camera opens; cameraUri copies it only when the camera
     * reports success.
     */
    Uri pendingCameraUri, cameraUri;

    /**
     * On success, compresses cameraSourceFile to quality 30 within 300x700 pixels and crops it
     * into a new file; nothing happens while cameraSourceFile is null.
     */
    ActivityResultLauncher<Intent> compressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {

        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {

                if (cameraSourceFile != null) {

                    outputFile = AppUtils.createImageFile(context);
                    File file = null;
                    try {
                        file = new id.zelory.compressor.Compressor(context)
                                .setQuality(30)
                                .setMaxWidth(300)
                                .setMaxHeight(700)
                                .compressToFile(cameraSourceFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    com.yalantis.ucrop.UCrop ic = com.yalantis.ucrop.UCrop.of(Uri.fromFile(file), Uri.fromFile(outputFile));
                    Intent intent = ic.getIntent(context);
                    pickLauncher.launch(intent);
                }
            }

        }

    });

    /**
     * Crops the picked content into a fixed cache file name, so each crop replaces the previous
     * output before pickLauncher handles it.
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
     * On success, the captured photo becomes the UCrop source and a fresh temp file becomes the
     * crop destination.
     */
    ActivityResultLauncher<Uri> takePhotoLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean result) {

            if (result) {

                cameraUri = pendingCameraUri;
                imageExtension = ".jpg";
                try {
                    outputFile = createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                com.yalantis.ucrop.UCrop ic = com.yalantis.ucrop.UCrop.of(cameraUri, Uri.fromFile(outputFile));
                Intent intent = ic.getIntent(context);
                pickLauncher.launch(intent);
            }
        }
    });

    /**
     * Receives the UCrop result, updates the preview and produces the upload payload.
     */
    ActivityResultLauncher<Intent> pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

            if (result.getResultCode() == Activity.RESULT_OK) {
                Uri uri = com.yalantis.ucrop.UCrop.getOutput(result.getData());
                pickedImageUri = uri;
                imageUriText = "";
                Log.e("Image Picked", pickedImageUri.getPath() + "");
                img_camera.setImageURI(pickedImageUri);
                encodeSelectedImage(pickedImageUri);
                // Runs after encodeSelectedImage, so whatever uriToBase64 returns always replaces
                // any value that compressAndEncodeImage wrote.
                encodedImage = AppUtils.uriToBase64(uri, context);
            }
        }
    });

    @OnClick(R.id.img_camera)
    void openCamera() {

        // When permission is missing this only requests it; the camera opens on a later tap after
        // the grant.
        if (PermissionUtils.helper.hasCameraPermission(getActivity())) {
            launchCamera();
        } else {
            PermissionUtils.helper.requestCameraPermission(getActivity());
        }
    }

    private void launchCamera() {
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            // Error occurred while creating the File
        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            // The authority must match a FileProvider configured for the app, or getUriForFile
            // throws IllegalArgumentException.
            pendingCameraUri = FileProvider.getUriForFile(context,
                    "com.zalrorel.digitrac.fileprovider",
                    photoFile);
            takePhotoLauncher.launch(pendingCameraUri);
        }
    }


    /**
     * Writes a WEBP of at most 640x480 at quality 75, decodes it, re-encodes it as JPEG at quality
     * 40 and Base64-encodes it with DEFAULT flags, which add line breaks.
     */
    private void compressAndEncodeImage(File selectedImagePath) {
        try {
            compressedFile = new id.zelory.compressor.Compressor(getActivity())
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setQuality(75)
                    .setCompressFormat(Bitmap.CompressFormat.WEBP)
                    .compressToFile(selectedImagePath);

            bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.fromFile(compressedFile));

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, byteArrayOutputStream);
            byte[] imageBytes = byteArrayOutputStream.toByteArray();
            encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The name "JPEG_<millis>_" plus the random part from createTempFile keeps files distinct
     * within one millisecond; the path is also kept in currentPhotoPath.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = String.valueOf(Calendar.getInstance().getTimeInMillis());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Preconditions: the fragment must have an arguments bundle, and it must contain
     * "outputImageUri", because Uri.parse throws on a null string. A missing token in preferences
     * becomes an empty string.
     */
    private void loadArguments() {
        Bundle args = getArguments();

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("APP_PREF", Context.MODE_PRIVATE);
        regToken = sharedPreferences.getString("reg_token", "");

        fcmId = args.getString("FCMID");

        outputImageUri = Uri.parse(args.getString("outputImageUri"));
        imageUriText = outputImageUri.toString();
    }

    /**
     * Catches every Exception, so a compression failure is logged rather than escaping from
     * pickLauncher's callback.
     */
    private void encodeSelectedImage(Uri selectedImage) {
        try {
            compressAndEncodeImage(imageFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sign_up_camera, container, false);
        ButterKnife.bind(this, view);

        // context must be set before any launcher callback or launchCamera runs; loadArguments
        // itself uses getActivity directly.
        context = getActivity();

        loadArguments();

        return view;
    }

    /**
     * With no drawable this does nothing; offline it shows a short toast instead of uploading.
     */
    @OnClick(R.id.btn_submit)
    void submitPicture() {

        if (img_camera.getDrawable() != null) {

            if (AppUtils.isNetworkConnected(getActivity())) {
                new UploadCameraTask(getActivity(), regToken, encodedImage, "123456789123450", fcmId, this).execute();
            } else {
                Toast.makeText(getActivity(), app.util.AppUtils.msgNoInternet, Toast.LENGTH_SHORT).show();
            }

        }
    }
}
