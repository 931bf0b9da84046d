/*
 * Gson request body pairing a mobile number with the one-time password entered for it, sent as
 * Mobile and OTP. Both are strings, so leading zeros survive.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LoginOtpValidationRequest {
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("OTP")
    @Expose
    private String otp;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
