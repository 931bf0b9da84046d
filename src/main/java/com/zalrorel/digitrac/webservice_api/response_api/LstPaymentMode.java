/*
 * Holds one payment-mode choice, a display text and its numeric ID, which Gson fills from the
 * "PaymentMode" and "PaymentModeID" keys of a JSON reply. The getters and setters only read and
 * replace those two fields.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstPaymentMode {

    @SerializedName("PaymentMode")
    @Expose
    private String paymentMode;
    @SerializedName("PaymentModeID")
    @Expose
    private Integer paymentModeID;

    public String getPaymentMode() {
        return paymentMode;
    }

    public Integer getPaymentModeID() {
        return paymentModeID;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaymentModeID(Integer paymentModeID) {
        this.paymentModeID = paymentModeID;
    }

}
