/*
 * Sends an amount, date, expense type and associate id as strings for a reimbursement limit check.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CheckReimbursementLimitResqest {

    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("ExpenseType")
    @Expose
    private String expenseType;
    /**
     * The key ends in "Id" with a lowercase d. Since Gson matches keys by exact case, this must
     * not be changed to the "ID" form used in the attendance requests.
     */
    @SerializedName("GNETAssociateId")
    @Expose
    private String gNETAssociateId;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getExpenseType() {
        return expenseType;
    }

    public String getGNETAssociateId() {
        return gNETAssociateId;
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

    public void setGNETAssociateId(String gNETAssociateId) {
        this.gNETAssociateId = gNETAssociateId;
    }
}
