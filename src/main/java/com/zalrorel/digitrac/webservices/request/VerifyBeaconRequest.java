/*
 * Holds a MAC address, a beacon id and an attendance token id as strings, with no format check on
 * the address.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

@Keep
public class VerifyBeaconRequest {
    /**
     * attendanceTokenID is spelled exactly as in ValidateLogYourVisitToken, so under name-based
     * mapping both bodies use the same key for it.
     */
    String macAddress, beaconID, attendanceTokenID;

    public String getAttendanceTokenID() {
        return attendanceTokenID;
    }

    public String getBeaconID() {
        return beaconID;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setAttendanceTokenID(String attendanceTokenID) {
        this.attendanceTokenID = attendanceTokenID;
    }

    public void setBeaconID(String beaconID) {
        this.beaconID = beaconID;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
