/*
 * Holds the fields of an attendance regularization request that Gson turns into JSON. Each field
 * carries @Expose and @SerializedName, so it is written under the capitalized key shown, such as
 * empcode as "Empcode", and read back from the same key. The getters and setters are the only
 * behavior; nothing checks formats or required values.
 */
package com.zalrorel.digitrac.ui.activities.attendace_regulization_replica.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AttendanceRegularizationRequest {

    @Expose
    @SerializedName("Empcode")
    private String empcode;

    @Expose
    @SerializedName("InTime")
    private String inTime;

    @Expose
    @SerializedName("LeaveAppliedFor")
    private String leaveAppliedFor;

    @Expose
    @SerializedName("Location")
    private String location;

    @Expose
    @SerializedName("OutTime")
    private String outTime;

    @Expose
    @SerializedName("RegularizationDate")
    private String regularizationDate;

    @Expose
    @SerializedName("Remarks")
    private String remarks;

    /**
     * The only field that is not a String; as a boxed Integer it stays null until set, and Gson by
     * default leaves null fields out of the JSON.
     */
    @Expose
    @SerializedName("RequestTypeId")
    private Integer requestTypeId;

    @Expose
    @SerializedName("ToDate")
    private String toDate;

    public String getEmpcode() {
        return empcode;
    }

    public String getInTime() {
        return inTime;
    }

    public String getLeaveAppliedFor() {
        return leaveAppliedFor;
    }

    public String getLocation() {
        return location;
    }

    public String getOutTime() {
        return outTime;
    }

    public String getRegularizationDate() {
        return regularizationDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public Integer getRequestTypeId() {
        return requestTypeId;
    }

    public String getToDate() {
        return toDate;
    }

    public void setEmpcode(String empcode) {
        this.empcode = empcode;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setLeaveAppliedFor(String leaveAppliedFor) {
        this.leaveAppliedFor = leaveAppliedFor;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setRegularizationDate(String regularizationDate) {
        this.regularizationDate = regularizationDate;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRequestTypeId(Integer requestTypeId) {
        this.requestTypeId = requestTypeId;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
