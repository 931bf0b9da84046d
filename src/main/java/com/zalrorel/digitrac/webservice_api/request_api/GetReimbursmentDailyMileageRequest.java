/*
 * Carries four strings keyed ExpenseTypeId, ToDate, FromDate and GnetAssociateId. Each is a plain
 * holder with no validation, and any field left unset stays null.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class GetReimbursmentDailyMileageRequest {
    @Expose
    @SerializedName("ExpenseTypeId")
    private String expenseTypeId;
    /**
     * The dates are plain strings. Nothing here checks their format or that FromDate does not come
     * after ToDate.
     */
    @Expose
    @SerializedName("ToDate")
    private String toDate;
    @Expose
    @SerializedName("FromDate")
    private String fromDate;
    /**
     * The key is spelled GnetAssociateId, unlike the GNETAssociateID used elsewhere. The server
     * sees only this exact spelling.
     */
    @Expose
    @SerializedName("GnetAssociateId")
    private String gnetAssociateId;

    public String getExpenseTypeId() {
        return expenseTypeId;
    }

    public void setExpenseTypeId(String expenseTypeId) {
        this.expenseTypeId = expenseTypeId;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getGnetAssociateId() {
        return gnetAssociateId;
    }

    public void setGnetAssociateId(String gnetAssociateId) {
        this.gnetAssociateId = gnetAssociateId;
    }

}
