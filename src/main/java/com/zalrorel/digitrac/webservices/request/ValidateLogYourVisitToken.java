/*
 * Holds four strings, passed through unchanged: the attendance-from-anywhere value, the
 * LogYourVisit value, an attendance token id and a picture carried as one string.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

@Keep
public class ValidateLogYourVisitToken {
    /**
     * Unlike LogYourVisitAttendanceRequest, these names start with a lower-case letter, so a
     * name-based serializer emits attendanceFromAnyWhereValue and logYourVisit, not the
     * capitalised forms used there.
     */
    String attendanceFromAnyWhereValue, logYourVisit, attendanceTokenID, picture;

    public String getAttendanceFromAnyWhereValue() {
        return attendanceFromAnyWhereValue;
    }

    public String getAttendanceTokenID() {
        return attendanceTokenID;
    }

    public String getLogYourVisit() {
        return logYourVisit;
    }

    public String getPicture() {
        return picture;
    }

    public void setAttendanceFromAnyWhereValue(String attendanceFromAnyWhereValue) {
        this.attendanceFromAnyWhereValue = attendanceFromAnyWhereValue;
    }

    public void setAttendanceTokenID(String attendanceTokenID) {
        this.attendanceTokenID = attendanceTokenID;
    }

    public void setLogYourVisit(String logYourVisit) {
        this.logYourVisit = logYourVisit;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
