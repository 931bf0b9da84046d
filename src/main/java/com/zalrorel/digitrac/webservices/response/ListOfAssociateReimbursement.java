/*
 * Carries one reimbursement claim line as Gson decodes it: amounts, bill and claim dates, travel
 * route and odometer readings. Each field is mapped from the JSON key named in its annotation. The
 * class does no calculation or validation, so getters return exactly what was parsed or last set.
 * Implementing Serializable lets a whole instance be written with Java serialization, for example
 * to pass it between screens.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class ListOfAssociateReimbursement implements Serializable {

    /**
     * Money values are boxed Floats, so an absent key gives null, and a float keeps only about
     * seven significant digits. For example, 123456.78 is stored as 123456.78125.
     */
    @SerializedName("Amount")
    @Expose
    private Float amount;
    @SerializedName("AssociateReimbursementDetailId")
    @Expose
    private Integer associateReimbursementDetailId;
    @SerializedName("BillDate")
    @Expose
    private String billDate;
    @SerializedName("BillNo")
    @Expose
    private String billNo;
    /**
     * Dates arrive as plain Strings and are kept unparsed, so any format checking, comparison or
     * sorting happens outside this class.
     */
    @SerializedName("ClaimDate")
    @Expose
    private String claimDate;
    @SerializedName("ClaimMonth")
    @Expose
    private String claimMonth;
    /**
     * The field name starts with a capital letter, but Gson uses only the annotation's key, so
     * callers reach this value only through getClaimYear and setClaimYear.
     */
    @SerializedName("ClaimYear")
    @Expose
    private String ClaimYear;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    /**
     * StartKM, EndKM and RunKM are three separate keys, and nothing here derives one from the
     * others. A changed reading must therefore be set on each field that should reflect it.
     */
    @SerializedName("EndKM")
    @Expose
    private Integer endKM;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a String for text, a
     * Double for a number, a map for an object, a list for an array, or null. Callers must check
     * the type before casting.
     */
    @SerializedName("FilePath1")
    @Expose
    private Object filePath1;
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("FromLocation")
    @Expose
    private String fromLocation;
    /**
     * getGNETAssociateId, getgNETAssociateId and the two matching setters all read or write this
     * one field, so a change made through either spelling is seen by the other.
     */
    @SerializedName("GNETAssociateId")
    @Expose
    private String gNETAssociateId;
    @SerializedName("GrossAmount")
    @Expose
    private Float grossAmount;
    @SerializedName("ModeOfTravel")
    @Expose
    private String modeOfTravel;
    @SerializedName("ReimbursementCategory")
    @Expose
    private String reimbursementCategory;
    @SerializedName("ReimbursementCategoryCode")
    @Expose
    private String reimbursementCategoryCode;
    @SerializedName("ReimbursementSubCategory")
    @Expose
    private String reimbursementSubCategory;
    @SerializedName("Remark")
    @Expose
    private String remark;
    @SerializedName("RunKM")
    @Expose
    private Integer runKM;
    @SerializedName("StartKM")
    @Expose
    private Integer startKM;
    /**
     * GrossAmount and TaxAmount are stored as received and are not summed with or compared against
     * Amount here.
     */
    @SerializedName("TaxAmount")
    @Expose
    private Float taxAmount;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    @SerializedName("ToLocation")
    @Expose
    private String toLocation;

    /**
     * Getters return the stored reference directly; a null means the key was absent or null in the
     * JSON.
     */
    public Float getAmount() {
        return amount;
    }

    public Integer getAssociateReimbursementDetailId() {
        return associateReimbursementDetailId;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getClaimDate() {
        return claimDate;
    }

    public String getClaimMonth() {
        return claimMonth;
    }

    public String getClaimYear() {
        return ClaimYear;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Integer getEndKM() {
        return endKM;
    }

    public Object getFilePath1() {
        return filePath1;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public String getGNETAssociateId() {
        return gNETAssociateId;
    }

    public Float getGrossAmount() {
        return grossAmount;
    }

    public String getModeOfTravel() {
        return modeOfTravel;
    }

    public String getReimbursementCategory() {
        return reimbursementCategory;
    }

    public String getReimbursementCategoryCode() {
        return reimbursementCategoryCode;
    }

    public String getReimbursementSubCategory() {
        return reimbursementSubCategory;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getRunKM() {
        return runKM;
    }

    public Integer getStartKM() {
        return startKM;
    }

    public Float getTaxAmount() {
        return taxAmount;
    }

    public String getToDate() {
        return toDate;
    }

    public String getToLocation() {
        return toLocation;
    }

    /**
     * Returns the same field as getGNETAssociateId above, under a second accessor name.
     */
    public String getgNETAssociateId() {
        return gNETAssociateId;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public void setAssociateReimbursementDetailId(Integer associateReimbursementDetailId) {
        this.associateReimbursementDetailId = associateReimbursementDetailId;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setClaimDate(String claimDate) {
        this.claimDate = claimDate;
    }

    public void setClaimMonth(String claimMonth) {
        this.claimMonth = claimMonth;
    }

    public void setClaimYear(String claimYear) {
        this.ClaimYear = claimYear;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setEndKM(Integer endKM) {
        this.endKM = endKM;
    }

    /**
     * Accepts any Object, so Java serialization of this instance succeeds only if the value stored
     * here is itself Serializable.
     */
    public void setFilePath1(Object filePath) {
        this.filePath1 = filePath;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public void setGNETAssociateId(String gnetAssociateId) {
        this.gNETAssociateId = gnetAssociateId;
    }

    public void setGrossAmount(Float grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setModeOfTravel(String modeOfTravel) {
        this.modeOfTravel = modeOfTravel;
    }

    public void setReimbursementCategory(String reimbursementCategory) {
        this.reimbursementCategory = reimbursementCategory;
    }

    public void setReimbursementCategoryCode(String reimbursementCategoryCode) {
        this.reimbursementCategoryCode = reimbursementCategoryCode;
    }

    public void setReimbursementSubCategory(String reimbursementSubCategory) {
        this.reimbursementSubCategory = reimbursementSubCategory;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRunKM(Integer runKM) {
        this.runKM = runKM;
    }

    public void setStartKM(Integer startKM) {
        this.startKM = startKM;
    }

    public void setTaxAmount(Float taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    public void setgNETAssociateId(String gnetAssociateId) {
        this.gNETAssociateId = gnetAssociateId;
    }

}
