/*
 * Carries one timesheet row of four strings (attendance date, in and out times, and working hours)
 * through getters and setters, with no parsing or validation.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

@Keep
public class TimeSheetResponse {

    String attendanceDate,inDateTime,outDateTime,workinghrs;

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public String getInDateTime() {
        return inDateTime;
    }

    public String getOutDateTime() {
        return outDateTime;
    }

    public String getWorkinghrs() {
        return workinghrs;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public void setInDateTime(String inDateTime) {
        this.inDateTime = inDateTime;
    }

    public void setOutDateTime(String outDateTime) {
        this.outDateTime = outDateTime;
    }

    public void setWorkinghrs(String workinghrs) {
        this.workinghrs = workinghrs;
    }
}
