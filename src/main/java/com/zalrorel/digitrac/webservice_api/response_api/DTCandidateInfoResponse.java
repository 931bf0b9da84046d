/*
 * Holds a candidate's profile as returned in the response: status and Message, the name and
 * GNETAssociateID, and ProfilePercentage. It also holds the client, personal details, current and
 * permanent address lines, AdharCard, Designation, DateofJoining, LocationName, and the
 * Newuannumber, Newpfnumber and Newesicnumber values. Gson fills each field from the key in its
 * SerializedName, and the getters return the raw strings unchanged. Because the class is
 * Serializable, a whole instance can also be written to a Java object stream or put into an
 * Android Bundle or Intent extra. Every field is a String, so numbers and dates arrive as text and
 * any parsing is left to the reader.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The class is Serializable with no declared serialVersionUID, so the id is computed from the
 * class shape. Adding, removing or retyping a field makes copies saved before that change fail to
 * deserialize.
 */
@Keep
public class DTCandidateInfoResponse implements Serializable {
    /**
     * Lower-case status and capitalized Message must match the JSON keys exactly for Gson to bind
     * them.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("AssociateFirstName")
    @Expose
    private String associateFirstName;
    @SerializedName("AssociateLastName")
    @Expose
    private String associateLastName;
    /**
     * The key here is GNETAssociateID with a capital D, unlike GNETAssociateId in
     * UpdateAttendanceStatusRequest. Gson keys are case-sensitive, so the two spellings cannot be
     * swapped.
     */
    @SerializedName("GNETAssociateID")
    @Expose
    private String gNETAssociateID;
    /**
     * ProfilePercentage is text, so a JSON number like 80 is stored as "80" and must be parsed
     * before use as a number. A null value means the key was absent.
     */
    @SerializedName("ProfilePercentage")
    @Expose
    private String profilePercentage;
    @SerializedName("ClientName")
    @Expose
    private String clientName;
    /**
     * The field is named dOB while the key and accessors use DOB, and the SerializedName ties the
     * key to the field. The date stays an unparsed string.
     */
    @SerializedName("DOB")
    @Expose
    private String dOB;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("BloodGroup")
    @Expose
    private String bloodGroup;
    /**
     * MaritalStatus here is a string, unlike the int MartialStatusID sent in
     * UpdateCandidateDetailsRequest, so the two values do not map directly.
     */
    @SerializedName("MaritalStatus")
    @Expose
    private String maritalStatus;
    @SerializedName("Email")
    @Expose
    private String email;
    /**
     * The Address1 to Address3 lines are held apart from PermanentAddress1 to PermanentAddress3.
     * Nothing here copies one set into the other when either is null.
     */
    @SerializedName("Address1")
    @Expose
    private String address1;
    @SerializedName("Address2")
    @Expose
    private String address2;
    @SerializedName("Address3")
    @Expose
    private String address3;
    /**
     * Pincode is a string, so leading zeros are kept as sent.
     */
    @SerializedName("Pincode")
    @Expose
    private String pincode;
    @SerializedName("CityName")
    @Expose
    private String cityName;
    @SerializedName("StateName")
    @Expose
    private String stateName;
    @SerializedName("PermanentAddress1")
    @Expose
    private String permanentAddress1;
    @SerializedName("PermanentAddress2")
    @Expose
    private String permanentAddress2;
    @SerializedName("PermanentAddress3")
    @Expose
    private String permanentAddress3;
    /**
     * The key is spelled AdharCard, which differs from AadharNo in UpdateCandidateDetailsRequest,
     * and each class must keep its own spelling.
     */
    @SerializedName("AdharCard")
    @Expose
    private String adharCard;
    @SerializedName("Designation")
    @Expose
    private String designation;
    /**
     * DateofJoining keeps a lower-case o in both the key and the accessor, and its value is an
     * unparsed string.
     */
    @SerializedName("DateofJoining")
    @Expose
    private String dateofJoining;
    @SerializedName("LocationName")
    @Expose
    private String locationName;
    /**
     * Newuannumber, Newpfnumber and Newesicnumber must keep their keys' unusual casing exactly.
     * Gson would leave them null if the JSON spelled them otherwise.
     */
    @SerializedName("Newuannumber")
    @Expose
    private String newuannumber;
    @SerializedName("Newpfnumber")
    @Expose
    private String newpfnumber;
    @SerializedName("Newesicnumber")
    @Expose
    private String newesicnumber;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAssociateFirstName() {
        return associateFirstName;
    }

    public void setAssociateFirstName(String associateFirstName) {
        this.associateFirstName = associateFirstName;
    }

    public String getAssociateLastName() {
        return associateLastName;
    }

    public void setAssociateLastName(String associateLastName) {
        this.associateLastName = associateLastName;
    }

    public String getGNETAssociateID() {
        return gNETAssociateID;
    }

    public void setGNETAssociateID(String gNETAssociateID) {
        this.gNETAssociateID = gNETAssociateID;
    }

    public String getProfilePercentage() {
        return profilePercentage;
    }

    public void setProfilePercentage(String profilePercentage) {
        this.profilePercentage = profilePercentage;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getDOB() {
        return dOB;
    }

    public void setDOB(String dOB) {
        this.dOB = dOB;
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

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getPermanentAddress1() {
        return permanentAddress1;
    }

    public void setPermanentAddress1(String permanentAddress1) {
        this.permanentAddress1 = permanentAddress1;
    }

    public String getPermanentAddress2() {
        return permanentAddress2;
    }

    public void setPermanentAddress2(String permanentAddress2) {
        this.permanentAddress2 = permanentAddress2;
    }

    public String getPermanentAddress3() {
        return permanentAddress3;
    }

    public void setPermanentAddress3(String permanentAddress3) {
        this.permanentAddress3 = permanentAddress3;
    }

    public String getAdharCard() {
        return adharCard;
    }

    public void setAdharCard(String adharCard) {
        this.adharCard = adharCard;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getDateofJoining() {
        return dateofJoining;
    }

    public void setDateofJoining(String dateofJoining) {
        this.dateofJoining = dateofJoining;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getNewuannumber() {
        return newuannumber;
    }

    public void setNewuannumber(String newuannumber) {
        this.newuannumber = newuannumber;
    }

    public String getNewpfnumber() {
        return newpfnumber;
    }

    public void setNewpfnumber(String newpfnumber) {
        this.newpfnumber = newpfnumber;
    }

    public String getNewesicnumber() {
        return newesicnumber;
    }

    public void setNewesicnumber(String newesicnumber) {
        this.newesicnumber = newesicnumber;
    }
}
