/*
 * Wraps a single attendanceTokenID string for a request.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

@Keep
public class GetContinueFlageRequest {


    /**
     * Without annotations, default Gson naming uses "attendanceTokenID" as the key.
     */
    String attendanceTokenID;

    public String getAttendanceTokenID() {
        return attendanceTokenID;
    }

    public void setAttendanceTokenID(String attendanceTokenID) {
        this.attendanceTokenID = attendanceTokenID;
    }
}
