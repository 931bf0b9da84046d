/*
 * Wraps a subcategory reply: a message, a status under a lowercase key, and the list of
 * ReimbursementSubCategoryDetail entries that Gson builds from the ReimbursementSubCategoryDetails
 * array.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ReimbursementSubCategoryResponse {

    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null when the key is missing or is JSON null, and an empty list for an empty array; callers
     * should guard against both before reading entries.
     */
    @SerializedName("ReimbursementSubCategoryDetails")
    @Expose
    private List<ReimbursementSubCategoryDetail> reimbursementSubCategoryDetails = null;
    /**
     * The key is lowercase, unlike the Status used in several sibling replies, and Gson matches
     * keys case-sensitively.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public List<ReimbursementSubCategoryDetail> getReimbursementSubCategoryDetails() {
        return reimbursementSubCategoryDetails;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReimbursementSubCategoryDetails(List<ReimbursementSubCategoryDetail> reimbursementSubCategoryDetails) {
        this.reimbursementSubCategoryDetails = reimbursementSubCategoryDetails;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
