/*
 * Maps the reply of a transfer-candidate login call. It carries a Status, flags about transfer,
 * migration and a dummy account, the mobile number, an InnovID, a CandidateStatus and an OTP. Gson
 * fills each field from its key, and the getters and setters pass values through unchanged.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep

public class TransferCandidateLoginResponse {
    /**
     * The key here is capitalised "Status", while several other replies in this package use
     * lowercase "status". It must match this reply's JSON exactly.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * IsTransferred and IsMigrated are Strings while IsDummy is a Boolean. The first two therefore
     * need a string comparison, and the last can throw on unboxing when it is null.
     */
    @SerializedName("IsTransferred")
    @Expose
    private String isTransferred;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    /**
     * Typed Object here, unlike the Integer InnovID in the work-experience reply. It holds
     * whatever JSON value Gson finds and must be type-checked before use.
     */
    @SerializedName("InnovID")
    @Expose
    private Object innovID;
    @SerializedName("IsMigrated")
    @Expose
    private String isMigrated;
    @SerializedName("CandidateStatus")
    @Expose
    private String candidateStatus;
    /**
     * Stored as received. The Java field name oTP affects only the getter and setter, while the
     * JSON key stays OTP.
     */
    @SerializedName("OTP")
    @Expose
    private String oTP;
    @SerializedName("IsDummy")
    @Expose
    private Boolean isDummy;

    public String getCandidateStatus() {
        return candidateStatus;
    }

    public Object getInnovID() {
        return innovID;
    }

    public Boolean getIsDummy() {
        return isDummy;
    }

    public String getIsMigrated() {
        return isMigrated;
    }

    public String getIsTransferred() {
        return isTransferred;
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

    public void setCandidateStatus(String candidateStatus) {
        this.candidateStatus = candidateStatus;
    }

    public void setInnovID(Object innovID) {
        this.innovID = innovID;
    }

    public void setIsDummy(Boolean isDummy) {
        this.isDummy = isDummy;
    }

    public void setIsMigrated(String isMigrated) {
        this.isMigrated = isMigrated;
    }

    public void setIsTransferred(String isTransferred) {
        this.isTransferred = isTransferred;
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
