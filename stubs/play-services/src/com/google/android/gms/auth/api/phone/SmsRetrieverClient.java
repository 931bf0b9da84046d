// Stand-in for com.google.android.gms.auth.api.phone.SmsRetrieverClient (Play services SMS retriever):
// starting succeeds (a real, completed Task); no SMS arrives through it.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {

    SmsRetrieverClient(Context context) {
    }

    /**
     * senderPhoneNumber is ignored here, while the real client passes on only a message from that
     * sender, or from any sender when it is null.
     */
    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        return Tasks.forResult(null);
    }
}
