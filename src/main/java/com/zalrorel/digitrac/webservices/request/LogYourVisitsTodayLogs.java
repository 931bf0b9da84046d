/*
 * Carries one date string, logDate, passed through as given with no format check.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

@Keep
public class LogYourVisitsTodayLogs {

    String logDate;

    public String getLogDate() {
        return logDate;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }
}
