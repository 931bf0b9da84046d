/*
 * Carries a single InnovID as a JSON string. The field stays null until setInnovID runs.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class InnovIdRequest {

    @Expose
    @SerializedName("InnovID")
    private String innovID;

    public String getInnovID() {
        return innovID;
    }

    public void setInnovID(String innovID) {
        this.innovID = innovID;
    }

}
