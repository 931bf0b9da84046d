/*
 * Holds one string under the Gson key StateID. It stays null until setStateID is called.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class GetCityListRequest {
    @Expose
    @SerializedName("StateID")
    private String stateID;

    public String getStateID() {
        return stateID;
    }

    public void setStateID(String stateID) {
        this.stateID = stateID;
    }

}
