/*
 * Wraps a reply that lists attendance regularization types: Gson decodes the
 * LstAttnRegularizationType list, the message and the status from their JSON keys, and the getters
 * pass them on.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class LeaveTypeCategoryResponse {

    /**
     * Null until a "LstAttnRegularizationType" key arrives; each array element then becomes one
     * LstAttnRegularizationType object, in the order the server sent them.
     */
    @SerializedName("LstAttnRegularizationType")
    @Expose
    private List<LstAttnRegularizationType> lstAttnRegularizationType = null;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private String status;

    public List<LstAttnRegularizationType> getLstAttnRegularizationType() {
        return lstAttnRegularizationType;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLstAttnRegularizationType(List<LstAttnRegularizationType> lstAttnRegularizationType) {
        this.lstAttnRegularizationType = lstAttnRegularizationType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
