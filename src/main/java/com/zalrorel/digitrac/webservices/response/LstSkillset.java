/*
 * Holds one skill entry from JSON: a name under SkillName and an Integer id under SkillSetID, both
 * mapped by Gson.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstSkillset {

    @SerializedName("SkillName")
    @Expose
    private String skillName;
    /**
     * Gson compares key names case-sensitively, so a reply that uses SkillSetId would leave this
     * field null.
     */
    @SerializedName("SkillSetID")
    @Expose
    private Integer skillSetID;

    public String getSkillName() {
        return skillName;
    }

    public Integer getSkillSetID() {
        return skillSetID;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public void setSkillSetID(Integer skillSetID) {
        this.skillSetID = skillSetID;
    }

}
