/*
 * Holds the work-experience reply of the paperless onboarding view call as Gson maps it from JSON,
 * with one field per JSON key and plain getters and setters that add no checks. Summary fields for
 * a single entry sit beside the LstWorkExp list, the totals of years and months, and the status
 * and Message pair. Values are set only by Gson or by the setters, so any field whose key is
 * absent from the JSON stays null.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Keep stops R8/ProGuard shrinking from removing or renaming this class and its members, which
 * Gson reads reflectively.
 */
@Keep

public class PaperlessOnboardingViewWorkExperiense {
    /**
     * Fields typed Object receive whatever Gson builds for the JSON value, such as a String, a
     * number, a map, a list or null, so callers must check the runtime type before casting.
     */
    @SerializedName("CompanyName")
    @Expose
    private Object companyName;
    @SerializedName("CurrentlyEmployed")
    @Expose
    private String currentlyEmployed;
    @SerializedName("Designation")
    @Expose
    private Object designation;
    @SerializedName("EndDate")
    @Expose
    private Object endDate;
    /**
     * Boxed Integer and Boolean fields are null when the key is missing, and unboxing such a value
     * into int or boolean throws NullPointerException.
     */
    @SerializedName("InnovID")
    @Expose
    private Integer innovID;
    @SerializedName("IsFresher")
    @Expose
    private Boolean isFresher;
    /**
     * Starts as null and stays null when the JSON lacks LstWorkExp, so a caller must null-check it
     * before iterating rather than expect an empty list.
     */
    @SerializedName("LstWorkExp")
    @Expose
    private java.util.List<LstWorkExp> lstWorkExp = null;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Payment")
    @Expose
    private Object payment;
    @SerializedName("Role")
    @Expose
    private Object role;
    @SerializedName("StartDate")
    @Expose
    private Object startDate;
    /**
     * Gson matches keys case-sensitively. This key is lowercase "status" while most others start
     * with a capital, so each string must match the server's key exactly.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Years and months come as separate keys, and this class never adds or normalises them: a
     * reply of 2 years and 14 months is returned as 2 and 14.
     */
    @SerializedName("TotalExpInYear")
    @Expose
    private Integer totalExpInYear;
    @SerializedName("TotalExpMonth")
    @Expose
    private Integer totalExpMonth;
    /**
     * This key starts lowercase, unlike TotalExpMonth above. Changing the case of either key
     * breaks the mapping without an error and leaves the field null.
     */
    @SerializedName("totalRelevantExpMonth")
    @Expose
    private Integer totalRelevantExpMonth;
    @SerializedName("totalRelevantExpYear")
    @Expose
    private Integer totalRelevantExpYear;

    public Object getCompanyName() {
        return companyName;
    }

    public String getCurrentlyEmployed() {
        return currentlyEmployed;
    }

    public Object getDesignation() {
        return designation;
    }

    public Object getEndDate() {
        return endDate;
    }

    public Integer getInnovID() {
        return innovID;
    }

    public Boolean getIsFresher() {
        return isFresher;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every later reader of
     * this object.
     */
    public java.util.List<LstWorkExp> getLstWorkExp() {
        return lstWorkExp;
    }

    public String getMessage() {
        return message;
    }

    public Object getPayment() {
        return payment;
    }

    public Object getRole() {
        return role;
    }

    public Object getStartDate() {
        return startDate;
    }

    public String getStatus() {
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

    public void setCompanyName(Object companyName) {
        this.companyName = companyName;
    }

    public void setCurrentlyEmployed(String currentlyEmployed) {
        this.currentlyEmployed = currentlyEmployed;
    }

    public void setDesignation(Object designation) {
        this.designation = designation;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public void setInnovID(Integer innovID) {
        this.innovID = innovID;
    }

    public void setIsFresher(Boolean isFresher) {
        this.isFresher = isFresher;
    }

    public void setLstWorkExp(java.util.List<LstWorkExp> lstWorkExp) {
        this.lstWorkExp = lstWorkExp;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayment(Object payment) {
        this.payment = payment;
    }

    public void setRole(Object role) {
        this.role = role;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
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
