/*
 * Displays the activity_verify layout and looks up its result_image view; nothing is loaded into
 * that image here.
 */
package com.zalrorel.digitrac.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.zalrorel.digitrac.R;

public class VerifyImageActivity extends Activity {
    private ImageView resultImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        resultImage = (ImageView) findViewById(R.id.result_image);

    }


}
