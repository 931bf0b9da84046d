/*
 * Gson request body carrying only the InnovID, given to the constructor or set after the
 * no-argument one that Gson can use.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ITDeclarationRequest {
    @SerializedName("InnovID")
    @Expose
    private String innovID;

    public ITDeclarationRequest() {
    }

    public ITDeclarationRequest(String innovID) {
        this.innovID = innovID;
    }

    public String getInnovID() {
        return innovID;
    }

    public void setInnovID(String innovID) {
        this.innovID = innovID;
    }
}
