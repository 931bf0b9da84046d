/*
 * Sends an associate id, mapping id, month and year as strings to ask for pending reimbursements.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DummyPendingReimbursmentListRequest {

    @SerializedName("AssociateID")
    @Expose
    private String AssociateId;
    @SerializedName("MappingID")
    @Expose
    private String mappingId;
    /**
     * Month and Year are free text, so a value such as "3" or "03" is sent unchanged.
     */
    @SerializedName("Month")
    @Expose
    private String month;
    @SerializedName("Year")
    @Expose
    private String year;

    public String getAssociateId() {
        return AssociateId;
    }

    public String getMappingId() {
        return mappingId;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public void setAssociateId(String associateId) {
        AssociateId = associateId;
    }

    public void setMappingId(String mappingId) {
        this.mappingId = mappingId;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }

}
