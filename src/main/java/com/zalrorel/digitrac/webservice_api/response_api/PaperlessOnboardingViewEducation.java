/*
 * Holds an education-details reply: a list of LstEducationDetail entries with message and status
 * strings, filled by Gson.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class PaperlessOnboardingViewEducation {

    /**
     * The field stays null unless the JSON key carries an array. An empty array gives an empty
     * list rather than null, so callers see the two cases differently.
     */
    @SerializedName("lstEducationDetails")
    @Expose
    private List<LstEducationDetail> lstEducationDetails = null;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Only a lowercase "status" key fills this field, and a "Status" key would leave it null.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public List<LstEducationDetail> getLstEducationDetails() {
        return lstEducationDetails;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLstEducationDetails(List<LstEducationDetail> lstEducationDetails) {
        this.lstEducationDetails = lstEducationDetails;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
