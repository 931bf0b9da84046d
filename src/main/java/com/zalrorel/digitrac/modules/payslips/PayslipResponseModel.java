/*
 * Gson model of a payslip listing: an InnovID, a status, and the available periods as
 * LstYearMonthName entries, each one a year with its month names.
 */
package com.zalrorel.digitrac.modules.payslips;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class PayslipResponseModel {

    /**
     * Integer rather than int, so a missing key leaves null instead of 0.
     */
    @SerializedName("InnovID")
    @Expose
    private Integer innovID;
    /**
     * Null when the key is absent; an empty JSON array gives an empty list.
     */
    @SerializedName("lstYearMonthName")
    @Expose
    private List<LstYearMonthName> lstYearMonthName = null;
    @SerializedName("Status")
    @Expose
    private String status;


    public Integer getInnovID() {
        return innovID;
    }


    public List<LstYearMonthName> getLstYearMonthName() {
        return lstYearMonthName;
    }


    public String getStatus() {
        return status;
    }


    public void setInnovID(Integer innovID) {
        this.innovID = innovID;
    }


    public void setLstYearMonthName(List<LstYearMonthName> lstYearMonthName) {
        this.lstYearMonthName = lstYearMonthName;
    }


    public void setStatus(String status) {
        this.status = status;
    }
}
