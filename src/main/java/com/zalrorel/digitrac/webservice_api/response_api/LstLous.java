/*
 * Holds one row of client status data that Gson fills from a JSON reply by the @SerializedName
 * keys, with plain getters and setters to read or replace each value. All four fields are strings,
 * so dates and IDs arrive as raw text.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstLous {

    @SerializedName("ClientName")
    @Expose
    private String clientName;
    /**
     * The field name differs from its JSON key "LOIStatus"; only the annotation decides which key
     * fills it.
     */
    @SerializedName("LOIStatus")
    @Expose
    private String clientstatus;
    @SerializedName("DateofJoining")
    @Expose
    private String dateofJoining;
    @SerializedName("LOITrackingID")
    @Expose
    private String lOITrackingID;

    public String getClientName() {
        return clientName;
    }

    public String getClientstatus() {
        return clientstatus;
    }

    public String getDateofJoining() {
        return dateofJoining;
    }

    public String getLOITrackingID() {
        return lOITrackingID;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientstatus(String clientstatus) {
        this.clientstatus = clientstatus;
    }

    public void setDateofJoining(String dateofJoining) {
        this.dateofJoining = dateofJoining;
    }

    public void setLOITrackingID(String lOITrackingID) {
        this.lOITrackingID = lOITrackingID;
    }

}
