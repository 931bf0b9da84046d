/*
 * Gson model of one day's attendance row, holding the date, in and out times, work hours, shift,
 * status, day, a hex code and a colour, all as strings. An unannotated isSelected flag, starting
 * FALSE, holds a selection state for the row. toString builds a debug string from seven of the
 * fields.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LSTAttendaceTimeAsheetDetail {

    @SerializedName("AttendanceDate")
    @Expose
    private String attendanceDate;
    /**
     * The key is spelled InsTime and must match the payload exactly.
     */
    @SerializedName("InsTime")
    @Expose
    private String insTime;
    @SerializedName("OutTime")
    @Expose
    private String outTime;
    /**
     * Work hours arrive as text; nothing here computes them from the in and out times.
     */
    @SerializedName("WorkHours")
    @Expose
    private String workHours;
    @SerializedName("Shift")
    @Expose
    private String shift;
    @SerializedName("AttendanceStatus")
    @Expose
    private String attendanceStatus;
    @SerializedName("Day")
    @Expose
    private String day;
    /**
     * HexCode and Colour are separate keys, both kept as raw strings; no colour parsing happens
     * here.
     */
    @SerializedName("HexCode")
    @Expose
    private String hexCode;
    @SerializedName("Colour")
    @Expose
    private String colour;
    private Boolean isSelected = Boolean.FALSE;

    /**
     * Returns the boxed flag; after setSelected(null) this returns null, and unboxing it then
     * throws.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public String getColour() {
        return colour;
    }

    public String getDay() {
        return day;
    }

    public String getHexCode() {
        return hexCode;
    }

    public String getInsTime() {
        return insTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public String getShift() {
        return shift;
    }

    public String getWorkHours() {
        return workHours;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setHexCode(String hexCode) {
        this.hexCode = hexCode;
    }

    public void setInsTime(String insTime) {
        this.insTime = insTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setShift(String shift) {
        this.shift = shift;
    }

    public void setWorkHours(String workHours) {
        this.workHours = workHours;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Starts the text like Object.toString, with the class name, '@' and the identity hash in
        // hex, for example ...LSTAttendaceTimeAsheetDetail@1b6d3586[.
        sb.append(LSTAttendaceTimeAsheetDetail.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        // Each field is written as name=value followed by a comma, and a null value prints as
        // <null>. For example, a null date with insTime 09:30 gives
        // attendanceDate=<null>,insTime=09:30,.
        sb.append("attendanceDate").append('=').append(attendanceDate == null ? "<null>" : attendanceDate).append(',');
        sb.append("insTime").append('=').append(insTime == null ? "<null>" : insTime).append(',');
        sb.append("outTime").append('=').append(outTime == null ? "<null>" : outTime).append(',');
        sb.append("workHours").append('=').append(workHours == null ? "<null>" : workHours).append(',');
        sb.append("shift").append('=').append(shift == null ? "<null>" : shift).append(',');
        sb.append("attendanceStatus").append('=').append(attendanceStatus == null ? "<null>" : attendanceStatus).append(',');
        // day is the last field appended, so at this point the builder always ends in a comma.
        sb.append("day").append('=').append(day == null ? "<null>" : day).append(',');
        // replace the trailing separator with the closing bracket
        if (sb.charAt(sb.length() - 1) == ',') {
            // Since the last append ends in ',', this branch runs and turns ...day=Mon, into
            // ...day=Mon].
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        // A full result looks like
        // ...@1b6d3586[attendanceDate=<null>,insTime=09:30,outTime=18:00,workHours=8.5,shift=A,attendanceStatus=P,day=Mon].
        return sb.toString();
    }
}
