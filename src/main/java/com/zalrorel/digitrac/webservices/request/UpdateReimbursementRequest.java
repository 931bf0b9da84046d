/*
 * Request body for updating one reimbursement line item: its detail, parent and associate ids,
 * category and subcategory, claim and bill data, amounts split into gross, base and tax, travel
 * data such as start and end kilometres, locations and mode, and a place with a date range. The
 * Java types decide the JSON: Integer ids and kilometres become numbers, Double amounts become
 * decimals, and dates, locations, ModeOfTravelId and GNETAssociateId become strings. Boxed types
 * let any field stay null, and default Gson then drops that key.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class UpdateReimbursementRequest {

    @SerializedName("AssociateReimbursementDetailId")
    @Expose
    private Integer associateReimbursementDetailId;
    @SerializedName("AssociateReimbursementId")
    @Expose
    private Integer associateReimbursementId;
    @SerializedName("AssociateId")
    @Expose
    private Integer associateId;
    @SerializedName("ReimbursementCategoryId")
    @Expose
    private Integer reimbursementCategoryId;
    @SerializedName("ReimbursementSubCategoryId")
    @Expose
    private Integer reimbursementSubCategoryId;
    /**
     * ClaimDate and BillDate are strings passed through unchanged, with no format check.
     */
    @SerializedName("ClaimDate")
    @Expose
    private String claimDate;
    @SerializedName("BillDate")
    @Expose
    private String billDate;
    @SerializedName("BillNo")
    @Expose
    private String billNo;
    /**
     * Amount, GrossAmount, BaseAmount and TaxAmount are set independently, and no setter computes
     * one from the others, so a caller who wants gross to equal base plus tax, for example 100.0 +
     * 18.0 = 118.0, must set all three itself.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    /**
     * The kilometre readings are Integers, so fractional readings cannot be held, and nothing here
     * compares EndKM with StartKM.
     */
    @SerializedName("EndKM")
    @Expose
    private Integer endKM;
    @SerializedName("FromLocation")
    @Expose
    private String fromLocation;
    @SerializedName("ToLocation")
    @Expose
    private String toLocation;
    @SerializedName("StartKM")
    @Expose
    private Integer startKM;
    /**
     * This id is sent as a string, even though the other ids in this body are Integers and go out
     * as numbers.
     */
    @SerializedName("ModeOfTravelId")
    @Expose
    private String modeOfTravelId;
    @SerializedName("Remark")
    @Expose
    private String remark;
    @SerializedName("GrossAmount")
    @Expose
    private Double grossAmount;
    @SerializedName("BaseAmount")
    @Expose
    private Double baseAmount;
    @SerializedName("TaxAmount")
    @Expose
    private Double taxAmount;
    @SerializedName("UpdatedBy")
    @Expose
    private String updatedBy;
    /**
     * This string id is separate from the Integer AssociateId above; both can be set, and they are
     * sent under different keys.
     */
    @SerializedName("GNETAssociateId")
    @Expose
    private String gNETAssociateId;
    @SerializedName("NameOfPlace")
    @Expose
    private String nameOfPlace;

    /**
     * FromDate and ToDate are strings with no format check and no check on their order.
     */
    @SerializedName("FromDate")
    @Expose
    private String fromDate;

    @SerializedName("ToDate")
    @Expose
    private String toDate;
    /**
     * This field has no annotations; with excludeFieldsWithoutExposeAnnotation, Gson skips it, and
     * otherwise Gson writes it under the key categoryName.
     */
    String categoryName;

    public Double getAmount() {
        return amount;
    }

    public Integer getAssociateId() {
        return associateId;
    }

    public Integer getAssociateReimbursementDetailId() {
        return associateReimbursementDetailId;
    }

    public Integer getAssociateReimbursementId() {
        return associateReimbursementId;
    }

    public Double getBaseAmount() {
        return baseAmount;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getClaimDate() {
        return claimDate;
    }

    public Integer getEndKM() {
        return endKM;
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

    public Double getGrossAmount() {
        return grossAmount;
    }

    public String getModeOfTravelId() {
        return modeOfTravelId;
    }

    public String getNameOfPlace() {
        return nameOfPlace;
    }

    public Integer getReimbursementCategoryId() {
        return reimbursementCategoryId;
    }

    public Integer getReimbursementSubCategoryId() {
        return reimbursementSubCategoryId;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getStartKM() {
        return startKM;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public String getToDate() {
        return toDate;
    }

    public String getToLocation() {
        return toLocation;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAssociateId(Integer associateId) {
        this.associateId = associateId;
    }

    public void setAssociateReimbursementDetailId(Integer associateReimbursementDetailId) {
        this.associateReimbursementDetailId = associateReimbursementDetailId;
    }

    public void setAssociateReimbursementId(Integer associateReimbursementId) {
        this.associateReimbursementId = associateReimbursementId;
    }

    public void setBaseAmount(Double baseAmount) {
        this.baseAmount = baseAmount;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setClaimDate(String claimDate) {
        this.claimDate = claimDate;
    }

    public void setEndKM(Integer endKM) {
        this.endKM = endKM;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public void setGNETAssociateId(String gNETAssociateId) {
        this.gNETAssociateId = gNETAssociateId;
    }

    public void setGrossAmount(Double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setModeOfTravelId(String modeOfTravelId) {
        this.modeOfTravelId = modeOfTravelId;
    }

    public void setNameOfPlace(String nameOfPlace) {
        this.nameOfPlace = nameOfPlace;
    }

    public void setReimbursementCategoryId(Integer reimbursementCategoryId) {
        this.reimbursementCategoryId = reimbursementCategoryId;
    }

    public void setReimbursementSubCategoryId(Integer reimbursementSubCategoryId) {
        this.reimbursementSubCategoryId = reimbursementSubCategoryId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartKM(Integer startKM) {
        this.startKM = startKM;
    }

    /**
     * This setter takes a primitive double, which is boxed into the Double field, so taxAmount
     * stays null only if this is never called; passing a null Double here throws a
     * NullPointerException during unboxing.
     */
    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
}
