/*
 * Carries two string identifiers to the web service, written to JSON under the keys
 * RMClientRequirementID and InnovID that @SerializedName sets.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
 public class ApplyJobsRequest {
    /**
     * Stays null until the setter runs; under Gson's default settings a null field is left out of
     * the JSON.
     */
    @Expose
    @SerializedName("RMClientRequirementID")
    private String rMClientRequirementID;
    @Expose
    @SerializedName("InnovID")
    private String innovID;

    public String getRMClientRequirementID() {
        return rMClientRequirementID;
    }

    public void setRMClientRequirementID(String rMClientRequirementID) {
        this.rMClientRequirementID = rMClientRequirementID;
    }

    public String getInnovID() {
        return innovID;
    }

    public void setInnovID(String innovID) {
        this.innovID = innovID;
    }

}
