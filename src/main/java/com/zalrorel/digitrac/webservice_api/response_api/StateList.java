/*
 * Holds one state entry as an ID and name pair, mapped by Gson from StateID and StateName, with
 * plain accessors and no validation.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep

public class StateList {
    /**
     * Null rather than 0 when the key is missing from the JSON.
     */
    @SerializedName("StateID")
    @Expose
    private Integer stateID;
    @SerializedName("StateName")
    @Expose
    private String stateName;

    public Integer getStateID() {
        return stateID;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateID(Integer stateID) {
        this.stateID = stateID;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
