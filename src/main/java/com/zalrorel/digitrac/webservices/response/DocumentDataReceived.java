/*
 * Response holder that extends INNOVResponseData with a message, a numeric status, a warehouse
 * flag, a token name and an rtaStatus, read through getters only.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

@Keep
public class DocumentDataReceived extends INNOVResponseData {

    /**
     * No setter or constructor here assigns these private fields, so they keep Java defaults
     * (null, 0, false) unless filled reflectively, as Gson does by field name, for example
     * warehouse_available.
     */
    private String message;
    private int status;
    private boolean warehouse_available;
    private String token_name;
    private String rtaStatus;

    public String getMessage() {
        return message;
    }

    public String getRtaStatus() {
        return rtaStatus;
    }

    public int getStatus() {
        return status;
    }

    public boolean isWarehouse_available() {
        return warehouse_available;
    }

    public String gettoken_name() {
        return token_name;
    }
}
