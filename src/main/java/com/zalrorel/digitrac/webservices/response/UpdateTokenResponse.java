/*
 * Holds the status and message strings returned after a token update.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

@Keep
public class UpdateTokenResponse {
    String Status,Message;

    public String getMessage() {
        return Message;
    }

    public String getStatus() {
        return Status;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
