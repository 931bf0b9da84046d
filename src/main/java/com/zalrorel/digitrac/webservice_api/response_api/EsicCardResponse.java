/*
 * Holds an ESIC-card reply: message and status as Strings, and the file path, associate ID and
 * image data as Object values whose Java type follows whatever JSON shape the server sends.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class EsicCardResponse {

    @SerializedName("FilePath")
    @Expose
    private Object filePath;
    @SerializedName("GNETAssociateID")
    @Expose
    private Object gNETAssociateID;
    /**
     * ImageArr is typed Object. A JSON array becomes a list whose numbers are Doubles, a string
     * stays a String, and null stays null, so callers must test the type before casting.
     */
    @SerializedName("ImageArr")
    @Expose
    private Object imageArr;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * The key here is Status with a capital S, unlike the lower-case status key in other replies;
     * matching is case-sensitive.
     */
    @SerializedName("Status")
    @Expose
    private String status;

    public Object getFilePath() {
        return filePath;
    }

    public void setFilePath(Object filePath) {
        this.filePath = filePath;
    }

    public Object getGNETAssociateID() {
        return gNETAssociateID;
    }

    public void setGNETAssociateID(Object gNETAssociateID) {
        this.gNETAssociateID = gNETAssociateID;
    }

    public Object getImageArr() {
        return imageArr;
    }

    public void setImageArr(Object imageArr) {
        this.imageArr = imageArr;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
