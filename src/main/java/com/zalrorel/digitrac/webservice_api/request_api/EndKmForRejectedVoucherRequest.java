/*
 * Carries two strings keyed GNETAssociateID and ReimbursementDetailId. Neither is checked, so a
 * value whose setter is never called stays null.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class EndKmForRejectedVoucherRequest {
    /**
     * Spelled GNETAssociateID in capitals, unlike the GNETAssociateId key in
     * GNETAssociateIdRequest.
     */
    @Expose
    @SerializedName("GNETAssociateID")
    private String gNETAssociateID;
    @Expose
    @SerializedName("ReimbursementDetailId")
    private String reimbursementDetailId;

    public String getGNETAssociateID() {
        return gNETAssociateID;
    }

    public void setGNETAssociateID(String gNETAssociateID) {
        this.gNETAssociateID = gNETAssociateID;
    }

    public String getReimbursementDetailId() {
        return reimbursementDetailId;
    }

    public void setReimbursementDetailId(String reimbursementDetailId) {
        this.reimbursementDetailId = reimbursementDetailId;
    }

}
