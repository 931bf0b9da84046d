/*
 * Holds an attendance regularisation list reply made of status, Message and
 * lstAttendanceRegularize, filled by Gson and exposed through plain accessors.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ViewAttendanceRegularisationResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * This field is public, so other code can read or replace it directly without the setter. The
     * getter then returns whatever was last assigned, including null when the key was absent.
     */
    @SerializedName("lstAttendanceRegularize")
    @Expose
    public List<LstAttendanceRegularize> lstAttendanceRegularize = null;

    public List<LstAttendanceRegularize> getLstAttendanceRegularize() {
        return lstAttendanceRegularize;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLstAttendanceRegularize(List<LstAttendanceRegularize> lstAttendanceRegularize) {
        this.lstAttendanceRegularize = lstAttendanceRegularize;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
