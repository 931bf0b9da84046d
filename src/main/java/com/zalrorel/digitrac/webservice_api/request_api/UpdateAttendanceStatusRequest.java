/*
 * Holds an associate's GNET id and an attendance date as plain strings, which Gson writes under
 * the keys GNETAssociateId and AttendanceDate.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class UpdateAttendanceStatusRequest {
    @SerializedName("GNETAssociateId")
    @Expose
    private String gNETAssociateId;
    /**
     * The date string goes out unchecked, and while it is null, default Gson leaves the key out.
     */
    @SerializedName("AttendanceDate")
    @Expose
    private String attendanceDate;

    public String getGNETAssociateId() {
        return gNETAssociateId;
    }

    public void setGNETAssociateId(String gNETAssociateId) {
        this.gNETAssociateId = gNETAssociateId;
    }

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }
}
