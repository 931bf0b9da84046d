/*
 * Holds an LOI image reply: the image as a String, a message of open type and a status, each
 * filled by Gson from its key.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LoiImageResponse {

    @SerializedName("LOIImage")
    @Expose
    private String lOIImage;
    /**
     * Typed Object, so the message may arrive as a String, a Double, a map or a list, depending on
     * the JSON.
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
