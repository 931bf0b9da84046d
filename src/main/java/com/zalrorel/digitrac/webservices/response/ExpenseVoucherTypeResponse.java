/*
 * Gson model for a list of reimbursement category entries under ReimbursementCategoryDetails,
 * together with a message and a status.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ExpenseVoucherTypeResponse {

    /**
     * The list starts as null, so a reply without this key yields null, not an empty list, and
     * callers must check before iterating. The setter stores the caller's list reference as given.
     */
    @SerializedName("ReimbursementCategoryDetails")
    @Expose
    private List<ReimbursementCategoryDetail> reimbursementCategoryDetails = null;

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public List<ReimbursementCategoryDetail> getReimbursementCategoryDetails() {
        return reimbursementCategoryDetails;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReimbursementCategoryDetails(List<ReimbursementCategoryDetail> reimbursementCategoryDetails) {
        this.reimbursementCategoryDetails = reimbursementCategoryDetails;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
