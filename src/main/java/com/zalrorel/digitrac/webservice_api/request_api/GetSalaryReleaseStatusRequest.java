/*
 * Carries a year, a month and an associate id. Year is a boxed Integer and goes out as a JSON
 * number, while Month goes out as a JSON string.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class GetSalaryReleaseStatusRequest {
    /**
     * Because the field is boxed, an unset year is null. Under Gson's default settings it is then
     * left out of the JSON instead of being sent as 0.
     */
    @Expose
    @SerializedName("Year")
    private Integer year;
    @Expose
    @SerializedName("Month")
    private String month;

    @Expose
    @SerializedName("GNETAssociateID")
    private String gNETAssociateID;
    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getGNETAssociateID() {
        return gNETAssociateID;
    }

    public void setGNETAssociateID(String gNETAssociateID) {
        this.gNETAssociateID = gNETAssociateID;
    }

}
