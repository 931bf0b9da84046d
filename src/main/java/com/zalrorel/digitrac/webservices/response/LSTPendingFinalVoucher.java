/*
 * Gson model of one pending voucher row, holding the voucher number, month, year, total amount,
 * creation value, associate ids and reimbursement id, all as strings. It also has a local isCheck
 * flag. Its keys and members match LSTPenFinalVoucherDetails field for field, so the two types
 * accept the same JSON.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LSTPendingFinalVoucher {

    @SerializedName("VoucherNo")
    @Expose
    private String voucherNo;
    @SerializedName("VoucherMonth")
    @Expose
    private String voucherMonth;
    /**
     * VoucherYear maps to voucheryear; the lowercase y carries through to getVoucheryear and
     * setVoucheryear.
     */
    @SerializedName("VoucherYear")
    @Expose
    private String voucheryear;
    /**
     * The amount is kept as text, so it must be parsed before any arithmetic, and text that is not
     * a number fails at that step.
     */
    @SerializedName("TotalAmount")
    @Expose
    private String totalAmount;
    /**
     * AR_CreatedON is matched exactly, including the underscore and capital ON, and the value is
     * kept unparsed.
     */
    @SerializedName("AR_CreatedON")
    @Expose
    private String aRCreatedON;
    @SerializedName("AssociateId")
    @Expose
    private String associateId;
    @SerializedName("AR_AssociateReimbursementId")
    @Expose
    private String aRAssociateReimbursementId;
    @SerializedName("GNETAssociateID")
    @Expose
    private String gNETAssociateID;
    private Boolean isCheck = Boolean.FALSE;

    public String getARAssociateReimbursementId() {
        return aRAssociateReimbursementId;
    }

    public String getARCreatedON() {
        return aRCreatedON;
    }

    public String getAssociateId() {
        return associateId;
    }

    public String getGNETAssociateID() {
        return gNETAssociateID;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getVoucherMonth() {
        return voucherMonth;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public String getVoucheryear() {
        return voucheryear;
    }

    public void setARAssociateReimbursementId(String aRAssociateReimbursementId) {
        this.aRAssociateReimbursementId = aRAssociateReimbursementId;
    }

    public void setARCreatedON(String aRCreatedON) {
        this.aRCreatedON = aRCreatedON;
    }

    public void setAssociateId(String associateId) {
        this.associateId = associateId;
    }

    public void setGNETAssociateID(String gNETAssociateID) {
        this.gNETAssociateID = gNETAssociateID;
    }

    /**
     * Stores any Boolean including null; a null flag makes getIsCheck return null, and unboxing it
     * then throws NullPointerException.
     */
    public void setIsCheck(Boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setVoucherMonth(String voucherMonth) {
        this.voucherMonth = voucherMonth;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public void setVoucheryear(String voucheryear) {
        this.voucheryear = voucheryear;
    }

    public Boolean getIsCheck() {
        return isCheck;
    }
}
