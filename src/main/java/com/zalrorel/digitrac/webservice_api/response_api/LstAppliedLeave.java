/*
 * Holds one record from a JSON list. Gson fills each private field from the key named in its
 * @SerializedName, and the getters and setters read and write those fields with no checks or
 * conversion. Gson builds the object through the implicit no-argument constructor. So any key the
 * server leaves out, or sends as null, leaves its field null, and every getter here can return
 * null.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstAppliedLeave {
    /**
     * Kept as raw text in whatever format the server sends. Nothing here parses or validates it,
     * so sorting or comparing these dates needs parsing by the caller first.
     */
    @SerializedName("ApprovedDate")
    @Expose
    private String approvedDate;

    @SerializedName("ApprovedRemark")
    @Expose
    private String approvedRemark;

    @SerializedName("AssociateID")
    @Expose
    private String associateID;

    @SerializedName("AssociateName")
    @Expose
    private String associateName;

    @SerializedName("GNETAssociateID")
    @Expose
    private String gNETAssociateID;

    @SerializedName("RegularizationDate")
    @Expose
    private String regularizationDate;

    @SerializedName("RegularizationType")
    @Expose
    private String regularizationType;

    @SerializedName("Remarks")
    @Expose
    private String remarks;

    /**
     * Free text passed through unchanged. Code that branches on it must compare against the
     * server's exact strings and handle null before calling equals on the result.
     */
    @SerializedName("Status")
    @Expose
    private String status;

    public String getApprovedDate() {
        return approvedDate;
    }

    public String getApprovedRemark() {
        return approvedRemark;
    }

    public String getAssociateID() {
        return associateID;
    }

    public String getAssociateName() {
        return associateName;
    }

    public String getGNETAssociateID() {
        return gNETAssociateID;
    }

    public String getRegularizationDate() {
        return regularizationDate;
    }

    public String getRegularizationType() {
        return regularizationType;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus() {
        return status;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public void setApprovedRemark(String approvedRemark) {
        this.approvedRemark = approvedRemark;
    }

    public void setAssociateID(String associateID) {
        this.associateID = associateID;
    }

    public void setAssociateName(String associateName) {
        this.associateName = associateName;
    }

    public void setGNETAssociateID(String gNETAssociateID) {
        this.gNETAssociateID = gNETAssociateID;
    }

    public void setRegularizationDate(String regularizationDate) {
        this.regularizationDate = regularizationDate;
    }

    public void setRegularizationType(String regularizationType) {
        this.regularizationType = regularizationType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
