/*
 * Reply model with status and Message plus a FilePath string, all filled by Gson; filePath is null
 * whenever the reply omits that key.
 */
package com.zalrorel.digitrac.webservices.response.client_policy;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PolicyAcknowledgedResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Stored as the raw string from the reply; nothing here checks that it names a reachable file.
     */
    @SerializedName("FilePath")
    @Expose
    private String filePath;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
