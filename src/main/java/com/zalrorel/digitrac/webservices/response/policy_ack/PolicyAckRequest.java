/*
 * Gson request body sending an associate id and an InnovId value as strings.
 */
package com.zalrorel.digitrac.webservices.response.policy_ack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PolicyAckRequest {

    /**
     * Key GnetAssociateId, with a capital A; Gson matches key names by exact spelling.
     */
    @Expose
    @SerializedName("GnetAssociateId")
    private String gnetAssociateId;
    @Expose
    @SerializedName("InnovId")
    private String innovId;

    public String getGnetAssociateId() {
        return gnetAssociateId;
    }

    public String getInnovId() {
        return innovId;
    }

    public void setGnetAssociateId(String gnetAssociateId) {
        this.gnetAssociateId = gnetAssociateId;
    }

    public void setInnovId(String innovId) {
        this.innovId = innovId;
    }

}
