/*
 * Holds one reimbursement category: an Integer id, its name, and an IsTaxApplicable flag, each
 * mapped by Gson from the key of the same name.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ReimbursementCategoryDetail {

    /**
     * The tax flag is a String, not a Boolean, so callers compare its text themselves. This class
     * does not interpret it, and null means the key was absent.
     */
    @SerializedName("IsTaxApplicable")
    @Expose
    private String isTaxApplicable;
    @SerializedName("ReimbursementCategory")
    @Expose
    private String reimbursementCategory;
    @SerializedName("ReimbursementCategoryId")
    @Expose
    private Integer reimbursementCategoryId;

    public String getIsTaxApplicable() {
        return isTaxApplicable;
    }

    public String getReimbursementCategory() {
        return reimbursementCategory;
    }

    public Integer getReimbursementCategoryId() {
        return reimbursementCategoryId;
    }

    public void setIsTaxApplicable(String isTaxApplicable) {
        this.isTaxApplicable = isTaxApplicable;
    }

    public void setReimbursementCategory(String reimbursementCategory) {
        this.reimbursementCategory = reimbursementCategory;
    }

    public void setReimbursementCategoryId(Integer reimbursementCategoryId) {
        this.reimbursementCategoryId = reimbursementCategoryId;
    }

}
