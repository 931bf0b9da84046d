/*
 * Gson request body holding a single EducationCategoryID value, sent as a JSON string.
 */
package com.zalrorel.digitrac.webservices.response.educationStream;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class EducationStreamRequestModel {

    @Expose
    @SerializedName("EducationCategoryID")
    private String educationCategoryID;

    public String getEducationCategoryID() {
        return educationCategoryID;
    }

    /**
     * An id left null is left out of the JSON by default.
     */
    public void setEducationCategoryID(String educationCategoryID) {
        this.educationCategoryID = educationCategoryID;
    }

}
