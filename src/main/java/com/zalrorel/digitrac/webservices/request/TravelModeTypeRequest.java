/*
 * Request body pairing an employee id string with a reimbursement category id, under the Gson keys
 * EmployeeID and ReimbursementCategoryId.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class TravelModeTypeRequest {

    @SerializedName("EmployeeID")
    @Expose
    private String employeeID;
    /**
     * This boxed Integer is written as a JSON number, and when it is null, default Gson leaves the
     * key out entirely.
     */
    @SerializedName("ReimbursementCategoryId")
    @Expose
    private Integer reimbursementCategoryId;

    public String getEmployeeID() {
        return employeeID;
    }

    public Integer getReimbursementCategoryId() {
        return reimbursementCategoryId;
    }

    public void setEmployeeID(String employeeID) {
        this.employeeID = employeeID;
    }

    public void setReimbursementCategoryId(Integer reimbursementCategoryId) {
        this.reimbursementCategoryId = reimbursementCategoryId;
    }

}
