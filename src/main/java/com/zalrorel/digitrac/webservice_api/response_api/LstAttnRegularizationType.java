/*
 * Pairs a regularization type's display text with its numeric id, parsed by Gson from the keys
 * "RegularizationType" and "RegularizationTypeID"; either field is null when its key is missing.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstAttnRegularizationType {
    @SerializedName("RegularizationType")
    @Expose
    private String regularizationType;

    /**
     * Boxed, so a missing id reads as null rather than 0. Check it before unboxing to int.
     */
    @SerializedName("RegularizationTypeID")
    @Expose
    private Integer regularizationTypeID;

    public String getRegularizationType() {
        return regularizationType;
    }

    public Integer getRegularizationTypeID() {
        return regularizationTypeID;
    }

    public void setRegularizationType(String regularizationType) {
        this.regularizationType = regularizationType;
    }

    public void setRegularizationTypeID(Integer regularizationTypeID) {
        this.regularizationTypeID = regularizationTypeID;
    }
}
