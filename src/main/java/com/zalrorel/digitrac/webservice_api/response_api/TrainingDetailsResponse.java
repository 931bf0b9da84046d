/*
 * Holds a single training-detail reply: a status and Message pair plus the training's ID, an image
 * string and a file path, each mapped by Gson from its own JSON key. The accessors pass values
 * through without checks, so any absent key reads back as null.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep

public class TrainingDetailsResponse {
    /**
     * The "status" key is lowercase, unlike "Message" and the ClientTraining keys. Gson matches
     * keys case-sensitively, so the exact case matters.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ClientTrainingID")
    @Expose
    private Integer clientTrainingID;
    /**
     * Kept as the raw String from the JSON; this class neither parses nor converts it.
     */
    @SerializedName("ClientTrainingImageArr")
    @Expose
    private String clientTrainingImageArr;
    @SerializedName("ClientTrainingFilePath")
    @Expose
    private String clientTrainingFilePath;

    public String getClientTrainingFilePath() {
        return clientTrainingFilePath;
    }

    public Integer getClientTrainingID() {
        return clientTrainingID;
    }

    public String getClientTrainingImageArr() {
        return clientTrainingImageArr;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setClientTrainingFilePath(String clientTrainingFilePath) {
        this.clientTrainingFilePath = clientTrainingFilePath;
    }

    public void setClientTrainingID(Integer clientTrainingID) {
        this.clientTrainingID = clientTrainingID;
    }

    public void setClientTrainingImageArr(String clientTrainingImageArr) {
        this.clientTrainingImageArr = clientTrainingImageArr;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
