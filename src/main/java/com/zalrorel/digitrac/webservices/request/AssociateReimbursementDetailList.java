/*
 * Holds one reimbursement line item as String fields, which Gson maps to and from the JSON keys
 * given by @SerializedName. ExpenseVoucherInsertRequest carries a list of these. Values come in
 * through the setters or through the protected Parcel constructor. Nothing is parsed, checked or
 * computed here, so amounts, dates and kilometre readings stay as the text they were given.
 * Because every field is a String, Java serialization can carry whole instances.
 */
package com.zalrorel.digitrac.webservices.request;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class AssociateReimbursementDetailList implements Serializable {

    /**
     * Amount, GrossAmount and TaxAmount are separate strings with no link enforced between them,
     * so any total must be set consistently by the caller.
     */
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("BillDate")
    @Expose
    private String billDate;
    @SerializedName("BillNo")
    @Expose
    private String billNo;
    @SerializedName("ClaimDate")
    @Expose
    private String claimDate;
    /**
     * Extn and FilePath are set independently, and nothing here checks that one is present when
     * the other is.
     */
    @SerializedName("Extn")
    @Expose
    private String extn;
    @SerializedName("FilePath")
    @Expose
    private String filePath;
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("FromLocation")
    @Expose
    private String fromLocation;
    @SerializedName("GrossAmount")
    @Expose
    private String grossAmount;
    @SerializedName("ModeOfTravelId")
    @Expose
    private String modeOfTravelId;
    @SerializedName("NameOfPlace")
    @Expose
    private String nameOfPlace;
    @SerializedName("ReimbursementCategoryId")
    @Expose
    private String reimbursementCategoryId;
    /**
     * This key starts in lowercase, unlike its neighbours. Gson matches keys case-sensitively, so
     * JSON that sends "ReimbursementCategoryName" would leave this field null on read.
     */
    @SerializedName("reimbursementCategoryName")
    @Expose
    private String reimbursementCategoryName;
    @SerializedName("Remark")
    @Expose
    private String remark;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    @SerializedName("ToLocation")
    @Expose
    private String toLocation;
    @SerializedName("TaxAmount")
    @Expose
    private String taxAmount;
    /**
     * StartKM and EndKM stay as text, so a distance must be parsed and computed by the caller:
     * "1450" and "1570" give 120.
     */
    @SerializedName("StartKM")
    @Expose
    private String startKM;
    @SerializedName("EndKM")
    @Expose
    private String endKM;
    @SerializedName("ReimbursementSubCategoryId")
    @Expose
    private String reimbursementSubCategoryId;
    private String dailyMileageLimit;
    private String setModeOfTravelName;
    private String reimbursementSubCategoryName;

    /**
     * Rebuilds an instance by reading 23 strings from the Parcel in a fixed order that differs
     * from the order the fields are declared in. Whatever wrote the Parcel must have used exactly
     * this order, or values land in the wrong fields with no error.
     */
    protected AssociateReimbursementDetailList(Parcel in) {
        amount = in.readString();
        billDate = in.readString();
        billNo = in.readString();
        extn = in.readString();
        filePath = in.readString();
        fromDate = in.readString();
        fromLocation = in.readString();
        modeOfTravelId = in.readString();
        nameOfPlace = in.readString();
        reimbursementCategoryId = in.readString();
        reimbursementCategoryName = in.readString();
        remark = in.readString();
        toDate = in.readString();
        toLocation = in.readString();
        // claimDate, grossAmount and taxAmount are read here, after toLocation, rather than at
        // their declared positions, so keep this order whenever a field is added.
        claimDate = in.readString();
        grossAmount = in.readString();
        taxAmount = in.readString();
        startKM = in.readString();
        endKM = in.readString();
        reimbursementSubCategoryId = in.readString();
        // The last three reads fill the unannotated fields, with reimbursementSubCategoryName read
        // before setModeOfTravelName, the reverse of the order they are declared in.
        dailyMileageLimit = in.readString();
        reimbursementSubCategoryName = in.readString();
        setModeOfTravelName = in.readString();
    }

    /**
     * Leaves every field null until Gson or the setters fill it.
     */
    public AssociateReimbursementDetailList() {
    }

    public String getAmount() {
        return amount;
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

    public String getDailyMileageLimit() {
        return dailyMileageLimit;
    }

    public String getEndKM() {
        return endKM;
    }

    public String getExtn() {
        return extn;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public String getGrossAmount() {
        return grossAmount;
    }

    public String getModeOfTravelId() {
        return modeOfTravelId;
    }

    public String getNameOfPlace() {
        return nameOfPlace;
    }

    public String getReimbursementCategoryId() {
        return reimbursementCategoryId;
    }

    public String getReimbursementCategoryName() {
        return reimbursementCategoryName;
    }

    public String getReimbursementSubCategoryId() {
        return reimbursementSubCategoryId;
    }

    public String getReimbursementSubCategoryName() {
        return reimbursementSubCategoryName;
    }

    public String getRemark() {
        return remark;
    }

    public String getSetModeOfTravelName() {
        return setModeOfTravelName;
    }

    public String getStartKM() {
        return startKM;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public String getToDate() {
        return toDate;
    }

    public String getToLocation() {
        return toLocation;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public void setDailyMileageLimit(String dailyMileageLimit) {
        this.dailyMileageLimit = dailyMileageLimit;
    }

    public void setEndKM(String endKM) {
        this.endKM = endKM;
    }

    public void setExtn(String extn) {
        this.extn = extn;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public void setGrossAmount(String grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setModeOfTravelId(String modeOfTravelId) {
        this.modeOfTravelId = modeOfTravelId;
    }

    public void setNameOfPlace(String nameOfPlace) {
        this.nameOfPlace = nameOfPlace;
    }

    public void setReimbursementCategoryId(String reimbursementCategoryId) {
        this.reimbursementCategoryId = reimbursementCategoryId;
    }

    public void setReimbursementCategoryName(String reimbursementCategoryName) {
        this.reimbursementCategoryName = reimbursementCategoryName;
    }

    public void setReimbursementSubCategoryId(String reimbursementSubCategoryId) {
        this.reimbursementSubCategoryId = reimbursementSubCategoryId;
    }

    public void setReimbursementSubCategoryName(String reimbursementSubCategoryName) {
        this.reimbursementSubCategoryName = reimbursementSubCategoryName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The field name already begins with "set", so its setter reads setSetModeOfTravelName.
     */
    public void setSetModeOfTravelName(String setModeOfTravelName) {
        this.setModeOfTravelName = setModeOfTravelName;
    }

    public void setStartKM(String startKM) {
        this.startKM = startKM;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }
}
