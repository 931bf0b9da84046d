/*
 * One entry of a holiday list as Gson reads it: a name and a date, both kept as the raw strings
 * the server sends, with no date parsing here.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstHoliday {
    @SerializedName("HolidayName")
    @Expose
    private String holidayName;
    /**
     * Stays a String, so any ordering or formatting is the caller's job.
     */
    @SerializedName("HolidayDate")
    @Expose
    private String holidayDate;

    public String getHolidayName() {
        return holidayName;
    }

    public void setHolidayName(String holidayName) {
        this.holidayName = holidayName;
    }

    public String getHolidayDate() {
        return holidayDate;
    }

    public void setHolidayDate(String holidayDate) {
        this.holidayDate = holidayDate;
    }
}
