/*
 * Gson-mapped record for one open requirement: an int id plus nine text fields, each tied to the
 * server's PascalCase key by @SerializedName so the Java names can differ. @Keep prevents
 * shrinking from renaming or removing the fields that Gson fills reflectively.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstOpenDemandForCandidate {
    /**
     * Primitive int, so a missing or null key leaves it at 0 rather than null, and callers cannot
     * tell an absent id from a real 0. The field starts with a lowercase r while its getter and
     * setter use RMClientRequirementID.
     */
    @SerializedName("RM_ClientRequirementID")
    @Expose
    private int rMClientRequirementID;
    @SerializedName("ClientName")
    @Expose
    private String clientName;
    @SerializedName("IndustryType")
    @Expose
    private String industryType;
    @SerializedName("LocationName")
    @Expose
    private String locationName;
    /**
     * Ranges arrive as single strings; nothing here splits them into bounds.
     */
    @SerializedName("ExperienceRange")
    @Expose
    private String experienceRange;
    @SerializedName("SalaryRange")
    @Expose
    private String salaryRange;
    @SerializedName("Role")
    @Expose
    private String role;
    /**
     * Kept as the server's text; no date type is applied.
     */
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    /**
     * DocumentPath and PolicyPathUrl are distinct keys; each is stored as received, with no check
     * that it is a usable path or URL.
     */
    @SerializedName("DocumentPath")
    @Expose
    private String documentPath;
    @SerializedName("PolicyPathUrl")
    @Expose
    private String policyPathUrl;

    public int getRMClientRequirementID() {
        return rMClientRequirementID;
    }

    public void setRMClientRequirementID(int rMClientRequirementID) {
        this.rMClientRequirementID = rMClientRequirementID;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getIndustryType() {
        return industryType;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getExperienceRange() {
        return experienceRange;
    }

    public void setExperienceRange(String experienceRange) {
        this.experienceRange = experienceRange;
    }

    public String getSalaryRange() {
        return salaryRange;
    }

    public void setSalaryRange(String salaryRange) {
        this.salaryRange = salaryRange;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getDocumentPath() {
        return documentPath;
    }

    public void setDocumentPath(String documentPath) {
        this.documentPath = documentPath;
    }

    public String getPolicyPathUrl() {
        return policyPathUrl;
    }

    public void setPolicyPathUrl(String policyPathUrl) {
        this.policyPathUrl = policyPathUrl;
    }
}
