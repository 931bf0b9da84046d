/*
 * Sends an associate id, an id and a date range with a type string for validating attendance. All
 * values are strings, and the date format is whatever the caller supplies.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AttendanceValidationRequest {

    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    /**
     * The key is "GNETAssociateID" with a capital D, whereas the reimbursement-limit requests use
     * "GNETAssociateId". Gson matches keys case-sensitively, so each class must keep its own
     * spelling.
     */
    @SerializedName("GNETAssociateID")
    @Expose
    private String gNETAssociateID;
    /**
     * "InnovID" also differs in case from the "InnovId" key in GetAttendanceRegularizationRequest.
     */
    @SerializedName("InnovID")
    @Expose
    private String innovID;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    @SerializedName("Type")
    @Expose
    private String type;

    public String getFromDate() {
        return fromDate;
    }

    public String getGNETAssociateID() {
        return gNETAssociateID;
    }

    public String getInnovID() {
        return innovID;
    }

    public String getToDate() {
        return toDate;
    }

    public String getType() {
        return type;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setGNETAssociateID(String gNETAssociateID) {
        this.gNETAssociateID = gNETAssociateID;
    }

    public void setInnovID(String innovID) {
        this.innovID = innovID;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setType(String type) {
        this.type = type;
    }
}
