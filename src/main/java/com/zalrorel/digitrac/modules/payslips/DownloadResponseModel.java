/*
 * Gson model of a download response: employee code, month, year, status, an error of any JSON
 * shape and the file data as a string. @SerializedName maps each field to its JSON key. @Expose
 * marks the field for a Gson instance set to skip unmarked fields, and @Keep stops shrinking from
 * removing or renaming the class.
 */
package com.zalrorel.digitrac.modules.payslips;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DownloadResponseModel {

    @SerializedName("Empcode")
    @Expose
    private String empcode;
    @SerializedName("Month")
    @Expose
    private String month;
    @SerializedName("Year")
    @Expose
    private String year;
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * Typed Object so that a null, a string or a nested object all deserialize without a type
     * error.
     */
    @SerializedName("Error")
    @Expose
    private Object error;
    @SerializedName("FileData")
    @Expose
    private String fileData;


    public String getEmpcode() {
        return empcode;
    }


    public Object getError() {
        return error;
    }


    public String getFileData() {
        return fileData;
    }

    public String getMonth() {
        return month;
    }


    public String getStatus() {
        return status;
    }



    public String getYear() {
        return year;
    }


    public void setEmpcode(String empcode) {
        this.empcode = empcode;
    }


    public void setError(Object error) {
        this.error = error;
    }


    public void setFileData(String fileData) {
        this.fileData = fileData;
    }


    public void setMonth(String month) {
        this.month = month;
    }


    public void setStatus(String status) {
        this.status = status;
    }


    public void setYear(String year) {
        this.year = year;
    }
}
