/*
 * Holds a leave-balance reply that Gson fills from JSON. It carries three numeric balances under
 * the keys CL, PL and SL, plus a status string and a message string. Each getter returns the
 * stored value with no conversion or checks.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LeaveBalenceResponce {

    /**
     * The balances are boxed Doubles, so a key missing from the JSON leaves null here, and
     * unboxing that null into a double throws NullPointerException.
     */
    @SerializedName("CL")
    @Expose
    private Double cL;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("PL")
    @Expose
    private Double pL;
    @SerializedName("SL")
    @Expose
    private Double sL;
    @SerializedName("status")
    @Expose
    private String status;

    public Double getCL() {
        return cL;
    }

    public String getMessage() {
        return message;
    }

    public Double getPL() {
        return pL;
    }

    public Double getSL() {
        return sL;
    }

    public String getStatus() {
        return status;
    }

    public void setCL(Double cL) {
        this.cL = cL;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPL(Double pL) {
        this.pL = pL;
    }

    public void setSL(Double sL) {
        this.sL = sL;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
