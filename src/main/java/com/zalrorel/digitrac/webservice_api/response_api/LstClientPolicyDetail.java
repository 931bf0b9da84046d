/*
 * Holds one client policy record parsed by Gson: policy id, name, type, file name and file path,
 * plus the client name, creation date, acknowledgement time and status, and a second id. Every
 * value is exactly what the JSON held, or null where a key was missing. Accessors do no
 * validation, so callers must null-check before use.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstClientPolicyDetail {
    /**
     * The acknowledgement time is plain text. It is null whenever the key is absent or JSON null,
     * so display code must handle that case.
     */
    @SerializedName("AcknowledgementOn")
    @Expose
    private String acknowledgementOn;

    /**
     * Status is free text with no fixed set enforced here. Comparisons should be made with equals,
     * with null guarded.
     */
    @SerializedName("AcknowledgementStatus")
    @Expose
    private String acknowledgementStatus;

    @SerializedName("ClientName")
    @Expose
    private String clientName;

    /**
     * File name and file path are stored separately. Nothing here joins them into a location or
     * checks that the file exists.
     */
    @SerializedName("ClientPolicyFileName")
    @Expose
    private String clientPolicyFileName;

    @SerializedName("ClientPolicyFilePath")
    @Expose
    private String clientPolicyFilePath;

    /**
     * Boxed Integer: absent means null, not 0. Compare values with equals, since == is reliable
     * only between -128 and 127.
     */
    @SerializedName("ClientPolicyID")
    @Expose
    private Integer clientPolicyID;

    @SerializedName("ClientPolicyName")
    @Expose
    private String clientPolicyName;

    @SerializedName("ClientPolicyType")
    @Expose
    private String clientPolicyType;

    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;

    /**
     * The key is "InnovId" with a lowercase "d", unlike the "InnovID" key in
     * LstClientTrainingDetail. Matching is case-sensitive, so the two spellings are not
     * interchangeable.
     */
    @SerializedName("InnovId")
    @Expose
    private Integer innovId;

    public String getAcknowledgementOn() {
        return acknowledgementOn;
    }

    public String getAcknowledgementStatus() {
        return acknowledgementStatus;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientPolicyFileName() {
        return clientPolicyFileName;
    }

    public String getClientPolicyFilePath() {
        return clientPolicyFilePath;
    }

    public Integer getClientPolicyID() {
        return clientPolicyID;
    }

    public String getClientPolicyName() {
        return clientPolicyName;
    }

    public String getClientPolicyType() {
        return clientPolicyType;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Integer getInnovId() {
        return innovId;
    }

    public void setAcknowledgementOn(String acknowledgementOn) {
        this.acknowledgementOn = acknowledgementOn;
    }

    public void setAcknowledgementStatus(String acknowledgementStatus) {
        this.acknowledgementStatus = acknowledgementStatus;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientPolicyFileName(String clientPolicyFileName) {
        this.clientPolicyFileName = clientPolicyFileName;
    }

    public void setClientPolicyFilePath(String clientPolicyFilePath) {
        this.clientPolicyFilePath = clientPolicyFilePath;
    }

    public void setClientPolicyID(Integer clientPolicyID) {
        this.clientPolicyID = clientPolicyID;
    }

    public void setClientPolicyName(String clientPolicyName) {
        this.clientPolicyName = clientPolicyName;
    }

    public void setClientPolicyType(String clientPolicyType) {
        this.clientPolicyType = clientPolicyType;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setInnovId(Integer innovId) {
        this.innovId = innovId;
    }
}
