/*
 * Request body for submitting a resignation: the associate, employee and InnovId ids, the
 * resignation date and expected last working date, a reason, a numeric category, and an attached
 * image with its extension. Each field carries an explicit Gson key, so renaming a Java field does
 * not change the payload. Only the category is an Integer and goes out as a JSON number; dates and
 * ids are strings in whatever format the caller builds.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ResignationRequest {
    @SerializedName("AssociateId")
    @Expose
    private String associateId;
    @SerializedName("EmployeeId")
    @Expose
    private String employeeId;
    /**
     * Nothing here ties this date to ExpectedLastWorkingDate or checks their order, so the caller
     * must supply consistent values.
     */
    @SerializedName("DateOfResignation")
    @Expose
    private String dateOfResignation;
    @SerializedName("ExpectedLastWorkingDate")
    @Expose
    private String expectedLastWorkingDate;
    @SerializedName("Reason")
    @Expose
    private String reason;
    /**
     * This is a boxed Integer, so it can stay null; Gson leaves null fields out of the JSON unless
     * it is built with serializeNulls.
     */
    @SerializedName("ResignationCategoryId")
    @Expose
    private Integer resignationCategoryId;
    /**
     * The image is carried as one string, and Extn below names its file type but is set
     * separately, so the caller must keep the two in step.
     */
    @SerializedName("ResgImageArr")
    @Expose
    private String resgImageArr;
    @SerializedName("Extn")
    @Expose
    private String extn;
    @SerializedName("InnovId")
    @Expose
    private String innovId;

    public String getAssociateId() {
        return associateId;
    }

    public String getDateOfResignation() {
        return dateOfResignation;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getExpectedLastWorkingDate() {
        return expectedLastWorkingDate;
    }

    public String getExtn() {
        return extn;
    }

    public String getInnovId() {
        return innovId;
    }

    public String getReason() {
        return reason;
    }

    public String getResgImageArr() {
        return resgImageArr;
    }

    public Integer getResignationCategoryId() {
        return resignationCategoryId;
    }

    public void setAssociateId(String associateId) {
        this.associateId = associateId;
    }

    public void setDateOfResignation(String dateOfResignation) {
        this.dateOfResignation = dateOfResignation;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setExpectedLastWorkingDate(String expectedLastWorkingDate) {
        this.expectedLastWorkingDate = expectedLastWorkingDate;
    }

    public void setExtn(String extn) {
        this.extn = extn;
    }

    public void setInnovId(String innovId) {
        this.innovId = innovId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResgImageArr(String resgImageArr) {
        this.resgImageArr = resgImageArr;
    }

    public void setResignationCategoryId(Integer resignationCategoryId) {
        this.resignationCategoryId = resignationCategoryId;
    }
}
