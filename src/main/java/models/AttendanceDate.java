/*
 * Value holder for one day that can be marked. Both fields stay strings, so callers get the
 * previous-day flag as text, not as a boolean.
 */
package models;

/**
 * A day the associate may mark attendance for, and whether it is the previous day ("IsPreviousDay").
 */
public class AttendanceDate {
    private String attendanceDate;
    private String isPreviousDay;

    public AttendanceDate(String attendanceDate, String isPreviousDay) {
        this.attendanceDate = attendanceDate;
        this.isPreviousDay = isPreviousDay;
    }

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public String getIsPreviousDay() {
        return isPreviousDay;
    }
}
