/*
 * Gson model for resignation category choices under lstResignationCategory, together with a
 * message and a status.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class GetResignationTypeResponse {

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * The list starts as null and stays null when the key is missing, so callers must handle null;
     * an empty JSON array yields an empty list instead.
     */
    @SerializedName("lstResignationCategory")
    @Expose
    private List<LstResignationCategory> lstResignationCategory = null;

    public List<LstResignationCategory> getLstResignationCategory() {
        return lstResignationCategory;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLstResignationCategory(List<LstResignationCategory> lstResignationCategory) {
        this.lstResignationCategory = lstResignationCategory;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
