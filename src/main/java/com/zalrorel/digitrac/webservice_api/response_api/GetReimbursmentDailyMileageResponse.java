/*
 * Holds one daily mileage entry from a reimbursement reply: the from and to locations, the travel
 * mode as both an id and a label, a remark, and the reply's message and status. Gson sets every
 * field by reflection from its @SerializedName key. The setters let code fill or change an
 * instance by hand.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class GetReimbursmentDailyMileageResponse {

    @SerializedName("FromLocation")
    @Expose
    private String fromLocation;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * The key is spelled "ModeOFTravelId" with a capital OF, unlike the "ModeOfTravel" key below;
     * each must match the reply exactly.
     */
    @SerializedName("ModeOFTravelId")
    @Expose
    private String modeOFTravelId;
    @SerializedName("ModeOfTravel")
    @Expose
    private String modeOfTravel;
    @SerializedName("Remark")
    @Expose
    private String remark;
    /**
     * Lowercase "status" key, matched case-sensitively, so a reply that sends "Status" leaves this
     * null.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("ToLocation")
    @Expose
    private String toLocation;

    public String getFromLocation() {
        return fromLocation;
    }

    public String getMessage() {
        return message;
    }

    public String getModeOFTravelId() {
        return modeOFTravelId;
    }

    public String getModeOfTravel() {
        return modeOfTravel;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getToLocation() {
        return toLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModeOFTravelId(String modeOFTravelId) {
        this.modeOFTravelId = modeOFTravelId;
    }

    public void setModeOfTravel(String modeOfTravel) {
        this.modeOfTravel = modeOfTravel;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

}
