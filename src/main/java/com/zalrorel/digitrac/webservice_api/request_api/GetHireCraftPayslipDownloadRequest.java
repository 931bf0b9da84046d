/*
 * Holds an associate id, a Month and a Year, all as strings with no format check. There is no
 * @SerializedName, so the field names act as keys for a reflective serializer.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

@Keep
public class GetHireCraftPayslipDownloadRequest {
    String GNETAssociateID;

    public String getGNETAssociateID() {
        return GNETAssociateID;
    }

    public void setGNETAssociateID(String GNETAssociateID) {
        this.GNETAssociateID = GNETAssociateID;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    String Month;
    String Year;
}
