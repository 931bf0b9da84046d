/*
 * A modal yes/no dialog: the caller passes in the Activity to close and the listener to notify,
 * usually itself for both. setCancelable(false) blocks the back key and taps outside, so one of
 * the two buttons is the only way out. Yes reports back through the listener, and No closes both
 * the dialog and the activity.
 */
package com.zalrorel.digitrac.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.ui.binding.DialogAddMoreBinding;
import listeners.DialogDismissListener;

/**
 * Asks, after a paperless form was saved, whether to add another entry. Yes hands the screen's
 * "from" value back through onDialogDismiss, so the screen stays open for the next entry; No
 * closes the dialog and the screen.
 */
public class AddMore_dialog extends Dialog {

    private final Activity activity;
    private final DialogDismissListener listener;
    /**
     * Handed back unchanged to onDialogDismiss, so the listener can tell which caller opened the
     * dialog.
     */
    private final int from;

    public AddMore_dialog(Context context, AddMore_dialog previousDialog, Activity activity,
            DialogDismissListener listener, int from) {
        super(context);
        this.activity = activity;
        this.listener = listener;
        this.from = from;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before content is set, so this must come before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogAddMoreBinding binding = DialogAddMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        setCancelable(false);

        binding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDialogDismiss(from);
            }
        });
        binding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the activity finishes, so it is not left attached
                // to a window that is going away.
                dismiss();
                activity.finish();
            }
        });
    }
}
