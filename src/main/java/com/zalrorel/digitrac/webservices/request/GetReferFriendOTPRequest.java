/*
 * Sends an id, a mobile number and an OTP for a refer-a-friend request.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class GetReferFriendOTPRequest {
    @SerializedName("InnovId")
    @Expose
    private String innovId;
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    /**
     * OTP is a boxed Integer, so null means no OTP is sent, and any leading zero is lost: an entry
     * of "0123" arrives as 123.
     */
    @SerializedName("OTP")
    @Expose
    private Integer oTP;

    public String getInnovId() {
        return innovId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public Integer getOTP() {
        return oTP;
    }

    public void setInnovId(String innovId) {
        this.innovId = innovId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOTP(Integer oTP) {
        this.oTP = oTP;
    }
}
