/*
 * Holds one string, AssociateQueryId. It has no Gson annotations, so a reflective serializer uses
 * the field name itself as the key.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

@Keep
public class GetHelpDeskDetailsRequest {
    String AssociateQueryId;

    public String getAssociateQueryId() {
        return AssociateQueryId;
    }

    public void setAssociateQueryId(String associateQueryId) {
        AssociateQueryId = associateQueryId;
    }
}
