/*
 * Holds one resignation category as Gson decodes it: an Integer id from ResignationCategoryId and
 * a text label from ResignationCategory.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstResignationCategory {

    /**
     * Boxed Integer, so a missing id stays null, and auto-unboxing it to int throws
     * NullPointerException.
     */
    @SerializedName("ResignationCategoryId")
    @Expose
    private Integer resignationCategoryId;

    /**
     * Stored exactly as received, with no trimming or empty-string check, so an empty label
     * reaches callers unchanged.
     */
    @SerializedName("ResignationCategory")
    @Expose
    private String resignationCategory;
    public Integer getResignationCategoryId() {
        return resignationCategoryId;
    }

    public void setResignationCategoryId(Integer resignationCategoryId) {
        this.resignationCategoryId = resignationCategoryId;
    }

    public String getResignationCategory() {
        return resignationCategory;
    }

    public void setResignationCategory(String resignationCategory) {
        this.resignationCategory = resignationCategory;
    }
}
