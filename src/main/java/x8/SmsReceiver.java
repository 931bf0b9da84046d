/*
 * Only broadcasts with the retriever's action are handled, and all of them are ignored while no
 * listener is set. A success passes the consent intent to the listener and a timeout calls
 * onTimeout. Every other status code is dropped without a callback.
 */
package x8;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS retriever broadcast and hands the user-consent intent (or the timeout) to smsListener.
 */
public class SmsReceiver extends BroadcastReceiver {

    /**
     * The owner sets this before the broadcast can arrive; while it is null, every broadcast is
     * ignored.
     */
    public SmsListener smsListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || smsListener == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        // A missing extras bundle or status ends handling without calling the listener.
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                // The consent intent shows the SMS to the user, who lets the app read it.
                smsListener.onSmsReceived(extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT));
                break;
            case CommonStatusCodes.TIMEOUT:
                smsListener.onTimeout();
                break;
        }
    }

    public interface SmsListener {
        void onSmsReceived(Intent intent);

        void onTimeout();
    }
}
