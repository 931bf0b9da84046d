/*
 * Carries three strings keyed PolicyId, GNETAssociateId and ClientId. Nothing ties them together,
 * so each one must be set before serialization, or under Gson's defaults it is left out.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class InsertPolicyAcknowlegementRequest {

    @Expose
    @SerializedName("PolicyId")
    private String policyId;

    /**
     * The key ends in Id here, which matches GNETAssociateIdRequest but not the GNETAssociateID
     * spelling used by other requests.
     */
    @Expose
    @SerializedName("GNETAssociateId")
    private String gNETAssociateId;

    @Expose
    @SerializedName("ClientId")
    private String clientId;

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getGNETAssociateId() {
        return gNETAssociateId;
    }

    public void setGNETAssociateId(String gNETAssociateId) {
        this.gNETAssociateId = gNETAssociateId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

}
