/*
 * Holds balances under the keys Pl, Cl and Sl, plus status and Message, all as strings that Gson
 * reads from a JSON response.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CallingAssosiateLeavebalance {
    /**
     * Balances are strings, and Gson turns a JSON number such as 1.5 into the text "1.5". Parse
     * the value before comparing or adding it.
     */
    @SerializedName("Pl")
    @Expose
    private String pl;
    @SerializedName("Cl")
    @Expose
    private String cl;
    @SerializedName("Sl")
    @Expose
    private String sl;
    /**
     * Here status is lower-case and Message capitalized, since Gson matches keys by exact case.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;

    public String getPl() {
        return pl;
    }

    public void setPl(String pl) {
        this.pl = pl;
    }

    public String getCl() {
        return cl;
    }

    public void setCl(String cl) {
        this.cl = cl;
    }

    public String getSl() {
        return sl;
    }

    public void setSl(String sl) {
        this.sl = sl;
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
