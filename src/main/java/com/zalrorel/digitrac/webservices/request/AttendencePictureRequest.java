/*
 * Bundles an attendance picture string with the date, in and out times and an id, so they can be
 * sent together.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

@Keep
public class AttendencePictureRequest {
    /**
     * attendancePicture and attendenceDate are spelled differently. With default Gson naming, each
     * JSON key repeats its own field's spelling.
     */
    String attendancePicture;
    String attendenceDate;
    String inTime;
    String innovID;
    String outTime;

    public String getAttendancePicture() {
        return attendancePicture;
    }

    public String getAttendenceDate() {
        return attendenceDate;
    }

    public String getInTime() {
        return inTime;
    }

    public String getInnovID() {
        return innovID;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setAttendancePicture(String attendancePicture) {
        this.attendancePicture = attendancePicture;
    }

    public void setAttendenceDate(String attendenceDate) {
        this.attendenceDate = attendenceDate;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setInnovID(String innovID) {
        this.innovID = innovID;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }
}
