/*
 * Gson request body to revoke a resignation: the resignation date, the associate id and a reason.
 * The three-argument constructor takes them in that order and all are Strings, so swapped
 * arguments still compile but send values under the wrong keys. The empty constructor suits Gson
 * and setter-style building.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class RevokeResignationRequestModel {
    @SerializedName("DateOfResignation")
    @Expose
    private String dateOfResignation;
    @SerializedName("GNETAssociateID")
    @Expose
    private String gNETAssociateID;
    @SerializedName("Reason")
    @Expose
    private String reason;

    public RevokeResignationRequestModel() {
    }

    public RevokeResignationRequestModel(String dateOfResignation, String gNETAssociateID, String reason) {
        this.dateOfResignation = dateOfResignation;
        this.gNETAssociateID = gNETAssociateID;
        this.reason = reason;
    }

    public String getDateOfResignation() {
        return dateOfResignation;
    }

    public void setDateOfResignation(String dateOfResignation) {
        this.dateOfResignation = dateOfResignation;
    }

    public String getGNETAssociateID() {
        return gNETAssociateID;
    }

    public void setGNETAssociateID(String gNETAssociateID) {
        this.gNETAssociateID = gNETAssociateID;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
