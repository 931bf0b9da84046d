/*
 * Carries the reply to a bank-details insert as Gson parses it. It holds an Integer InnovID,
 * message and status strings, and OTP and TokenID kept as untyped Object values. The fields are
 * filled by reflection and reached only through plain accessors.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PaperLessInsertBankDetailsResponse {

    @SerializedName("InnovID")
    @Expose
    private Integer innovID;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Declared Object, so the JSON decides the type: a string stays String, a number becomes
     * Double, and JSON null leaves null. An OTP sent as the number 1234 therefore reads back as
     * "1234.0" through toString.
     */
    @SerializedName("OTP")
    @Expose
    private Object oTP;
    @SerializedName("status")
    @Expose
    private String status;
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
