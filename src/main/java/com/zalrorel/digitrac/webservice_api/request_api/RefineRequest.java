/*
 * Gson request body carrying only the associate id. Its key is GnetAssociateID, spelled
 * differently from the GNETAssociateID used by other requests in this package, so the two
 * spellings are not interchangeable.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class RefineRequest {
    @SerializedName("GnetAssociateID")
    @Expose
    private String gnetAssociateID;

    public RefineRequest() {
    }

    public RefineRequest(String gnetAssociateID) {
        this.gnetAssociateID = gnetAssociateID;
    }

    public String getGnetAssociateID() {
        return gnetAssociateID;
    }

    public void setGnetAssociateID(String gnetAssociateID) {
        this.gnetAssociateID = gnetAssociateID;
    }
}
