/*
 * Holds the reference-details list reply made of status, Message and lstReferenceDetails, all
 * mapped by Gson, with accessors that pass values through.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ViewReferenceDetailsResponse {
    /**
     * The lowercase "status" and capitalised "Message" keys must match the reply exactly, because
     * Gson key matching is case-sensitive.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null rather than empty when the key is absent, so callers must null-check the list before
     * reading it.
     */
    @SerializedName("lstReferenceDetails")
    @Expose
    private List<LstReferenceDetail> lstReferenceDetails = null;

    public List<LstReferenceDetail> getLstReferenceDetails() {
        return lstReferenceDetails;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLstReferenceDetails(List<LstReferenceDetail> lstReferenceDetails) {
        this.lstReferenceDetails = lstReferenceDetails;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
