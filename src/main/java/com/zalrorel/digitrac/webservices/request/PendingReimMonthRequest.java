/*
 * Request body with three string keys, InnovID, Associates and Module, that are sent exactly as
 * the caller sets them.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PendingReimMonthRequest {

    @SerializedName("InnovID")
    @Expose
    private String innovID;
    /**
     * Associates is a single string, so if several associates are sent, the caller must pack them
     * into this one value.
     */
    @SerializedName("Associates")
    @Expose
    private String associates;

    /**
     * Module is free text, and no set of allowed values is enforced here.
     */
    @SerializedName("Module")
    @Expose
    private String module;

    public String getAssociates() {
        return associates;
    }

    public String getInnovID() {
        return innovID;
    }

    public String getModule() {
        return module;
    }

    public void setAssociates(String associates) {
        this.associates = associates;
    }

    public void setInnovID(String innovID) {
        this.innovID = innovID;
    }

    public void setModule(String module) {
        this.module = module;
    }
}
