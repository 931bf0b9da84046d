/*
 * Holds one notification entry as Gson maps it from a JSON reply, keyed by the @SerializedName
 * names, and exposes each value through getters and setters with no checks. Such entries arrive
 * inside the list carried by NotificationList.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstMobileNotification {

    @SerializedName("Caption")
    @Expose
    private String caption;
    @SerializedName("ClientName")
    @Expose
    private String clientName;
    @SerializedName("NotificationFileName")
    @Expose
    private String notificationFileName;
    /**
     * This is a boxed Integer, so a missing NotificationId stays null instead of 0; unboxing it
     * without a check throws NullPointerException.
     */
    @SerializedName("NotificationId")
    @Expose
    private Integer notificationId;
    /**
     * Kept as the raw text from the reply; nothing here parses it into a date.
     */
    @SerializedName("UploadedOn")
    @Expose
    private String uploadedOn;

    public String getCaption() {
        return caption;
    }

    public String getClientName() {
        return clientName;
    }

    public String getNotificationFileName() {
        return notificationFileName;
    }

    public Integer getNotificationId() {
        return notificationId;
    }

    public String getUploadedOn() {
        return uploadedOn;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setNotificationFileName(String notificationFileName) {
        this.notificationFileName = notificationFileName;
    }

    public void setNotificationId(Integer notificationId) {
        this.notificationId = notificationId;
    }

    public void setUploadedOn(String uploadedOn) {
        this.uploadedOn = uploadedOn;
    }

}
