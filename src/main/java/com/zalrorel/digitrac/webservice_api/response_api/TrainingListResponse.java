/*
 * Wraps a list reply made of status, Message and lstClientTrainingDetails, the list of training
 * entries, all filled by Gson. Nothing in the class links the status value to whether the list is
 * present, so each must be read on its own.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep

public class TrainingListResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null, not empty, when the key is absent. The getter returns the same list reference that
     * Gson built.
     */
    @SerializedName("lstClientTrainingDetails")
    @Expose
    private List<LstClientTrainingDetail> lstClientTrainingDetails = null;

    public List<LstClientTrainingDetail> getLstClientTrainingDetails() {
        return lstClientTrainingDetails;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLstClientTrainingDetails(List<LstClientTrainingDetail> lstClientTrainingDetails) {
        this.lstClientTrainingDetails = lstClientTrainingDetails;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
