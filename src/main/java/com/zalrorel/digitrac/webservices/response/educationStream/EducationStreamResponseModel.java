/*
 * Gson reply for education streams: a list of LstResignationReason entries, each holding a stream
 * id and name, plus a message and status.
 */
package com.zalrorel.digitrac.webservices.response.educationStream;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class EducationStreamResponseModel {

    @Expose
    @SerializedName("lstResignationReason")
    private List<LstResignationReason> lstResignationReason;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Null when the key is absent; returns the stored list itself, not a copy.
     */
    public List<LstResignationReason> getLstResignationReason() {
        return lstResignationReason;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLstResignationReason(List<LstResignationReason> lstResignationReason) {
        this.lstResignationReason = lstResignationReason;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
