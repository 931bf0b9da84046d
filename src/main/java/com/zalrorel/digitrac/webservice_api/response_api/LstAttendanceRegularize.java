/*
 * Holds one attendance regularization record parsed by Gson, all nine values as strings: approval
 * date and remark, associate identifiers and name, regularization date and type, remarks and
 * status. Getters return the stored field as-is and setters replace it. A key absent from the JSON
 * leaves its field null.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstAttendanceRegularize {
    /**
     * Approval date and remark are plain strings. They are null whenever the server omits them or
     * sends JSON null.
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

    /**
     * The date arrives as text and is never converted, so callers that need a date value must
     * parse it in the server's format.
     */
    @SerializedName("RegularizationDate")
    @Expose
    private String regularizationDate;

    /**
     * Here the type is carried only as its text. LstAttnRegularizationType pairs the same
     * "RegularizationType" key with a numeric id.
     */
    @SerializedName("RegularizationType")
    @Expose
    private String regularizationType;

    @SerializedName("Remarks")
    @Expose
    private String remarks;

    /**
     * Status text with no enforced values; it may be null.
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
