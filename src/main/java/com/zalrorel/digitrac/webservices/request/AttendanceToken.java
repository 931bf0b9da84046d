/*
 * Holds an attendance token id and an attendance-from-anywhere value, both as strings.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

@Keep
public class AttendanceToken {

    /**
     * Without annotations, the JSON keys follow these field names exactly under Gson's default
     * naming, including their casing.
     */
    String attendanceTokenID;
    String attendanceFromAnyWhereValue;

    public String getAttendanceFromAnyWhereValue() {
        return attendanceFromAnyWhereValue;
    }

    public String getAttendanceTokenID() {
        return attendanceTokenID;
    }

    public void setAttendanceFromAnyWhereValue(String attendanceFromAnyWhereValue) {
        this.attendanceFromAnyWhereValue = attendanceFromAnyWhereValue;
    }

    public void setAttendanceTokenID(String attendanceTokenID) {
        this.attendanceTokenID = attendanceTokenID;
    }
}
