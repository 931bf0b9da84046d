/*
 * Request wrapper whose only field becomes the "EmpCode" key when Gson serializes it; the code
 * travels as a string.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class MileageTrackingRequest {
    @SerializedName("EmpCode")
    @Expose
    private String empCode;

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }
}
