/*
 * Holds one family-member record read from a web-service JSON reply. Gson matches each key named
 * in @SerializedName to the field below it, and callers then read the values through the getters.
 * The class has no logic of its own: each getter returns its field as stored and each setter
 * overwrites it. Every field is a reference type, so a key that is absent or null in the reply
 * leaves its field null.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstFamily {

    @SerializedName("CurrentAddress")
    @Expose
    private String currentAddress;
    @SerializedName("DateOfBirth")
    @Expose
    private String dateOfBirth;
    /**
     * ESIC, Gratuity, Insurance and PF are held as Double, so a JSON value of 1250 or "1250" both
     * parse to 1250.0, while text that is not a number makes Gson throw.
     */
    @SerializedName("ESIC")
    @Expose
    private Double eSIC;
    @SerializedName("FamilyMemberName")
    @Expose
    private String familyMemberName;
    @SerializedName("Gratuity")
    @Expose
    private Double gratuity;
    @SerializedName("InnovID")
    @Expose
    private Integer innovID;
    @SerializedName("Insurance")
    @Expose
    private Double insurance;
    /**
     * IsActive, IsNominee and IsResidingWithYou are text, not Boolean. Gson stores a JSON true as
     * the string "true", so callers must compare strings rather than test a boolean.
     */
    @SerializedName("IsActive")
    @Expose
    private String isActive;
    @SerializedName("IsNominee")
    @Expose
    private String isNominee;
    @SerializedName("IsResidingWithYou")
    @Expose
    private String isResidingWithYou;
    @SerializedName("Occupation")
    @Expose
    private String occupation;
    @SerializedName("PF")
    @Expose
    private Double pF;
    @SerializedName("Relation")
    @Expose
    private String relation;
    @SerializedName("RelationshipId")
    @Expose
    private Integer relationshipId;
    @SerializedName("SrNo")
    @Expose
    private Integer srNo;

    /**
     * Getters hand back the stored reference as is. Unboxing a null Integer or Double into int or
     * double throws NullPointerException, so check for null first.
     */
    public String getCurrentAddress() {
        return currentAddress;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public Double getESIC() {
        return eSIC;
    }

    public String getFamilyMemberName() {
        return familyMemberName;
    }

    public Double getGratuity() {
        return gratuity;
    }

    public Integer getInnovID() {
        return innovID;
    }

    public Double getInsurance() {
        return insurance;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getIsNominee() {
        return isNominee;
    }

    public String getIsResidingWithYou() {
        return isResidingWithYou;
    }

    public String getOccupation() {
        return occupation;
    }

    public Double getPF() {
        return pF;
    }

    public String getRelation() {
        return relation;
    }

    public Integer getRelationshipId() {
        return relationshipId;
    }

    public Integer getSrNo() {
        return srNo;
    }

    public void setCurrentAddress(String currentAddress) {
        this.currentAddress = currentAddress;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setESIC(Double eSIC) {
        this.eSIC = eSIC;
    }

    public void setFamilyMemberName(String familyMemberName) {
        this.familyMemberName = familyMemberName;
    }

    public void setGratuity(Double gratuity) {
        this.gratuity = gratuity;
    }

    public void setInnovID(Integer innovID) {
        this.innovID = innovID;
    }

    public void setInsurance(Double insurance) {
        this.insurance = insurance;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setIsNominee(String isNominee) {
        this.isNominee = isNominee;
    }

    public void setIsResidingWithYou(String isResidingWithYou) {
        this.isResidingWithYou = isResidingWithYou;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setPF(Double pF) {
        this.pF = pF;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setRelationshipId(Integer relationshipId) {
        this.relationshipId = relationshipId;
    }

    public void setSrNo(Integer srNo) {
        this.srNo = srNo;
    }
}
