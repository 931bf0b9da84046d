/*
 * Wraps a reply that carries two lists, one under LSTPenFinalVoucherDetails and one under
 * LSTPendingFinalVoucher, together with Status and Message. Gson fills each list from its own key.
 * This class does not link the entries of one list to those of the other.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class PendingReimbusmentListResponse {

    /**
     * Gson writes this field directly by reflection rather than through a setter, so it is filled
     * from the LSTPenFinalVoucherDetails key like the other fields.
     */
    @SerializedName("LSTPenFinalVoucherDetails")
    @Expose
    private List<LSTPenFinalVoucherDetails> lSTPenFinalVoucherDetails = null;
    /**
     * Both lists start null and stay null when their key is absent.
     */
    @SerializedName("LSTPendingFinalVoucher")
    @Expose
    private List<LSTPendingFinalVoucher> lSTPendingFinalVoucher = null;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private String status;

    public List<LSTPenFinalVoucherDetails> getLSTPenFinalVoucherDetails() {
        return lSTPenFinalVoucherDetails;
    }

    public List<LSTPendingFinalVoucher> getLSTPendingFinalVoucher() {
        return lSTPendingFinalVoucher;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLSTPendingFinalVoucher(List<LSTPendingFinalVoucher> lSTPendingFinalVoucher) {
        this.lSTPendingFinalVoucher = lSTPendingFinalVoucher;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
