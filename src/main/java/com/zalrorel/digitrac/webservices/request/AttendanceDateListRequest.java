/*
 * Carries an attendance date and its flag as strings for a request body.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

@Keep
public class AttendanceDateListRequest {

    String attendanceDate;
    String attendanceDateFlage;

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public String getAttendanceDateFlage() {
        return attendanceDateFlage;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public void setAttendanceDateFlage(String attendanceDateFlage) {
        this.attendanceDateFlage = attendanceDateFlage;
    }
}
