/*
 * Maps one issue sub-category entry from JSON. It carries its own ID together with the same
 * IssueCategoryID key that PaperlessIssueCategoryResponse holds, plus a display name and an
 * untyped message. All fields are filled by Gson and exposed through plain accessors.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PaperlessIssueSubCategoryResponse {

    @SerializedName("IssueCategoryID")
    @Expose
    private Integer issueCategoryID;
    /**
     * This key ends in a lowercase "d", unlike "IssueCategoryID". Gson matches names exactly, so
     * this spelling must follow the server's letter for letter or the field stays null.
     */
    @SerializedName("IssueSubCategoryId")
    @Expose
    private Integer issueSubCategoryId;
    @SerializedName("IssueSubCategoryName")
    @Expose
    private String issueSubCategoryName;
    /**
     * As an Object field, a JSON string yields String, a number Double, a JSON object a map, an
     * array a list, and null leaves null.
     */
    @SerializedName("Message")
    @Expose
    private Object message;

    public Integer getIssueCategoryID() {
        return issueCategoryID;
    }

    public Integer getIssueSubCategoryId() {
        return issueSubCategoryId;
    }

    public String getIssueSubCategoryName() {
        return issueSubCategoryName;
    }

    public Object getMessage() {
        return message;
    }

    public void setIssueCategoryID(Integer issueCategoryID) {
        this.issueCategoryID = issueCategoryID;
    }

    public void setIssueSubCategoryId(Integer issueSubCategoryId) {
        this.issueSubCategoryId = issueSubCategoryId;
    }

    public void setIssueSubCategoryName(String issueSubCategoryName) {
        this.issueSubCategoryName = issueSubCategoryName;
    }

    public void setMessage(Object message) {
        this.message = message;
    }
}
