/*
 * Carries the offers returned for a candidate, with the reply's message and status, decoded by
 * Gson from the keys in each @SerializedName.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class GetCandidateOfferListResponse {

    /**
     * InnovID is a String here, so a JSON number is stored as its text.
     */
    @SerializedName("InnovID")
    @Expose
    private String innovID;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * Stays null when the reply has no "Offers" key, so check it before iterating; an empty JSON
     * array gives an empty list instead.
     */
    @SerializedName("Offers")
    @Expose
    private List<Offer> offers = null;

    public String getInnovID() {
        return innovID;
    }

    public String getMessage() {
        return message;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public String getStatus() {
        return status;
    }

    public void setInnovID(String innovID) {
        this.innovID = innovID;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
