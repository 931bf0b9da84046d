/*
 * Gson reply for a policy acknowledgement check, carrying a message, a numeric acknowledgement
 * status and a status string.
 */
package com.zalrorel.digitrac.webservices.response.policy_ack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PolicyAckResponse {

    @Expose
    @SerializedName("Message")
    private String Message;
    /**
     * Boxed, so it stays null when the reply omits PolicyAcknowledgeStatus; unboxing it without a
     * check would throw.
     */
    @Expose
    @SerializedName("PolicyAcknowledgeStatus")
    private Integer policyAcknowledgeStatus;
    @Expose
    @SerializedName("status")
    private String status;

    public String getMessage() {
        return Message;
    }

    public Integer getPolicyAcknowledgeStatus() {
        return policyAcknowledgeStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setPolicyAcknowledgeStatus(Integer policyAcknowledgeStatus) {
        this.policyAcknowledgeStatus = policyAcknowledgeStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
