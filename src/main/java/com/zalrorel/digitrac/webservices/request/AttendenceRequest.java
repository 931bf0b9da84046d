/*
 * Carries one attendance mark as strings: the id, date, flag, in-or-out value, shift, and location
 * given as latitude, longitude and distance. Nothing here parses the coordinates or checks them
 * against the distance.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

@Keep
public class AttendenceRequest {

    String attendanceID;
    String attendanceDate;
    String attendanceFlag;
    String attendanceFromAnyWhereValue;
    /**
     * The field starts with a capital letter, so default Gson naming sends the key "InorOut" with
     * exactly that casing.
     */
    String InorOut;
    /**
     * Longitude, latitude and distance stay as text, so their number format is whatever the caller
     * wrote.
     */
    String longitude;
    String latitude;
    String distance;
    String attendanceShift;

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public String getAttendanceFlag() {
        return attendanceFlag;
    }

    public String getAttendanceFromAnyWhereValue() {
        return attendanceFromAnyWhereValue;
    }

    public String getAttendanceID() {
        return attendanceID;
    }

    public String getAttendanceShift() {
        return attendanceShift;
    }

    public String getDistance() {
        return distance;
    }

    public String getInorOut() {
        return InorOut;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public void setAttendanceFlag(String attendanceFlag) {
        this.attendanceFlag = attendanceFlag;
    }

    public void setAttendanceFromAnyWhereValue(String attendanceFromAnyWhereValue) {
        this.attendanceFromAnyWhereValue = attendanceFromAnyWhereValue;
    }

    public void setAttendanceID(String attendanceID) {
        this.attendanceID = attendanceID;
    }

    public void setAttendanceShift(String attendanceShift) {
        this.attendanceShift = attendanceShift;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * The parameter differs from the field only in case, so the assignment needs no "this."
     */
    public void setInorOut(String inorOut) {
        InorOut = inorOut;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
