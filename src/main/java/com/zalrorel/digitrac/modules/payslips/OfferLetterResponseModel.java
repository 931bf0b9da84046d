/*
 * Gson model of an offer-letter response: the OfferLetterImage string, a status and an error of
 * any JSON shape. @SerializedName ties each field to its JSON key, and @Keep protects the class
 * from shrinking.
 */
package com.zalrorel.digitrac.modules.payslips;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class OfferLetterResponseModel {

    @SerializedName("OfferLetterImage")
    @Expose
    private String offerletterimage;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Error")
    @Expose
    private Object error;

    /**
     * Sole constructor, which sets all three fields. Gson can still build the class from JSON
     * without calling it.
     */
    public OfferLetterResponseModel( String offerletterimage,
                                     String status, Object error) {
        this.offerletterimage = offerletterimage;
        this.status = status;
        this.error = error;
    }


    public Object getError() {
        return error;
    }


    public String getOfferletterimage() {
        return offerletterimage;
    }


    public String getStatus() {
        return status;
    }


    public void setError(Object error) {
        this.error = error;
    }


    public void setOfferletterimage(String offerletterimage) {
        this.offerletterimage = offerletterimage;
    }


    public void setStatus(String status) {
        this.status = status;
    }


}
