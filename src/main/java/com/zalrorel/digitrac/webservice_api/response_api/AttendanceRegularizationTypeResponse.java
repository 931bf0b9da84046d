/*
 * Wraps the LstAttnRegularizationType list with status and Message strings, all filled by Gson
 * from the response JSON.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

@Keep
public class AttendanceRegularizationTypeResponse {
    /**
     * This key starts with a capital L (LstAttnRegularizationType), unlike the lower-case lst keys
     * in the other list responses, and Gson matches it exactly.
     */
    @SerializedName("LstAttnRegularizationType")
    @Expose
    private List<LstAttnRegularizationType> lstAttnRegularizationType;
    /**
     * A null list means the key was absent, so check it before showing the types.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;

    public List<LstAttnRegularizationType> getLstAttnRegularizationType() {
        return lstAttnRegularizationType;
    }

    public void setLstAttnRegularizationType(List<LstAttnRegularizationType> lstAttnRegularizationType) {
        this.lstAttnRegularizationType = lstAttnRegularizationType;
    }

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
}
