/*
 * Holds a single reimbursement id in a request object, which Gson writes under the key
 * AssociateReimbursementId.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ViewReimbursementDocumentsRequest {
    /**
     * The explicit key keeps the capitalised JSON name while the Java field stays lower camel
     * case.
     */
    @SerializedName("AssociateReimbursementId")
    @Expose
    private String associateReimbursementId;
    public String getAssociateReimbursementId() {
        return associateReimbursementId;
    }

    public void setAssociateReimbursementId(String associateReimbursementId) {
        this.associateReimbursementId = associateReimbursementId;
    }
}
