/*
 * Maps one issue-category entry from a JSON response: a numeric ID, a display name, and a message
 * whose JSON type is not fixed.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PaperlessIssueCategoryResponse {

    /**
     * A boxed Integer stays null when the key is absent, and unboxing it to int unchecked throws
     * NullPointerException. A fractional value such as 2.5 makes Gson fail the whole parse with
     * JsonSyntaxException rather than truncate it.
     */
    @SerializedName("IssueCategoryID")
    @Expose
    private Integer issueCategoryID;
    @SerializedName("IssueCategoryName")
    @Expose
    private String issueCategoryName;
    /**
     * Typed Object, so callers must test with instanceof before casting; text arrives as String
     * and a number as Double.
     */
    @SerializedName("Message")
    @Expose
    private Object message;

    public Integer getIssueCategoryID() {
        return issueCategoryID;
    }

    public String getIssueCategoryName() {
        return issueCategoryName;
    }

    public Object getMessage() {
        return message;
    }

    public void setIssueCategoryID(Integer issueCategoryID) {
        this.issueCategoryID = issueCategoryID;
    }

    public void setIssueCategoryName(String issueCategoryName) {
        this.issueCategoryName = issueCategoryName;
    }

    public void setMessage(Object message) {
        this.message = message;
    }
}
