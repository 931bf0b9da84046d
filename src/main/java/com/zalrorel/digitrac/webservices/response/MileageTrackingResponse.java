/*
 * Wraps a mileage-tracking reply: a status, a message, and the list of MileageRegularizationlst
 * rows that Gson builds from the array under the MileageRegularizationlst key.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class MileageTrackingResponse {

    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Starts null, and Gson leaves it null when the key is missing or is JSON null, so callers
     * must null-check before iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("MileageRegularizationlst")
    @Expose
    private List<MileageRegularizationlst> mileageRegularizationlst = null;
    /**
     * The key here is capitalized Status, unlike the lowercase status used by some other replies
     * in this package.
     */
    @SerializedName("Status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public List<MileageRegularizationlst> getMileageRegularizationlst() {
        return mileageRegularizationlst;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMileageRegularizationlst(List<MileageRegularizationlst> mileageRegularizationlst) {
        this.mileageRegularizationlst = mileageRegularizationlst;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
