/*
 * Describes one letter entry through LetterType, LetterDate, FilePath and Remarks strings. Gson
 * fills them from the matching JSON keys, and the getters return them unchanged.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AssociateAllLetters {
    @SerializedName("LetterType")
    @Expose
    private String letterType;
    @SerializedName("LetterDate")
    @Expose
    private String letterDate;
    /**
     * FilePath is kept as the raw string from the payload. Nothing here checks or resolves it, and
     * it is null when the key is absent.
     */
    @SerializedName("FilePath")
    @Expose
    private String filePath;
    @SerializedName("Remarks")
    @Expose
    private String remarks;

    public String getLetterType() {
        return letterType;
    }

    public void setLetterType(String letterType) {
        this.letterType = letterType;
    }

    public String getLetterDate() {
        return letterDate;
    }

    public void setLetterDate(String letterDate) {
        this.letterDate = letterDate;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
