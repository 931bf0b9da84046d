/*
 * Wraps a state list reply: Gson fills the message, the list of StateList entries and the status
 * from their JSON keys.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class GetStateListResponse {

    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null until the reply includes a "StateList" key; Gson then builds one StateList object per
     * array element, in the order sent.
     */
    @SerializedName("StateList")
    @Expose
    private List<StateList> stateList = null;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public List<StateList> getStateList() {
        return stateList;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStateList(List<StateList> stateList) {
        this.stateList = stateList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
