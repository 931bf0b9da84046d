/*
 * Holds the applied-leave list reply made of status, Message and lstAppliedLeave, all mapped by
 * Gson from their JSON keys.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep

public class ViewLeaves {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Stays null when lstAppliedLeave is missing from the reply, so callers should iterate only
     * after a null check. The getter hands back the same list reference.
     */
    @SerializedName("lstAppliedLeave")
    @Expose
    private List<LstAppliedLeave> lstAppliedLeave = null;

    public List<LstAppliedLeave> getLstAppliedLeave() {
        return lstAppliedLeave;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLstAppliedLeave(List<LstAppliedLeave> lstAppliedLeave) {
        this.lstAppliedLeave = lstAppliedLeave;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
