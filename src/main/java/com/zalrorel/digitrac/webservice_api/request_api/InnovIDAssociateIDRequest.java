/*
 * Holds two strings, InnovID and AssociateID, in package-private fields with no annotations, so a
 * reflective serializer uses these exact names as keys.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

@Keep
public class InnovIDAssociateIDRequest {
    String InnovID;
    String AssociateID;

    public String getInnovID() {
        return InnovID;
    }

    public void setInnovID(String innovID) {
        InnovID = innovID;
    }

    public String getAssociateID() {
        return AssociateID;
    }

    public void setAssociateID(String associateID) {
        AssociateID = associateID;
    }
}
