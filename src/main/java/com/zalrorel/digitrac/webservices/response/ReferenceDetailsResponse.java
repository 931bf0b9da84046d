/*
 * Holds a reference-details reply: an Integer InnovID, a status under a lowercase key, a message,
 * and OTP and TokenID values kept as raw Objects. Gson fills each field from its key, and nothing
 * here checks or converts the values.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ReferenceDetailsResponse {

    @SerializedName("InnovID")
    @Expose
    private Integer innovID;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * OTP and TokenID are Objects, so a numeric JSON value arrives as a Double and a quoted one as
     * a String. A JSON number 1234 therefore prints as 1234.0 through toString, so check the type
     * before converting it to text.
     */
    @SerializedName("OTP")
    @Expose
    private Object oTP;
    /**
     * The key is lowercase status, so a reply that sends Status leaves this field null.
     */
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
