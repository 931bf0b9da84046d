/*
 * Carries a single AssociateReimbursementId as a JSON string. The field stays null until the
 * setter runs, and Gson's default settings leave null fields out.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ReimbursementApprovalStatusRequest {
    @Expose
    @SerializedName("AssociateReimbursementId")
    private String associateReimbursementId;

    public String getAssociateReimbursementId() {
        return associateReimbursementId;
    }

    public void setAssociateReimbursementId(String associateReimbursementId) {
        this.associateReimbursementId = associateReimbursementId;
    }

}
