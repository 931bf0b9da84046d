/*
 * Holds the reply of a notification-count request as Gson maps it from JSON: a count, an ID, and
 * the status and Message texts, each read through a getter and replaced through a setter.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class NotificationCountResponse {

    @SerializedName("InnovId")
    @Expose
    private Integer innovId;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * This is a boxed Integer, so it stays null when the reply omits the key; check for null
     * before showing or comparing it.
     */
    @SerializedName("NotificationCount")
    @Expose
    private Integer notificationCount;
    @SerializedName("status")
    @Expose
    private String status;

    public Integer getInnovId() {
        return innovId;
    }

    public String getMessage() {
        return message;
    }

    public Integer getNotificationCount() {
        return notificationCount;
    }

    public String getStatus() {
        return status;
    }

    public void setInnovId(Integer innovId) {
        this.innovId = innovId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationCount(Integer notificationCount) {
        this.notificationCount = notificationCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
