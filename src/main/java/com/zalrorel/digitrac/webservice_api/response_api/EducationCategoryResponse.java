/*
 * Holds one education category as decoded by Gson: its name, a numeric ID, and a message that may
 * take any JSON shape.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class EducationCategoryResponse {

    @SerializedName("CategoryName")
    @Expose
    private String categoryName;
    /**
     * A boxed Integer, so an absent or null ID stays null; unboxing it into an int would then
     * throw NullPointerException.
     */
    @SerializedName("EducationCategoryID")
    @Expose
    private Integer educationCategoryID;
    /**
     * Typed Object: a JSON string arrives as a String, a number as a Double, and null as null.
     */
    @SerializedName("Message")
    @Expose
    private Object message;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Integer getEducationCategoryID() {
        return educationCategoryID;
    }

    public void setEducationCategoryID(Integer educationCategoryID) {
        this.educationCategoryID = educationCategoryID;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

}
