/*
 * Request body of eight string fields that Gson writes under PascalCase keys. Callers fill it
 * through setters; with Gson's default settings any field left null is omitted from the JSON
 * rather than sent as null.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class UpdateAddressRequest {
    @SerializedName("MiddleName")
    @Expose
    private String middleName;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * Pin code is a string, so leading zeros survive serialization.
     */
    @SerializedName("PinCode")
    @Expose
    private String pinCode;
    /**
     * State and city go as ids, not names, and both are strings even when numeric.
     */
    @SerializedName("StateId")
    @Expose
    private String stateId;
    @SerializedName("CityId")
    @Expose
    private String cityId;
    /**
     * Hobbies is a single string; nothing here joins or splits multiple values.
     */
    @SerializedName("Hobbies")
    @Expose
    private String hobbies;
    /**
     * Email is stored as given, with no format check in this class.
     */
    @SerializedName("Email")
    @Expose
    private String email;

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getHobbies() {
        return hobbies;
    }

    public void setHobbies(String hobbies) {
        this.hobbies = hobbies;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
