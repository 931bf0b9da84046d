/*
 * Gson target for a reply that carries a coordinate pair and a radius along with the usual status
 * and Message pair.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AttendanceResponseModel {
    /**
     * Coordinates come as strings and have to be parsed to numbers before any distance math.
     */
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    /**
     * Boxed Integer, so getRadius returns null when the key is missing, and unboxing that into an
     * int would throw.
     */
    @SerializedName("Radius")
    @Expose
    private Integer radius;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Capital M key.
     */
    @SerializedName("Message")
    @Expose
    private String message;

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

    public Integer getRadius() {
        return radius;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
