/*
 * Gson request body carrying an employee id, an InnovID value and a source string, all as strings;
 * @Keep keeps the class through code shrinking.
 */
package com.zalrorel.digitrac.webservices.response.customer_id_card;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CustomerIdCardRequest {

    @Expose
    @SerializedName("EmployeeId")
    private String employeeId;
    /**
     * Sent under the key InnovID, with a capital ID; Gson matches keys by exact spelling.
     */
    @Expose
    @SerializedName("InnovID")
    private String innovID;
    @Expose
    @SerializedName("Source")
    private String source;

    public String getEmployeeId() {
        return employeeId;
    }

    public String getInnovID() {
        return innovID;
    }

    public String getSource() {
        return source;
    }

    /**
     * Unset fields are null and are left out of the JSON unless Gson is set to serialize nulls.
     */
    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setInnovID(String innovID) {
        this.innovID = innovID;
    }

    public void setSource(String source) {
        this.source = source;
    }

}
