/*
 * Holds one candidate's personal details as Gson decodes them from a JSON reply. Each field is
 * filled by reflection from the exact key in its @SerializedName, and the getters pass the values
 * on. A key missing from the reply leaves its field null, including the two Integer fields. The
 * message and status fields carry the reply's outcome alongside the data.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class GetCandidateDetailsResponse {

    /**
     * Kept as a String, so the value arrives as text exactly as sent; Gson also accepts a bare
     * JSON number here and stores its text.
     */
    @SerializedName("AadharNo")
    @Expose
    private String aadharNo;
    @SerializedName("Address1")
    @Expose
    private String address1;
    @SerializedName("Address2")
    @Expose
    private String address2;
    @SerializedName("Address3")
    @Expose
    private String address3;
    @SerializedName("BloodGroup")
    @Expose
    private String bloodGroup;
    @SerializedName("EmailId")
    @Expose
    private String emailId;
    @SerializedName("EmergencyContactName")
    @Expose
    private String emergencyContactName;
    @SerializedName("EmergencyContactNo")
    @Expose
    private String emergencyContactNo;
    @SerializedName("Gender")
    @Expose
    private String gender;
    /**
     * A boxed Integer, so an absent or null key stays null rather than 0; a JSON value of 12.0
     * decodes to 12, while 12.5 makes Gson reject the whole reply.
     */
    @SerializedName("InnovId")
    @Expose
    private Integer innovId;
    @SerializedName("Location")
    @Expose
    private String location;
    @SerializedName("MappingId")
    @Expose
    private String mappingId;
    @SerializedName("MaritalStatus")
    @Expose
    private String maritalStatus;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Same rule as innovId: unboxing this when the key was missing throws NullPointerException.
     */
    @SerializedName("NoOfChildren")
    @Expose
    private Integer noOfChildren;
    @SerializedName("Pincode")
    @Expose
    private String Pincode;
    /**
     * Matched to the lowercase key "status"; Gson compares keys case-sensitively, so a reply
     * sending "Status" leaves this null.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getAadharNo() {
        return aadharNo;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public String getEmergencyContactNo() {
        return emergencyContactNo;
    }

    public String getGender() {
        return gender;
    }

    public Integer getInnovId() {
        return innovId;
    }

    public String getLocation() {
        return location;
    }

    public String getMappingId() {
        return mappingId;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getMessage() {
        return message;
    }

    public Integer getNoOfChildren() {
        return noOfChildren;
    }

    public String getPincode() {
        return Pincode;
    }

    public String getStatus() {
        return status;
    }

    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public void setEmergencyContactNo(String emergencyContactNo) {
        this.emergencyContactNo = emergencyContactNo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setInnovId(Integer innovId) {
        this.innovId = innovId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMappingId(String mappingId) {
        this.mappingId = mappingId;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNoOfChildren(Integer noOfChildren) {
        this.noOfChildren = noOfChildren;
    }

    /**
     * No this. is needed here, because the lowercase parameter does not shadow the field Pincode.
     */
    public void setPincode(String pincode) {
        Pincode = pincode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * These two fields have getters but no setters, so only Gson's reflective decoding fills them.
     */
    @SerializedName("AlternateNoFlag")
    @Expose
    private String alternateNoFlag;
    @SerializedName("AlternateNo")
    @Expose
    private String alternateNo;

    public String getAlternateNoFlag() {
        return alternateNoFlag;
    }

    public String getAlternateNo() {
        return alternateNo;
    }
}
