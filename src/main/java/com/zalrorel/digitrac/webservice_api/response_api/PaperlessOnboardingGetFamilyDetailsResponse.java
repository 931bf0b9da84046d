/*
 * Holds a family-details reply: a list of LstFamily entries plus message and status strings, all
 * filled by Gson from their JSON keys.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class PaperlessOnboardingGetFamilyDetailsResponse {

    /**
     * The "= null" matches the field default. Gson replaces it with a new list when the key holds
     * an array, but an absent key or JSON null keeps it null, so check before iterating.
     */
    @SerializedName("lstFamily")
    @Expose
    private List<LstFamily> lstFamily = null;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public List<LstFamily> getLstFamily() {
        return lstFamily;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLstFamily(List<LstFamily> lstFamily) {
        this.lstFamily = lstFamily;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
