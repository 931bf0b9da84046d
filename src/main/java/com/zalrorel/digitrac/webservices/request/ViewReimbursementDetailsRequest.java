/*
 * Holds one reimbursement id in a request object.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

@Keep
public class ViewReimbursementDetailsRequest {

    String AssociateReimbursementId;

    public String getAssociateReimbursementId() {
        return AssociateReimbursementId;
    }

    public void setAssociateReimbursementId(String associateReimbursementId) {
        AssociateReimbursementId = associateReimbursementId;
    }
}
