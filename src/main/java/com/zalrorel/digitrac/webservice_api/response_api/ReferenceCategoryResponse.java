/*
 * Holds one reference category as an ID and name pair, filled by Gson from the ReferenceCategoryID
 * and ReferenceCategoryName keys and read or replaced through plain accessors.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep

public class ReferenceCategoryResponse {
    /**
     * The ID is boxed, so a missing key leaves it null instead of defaulting to 0.
     */
    @SerializedName("ReferenceCategoryID")
    @Expose
    private Integer referenceCategoryID;
    @SerializedName("ReferenceCategoryName")
    @Expose
    private String referenceCategoryName;

    public Integer getReferenceCategoryID() {
        return referenceCategoryID;
    }

    public String getReferenceCategoryName() {
        return referenceCategoryName;
    }

    public void setReferenceCategoryID(Integer referenceCategoryID) {
        this.referenceCategoryID = referenceCategoryID;
    }

    public void setReferenceCategoryName(String referenceCategoryName) {
        this.referenceCategoryName = referenceCategoryName;
    }
}
