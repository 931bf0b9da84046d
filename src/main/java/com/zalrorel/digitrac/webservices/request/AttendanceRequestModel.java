/*
 * Request body with a single "InnovId" key; Gson writes innovId under that name, or leaves it out
 * when null under default settings.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AttendanceRequestModel {
    @SerializedName("InnovId")
    @Expose
    private String innovId;

    public String getInnovId() {
        return innovId;
    }

    public void setInnovId(String innovId) {
        this.innovId = innovId;
    }
}
