/*
 * Holds two identifiers in a request object, which Gson writes under the exact keys
 * GNETAssociateId and InnovId.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ViewReimbusmentList {
    @SerializedName("GNETAssociateId")
    @Expose
    private String gNETAssociateId;
    @SerializedName("InnovId")
    @Expose
    private String innovId;

    public String getGNETAssociateId() {
        return gNETAssociateId;
    }

    public String getInnovId() {
        return innovId;
    }

    public void setGNETAssociateId(String gNETAssociateId) {
        this.gNETAssociateId = gNETAssociateId;
    }

    public void setInnovId(String innovId) {
        this.innovId = innovId;
    }

}
