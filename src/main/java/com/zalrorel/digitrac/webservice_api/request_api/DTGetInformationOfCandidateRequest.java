/*
 * Pairs an InnovID with an IMEI string. The JSON keys come from @SerializedName, so renaming the
 * Java fields does not change what is sent.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DTGetInformationOfCandidateRequest {
    @Expose
    @SerializedName("InnovID")
    private String innovID;
    @Expose
    @SerializedName("IMEI")
    private String imei;

    public String getInnovID() {
        return innovID;
    }

    public void setInnovID(String InnovID) {
        this.innovID = InnovID;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

}
