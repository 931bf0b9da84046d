/*
 * Gson model for a skill-set list reply, together with a message and a status.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class CandidateSkillResponse {
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * This list is public and starts as null, so it stays null, not empty, when the key is
     * missing, and callers iterating it need a null check. Code can also assign it directly
     * without the setter.
     */
    @SerializedName("lstSkillset")
    @Expose
    public List<LstSkillset> lstSkillset = null;

    public List<LstSkillset> getLstSkillset() {
        return lstSkillset;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLstSkillset(List<LstSkillset> lstSkillset) {
        this.lstSkillset = lstSkillset;
    }

    public void setMessage(String msg) {
        this.message = msg;
    }

    public void setStatus(String str) {
        this.status = str;
    }
}
