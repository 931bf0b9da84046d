/*
 * Request body for an attendance list over a date range, keyed by associate and mapping ids, each
 * under an explicit Gson key.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ViewAttendanceListRequest {

    @SerializedName("AssociateID")
    @Expose
    private String AssociateId;
    @SerializedName("MappingID")
    @Expose
    private String mappingId;
    /**
     * The dates are strings, and nothing here checks that fromDate comes before toDate.
     */
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    /**
     * The key is "Todate" with a lower-case d, unlike "FromDate" above; the payload uses this
     * exact spelling, so changing it changes what is sent.
     */
    @SerializedName("Todate")
    @Expose
    private String toDate;

    public String getAssociateId() {
        return AssociateId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getMappingId() {
        return mappingId;
    }

    public String getToDate() {
        return toDate;
    }

    public void setAssociateId(String associateId) {
        AssociateId = associateId;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setMappingId(String mappingId) {
        this.mappingId = mappingId;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
