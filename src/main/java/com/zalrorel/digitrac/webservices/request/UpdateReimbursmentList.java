/*
 * Request body naming one reimbursement entry, a remark and an associate; Gson writes the three
 * strings under their PascalCase keys.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class UpdateReimbursmentList {
    /**
     * Ids are strings here, so they are sent as JSON strings, not numbers.
     */
    @SerializedName("AssociateReimbursementID")
    @Expose
    private String associateReimbursementID;
    /**
     * Free text; a null remark leaves the key out under Gson defaults.
     */
    @SerializedName("Remark")
    @Expose
    private String remark;
    @SerializedName("AssociateID")
    @Expose
    private String associateID;

    public String getAssociateReimbursementID() {
        return associateReimbursementID;
    }

    public void setAssociateReimbursementID(String associateReimbursementID) {
        this.associateReimbursementID = associateReimbursementID;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAssociateID() {
        return associateID;
    }

    public void setAssociateID(String associateID) {
        this.associateID = associateID;
    }
}
