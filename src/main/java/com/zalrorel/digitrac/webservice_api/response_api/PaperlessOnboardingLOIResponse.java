/*
 * Holds a reply carrying an LOI image string, a status string and a message whose JSON type is not
 * fixed, all filled by Gson.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PaperlessOnboardingLOIResponse {

    /**
     * The value is stored as the raw JSON string, and this class does no decoding of it.
     */
    @SerializedName("LOIImage")
    @Expose
    private String lOIImage;
    /**
     * A text message arrives as String, while other JSON types arrive as Double, Boolean, map or
     * list.
     */
    @SerializedName("Message")
    @Expose
    private Object message;
    @SerializedName("status")
    @Expose
    private String status;

    public String getLOIImage() {
        return lOIImage;
    }

    public Object getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLOIImage(String lOIImage) {
        this.lOIImage = lOIImage;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
