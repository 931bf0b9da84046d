/*
 * Holds a candidate's EPF details as Gson decodes them: the existing PF and UAN numbers, an exit
 * date, the candidate id, and the reply's message and status. Each field is matched to the exact
 * JSON key in its @SerializedName.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class GetViewEpfResponse {

    @SerializedName("ExistPFNo")
    @Expose
    private String existPFNo;
    @SerializedName("ExistUANNo")
    @Expose
    private String existUANNo;
    /**
     * Kept as the String the server sent; no date parsing happens here, so its format is whatever
     * the reply uses.
     */
    @SerializedName("ExitDate")
    @Expose
    private String exitDate;
    /**
     * An Integer, so a missing key gives null rather than 0.
     */
    @SerializedName("InnovID")
    @Expose
    private Integer innovID;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public String getExistPFNo() {
        return existPFNo;
    }

    public String getExistUANNo() {
        return existUANNo;
    }

    public String getExitDate() {
        return exitDate;
    }

    public Integer getInnovID() {
        return innovID;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setExistPFNo(String existPFNo) {
        this.existPFNo = existPFNo;
    }

    public void setExistUANNo(String existUANNo) {
        this.existUANNo = existUANNo;
    }

    public void setExitDate(String exitDate) {
        this.exitDate = exitDate;
    }

    public void setInnovID(Integer innovID) {
        this.innovID = innovID;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
