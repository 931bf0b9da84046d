/*
 * Holds one work-experience entry that Gson fills from a JSON reply, matching each @SerializedName
 * key to a field, and gives callers plain getters and setters with no checks. Alongside the
 * company, role and dates it carries Message, status and a nested LstWorkExp value, plus
 * experience totals split into years and months. Every field is a reference type, so any key
 * missing from the reply leaves its field null.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstWorkExp {

    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    /**
     * CurrentlyEmployed, LstWorkExp, Message and status are typed Object, so Gson builds whatever
     * the JSON holds there: a String, a Double for any number, a Boolean, or a map or list for
     * nested data. Cast only after checking the type.
     */
    @SerializedName("CurrentlyEmployed")
    @Expose
    private Object currentlyEmployed;
    @SerializedName("Designation")
    @Expose
    private String designation;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("InnovID")
    @Expose
    private Integer innovID;
    /**
     * Gson accepts a JSON boolean here and also a string, which it reads with
     * Boolean.parseBoolean, so "true" gives true and any other text gives false.
     */
    @SerializedName("IsFresher")
    @Expose
    private Boolean isFresher;
    @SerializedName("LstWorkExp")
    @Expose
    private Object lstWorkExp;
    @SerializedName("Message")
    @Expose
    private Object message;
    @SerializedName("Payment")
    @Expose
    private String payment;
    @SerializedName("Role")
    @Expose
    private String role;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    /**
     * JSON keys are matched case-sensitively, so "status" and the lower-case totalRelevant keys
     * below must keep exactly this spelling to be filled.
     */
    @SerializedName("status")
    @Expose
    private Object status;
    /**
     * Years and months arrive as separate keys and nothing here combines them. A reply with
     * TotalExpInYear 2 and TotalExpMonth 5 gives 2 and 5, which a caller wanting total months
     * would turn into 2 * 12 + 5 = 29.
     */
    @SerializedName("TotalExpInYear")
    @Expose
    private Integer totalExpInYear;
    @SerializedName("TotalExpMonth")
    @Expose
    private Integer totalExpMonth;
    @SerializedName("totalRelevantExpMonth")
    @Expose
    private Integer totalRelevantExpMonth;
    @SerializedName("totalRelevantExpYear")
    @Expose
    private Integer totalRelevantExpYear;

    public String getCompanyName() {
        return companyName;
    }

    public Object getCurrentlyEmployed() {
        return currentlyEmployed;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getInnovID() {
        return innovID;
    }

    public Boolean getIsFresher() {
        return isFresher;
    }

    public Object getLstWorkExp() {
        return lstWorkExp;
    }

    public Object getMessage() {
        return message;
    }

    public String getPayment() {
        return payment;
    }

    public String getRole() {
        return role;
    }

    public String getStartDate() {
        return startDate;
    }

    public Object getStatus() {
        return status;
    }

    public Integer getTotalExpInYear() {
        return totalExpInYear;
    }

    public Integer getTotalExpMonth() {
        return totalExpMonth;
    }

    public Integer getTotalRelevantExpMonth() {
        return totalRelevantExpMonth;
    }

    public Integer getTotalRelevantExpYear() {
        return totalRelevantExpYear;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCurrentlyEmployed(Object currentlyEmployed) {
        this.currentlyEmployed = currentlyEmployed;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setInnovID(Integer innovID) {
        this.innovID = innovID;
    }

    public void setIsFresher(Boolean isFresher) {
        this.isFresher = isFresher;
    }

    public void setLstWorkExp(Object lstWorkExp) {
        this.lstWorkExp = lstWorkExp;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setTotalExpInYear(Integer totalExpInYear) {
        this.totalExpInYear = totalExpInYear;
    }

    public void setTotalExpMonth(Integer totalExpMonth) {
        this.totalExpMonth = totalExpMonth;
    }

    public void setTotalRelevantExpMonth(Integer totalRelevantExpMonth) {
        this.totalRelevantExpMonth = totalRelevantExpMonth;
    }

    public void setTotalRelevantExpYear(Integer totalRelevantExpYear) {
        this.totalRelevantExpYear = totalRelevantExpYear;
    }
}
