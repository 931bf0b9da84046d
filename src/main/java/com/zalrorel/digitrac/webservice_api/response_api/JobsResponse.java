/*
 * Decodes a reply that lists open demands for candidates, with its message and status; Gson fills
 * each field from the key in @SerializedName.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class JobsResponse {

    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Lowercase "status" key, matched exactly.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The key starts with a lowercase l, "lstOpenDemandForCandidates"; a null here means the key
     * was absent or null in the reply.
     */
    @SerializedName("lstOpenDemandForCandidates")
    @Expose
    private List<LstOpenDemandForCandidate> lstOpenDemandForCandidates = null;

    public List<LstOpenDemandForCandidate> getLstOpenDemandForCandidates() {
        return lstOpenDemandForCandidates;
    }

    public void setLstOpenDemandForCandidates(List<LstOpenDemandForCandidate> lstOpenDemandForCandidates) {
        this.lstOpenDemandForCandidates = lstOpenDemandForCandidates;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
