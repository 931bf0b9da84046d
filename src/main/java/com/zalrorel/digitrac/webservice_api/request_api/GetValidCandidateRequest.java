/*
 * Gson request body carrying one date of birth as text under DateOfBirth; no format is enforced
 * here, so the caller must send the one the server expects.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class GetValidCandidateRequest {
    @SerializedName("DateOfBirth")
    @Expose
    private String dateOfBirth;

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }
}
