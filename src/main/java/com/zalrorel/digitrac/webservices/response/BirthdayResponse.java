/*
 * Gson model of a birthday check reply: a numeric flag, two messages, a colour code, image
 * references and a status. Only isBirthday is numeric, and the other values are strings returned
 * unchanged.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class BirthdayResponse {
    /**
     * This field is typed as a single String, so a JSON array under this key would make Gson throw
     * instead of filling it.
     */
    @SerializedName("BdayImageArr")
    @Expose
    private String bdayImageArr;
    @SerializedName("BirthdayMessage")
    @Expose
    private String birthdayMessage;
    @SerializedName("ColorCode")
    @Expose
    private String colorCode;
    @SerializedName("ImagePath")
    @Expose
    private String imagePath;
    /**
     * This is a boxed Integer, so it is null when the key is absent; comparing getIsBirthday() ==
     * 1 then unboxes null and throws NullPointerException.
     */
    @SerializedName("IsBirthday")
    @Expose
    private Integer isBirthday;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * The key is lowercase status, unlike Status in AttendanceStatusResponse; Gson will not match
     * it across the two casings.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getBdayImageArr() {
        return bdayImageArr;
    }

    public String getBirthdayMessage() {
        return birthdayMessage;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Integer getIsBirthday() {
        return isBirthday;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setBdayImageArr(String bdayImageArr) {
        this.bdayImageArr = bdayImageArr;
    }

    public void setBirthdayMessage(String birthdayMessage) {
        this.birthdayMessage = birthdayMessage;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setIsBirthday(Integer isBirthday) {
        this.isBirthday = isBirthday;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
