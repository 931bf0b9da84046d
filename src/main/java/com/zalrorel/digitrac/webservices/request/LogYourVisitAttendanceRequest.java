/*
 * Holds the data for a visit or attendance mark: a LogYourVisit value, longitude and latitude as
 * strings, an attendance-from-anywhere value, a distance and an InorOut marker, all passed through
 * unchanged.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

@Keep
public class LogYourVisitAttendanceRequest {

    /**
     * The coordinates are strings, so their precision and format stay exactly as the caller wrote
     * them, and no parsing or range check happens here.
     */
    String LogYourVisit, longitude, latitude;

    /**
     * There are no annotations, so a name-based serializer emits the field names as written, such
     * as InorOut and AttendanceFromAnyWhereValue.
     */
    String AttendanceFromAnyWhereValue, distance, InorOut;

    public String getAttendanceFromAnyWhereValue() {
        return AttendanceFromAnyWhereValue;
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

    public String getLogYourVisit() {
        return LogYourVisit;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setAttendanceFromAnyWhereValue(String attendanceFromAnyWhereValue) {
        AttendanceFromAnyWhereValue = attendanceFromAnyWhereValue;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setInorOut(String inorOut) {
        InorOut = inorOut;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLogYourVisit(String logYourVisit) {
        LogYourVisit = logYourVisit;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
