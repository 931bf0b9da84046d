/*
 * Holds a profile reply with the same keys and field types as PaperLessInsertBankDetailsResponse:
 * an Integer InnovID, message and status strings, and OTP and TokenID as Object.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PaperlessOnboardingProfileResponse {

    /**
     * The field is null when the key is absent. A string "15" still parses to 15, but 15.5 makes
     * the parse fail.
     */
    @SerializedName("InnovID")
    @Expose
    private Integer innovID;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("OTP")
    @Expose
    private Object oTP;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * JSON null or an absent key leaves TokenID null. A string token stays String, and a numeric
     * one becomes a Double.
     */
    @SerializedName("TokenID")
    @Expose
    private Object tokenID;

    public Integer getInnovID() {
        return innovID;
    }

    public String getMessage() {
        return message;
    }

    public Object getOTP() {
        return oTP;
    }

    public String getStatus() {
        return status;
    }

    public Object getTokenID() {
        return tokenID;
    }

    public void setInnovID(Integer innovID) {
        this.innovID = innovID;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOTP(Object oTP) {
        this.oTP = oTP;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTokenID(Object tokenID) {
        this.tokenID = tokenID;
    }
}
