/*
 * Request body for a mileage regularization entry, with five string fields each bound to a
 * capitalised JSON key through Gson's @SerializedName, so the Java field names can change without
 * changing the payload. Every value, including the odometer readings, is a String, so nothing here
 * parses or checks a number or date format. @Keep stops the class from being removed during
 * minification.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class InsertMileageRegularizationRequest {

    @SerializedName("Empcode")
    @Expose
    private String empcode;
    @SerializedName("TravelDate")
    @Expose
    private String travelDate;
    /**
     * The start and end readings are plain strings, and nothing here checks that the end reading
     * is at least the start reading.
     */
    @SerializedName("StartReading")
    @Expose
    private String startReading;
    @SerializedName("EndReading")
    @Expose
    private String endReading;
    @SerializedName("Remark")
    @Expose
    private String remark;

    public String getEmpcode() {
        return empcode;
    }

    public String getEndReading() {
        return endReading;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartReading() {
        return startReading;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public void setEmpcode(String empcode) {
        this.empcode = empcode;
    }

    public void setEndReading(String endReading) {
        this.endReading = endReading;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartReading(String startReading) {
        this.startReading = startReading;
    }

    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }
}
