/*
 * Carries an Image string and its Extn, together with status and Message, all filled by Gson from
 * the response JSON.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CallingResponceChequeValidation {
    /**
     * Image and Extn arrive as two separate strings, and both are null when absent. Nothing here
     * decodes or joins them, so a caller must pair them itself.
     */
    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("Extn")
    @Expose
    private String extn;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getExtn() {
        return extn;
    }

    public void setExtn(String extn) {
        this.extn = extn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
