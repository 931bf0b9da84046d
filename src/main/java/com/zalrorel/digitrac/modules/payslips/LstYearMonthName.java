/*
 * Gson model of one year and the month names listed under it, read from the "Year" and
 * "lstMonthName" keys.
 */
package com.zalrorel.digitrac.modules.payslips;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class LstYearMonthName {

    @SerializedName("Year")
    @Expose
    private String year;
    /**
     * Stays null when the JSON has no lstMonthName key.
     */
    @SerializedName("lstMonthName")
    @Expose
    private List<String> lstMonthName = null;

    public List<String> getLstMonthName() {
        return lstMonthName;
    }


    public String getYear() {
        return year;
    }


    public void setLstMonthName(List<String> lstMonthName) {
        this.lstMonthName = lstMonthName;
    }


    public void setYear(String year) {
        this.year = year;
    }

}
