/*
 * Decodes a payslip download reply into its message, payslip and status Strings, each taken by
 * Gson from the key named in @SerializedName.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class GetHireCraftPayslipDownloadResponse {

    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * The payslip comes back as a single String, and this class does no conversion on it.
     */
    @SerializedName("Payslip")
    @Expose
    private String payslip;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public String getPayslip() {
        return payslip;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayslip(String payslip) {
        this.payslip = payslip;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
