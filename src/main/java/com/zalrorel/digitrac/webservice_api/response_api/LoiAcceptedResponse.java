/*
 * Decodes the reply to accepting an LOI: the candidate id as an Integer, a message, a status, and
 * OTP and token values whose JSON type is left open.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LoiAcceptedResponse {

@SerializedName("InnovID")
@Expose
private Integer innovID;
@SerializedName("Message")
@Expose
private String message;
/**
 * Declared as Object, so Gson picks the Java type from the JSON: a string stays a String, a number
 * such as 4321 becomes the Double 4321.0, and null stays null.
 */
@SerializedName("OTP")
@Expose
private Object oTP;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Also an Object, so check its runtime type, for example with instanceof String, before
     * casting.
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
