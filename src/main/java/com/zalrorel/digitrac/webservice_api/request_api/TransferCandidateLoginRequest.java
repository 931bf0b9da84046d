/*
 * Gson request body for a transfer candidate's login. EmployeeCode and Mobile identify the person;
 * APKVersion, AndroidVersion, BuildNo, ModelNo and SignupSource describe the device and the app.
 * Every value is a string, so version and build numbers go exactly as set, and by Gson's default
 * any unset field is left out of the JSON.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class TransferCandidateLoginRequest {
    @SerializedName("APKVersion")
    @Expose
    private String aPKVersion;
    @SerializedName("AndroidVersion")
    @Expose
    private String androidVersion;
    @SerializedName("BuildNo")
    @Expose
    private String buildNo;
    @SerializedName("EmployeeCode")
    @Expose
    private String employeeCode;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("ModelNo")
    @Expose
    private String modelNo;
    /**
     * Sent as whatever label the caller sets; nothing here limits its values.
     */
    @SerializedName("SignupSource")
    @Expose
    private String signupSource;

    public String getAPKVersion() {
        return aPKVersion;
    }

    public void setAPKVersion(String aPKVersion) {
        this.aPKVersion = aPKVersion;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getBuildNo() {
        return buildNo;
    }

    public void setBuildNo(String buildNo) {
        this.buildNo = buildNo;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getModelNo() {
        return modelNo;
    }

    public void setModelNo(String modelNo) {
        this.modelNo = modelNo;
    }

    public String getSignupSource() {
        return signupSource;
    }

    public void setSignupSource(String signupSource) {
        this.signupSource = signupSource;
    }
}
