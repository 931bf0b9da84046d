/*
 * Carries seven strings: name, contact number, email, address, source, InnovId and a category id.
 * Nothing is validated, so an empty or malformed contact number or email is passed through
 * unchanged, and any field never set stays null.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ReferenceDetailsRequest {
    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("ContactNo")
    private String contactNo;
    @Expose
    @SerializedName("EmailId")
    private String emailId;
    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("Source")
    private String source;
    /**
     * The key is InnovId with a lowercase d, unlike the InnovID used by most other requests here.
     * JSON keys are case-sensitive, so the server sees them as different keys.
     */
    @Expose
    @SerializedName("InnovId")
    private String innovId;
    /**
     * The category id is sent as a string, so a numeric id must be turned into text before it is
     * passed to setReferenceCategoryID.
     */
    @Expose
    @SerializedName("ReferenceCategoryID")
    private String referenceCategoryID;
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getInnovId() {
        return innovId;
    }

    public void setInnovId(String innovId) {
        this.innovId = innovId;
    }

    public String getReferenceCategoryID() {
        return referenceCategoryID;
    }

    public void setReferenceCategoryID(String referenceCategoryID) {
        this.referenceCategoryID = referenceCategoryID;
    }

}
