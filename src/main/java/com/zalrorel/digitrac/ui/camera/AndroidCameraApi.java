/*
 * Starts the camera's preview capture as soon as the screen opens and finishes with the result for
 * its caller. The launcher is registered in a field initializer, so registration happens before
 * the activity starts, as the result API requires. The callback converts the returned bitmap with
 * AppUtils.bitmapToBase64 and then closes the screen.
 */
package com.zalrorel.digitrac.ui.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.util3.AppUtils;

/**
 * Takes one photo with the device camera and returns it Base64-encoded in the extra
 * "imageFromNewCamera". A cancelled capture returns RESULT_CANCELED.
 */
public class AndroidCameraApi extends AppCompatActivity {

    ActivityResultLauncher<Void> takePicture = registerForActivityResult(
            new ActivityResultContracts.TakePicturePreview(),
            bitmap -> onPictureTaken(bitmap));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launched once; a recreated screen waits for the pending result.
        if (savedInstanceState == null) {
            // This contract takes no input, so null is passed.
            takePicture.launch(null);
        }
    }

    private void onPictureTaken(Bitmap bitmap) {
        // TakePicturePreview yields null when the user backs out without taking a picture.
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra("imageFromNewCamera", AppUtils.bitmapToBase64(bitmap));
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
