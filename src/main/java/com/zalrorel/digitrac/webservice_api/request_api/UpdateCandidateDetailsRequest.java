/*
 * Collects a candidate's profile details into one object that Gson turns into JSON, using the key
 * named in each SerializedName. These details include AadharNo, marital status, gender, contact,
 * address and emergency contact. Every field is read and written only through its plain getter and
 * setter, with no checks and no derived values. String fields that stay null are dropped from the
 * JSON by default Gson. The two int fields are always written, so a caller must set them on
 * purpose.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class UpdateCandidateDetailsRequest {
    @SerializedName("InnovID")
    @Expose
    private String innovID;
    @SerializedName("AadharNo")
    @Expose
    private String aadharNo;
    /**
     * The key keeps the exact spelling MartialStatusID. As a primitive int, the value defaults to
     * 0 and is sent even when it was never set.
     */
    @SerializedName("MartialStatusID")
    @Expose
    private int martialStatusID;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("BloodGroup")
    @Expose
    private String bloodGroup;
    @SerializedName("EmailId")
    @Expose
    private String emailId;
    @SerializedName("Address1")
    @Expose
    private String address1;
    @SerializedName("Address2")
    @Expose
    private String address2;
    @SerializedName("Address3")
    @Expose
    private String address3;
    @SerializedName("Location")
    @Expose
    private String location;
    /**
     * Pincode is a string, so leading zeros survive, and no length check is made.
     */
    @SerializedName("Pincode")
    @Expose
    private String pincode;
    @SerializedName("EmergencyContactNo")
    @Expose
    private String emergencyContactNo;
    @SerializedName("EmergencyContactName")
    @Expose
    private String emergencyContactName;
    /**
     * NoOfChildren is a string, not a number, so Gson writes it quoted, for example "2" rather
     * than 2.
     */
    @SerializedName("NoOfChildren")
    @Expose
    private String noOfChildren;
    /**
     * Like MartialStatusID, StateId is a primitive int, so an unset state goes out as 0 instead of
     * being left out.
     */
    @SerializedName("StateId")
    @Expose
    private int stateId;
    /**
     * AlternateNoFlag is sent as its own string beside AlternateNo. Nothing here ties one to the
     * other, so callers set both.
     */
    @SerializedName("AlternateNoFlag")
    @Expose
    private String alternateNoFlag;
    @SerializedName("AlternateNo")
    @Expose
    private String alternateNo;

    public String getInnovID() {
        return innovID;
    }

    public void setInnovID(String innovID) {
        this.innovID = innovID;
    }

    public String getAadharNo() {
        return aadharNo;
    }

    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }

    public int getMartialStatusID() {
        return martialStatusID;
    }

    public void setMartialStatusID(int martialStatusID) {
        this.martialStatusID = martialStatusID;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getEmergencyContactNo() {
        return emergencyContactNo;
    }

    public void setEmergencyContactNo(String emergencyContactNo) {
        this.emergencyContactNo = emergencyContactNo;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public String getNoOfChildren() {
        return noOfChildren;
    }

    public void setNoOfChildren(String noOfChildren) {
        this.noOfChildren = noOfChildren;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public String getAlternateNoFlag() {
        return alternateNoFlag;
    }

    public void setAlternateNoFlag(String alternateNoFlag) {
        this.alternateNoFlag = alternateNoFlag;
    }

    public String getAlternateNo() {
        return alternateNo;
    }

    public void setAlternateNo(String alternateNo) {
        this.alternateNo = alternateNo;
    }
}
