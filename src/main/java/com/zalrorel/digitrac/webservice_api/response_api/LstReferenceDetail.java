/*
 * Holds one reference-detail record that Gson fills from a JSON reply by the keys in
 * @SerializedName, giving callers plain getters and setters over its fields. The identifiers come
 * in mixed types: the candidate and record IDs are Integer while ReferenceCategoryID is a String,
 * so code that joins them must convert.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstReferenceDetail {

    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * Boxed Integers stay null when a key is absent, so they need a null check before use as an
     * int.
     */
    @SerializedName("CandidateID")
    @Expose
    private Integer candidateID;
    @SerializedName("CandidateReferenceDetailID")
    @Expose
    private Integer candidateReferenceDetailID;
    @SerializedName("ContactNo")
    @Expose
    private String contactNo;
    @SerializedName("EmailId")
    @Expose
    private String emailId;
    @SerializedName("InnovId")
    @Expose
    private Integer innovId;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Declared as a String although named as an ID. Gson turns a JSON number here into its text,
     * for example 3 into "3", so compare it as a string.
     */
    @SerializedName("ReferenceCategoryID")
    @Expose
    private String referenceCategoryID;
    @SerializedName("ReferenceCategoryName")
    @Expose
    private String referenceCategoryName;
    /**
     * Typed Object, so Gson picks the Java type from the JSON value itself: a string stays a
     * String, a number becomes a Double, and an object or array becomes a map or list. Callers
     * must check the type before casting.
     */
    @SerializedName("Source")
    @Expose
    private Object source;

    public String getAddress() {
        return address;
    }

    public Integer getCandidateID() {
        return candidateID;
    }

    public Integer getCandidateReferenceDetailID() {
        return candidateReferenceDetailID;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getEmailId() {
        return emailId;
    }

    public Integer getInnovId() {
        return innovId;
    }

    public String getName() {
        return name;
    }

    public String getReferenceCategoryID() {
        return referenceCategoryID;
    }

    public String getReferenceCategoryName() {
        return referenceCategoryName;
    }

    public Object getSource() {
        return source;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCandidateID(Integer candidateID) {
        this.candidateID = candidateID;
    }

    public void setCandidateReferenceDetailID(Integer candidateReferenceDetailID) {
        this.candidateReferenceDetailID = candidateReferenceDetailID;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setInnovId(Integer innovId) {
        this.innovId = innovId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReferenceCategoryID(String referenceCategoryID) {
        this.referenceCategoryID = referenceCategoryID;
    }

    public void setReferenceCategoryName(String referenceCategoryName) {
        this.referenceCategoryName = referenceCategoryName;
    }

    public void setSource(Object source) {
        this.source = source;
    }
}
