/*
 * Gson model for a client policy reply that carries the policy's id, a URL for it, a message and a
 * status string.
 */
package com.zalrorel.digitrac.webservices.response.client_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientPolicyPdfLinkResponseModel {

    /**
     * Boxed, so it stays null when the reply omits ClientPolicyID, and callers must check for null
     * before unboxing.
     */
    @Expose
    @SerializedName("ClientPolicyID")
    private Integer clientPolicyID;
    @Expose
    @SerializedName("ClientPolicyURL")
    private String clientPolicyURL;
    @Expose
    @SerializedName("Message")
    private String message;
    /**
     * Mapped to the lowercase key status, unlike Message and ClientPolicyID; Gson matches key
     * names exactly.
     */
    @Expose
    @SerializedName("status")
    private String status;

    public Integer getClientPolicyID() {
        return clientPolicyID;
    }

    public String getClientPolicyURL() {
        return clientPolicyURL;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setClientPolicyID(Integer clientPolicyID) {
        this.clientPolicyID = clientPolicyID;
    }

    public void setClientPolicyURL(String clientPolicyURL) {
        this.clientPolicyURL = clientPolicyURL;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
