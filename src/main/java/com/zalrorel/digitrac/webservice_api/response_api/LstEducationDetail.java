/*
 * Holds one education entry parsed by Gson: board and institute names, category name and id, a
 * mapping id, passing year, percentage, and a qualification type of unfixed JSON shape. Numeric
 * fields are boxed, so every absent key reads as null. Accessors store and return values without
 * checks.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstEducationDetail {
    /**
     * Names are free text from the response; they are null when absent.
     */
    @SerializedName("BoardName")
    @Expose
    private String boardName;

    @SerializedName("CategoryName")
    @Expose
    private String categoryName;

    @SerializedName("EducationCategoryID")
    @Expose
    private Integer educationCategoryID;

    @SerializedName("InnovID")
    @Expose
    private Integer innovID;

    @SerializedName("InstituteName")
    @Expose
    private String instituteName;

    /**
     * Boxed Integer id. Use equals for comparisons, because == on Integer is reliable only from
     * -128 to 127.
     */
    @SerializedName("MappingID")
    @Expose
    private Integer mappingID;

    /**
     * An integral JSON number such as 2015 parses normally. A fraction such as 2015.5 makes Gson
     * reject the whole response rather than truncate.
     */
    @SerializedName("PassYear")
    @Expose
    private Integer passYear;

    /**
     * Double accepts integral JSON numbers too, so 60 is stored as 60.0. The field is null when
     * absent, so null-check before unboxing or formatting.
     */
    @SerializedName("Percentage")
    @Expose
    private Double percentage;

    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives. A string becomes String, a
     * number becomes Double (2 reads as 2.0), true becomes Boolean, an array becomes a List, an
     * object becomes a Map, and JSON null stays null. Callers must check the runtime type before
     * casting.
     */
    @SerializedName("QualificationType")
    @Expose
    private Object qualificationType;

    public String getBoardName() {
        return boardName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getEducationCategoryID() {
        return educationCategoryID;
    }

    public Integer getInnovID() {
        return innovID;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public Integer getMappingID() {
        return mappingID;
    }

    public Integer getPassYear() {
        return passYear;
    }

    public Double getPercentage() {
        return percentage;
    }

    public Object getQualificationType() {
        return qualificationType;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setEducationCategoryID(Integer educationCategoryID) {
        this.educationCategoryID = educationCategoryID;
    }

    public void setInnovID(Integer innovID) {
        this.innovID = innovID;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public void setMappingID(Integer mappingID) {
        this.mappingID = mappingID;
    }

    public void setPassYear(Integer passYear) {
        this.passYear = passYear;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public void setQualificationType(Object qualificationType) {
        this.qualificationType = qualificationType;
    }
}
