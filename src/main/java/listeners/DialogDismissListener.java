/*
 * Callback run when the dialog closes, carrying back an opener code so one screen can serve
 * several forms.
 */
package listeners;

/**
 * Told when AddMore_dialog closes. The int is the value the screen passed as the dialog's last
 * constructor argument, so the screen knows which form the dialog was opened from.
 */
public interface DialogDismissListener {
    void onDialogDismiss(int from);
}
