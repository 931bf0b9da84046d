/*
 * Receives the reply to the insert request: Gson fills its four string fields from the JSON keys
 * named in @SerializedName, and callers read them through the getters.
 */
package com.zalrorel.digitrac.ui.activities.map_route.api_req;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class InsertTordaTroResponse {

    @SerializedName("AssociateTordaTroID")
    @Expose
    private String associateTordaTroID;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Status and Timeinterval arrive as strings, so the caller has to parse any numeric or flag
     * meaning, and a key absent from the JSON leaves its field null.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Timeinterval")
    @Expose
    private String timeinterval;

    public String getAssociateTordaTroID() {
        return associateTordaTroID;
    }

    public void setAssociateTordaTroID(String associateTordaTroID) {
        this.associateTordaTroID = associateTordaTroID;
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

    public String getTimeinterval() {
        return timeinterval;
    }

    public void setTimeinterval(String timeinterval) {
        this.timeinterval = timeinterval;
    }
}
