/*
 * Holds one logged visit entry (serial number, type, log time, latitude and longitude), all kept
 * as strings with plain accessors.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

@Keep
public class TodayLogYourVisitsLogResponse {
    /**
     * Coordinates stay text, so callers must parse them before doing numeric work, and when the
     * class is read by reflection, the bare field names act as the JSON keys.
     */
    String latitude;
    String logTime;
    String longitude;
    String srNo;
    String type;

    public String getLatitude() {
        return latitude;
    }

    public String getLogTime() {
        return logTime;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSrNo() {
        return srNo;
    }

    public String getType() {
        return type;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public void setType(String type) {
        this.type = type;
    }
}
