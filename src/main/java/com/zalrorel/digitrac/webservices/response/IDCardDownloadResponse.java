/*
 * Gson model of an ID card download reply: a status, a message, and the document carried as one
 * string under PdfString.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class IDCardDownloadResponse {

    /**
     * This is the capital-S Status key, which Gson matches case-sensitively.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * The whole document arrives inside this one string and is held in memory at full size;
     * nothing here decodes it.
     */
    @SerializedName("PdfString")
    @Expose
    private String pdfString;

    public String getMessage() {
        return message;
    }

    public String getPdfString() {
        return pdfString;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPdfString(String pdfString) {
        this.pdfString = pdfString;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
