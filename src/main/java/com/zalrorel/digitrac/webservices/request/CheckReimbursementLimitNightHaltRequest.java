/*
 * Asks for a reimbursement limit check on an amount for one expense type and associate, adding a
 * from/to date range alongside the single Date. All values are strings mapped to fixed JSON keys.
 * It matches CheckReimbursementLimitResqest plus the two range fields.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CheckReimbursementLimitNightHaltRequest {

    @SerializedName("Amount")
    @Expose
    private String amount;
    /**
     * Date and the FromDate/ToDate range are independent, and nothing here checks that Date lies
     * inside the range.
     */
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("ExpenseType")
    @Expose
    private String expenseType;
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    /**
     * The key is "GNETAssociateId" with a lowercase d, unlike "GNETAssociateID" in the attendance
     * requests.
     */
    @SerializedName("GNETAssociateId")
    @Expose
    private String gNETAssociateId;
    @SerializedName("ToDate")
    @Expose
    private String toDate;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getExpenseType() {
        return expenseType;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getGNETAssociateId() {
        return gNETAssociateId;
    }

    public String getToDate() {
        return toDate;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExpenseType(String expenseType) {
        this.expenseType = expenseType;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setGNETAssociateId(String gNETAssociateId) {
        this.gNETAssociateId = gNETAssociateId;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

}
