/*
 * Holds a reply carrying a message, OTP, status and token ID, all as strings. Gson fills each
 * field from the JSON key named in its annotation, and the plain accessors read or replace the
 * fields.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PaperlessOnboardingAadhaarResponse {

    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Here OTP and TokenID are String, unlike the Object fields of the bank-insert and profile
     * replies. A numeric OTP of 1234 therefore arrives as "1234" rather than as the Double 1234.0.
     */
    @SerializedName("OTP")
    @Expose
    private String oTP;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("TokenID")
    @Expose
    private String tokenID;

    public String getMessage() {
        return message;
    }

    public String getOTP() {
        return oTP;
    }

    public String getStatus() {
        return status;
    }

    public String getTokenID() {
        return tokenID;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOTP(String oTP) {
        this.oTP = oTP;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTokenID(String tokenID) {
        this.tokenID = tokenID;
    }
}
