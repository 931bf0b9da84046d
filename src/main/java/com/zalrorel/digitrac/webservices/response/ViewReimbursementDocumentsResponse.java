/*
 * Wraps a reply that lists reimbursement documents: message and status strings plus a list of file
 * entries, each field tied to a JSON key by @SerializedName.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ViewReimbursementDocumentsResponse {

    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null when the reply has no AssociateReimbursementFileList key, while an empty JSON array
     * gives an empty list, so callers should handle both cases.
     */
    @SerializedName("AssociateReimbursementFileList")
    @Expose
    private List<AssociateReimbursementFileList> associateReimbursementFileList = null;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<AssociateReimbursementFileList> getAssociateReimbursementFileList() {
        return associateReimbursementFileList;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setAssociateReimbursementFileList(List<AssociateReimbursementFileList> associateReimbursementFileList) {
        this.associateReimbursementFileList = associateReimbursementFileList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
