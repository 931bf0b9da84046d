/*
 * Gson request body that names a client, an associate and a policy, all sent as strings; @Keep
 * stops code shrinking from removing the class or its members.
 */
package com.zalrorel.digitrac.webservices.response.client_policy;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PolicyAcknowledgedRequest {

    @Expose
    @SerializedName("ClientId")
    private String clientId;
    /**
     * The key is GnetassociateId with a lowercase a; Gson matches key names by exact spelling.
     */
    @Expose
    @SerializedName("GnetassociateId")
    private String gnetassociateId;
    @Expose
    @SerializedName("PolicyId")
    private String policyId;

    public String getClientId() {
        return clientId;
    }

    public String getGnetassociateId() {
        return gnetassociateId;
    }

    public String getPolicyId() {
        return policyId;
    }

    /**
     * Fields left null are left out of the JSON by default, unless Gson is set to serialize nulls.
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setGnetassociateId(String gnetassociateId) {
        this.gnetassociateId = gnetassociateId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

}
