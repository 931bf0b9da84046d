/*
 * Holds a reply made of Status, Message, an associate ID, an image string and a file path, each a
 * String mapped by Gson from its key. The accessors add no checks, so an absent key reads back as
 * null.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep

public class UANCardResponse {
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * The Java field name matters only to the accessors, because Gson reads the GNETAssociateID
     * key through SerializedName.
     */
    @SerializedName("GNETAssociateID")
    @Expose
    private String gNETAssociateID;
    /**
     * The image string and the path are kept exactly as the JSON gives them, with no decoding in
     * this class.
     */
    @SerializedName("ImageArr")
    @Expose
    private String imageArr;
    @SerializedName("FilePath")
    @Expose
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public String getGNETAssociateID() {
        return gNETAssociateID;
    }

    public String getImageArr() {
        return imageArr;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setGNETAssociateID(String gNETAssociateID) {
        this.gNETAssociateID = gNETAssociateID;
    }

    public void setImageArr(String imageArr) {
        this.imageArr = imageArr;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
