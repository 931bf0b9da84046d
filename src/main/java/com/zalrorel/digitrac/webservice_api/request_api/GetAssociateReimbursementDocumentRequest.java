/*
 * Holds one detail id and enforces non-null rules through Kotlin's Intrinsics helpers. The setter
 * rejects null and the getter throws while the value is unset.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import kotlin.jvm.internal.Intrinsics;

public final class GetAssociateReimbursementDocumentRequest {

    /**
     * Public, so reading the field directly skips the unset check in the getter.
     */
    public String AssociateReimbursementDetailID;

    public final String getAssociateReimbursementDetailID() {
        String detailId = this.AssociateReimbursementDetailID;
        if (detailId != null) {
            return detailId;
        } else {
            // This call always throws, so the return below never runs and is there only because
            // Java needs a return on every path.
            Intrinsics.throwUninitializedPropertyAccessException("AssociateReimbursementDetailID");
            return null;
        }
    }

    public final void setAssociateReimbursementDetailID( String associateReimbursementDetailID) {
        Intrinsics.checkNotNullParameter(
                associateReimbursementDetailID,
                "<set-?>");
        this.AssociateReimbursementDetailID = associateReimbursementDetailID;
    }
}
