/*
 * Holds the fields of one insert request as a plain data object that Gson maps to and from JSON,
 * binding each field to its key through @SerializedName; getters and setters are its only
 * behavior.
 */
package com.zalrorel.digitrac.ui.activities.map_route.api_req;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class InsertTordaTroRequest {

    @SerializedName("AssociateTordaTroID")
    @Expose
    private String associateTordaTroID;
    @SerializedName("GNETAssociateID")
    @Expose
    private String gNETAssociateID;
    @SerializedName("TordatroDateTime")
    @Expose
    private String tordatroDateTime;
    @SerializedName("InputType")
    @Expose
    private String inputType;
    /**
     * Coordinates are held as strings, so whatever text the caller sets is what gets written to
     * the JSON.
     */
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;

    public String getAssociateTordaTroID() {
        return associateTordaTroID;
    }

    public void setAssociateTordaTroID(String associateTordaTroID) {
        this.associateTordaTroID = associateTordaTroID;
    }

    public String getGNETAssociateID() {
        return gNETAssociateID;
    }

    public void setGNETAssociateID(String gNETAssociateID) {
        this.gNETAssociateID = gNETAssociateID;
    }

    public String getTordatroDateTime() {
        return tordatroDateTime;
    }

    public void setTordatroDateTime(String tordatroDateTime) {
        this.tordatroDateTime = tordatroDateTime;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
