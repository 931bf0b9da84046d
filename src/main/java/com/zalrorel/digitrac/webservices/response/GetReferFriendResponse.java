/*
 * Gson model of a refer-a-friend reply carrying an OTP, a mobile number, a message and a status,
 * all as strings.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class GetReferFriendResponse {
    /**
     * The field oTP is mapped to the JSON key OTP, and getOTP and setOTP are its accessors.
     * Because it is held as a String, a value sent as "012345" keeps its leading zero.
     */
    @SerializedName("OTP")
    @Expose
    private String oTP;
    /**
     * The mobile number is kept as text, and nothing here validates it.
     */
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOTP() {
        return oTP;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOTP(String oTP) {
        this.oTP = oTP;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
