/*
 * Carries six values keyed OfferPatternID, AcceptStatus, ImageDocArray, OfferType, OfferID and
 * GNETAssociateID. The two Integer fields go out as JSON numbers and the rest as JSON strings, so
 * changing a field's Java type changes the payload's shape.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class OfferLatterAcceptRejectRequest {
    /**
     * Because the field is boxed, it is null when unset and Gson's default settings then leave it
     * out. The key is OfferPatternID, whereas DownloadOfferRequest sends OfferPatternId as a
     * string.
     */
    @Expose
    @SerializedName("OfferPatternID")
    private Integer offerPatternID;
    /**
     * The status is a String rather than a boolean, and its allowed values are not checked here.
     */
    @Expose
    @SerializedName("AcceptStatus")
    private String acceptStatus;
    /**
     * This is one String despite the Array in its key, so the caller supplies the whole value as
     * text.
     */
    @Expose
    @SerializedName("ImageDocArray")
    private String imageDocArray;
    @Expose
    @SerializedName("OfferType")
    private String offerType;
    /**
     * The key is OfferID with a capital D, which differs from the OfferId key in
     * DownloadOfferRequest.
     */
    @Expose
    @SerializedName("OfferID")
    private Integer offerID;
    @Expose
    @SerializedName("GNETAssociateID")
    private String gNETAssociateID;

    public Integer getOfferPatternID() {
        return offerPatternID;
    }

    public void setOfferPatternID(Integer offerPatternID) {
        this.offerPatternID = offerPatternID;
    }

    public String getAcceptStatus() {
        return acceptStatus;
    }

    public void setAcceptStatus(String acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    public String getImageDocArray() {
        return imageDocArray;
    }

    public void setImageDocArray(String imageDocArray) {
        this.imageDocArray = imageDocArray;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public Integer getOfferID() {
        return offerID;
    }

    public void setOfferID(Integer offerID) {
        this.offerID = offerID;
    }

    public String getGNETAssociateID() {
        return gNETAssociateID;
    }

    public void setGNETAssociateID(String gNETAssociateID) {
        this.gNETAssociateID = gNETAssociateID;
    }

}
