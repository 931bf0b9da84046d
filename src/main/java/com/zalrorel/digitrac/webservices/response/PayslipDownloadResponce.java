/*
 * Holds a payslip download reply: the file content under File_Data, a numeric Status_Code and a
 * Status_Message, each filled by Gson.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PayslipDownloadResponce {

    /**
     * Typed Object, so Gson stores a JSON string as a String, a number as a Double, an object as a
     * map, an array as a list, or null. Callers must test the type before using the value as file
     * content.
     */
    @SerializedName("File_Data")
    @Expose
    private Object fileData;
    @SerializedName("Status_Code")
    @Expose
    private Integer statusCode;
    @SerializedName("Status_Message")
    @Expose
    private String statusMessage;

    public Object getFileData() {
        return fileData;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setFileData(Object fileData) {
        this.fileData = fileData;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

}
