/*
 * Pairs a year id with its description text, which Gson reads from YearId and YearDesc for one
 * entry of the year list.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstYearDetail {

    /**
     * The id is an Integer that is null when absent. The description is kept as a String and is
     * not parsed as a number.
     */
    @SerializedName("YearId")
    @Expose
    private Integer yearId;
    @SerializedName("YearDesc")
    @Expose
    private String yearDesc;

    public Integer getYearId() {
        return yearId;
    }

    public String getYearDesc() {
        return yearDesc;
    }

    public void setYearId(Integer yearId) {
        this.yearId = yearId;
    }

    public void setYearDesc(String yearDesc) {
        this.yearDesc = yearDesc;
    }

}
