/*
 * Carries four string values under the Gson keys OfferId, OfferPatternId, CandidateType and
 * InnovID. None of them is checked, so any setter left uncalled leaves its field null.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DownloadOfferRequest {
    /**
     * The key here is OfferId with a lowercase d, and OfferLatterAcceptRejectRequest uses OfferID.
     * JSON keys are case-sensitive, so the two are not interchangeable.
     */
    @Expose
    @SerializedName("OfferId")
    private String offerId;
    /**
     * Sent as a JSON string, while OfferLatterAcceptRejectRequest sends its OfferPatternID as a
     * number.
     */
    @Expose
    @SerializedName("OfferPatternId")
    private String offerPatternId;
    @Expose
    @SerializedName("CandidateType")
    private String candidateType;
    @Expose
    @SerializedName("InnovID")
    private String innovID;

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getOfferPatternId() {
        return offerPatternId;
    }

    public void setOfferPatternId(String offerPatternId) {
        this.offerPatternId = offerPatternId;
    }

    public String getCandidateType() {
        return candidateType;
    }

    public void setCandidateType(String candidateType) {
        this.candidateType = candidateType;
    }

    public String getInnovID() {
        return innovID;
    }

    public void setInnovID(String innovID) {
        this.innovID = innovID;
    }

}
