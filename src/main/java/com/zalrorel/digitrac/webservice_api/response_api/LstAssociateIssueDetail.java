/*
 * Holds one issue record parsed by Gson, keeping names, category text, free-text details and
 * status as strings and two identifiers as boxed Integers. Each getter returns its field unchanged
 * and each setter overwrites it. The object is built through the implicit no-argument constructor,
 * so any key missing from the JSON leaves its field null.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstAssociateIssueDetail {
    @SerializedName("AssociateName")
    @Expose
    private String associateName;

    /**
     * Boxed Integer, so an absent key stays null rather than 0, and unboxing a null result into an
     * int throws NullPointerException. A JSON number with a fraction such as 12.5 is not rounded:
     * Gson rejects it and the whole response fails to parse.
     */
    @SerializedName("AssociateQueryId")
    @Expose
    private Integer associateQueryId;

    @SerializedName("ClientName")
    @Expose
    private String clientName;

    /**
     * Timestamp kept as server text with no parsing, so its format is whatever the response
     * carries.
     */
    @SerializedName("CreatedOn")
    @Expose
    private String createdOn;

    @SerializedName("FacilityName")
    @Expose
    private String facilityName;

    @SerializedName("GNETAssociateID")
    @Expose
    private String gNETAssociateID;

    /**
     * The key is spelled "InnovID" here. Gson matches case-sensitively, so a response using
     * "InnovId" would leave this null.
     */
    @SerializedName("InnovID")
    @Expose
    private Integer innovID;

    @SerializedName("IssueCategoryName")
    @Expose
    private String issueCategoryName;

    @SerializedName("IssueDetails")
    @Expose
    private String issueDetails;

    /**
     * Status as plain text with no fixed set of values enforced here; compare it with equals and
     * guard against null.
     */
    @SerializedName("IssueStatus")
    @Expose
    private String issueStatus;

    @SerializedName("IssueSubCategoryName")
    @Expose
    private String issueSubCategoryName;

    public String getAssociateName() {
        return associateName;
    }

    public Integer getAssociateQueryId() {
        return associateQueryId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getGNETAssociateID() {
        return gNETAssociateID;
    }

    public Integer getInnovID() {
        return innovID;
    }

    public String getIssueCategoryName() {
        return issueCategoryName;
    }

    public String getIssueDetails() {
        return issueDetails;
    }

    public String getIssueStatus() {
        return issueStatus;
    }

    public String getIssueSubCategoryName() {
        return issueSubCategoryName;
    }

    public void setAssociateName(String associateName) {
        this.associateName = associateName;
    }

    public void setAssociateQueryId(Integer associateQueryId) {
        this.associateQueryId = associateQueryId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setGNETAssociateID(String gNETAssociateID) {
        this.gNETAssociateID = gNETAssociateID;
    }

    public void setInnovID(Integer innovID) {
        this.innovID = innovID;
    }

    public void setIssueCategoryName(String issueCategoryName) {
        this.issueCategoryName = issueCategoryName;
    }

    public void setIssueDetails(String issueDetails) {
        this.issueDetails = issueDetails;
    }

    public void setIssueStatus(String issueStatus) {
        this.issueStatus = issueStatus;
    }

    public void setIssueSubCategoryName(String issueSubCategoryName) {
        this.issueSubCategoryName = issueSubCategoryName;
    }
}
