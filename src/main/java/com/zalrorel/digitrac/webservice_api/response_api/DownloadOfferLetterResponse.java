/*
 * Holds the reply to an offer-letter download: a message, a status string and the letter content
 * as one String under OfferLetterImage, each filled by Gson from its key.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DownloadOfferLetterResponse {

    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Kept as received text; nothing here decodes or checks the content, and a missing key leaves
     * it null.
     */
    @SerializedName("OfferLetterImage")
    @Expose
    private String offerLetterImage;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOfferLetterImage() {
        return offerLetterImage;
    }

    public void setOfferLetterImage(String offerLetterImage) {
        this.offerLetterImage = offerLetterImage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
