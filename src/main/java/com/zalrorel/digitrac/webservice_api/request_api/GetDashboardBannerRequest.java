/*
 * Holds an int EmployeeId and two strings, with no @SerializedName. A reflective serializer takes
 * the field names as keys, so renaming a field changes the payload.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

@Keep
public class GetDashboardBannerRequest {
    /**
     * Because the field is a primitive int, an unset value goes out as 0 rather than being left
     * out.
     */
    int EmployeeId;

    public int getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(int employeeId) {
        EmployeeId = employeeId;
    }

    public String getInnovId() {
        return InnovId;
    }

    public void setInnovId(String innovId) {
        InnovId = innovId;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    String InnovId;
    String Source;
}
