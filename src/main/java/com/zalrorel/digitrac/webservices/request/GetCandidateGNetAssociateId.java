/*
 * Wraps a single GNETAssociateID string for a request.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

@Keep
public class GetCandidateGNetAssociateId {
    /**
     * The JSON key is the field name "GNETAssociateID" under default Gson naming.
     */
    String GNETAssociateID;

    public String getGNETAssociateID() {
        return GNETAssociateID;
    }

    public void setGNETAssociateID(String GNETAssociateID) {
        this.GNETAssociateID = GNETAssociateID;
    }
}
