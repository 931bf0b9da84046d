/*
 * Wraps a month-list reply. Gson builds LstMonthDetail entries from the LstMonthDetails array and
 * fills Status and Message alongside them.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class PendingReimMonthResponse {

    /**
     * Stays null unless the reply has an array under LstMonthDetails. An absent key leaves it
     * null, so check before looping.
     */
    @SerializedName("LstMonthDetails")
    @Expose
    private List<LstMonthDetail> lstMonthDetails = null;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private String status;

    public List<LstMonthDetail> getLstMonthDetails() {
        return lstMonthDetails;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLstMonthDetails(List<LstMonthDetail> lstMonthDetails) {
        this.lstMonthDetails = lstMonthDetails;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
