/*
 * Receives a details reply: Gson fills Status, Message and a list of LstTordaTroDetail entries,
 * each entry holding a created date and a coordinate pair, and callers walk the list through
 * getLstTordaTroDetails.
 */
package com.zalrorel.digitrac.ui.activities.map_route.api_req;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class TordaTroDetailsResponse{

    /**
     * The list starts as null and stays null when the JSON has no lstTordaTroDetails key, so
     * callers must check for null before iterating; an empty JSON array yields an empty list
     * instead.
     */
    @SerializedName("lstTordaTroDetails")
    @Expose
    private List<LstTordaTroDetail> lstTordaTroDetails = null;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private String status;

    public List<LstTordaTroDetail> getLstTordaTroDetails() {
        return lstTordaTroDetails;
    }

    public void setLstTordaTroDetails(List<LstTordaTroDetail> lstTordaTroDetails) {
        this.lstTordaTroDetails = lstTordaTroDetails;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * This is a non-static inner class, so creating one in code needs an enclosing
     * TordaTroDetailsResponse instance; Gson builds the entries while it parses the list.
     */
    @Keep
    public class LstTordaTroDetail {

        @SerializedName("AssociateTordaTroDetailID")
        @Expose
        private String associateTordaTroDetailID;
        @SerializedName("CreatedDate")
        @Expose
        private String createdDate;
        @SerializedName("Latitute")
        @Expose
        private String latitute;
        @SerializedName("Longitude")
        @Expose
        private String longitude;

        public String getAssociateTordaTroDetailID() {
            return associateTordaTroDetailID;
        }

        public void setAssociateTordaTroDetailID(String associateTordaTroDetailID) {
            this.associateTordaTroDetailID = associateTordaTroDetailID;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getLatitute() {
            return latitute;
        }

        public void setLatitute(String latitute) {
            this.latitute = latitute;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

    }
}
