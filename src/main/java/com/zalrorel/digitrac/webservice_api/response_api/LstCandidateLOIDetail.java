/*
 * Holds a candidate's name, client name, joining date and id, all as strings parsed by Gson, with
 * plain accessors; absent keys leave fields null.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstCandidateLOIDetail {
    @SerializedName("CandidateName")
    @Expose
    private String candidateName;

    @SerializedName("ClientName")
    @Expose
    private String clientName;

    /**
     * The joining date is unparsed server text.
     */
    @SerializedName("DateofJoining")
    @Expose
    private String dateofJoining;

    /**
     * Declared as String under the key "InnovId". Gson still accepts a JSON number here and stores
     * its text, so 1042 becomes "1042". Other classes use the key "InnovID" with an Integer field.
     */
    @SerializedName("InnovId")
    @Expose
    private String innovId;

    public String getCandidateName() {
        return candidateName;
    }

    public String getClientName() {
        return clientName;
    }

    public String getDateofJoining() {
        return dateofJoining;
    }

    public String getInnovId() {
        return innovId;
    }

    public void setCandidateName(String candidateName) {
        this.candidateName = candidateName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setDateofJoining(String dateofJoining) {
        this.dateofJoining = dateofJoining;
    }

    public void setInnovId(String innovId) {
        this.innovId = innovId;
    }
}
