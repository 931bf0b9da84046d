/*
 * Holds one reimbursement subcategory as an Integer id and a name, read by Gson from
 * ReimbursementSubCategoryId and ReimbursementSubCategory. These entries make up the list inside
 * ReimbursementSubCategoryResponse.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ReimbursementSubCategoryDetail {

    @SerializedName("ReimbursementSubCategory")
    @Expose
    private String reimbursementSubCategory;
    /**
     * Boxed Integer, so a missing id stays null, and unboxing it to int throws
     * NullPointerException.
     */
    @SerializedName("ReimbursementSubCategoryId")
    @Expose
    private Integer reimbursementSubCategoryId;

    public String getReimbursementSubCategory() {
        return reimbursementSubCategory;
    }

    public Integer getReimbursementSubCategoryId() {
        return reimbursementSubCategoryId;
    }

    public void setReimbursementSubCategory(String reimbursementSubCategory) {
        this.reimbursementSubCategory = reimbursementSubCategory;
    }

    public void setReimbursementSubCategoryId(Integer reimbursementSubCategoryId) {
        this.reimbursementSubCategoryId = reimbursementSubCategoryId;
    }

}
