// Stand-in for com.yalantis.ucrop.UCrop (uCrop, whose AAR doesn't link with AndroidX here).
// The crop screen is UCropActivity, which hands back the picked image uncropped in the destination.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class UCrop {

    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Uri source;
    private final Uri destination;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** The intent that starts the crop screen; its result carries the destination Uri. */
    public Intent getIntent(Context context) {
        // Unlike uCrop, there are no setters for aspect ratio, maximum size or other options, so
        // the intent carries only the two Uris.
        return new Intent(context, UCropActivity.class)
                .putExtra(EXTRA_INPUT_URI, source)
                .putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}
