/*
 * Wraps a holiday list reply: Gson fills the list of LstHoliday entries, the message and the
 * status from their JSON keys.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class HolidayResponse {

    /**
     * Stays null if the reply has no "LstHolidays" key, and is an empty list only when the server
     * sends an empty array, so check for null before looping.
     */
    @SerializedName("LstHolidays")
    @Expose
    private List<LstHoliday> lstHolidays = null;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private String status;

    public List<LstHoliday> getLstHolidays() {
        return lstHolidays;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLstHolidays(List<LstHoliday> lstHolidays) {
        this.lstHolidays = lstHolidays;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
