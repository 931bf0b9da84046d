/*
 * Holds one string whose Gson key is GNETAssociateId, ending in lowercase d, unlike the
 * GNETAssociateID key used by several other requests here.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class GNETAssociateIdRequest {
    public String getGNETAssociateId() {
        return GNETAssociateId;
    }

    public void setGNETAssociateId(String GNETAssociateId) {
        this.GNETAssociateId = GNETAssociateId;
    }

    @Expose
    @SerializedName("GNETAssociateId")
    private String GNETAssociateId;
}
