/*
 * Pairs a numeric month id with its display name, which Gson reads from the MonthId and Month_Name
 * keys of one entry in the month list.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstMonthDetail {

    /**
     * Boxed Integer, so an entry without MonthId yields null rather than zero.
     */
    @SerializedName("MonthId")
    @Expose
    private Integer monthId;
    @SerializedName("Month_Name")
    @Expose
    private String monthName;

    public Integer getMonthId() {
        return monthId;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthId(Integer monthId) {
        this.monthId = monthId;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

}
