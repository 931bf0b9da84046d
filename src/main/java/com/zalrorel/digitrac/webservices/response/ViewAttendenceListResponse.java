/*
 * Wraps an attendance list reply: status and message strings plus a list of timesheet detail
 * entries, each bound to its JSON key by @SerializedName.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class ViewAttendenceListResponse {

    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Here the key is capitalised "Status", whereas the reimbursement and travel replies use
     * "status"; keys match case sensitively, so copying a field between these classes means
     * checking the key's case.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * Stays null until the reply supplies LSTAttendaceTimeAsheetDetails, and the key's spelling
     * must stay exactly as written for binding to work.
     */
    @SerializedName("LSTAttendaceTimeAsheetDetails")
    @Expose
    private ArrayList<LSTAttendaceTimeAsheetDetail> lSTAttendaceTimeAsheetDetails = null;

    public ArrayList<LSTAttendaceTimeAsheetDetail> getLSTAttendaceTimeAsheetDetails() {
        return lSTAttendaceTimeAsheetDetails;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLSTAttendaceTimeAsheetDetails(ArrayList<LSTAttendaceTimeAsheetDetail> lSTAttendaceTimeAsheetDetails) {
        this.lSTAttendaceTimeAsheetDetails = lSTAttendaceTimeAsheetDetails;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
