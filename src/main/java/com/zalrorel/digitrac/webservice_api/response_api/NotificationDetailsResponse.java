/*
 * Holds the reply for a single notification's details, which Gson fills from the keys in
 * @SerializedName. The getters and setters read and replace the four text fields without checks.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class NotificationDetailsResponse {

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("NotificationFilePath")
    @Expose
    private String notificationFilePath;
    /**
     * Held as one String despite its name. Gson fills it from a JSON string, number or boolean,
     * but an array or object under this key makes parsing fail.
     */
    @SerializedName("NotificationImageArr")
    @Expose
    private String notificationImageArr;
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public String getNotificationFilePath() {
        return notificationFilePath;
    }

    public String getNotificationImageArr() {
        return notificationImageArr;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationFilePath(String notificationFilePath) {
        this.notificationFilePath = notificationFilePath;
    }

    public void setNotificationImageArr(String notificationImageArr) {
        this.notificationImageArr = notificationImageArr;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
