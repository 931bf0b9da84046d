/*
 * Declares one callback that starts an IntentSender with a request code, fill-in intent, flag mask
 * and values, and options.
 */
package app.intentsender;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public interface IntentSenderLauncher {
   void startIntentSender(IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options);
}
