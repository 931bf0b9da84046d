/*
 * Asks for attendance regularization data for an associate and an id over a date range, with every
 * value sent as a string.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class GetAttendanceRegularizationRequest {

    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("GNETAssociateID")
    @Expose
    private String gNETAssociateID;
    /**
     * "InnovId" uses a lowercase d here, while AttendanceValidationRequest sends "InnovID".
     */
    @SerializedName("InnovId")
    @Expose
    private String innovId;
    @SerializedName("ToDate")
    @Expose
    private String toDate;

    public String getFromDate() {
        return fromDate;
    }

    public String getGNETAssociateID() {
        return gNETAssociateID;
    }

    public String getInnovId() {
        return innovId;
    }

    public String getToDate() {
        return toDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setGNETAssociateID(String gNETAssociateID) {
        this.gNETAssociateID = gNETAssociateID;
    }

    public void setInnovId(String innovId) {
        this.innovId = innovId;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

}
