/*
 * Request body with MappingID and AssociateID strings; the Gson keys end in an upper-case ID,
 * while the Java fields are named mappingId and AssociateId.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PendingReimbursmentList {
    @SerializedName("MappingID")
    @Expose
    private String mappingId;
    /**
     * This field starts with a capital letter, unlike mappingId, but the annotation fixes the wire
     * key, so the Java spelling does not reach the payload.
     */
    @SerializedName("AssociateID")
    @Expose
    private String AssociateId;

    public String getAssociateId() {
        return AssociateId;
    }

    public String getMappingId() {
        return mappingId;
    }

    public void setAssociateId(String associateId) {
        AssociateId = associateId;
    }

    public void setMappingId(String mappingId) {
        this.mappingId = mappingId;
    }
}
