/*
 * Holds a leave-request summary as strings that Gson fills from the JSON and the getters return
 * untouched. It covers the TotalLeaveRequest, LeavesApproved, PendingApproval and Leavesreject
 * counts, plus status and Message.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CallingAssosiateLeaveStatus {
    /**
     * Gson accepts either a JSON number or a JSON string here and stores text, so 5 becomes "5".
     * Callers must parse the value before doing arithmetic.
     */
    @SerializedName("TotalLeaveRequest")
    @Expose
    private String totalLeaveRequest;
    @SerializedName("LeavesApproved")
    @Expose
    private String leavesApproved;
    @SerializedName("PendingApproval")
    @Expose
    private String pendingApproval;
    /**
     * The key is spelled Leavesreject with a lower-case r and must match exactly for Gson to bind
     * it. Nothing here checks that the approved, pending and rejected counts add up to the total.
     */
    @SerializedName("Leavesreject")
    @Expose
    private String leavesreject;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;

    public String getTotalLeaveRequest() {
        return totalLeaveRequest;
    }

    public void setTotalLeaveRequest(String totalLeaveRequest) {
        this.totalLeaveRequest = totalLeaveRequest;
    }

    public String getLeavesApproved() {
        return leavesApproved;
    }

    public void setLeavesApproved(String leavesApproved) {
        this.leavesApproved = leavesApproved;
    }

    public String getPendingApproval() {
        return pendingApproval;
    }

    public void setPendingApproval(String pendingApproval) {
        this.pendingApproval = pendingApproval;
    }

    public String getLeavesreject() {
        return leavesreject;
    }

    public void setLeavesreject(String leavesreject) {
        this.leavesreject = leavesreject;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
