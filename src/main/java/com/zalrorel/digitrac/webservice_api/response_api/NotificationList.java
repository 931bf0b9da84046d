/*
 * Wraps a list of LstMobileNotification entries together with the reply's status and Message text,
 * as Gson builds them from one JSON reply.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class NotificationList {

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The key is lower-case and matched exactly. When it is absent the list stays null, not empty,
     * and the getter returns the stored list itself, so changes made through it show here.
     */
    @SerializedName("lstMobileNotifications")
    @Expose
    private List<LstMobileNotification> lstMobileNotifications = null;

    public List<LstMobileNotification> getLstMobileNotifications() {
        return lstMobileNotifications;
    }
    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLstMobileNotifications(List<LstMobileNotification> lstMobileNotifications) {
        this.lstMobileNotifications = lstMobileNotifications;
    }
    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
