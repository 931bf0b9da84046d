/*
 * Holds the ESIC details returned for a candidate: the branch office, the dispensary, the
 * insurance and previous employee code numbers, and whether an old ESIC number exists and what it
 * is. It also holds the reply's message and status. Gson sets every field by reflection from its
 * @SerializedName key, the getters expose the fields and the setters let code build or edit an
 * instance. Every field is a String except innovID.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class GetViewESICResponse {

    @SerializedName("BranchOfficeName")
    @Expose
    private String branchOfficeName;
    @SerializedName("DispensaryName")
    @Expose
    private String dispensaryName;
    /**
     * Kept as the raw String the server sent; this class does not turn it into a boolean, so
     * callers compare the text themselves.
     */
    @SerializedName("DoYouHaveAnOldESICNo")
    @Expose
    private String doYouHaveAnOldESICNo;
    /**
     * Read together with doYouHaveAnOldESICNo; it stays null when the key is missing.
     */
    @SerializedName("ExistESICNo")
    @Expose
    private String existESICNo;
    /**
     * A boxed Integer, so an absent key leaves null and unboxing it unchecked throws
     * NullPointerException; a value of 7.0 decodes to 7.
     */
    @SerializedName("InnovID")
    @Expose
    private Integer innovID;
    @SerializedName("InsuranceNumber")
    @Expose
    private String insuranceNumber;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("PreviousEmployeeCodeNumber")
    @Expose
    private String previousEmployeeCodeNumber;
    /**
     * Lowercase "status" key, matched case-sensitively.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getBranchOfficeName() {
        return branchOfficeName;
    }

    public String getDispensaryName() {
        return dispensaryName;
    }

    public String getDoYouHaveAnOldESICNo() {
        return doYouHaveAnOldESICNo;
    }

    public String getExistESICNo() {
        return existESICNo;
    }

    public Integer getInnovID() {
        return innovID;
    }

    public String getInsuranceNumber() {
        return insuranceNumber;
    }

    public String getMessage() {
        return message;
    }

    public String getPreviousEmployeeCodeNumber() {
        return previousEmployeeCodeNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setBranchOfficeName(String branchOfficeName) {
        this.branchOfficeName = branchOfficeName;
    }

    public void setDispensaryName(String dispensaryName) {
        this.dispensaryName = dispensaryName;
    }

    public void setDoYouHaveAnOldESICNo(String doYouHaveAnOldESICNo) {
        this.doYouHaveAnOldESICNo = doYouHaveAnOldESICNo;
    }

    public void setExistESICNo(String existESICNo) {
        this.existESICNo = existESICNo;
    }

    public void setInnovID(Integer innovID) {
        this.innovID = innovID;
    }

    public void setInsuranceNumber(String insuranceNumber) {
        this.insuranceNumber = insuranceNumber;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPreviousEmployeeCodeNumber(String previousEmployeeCodeNumber) {
        this.previousEmployeeCodeNumber = previousEmployeeCodeNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
