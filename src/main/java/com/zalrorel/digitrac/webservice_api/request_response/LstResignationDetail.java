/*
 * Holds one resignation record: its category, the resignation date, the PreferredLWD,
 * ExpectedLastWorkingDate and RMApprovedLWD values, remarks, and the status, date and actor of the
 * latest action. Gson fills each field from the JSON key in its SerializedName, and the getters
 * return the raw strings unchanged. All dates arrive as strings, so any parsing or comparison is
 * left to the caller.
 */
package com.zalrorel.digitrac.webservice_api.request_response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument one.
 */
@Keep
public class LstResignationDetail {
    @SerializedName("ResignationCategory")
    @Expose
    private String resignationCategory;
    @SerializedName("DateOfResignation")
    @Expose
    private String dateOfResignation;
    @SerializedName("PreferredLWD")
    @Expose
    private String preferredLWD;
    @SerializedName("ExpectedLastWorkingDate")
    @Expose
    private String expectedLastWorkingDate;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    /**
     * The Java field starts with a lower-case r (rMApprovedLWD), while the key and accessors use
     * RMApprovedLWD. The SerializedName is what links them.
     */
    @SerializedName("RMApprovedLWD")
    @Expose
    private String rMApprovedLWD;
    /**
     * ActionStatus, ActionDate and ActionBy together describe one action. A missing key leaves its
     * field null, not empty.
     */
    @SerializedName("ActionStatus")
    @Expose
    private String actionStatus;
    @SerializedName("ActionDate")
    @Expose
    private String actionDate;
    @SerializedName("ActionBy")
    @Expose
    private String actionBy;

    public String getResignationCategory() {
        return resignationCategory;
    }

    public void setResignationCategory(String resignationCategory) {
        this.resignationCategory = resignationCategory;
    }

    public String getDateOfResignation() {
        return dateOfResignation;
    }

    public void setDateOfResignation(String dateOfResignation) {
        this.dateOfResignation = dateOfResignation;
    }

    public String getPreferredLWD() {
        return preferredLWD;
    }

    public void setPreferredLWD(String preferredLWD) {
        this.preferredLWD = preferredLWD;
    }

    public String getExpectedLastWorkingDate() {
        return expectedLastWorkingDate;
    }

    public void setExpectedLastWorkingDate(String expectedLastWorkingDate) {
        this.expectedLastWorkingDate = expectedLastWorkingDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRMApprovedLWD() {
        return rMApprovedLWD;
    }

    public void setRMApprovedLWD(String rMApprovedLWD) {
        this.rMApprovedLWD = rMApprovedLWD;
    }

    public String getActionStatus() {
        return actionStatus;
    }

    public void setActionStatus(String actionStatus) {
        this.actionStatus = actionStatus;
    }

    public String getActionDate() {
        return actionDate;
    }

    public void setActionDate(String actionDate) {
        this.actionDate = actionDate;
    }

    public String getActionBy() {
        return actionBy;
    }

    public void setActionBy(String actionBy) {
        this.actionBy = actionBy;
    }
}
