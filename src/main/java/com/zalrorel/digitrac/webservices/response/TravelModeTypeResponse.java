/*
 * Wraps a travel-mode lookup reply: a message, a status string and a list of mode entries, each
 * bound to its key by @SerializedName.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class TravelModeTypeResponse {

    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Starts null and stays null when the reply lacks ModeOfTravelDetails, so iterate over it only
     * after a null check.
     */
    @SerializedName("ModeOfTravelDetails")
    @Expose
    private ArrayList<ModeOfTravelDetail> modeOfTravelDetails = null;
    /**
     * The key here is lower-case "status", unlike "Message"; because matching is case sensitive, a
     * reply carrying "Status" would leave this null.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public ArrayList<ModeOfTravelDetail> getModeOfTravelDetails() {
        return modeOfTravelDetails;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModeOfTravelDetails(ArrayList<ModeOfTravelDetail> modeOfTravelDetails) {
        this.modeOfTravelDetails = modeOfTravelDetails;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
