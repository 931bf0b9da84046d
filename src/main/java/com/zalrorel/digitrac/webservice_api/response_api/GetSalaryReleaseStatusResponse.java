/*
 * Decodes a salary release status reply into an associate id, a message and a status, all Strings
 * that Gson fills from their @SerializedName keys.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class GetSalaryReleaseStatusResponse {

    /**
     * The field starts with a lowercase g while the accessors use GNET; Gson reads the field
     * directly, so only the JSON key matters for decoding.
     */
    @SerializedName("GNETAssociateID")
    @Expose
    private String gNETAssociateID;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public String getGNETAssociateID() {
        return gNETAssociateID;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setGNETAssociateID(String gNETAssociateID) {
        this.gNETAssociateID = gNETAssociateID;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
