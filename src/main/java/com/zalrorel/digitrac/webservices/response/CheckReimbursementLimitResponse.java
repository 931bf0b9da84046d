/*
 * Gson model of a reimbursement limit check: total allocated amount, limit, amount used,
 * allocation type, message and status. The three amounts are boxed Doubles, so any of them is null
 * when its key is missing from the payload.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CheckReimbursementLimitResponse {

    /**
     * The payload key is spelled ToalAllocatedAmount, and it must stay that way to match; the
     * field and its accessors use the same spelling.
     */
    @SerializedName("ToalAllocatedAmount")
    @Expose
    private Double toalAllocatedAmount;

    /**
     * The limit is read by Gson as a JSON number, so a value sent as text that is not numeric
     * makes parsing fail rather than leaving this null.
     */
    @SerializedName("Limit")
    @Expose
    private Double limit;

    /**
     * Unboxing a null AmountUsed into a primitive double throws NullPointerException, so check it
     * before any arithmetic such as limit minus amountUsed.
     */
    @SerializedName("AmountUsed")
    @Expose
    private Double amountUsed;

    @SerializedName("AllocationType")
    @Expose
    private String allocationType;

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public String getAllocationType() {
        return allocationType;
    }

    public void setAllocationType(String allocationType) {
        this.allocationType = allocationType;
    }

    public Double getAmountUsed() {
        return amountUsed;
    }

    public void setAmountUsed(Double amountUsed) {
        this.amountUsed = amountUsed;
    }

    public Double getLimit() {
        return limit;
    }

    public void setLimit(Double limit) {
        this.limit = limit;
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

    public Double getToalAllocatedAmount() {
        return toalAllocatedAmount;
    }

    public void setToalAllocatedAmount(Double toalAllocatedAmount) {
        this.toalAllocatedAmount = toalAllocatedAmount;
    }
}
