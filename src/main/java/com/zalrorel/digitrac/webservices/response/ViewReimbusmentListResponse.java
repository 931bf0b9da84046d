/*
 * Wraps the reimbursement voucher list reply: a message, a lower-case "status" string and a list
 * of ReimbursementVoucherListDetail rows, all bound to JSON keys by @SerializedName.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ViewReimbusmentListResponse {

    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Each array element becomes one ReimbursementVoucherListDetail; a missing key leaves this
     * null, and an empty array gives an empty list.
     */
    @SerializedName("ReimbursementVoucherListDetails")
    @Expose
    private List<ReimbursementVoucherListDetail> reimbursementVoucherListDetails = null;
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the live list, so callers that edit it change this response's data.
     */
    public List<ReimbursementVoucherListDetail> getReimbursementVoucherListDetails() {
        return reimbursementVoucherListDetails;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReimbursementVoucherListDetails(List<ReimbursementVoucherListDetail> reimbursementVoucherListDetails) {
        this.reimbursementVoucherListDetails = reimbursementVoucherListDetails;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
