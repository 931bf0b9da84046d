/*
 * One-key request body: Gson serializes employeeID as "EmployeeID", and the id is sent as text
 * even if it looks numeric.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ExpenseVoucherTypeRequest {
    @SerializedName("EmployeeID")
    @Expose
    private String employeeID;

    public String getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(String employeeID) {
        this.employeeID = employeeID;
    }
}
