/*
 * Gson model of an attendance status reply: IN, OUT and today's-attendance flags, a message, a
 * status and a date. Every value is a String, so each flag holds whatever text the payload sends,
 * and callers must compare it as text, not as a boolean.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AttendanceStatusResponse {
    /**
     * Gson matches keys case-sensitively, so IsIN and IsOUT must match the payload exactly; a key
     * with different casing leaves its field null.
     */
    @SerializedName("IsIN")
    @Expose
    private String isIN;
    @SerializedName("IsOUT")
    @Expose
    private String isOUT;
    @SerializedName("IsTodaysAttendance")
    @Expose
    private String isTodaysAttendance;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * This reply uses the key Status with a capital S, while BirthdayResponse and others here use
     * lowercase status.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * The lowercase d in Attendancedate must match the payload key; the value is kept unparsed.
     */
    @SerializedName("Attendancedate")
    @Expose
    private String attendancedate;

    public String getIsIN() {
        return isIN;
    }

    public String getIsOUT() {
        return isOUT;
    }

    public String getIsTodaysAttendance() {
        return isTodaysAttendance;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getAttendancedate() {
        return attendancedate;
    }

    public void setIsIN(String isIN) {
        this.isIN = isIN;
    }

    public void setIsOUT(String isOUT) {
        this.isOUT = isOUT;
    }

    public void setIsTodaysAttendance(String isTodaysAttendance) {
        this.isTodaysAttendance = isTodaysAttendance;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAttendancedate(String attendancedate) {
        this.attendancedate = attendancedate;
    }
}
