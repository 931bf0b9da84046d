/*
 * Holds one offer record that Gson reads from JSON, with each JSON key mapped onto a String field
 * through @SerializedName and read or replaced through plain getters and setters. Gson fills the
 * fields by reflection after the implicit no-argument constructor runs, so the accessors play no
 * part in parsing. Any key absent from the JSON leaves its field null. The class holds no state
 * beyond these fields and needs no call order.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Offer {

    /**
     * Key matching is case-sensitive, so "Status" further down and "OfferStatus" are two separate
     * values. Neither is filled from a lowercase "status" key.
     */
    @SerializedName("CandidateType")
    @Expose
    private String candidateType;
    @SerializedName("ClientName")
    @Expose
    private String clientName;
    @SerializedName("Designation")
    @Expose
    private String designation;
    /**
     * The ID-like keys are typed String because Gson's String adapter reads a JSON number as its
     * text. A DriveID of 12 arrives as "12", and callers must parse it themselves.
     */
    @SerializedName("DriveID")
    @Expose
    private String driveID;
    @SerializedName("EmployeeCode")
    @Expose
    private String employeeCode;
    @SerializedName("InnovID")
    @Expose
    private String innovID;
    /**
     * The raw text from the server is stored as is, and no date parsing or format check happens in
     * this class.
     */
    @SerializedName("JoiningDate")
    @Expose
    private String joiningDate;
    @SerializedName("Logo")
    @Expose
    private String logo;
    @SerializedName("OfferGenerated")
    @Expose
    private String offerGenerated;
    @SerializedName("OfferID")
    @Expose
    private String offerID;
    @SerializedName("OfferName")
    @Expose
    private String offerName;
    @SerializedName("OfferPatternId")
    @Expose
    private String offerPatternId;
    @SerializedName("OfferStatus")
    @Expose
    private String offerStatus;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("WorkLocation")
    @Expose
    private String workLocation;

    public String getCandidateType() {
        return candidateType;
    }

    public String getClientName() {
        return clientName;
    }

    public String getDesignation() {
        return designation;
    }

    public String getDriveID() {
        return driveID;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public String getInnovID() {
        return innovID;
    }

    public String getJoiningDate() {
        return joiningDate;
    }

    public String getLogo() {
        return logo;
    }

    public String getOfferGenerated() {
        return offerGenerated;
    }

    public String getOfferID() {
        return offerID;
    }

    public String getOfferName() {
        return offerName;
    }

    public String getOfferPatternId() {
        return offerPatternId;
    }

    public String getOfferStatus() {
        return offerStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getWorkLocation() {
        return workLocation;
    }

    /**
     * Each setter assigns without checks, so null or empty values are stored as given.
     */
    public void setCandidateType(String candidateType) {
        this.candidateType = candidateType;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDriveID(String driveID) {
        this.driveID = driveID;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public void setInnovID(String innovID) {
        this.innovID = innovID;
    }

    public void setJoiningDate(String joiningDate) {
        this.joiningDate = joiningDate;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOfferGenerated(String offerGenerated) {
        this.offerGenerated = offerGenerated;
    }

    public void setOfferID(String offerID) {
        this.offerID = offerID;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public void setOfferPatternId(String offerPatternId) {
        this.offerPatternId = offerPatternId;
    }

    public void setOfferStatus(String offerStatus) {
        this.offerStatus = offerStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWorkLocation(String workLocation) {
        this.workLocation = workLocation;
    }
}
