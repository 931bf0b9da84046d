/*
 * Request body asking for a leave balance for one person and period, keyed by InnovID and
 * GNETAssociateID, with the year and month sent as strings.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LeaveBalenceRequest {

    @SerializedName("InnovID")
    @Expose
    private String innovID;
    @SerializedName("GNETAssociateID")
    @Expose
    private String gNETAssociateID;
    /**
     * Year and month are strings, so padding such as "03" versus "3" is whatever the caller
     * passes, and nothing here limits the month to the range 1 to 12.
     */
    @SerializedName("Year")
    @Expose
    private String year;
    @SerializedName("Month")
    @Expose
    private String month;

    public String getGNETAssociateID() {
        return gNETAssociateID;
    }

    public String getInnovID() {
        return innovID;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public void setGNETAssociateID(String gNETAssociateID) {
        this.gNETAssociateID = gNETAssociateID;
    }

    public void setInnovID(String innovID) {
        this.innovID = innovID;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
