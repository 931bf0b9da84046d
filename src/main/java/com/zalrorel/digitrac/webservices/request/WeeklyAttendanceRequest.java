/*
 * Holds an id and a start and end date in a request object, all as plain strings; nothing here
 * checks their format or order.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

@Keep
public class WeeklyAttendanceRequest {
    /**
     * These fields have no annotations, so Gson's default naming would use innovId, startDate and
     * endDate as the JSON keys.
     */
    private String innovId;
    private String startDate;
    private String endDate;

    public String getInnovId() {
        return innovId;
    }

    public void setInnovId(String innovId) {
        this.innovId = innovId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
