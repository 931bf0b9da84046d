/*
 * Carries a referred person's first name, gender, location, mobile number and skill, along with
 * the referrer's id and an extra Field1 string, for a refer-a-friend request. The two ids are
 * boxed Integers and the rest are strings.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class GetReferFriendRequest {
    @SerializedName("Field1")
    @Expose
    private String field1;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("Location")
    @Expose
    private String location;
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    /**
     * The key keeps its spelling "RefferedByInnovId" exactly, since Gson matches names literally.
     * As a boxed Integer, a null value is omitted under Gson's default settings, unlike a
     * primitive that would send 0.
     */
    @SerializedName("RefferedByInnovId")
    @Expose
    private Integer refferedByInnovId;
    /**
     * Skill and SkillId are set independently, and nothing here checks that the name matches the
     * id.
     */
    @SerializedName("Skill")
    @Expose
    private String skill;
    @SerializedName("SkillId")
    @Expose
    private Integer skillId;

    public String getField1() {
        return field1;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getLocation() {
        return location;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public Integer getRefferedByInnovId() {
        return refferedByInnovId;
    }

    public String getSkill() {
        return skill;
    }

    public Integer getSkillId() {
        return skillId;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setRefferedByInnovId(Integer refferedByInnovId) {
        this.refferedByInnovId = refferedByInnovId;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setSkillId(Integer skillId) {
        this.skillId = skillId;
    }
}
