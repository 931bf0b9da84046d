/*
 * Mutable holder for one training record. It is filled field by field through setters while
 * copying the server reply, then read by the document and video lists through getters. Every field
 * is null until its setter runs, so a reader must expect null for any value the reply lacked.
 */
package model;

/**
 * One training row copied from the server's client training details: the document/video lists
 * read the client, training name and type, its type image (Base64) and video link.
 */
public class TrainingItem {
    private String innovId;
    private String clientName;
    /**
     * Boxed Integer, so an unset id reads as null rather than 0. Unboxing it into an int before it
     * is set throws NullPointerException.
     */
    private Integer clientTrainingId;
    private String clientTrainingType;
    private String clientTrainingName;
    private String clientTrainingFileName;
    private String clientTrainingFilePath;
    private String createdDate;
    private String trainingTypeFilePath;
    /**
     * Holds the type image as Base64 text exactly as given; nothing in this class decodes or
     * checks it.
     */
    private String trainingTypeImageArr;
    /**
     * Stored as the reply gives it; the link is not parsed or validated here.
     */
    private String videoLink;

    public String getClientName() {
        return clientName;
    }

    public Integer getClientTrainingId() {
        return clientTrainingId;
    }

    public String getClientTrainingType() {
        return clientTrainingType;
    }

    public String getClientTrainingName() {
        return clientTrainingName;
    }

    public String getTrainingTypeImageArr() {
        return trainingTypeImageArr;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setInnovId(String innovId) {
        this.innovId = innovId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientTrainingId(Integer clientTrainingId) {
        this.clientTrainingId = clientTrainingId;
    }

    public void setClientTrainingType(String clientTrainingType) {
        this.clientTrainingType = clientTrainingType;
    }

    public void setClientTrainingName(String clientTrainingName) {
        this.clientTrainingName = clientTrainingName;
    }

    public void setClientTrainingFileName(String clientTrainingFileName) {
        this.clientTrainingFileName = clientTrainingFileName;
    }

    public void setClientTrainingFilePath(String clientTrainingFilePath) {
        this.clientTrainingFilePath = clientTrainingFilePath;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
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
