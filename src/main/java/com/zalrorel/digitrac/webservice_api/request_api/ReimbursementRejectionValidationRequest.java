/*
 * Gson request body for bill validation: associate id, bill number, bill date, amount, gross
 * amount and expense type id, all strings as sent. It matches ReimbursementValidationRequest field
 * for field and adds AssociateReimbursementDetailId, which is the one key that tells the two
 * bodies apart.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ReimbursementRejectionValidationRequest {
    @SerializedName("GNETAssociateID")
    @Expose
    private String gNETAssociateID;
    @SerializedName("BillNo")
    @Expose
    private String billNo;
    @SerializedName("BillDate")
    @Expose
    private String billDate;
    /**
     * Amount and GrossAmount are separate keys; no relation between them is checked here.
     */
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("GrossAmount")
    @Expose
    private String grossAmount;
    @SerializedName("ExpenseTypeId")
    @Expose
    private String expenseTypeId;
    /**
     * The same key that NewReimbursementVoucherResponse rows carry.
     */
    @SerializedName("AssociateReimbursementDetailId")
    @Expose
    private String associateReimbursementDetailId;

    public String getGNETAssociateID() {
        return gNETAssociateID;
    }

    public void setGNETAssociateID(String gNETAssociateID) {
        this.gNETAssociateID = gNETAssociateID;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGrossAmount() {
        return grossAmount;
    }

    public void setGrossAmount(String grossAmount) {
        this.grossAmount = grossAmount;
    }

    public String getExpenseTypeId() {
        return expenseTypeId;
    }

    public void setExpenseTypeId(String expenseTypeId) {
        this.expenseTypeId = expenseTypeId;
    }

    public String getAssociateReimbursementDetailId() {
        return associateReimbursementDetailId;
    }

    public void setAssociateReimbursementDetailId(String associateReimbursementDetailId) {
        this.associateReimbursementDetailId = associateReimbursementDetailId;
    }
}
