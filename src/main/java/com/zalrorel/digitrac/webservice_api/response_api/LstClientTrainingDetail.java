/*
 * Holds one client training record parsed by Gson. It keeps the training id, name, type, file name
 * and path, a type-level file path, an image value, a video link, the client name and the creation
 * date. All non-id values stay as strings, and missing keys leave their fields null. Getters and
 * setters pass values through untouched, so any URL building or media handling happens in the
 * caller.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstClientTrainingDetail {
    @SerializedName("ClientName")
    @Expose
    private String clientName;

    @SerializedName("ClientTrainingFileName")
    @Expose
    private String clientTrainingFileName;

    /**
     * This path and TrainingTypeFilePath come from separate keys and are never combined here.
     * Either can be null independently.
     */
    @SerializedName("ClientTrainingFilePath")
    @Expose
    private String clientTrainingFilePath;

    /**
     * Boxed ids may be null. A JSON value with a fraction, such as 3.5, causes Gson to reject the
     * whole response.
     */
    @SerializedName("ClientTrainingID")
    @Expose
    private Integer clientTrainingID;

    @SerializedName("ClientTrainingName")
    @Expose
    private String clientTrainingName;

    @SerializedName("ClientTrainingType")
    @Expose
    private String clientTrainingType;

    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;

    /**
     * The key is spelled "InnovID"; a response sending "InnovId" would leave this null.
     */
    @SerializedName("InnovID")
    @Expose
    private Integer innovID;

    @SerializedName("TrainingTypeFilePath")
    @Expose
    private String trainingTypeFilePath;

    /**
     * Declared as one String. A JSON string is stored as-is, and any splitting of it is left to
     * the caller. A JSON array or object under this key makes Gson fail the whole parse.
     */
    @SerializedName("TrainingTypeImageArr")
    @Expose
    private String trainingTypeImageArr;

    /**
     * The link is unvalidated text. Players or intents using it must handle null and empty values.
     */
    @SerializedName("VideoLink")
    @Expose
    private String videoLink;

    public String getClientName() {
        return clientName;
    }

    public String getClientTrainingFileName() {
        return clientTrainingFileName;
    }

    public String getClientTrainingFilePath() {
        return clientTrainingFilePath;
    }

    public Integer getClientTrainingID() {
        return clientTrainingID;
    }

    public String getClientTrainingName() {
        return clientTrainingName;
    }

    public String getClientTrainingType() {
        return clientTrainingType;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Integer getInnovID() {
        return innovID;
    }

    public String getTrainingTypeFilePath() {
        return trainingTypeFilePath;
    }

    public String getTrainingTypeImageArr() {
        return trainingTypeImageArr;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientTrainingFileName(String clientTrainingFileName) {
        this.clientTrainingFileName = clientTrainingFileName;
    }

    public void setClientTrainingFilePath(String clientTrainingFilePath) {
        this.clientTrainingFilePath = clientTrainingFilePath;
    }

    public void setClientTrainingID(Integer clientTrainingID) {
        this.clientTrainingID = clientTrainingID;
    }

    public void setClientTrainingName(String clientTrainingName) {
        this.clientTrainingName = clientTrainingName;
    }

    public void setClientTrainingType(String clientTrainingType) {
        this.clientTrainingType = clientTrainingType;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setInnovID(Integer innovID) {
        this.innovID = innovID;
    }

    public void setTrainingTypeFilePath(String trainingTypeFilePath) {
        this.trainingTypeFilePath = trainingTypeFilePath;
    }

    public void setTrainingTypeImageArr(String trainingTypeImageArr) {
        this.trainingTypeImageArr = trainingTypeImageArr;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }
}
