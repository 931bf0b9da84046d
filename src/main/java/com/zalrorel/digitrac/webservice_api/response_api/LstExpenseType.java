/*
 * Pairs an expense type's text with its numeric id, parsed by Gson from "ExpenseType" and
 * "ExpenseTypeID"; either is null when missing.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstExpenseType {
    @SerializedName("ExpenseType")
    @Expose
    private String expenseType;

    /**
     * Boxed id may be null; check before unboxing to int.
     */
    @SerializedName("ExpenseTypeID")
    @Expose
    private Integer expenseTypeID;

    public String getExpenseType() {
        return expenseType;
    }

    public Integer getExpenseTypeID() {
        return expenseTypeID;
    }

    public void setExpenseType(String expenseType) {
        this.expenseType = expenseType;
    }

    public void setExpenseTypeID(Integer expenseTypeID) {
        this.expenseTypeID = expenseTypeID;
    }
}
