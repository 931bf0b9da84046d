/*
 * Sends one ReimbursementCategoryId string to request that category's sub-categories.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class GetReimbursementSubCategoryRequest {

    /**
     * The id is a String, so it is sent as a JSON string such as "5" rather than the number 5.
     */
    @SerializedName("ReimbursementCategoryId")
    @Expose
    private String reimbursementCategoryId;

    public String getReimbursementCategoryId() {
        return reimbursementCategoryId;
    }

    public void setReimbursementCategoryId(String reimbursementCategoryId) {
        this.reimbursementCategoryId = reimbursementCategoryId;
    }
}
