/*
 * Holds one string, NotificationId, with no annotations, so a reflective serializer writes the
 * field name as the key.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

@Keep
public class GetNotificationIdRequest {
    String NotificationId;

    public String getNotificationId() {
        return NotificationId;
    }

    public void setNotificationId(String notificationId) {
        NotificationId = notificationId;
    }
}
