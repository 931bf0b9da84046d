/*
 * Holds the odometer readings returned for a rejected voucher: start and end readings as Integers,
 * plus a message and a status string, all filled by Gson from the named keys.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class EndKmForRejectedVoucherResponse {
    /**
     * Both readings are boxed and are null when their key is missing, so check both before any
     * arithmetic. For example, start 1200 and end 1250 give 1250 - 1200 = 50. A fractional JSON
     * number such as 12.5 cannot become an Integer and makes the parse fail.
     */
    @SerializedName("EndReading")
    @Expose
    private Integer endReading;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("StartReading")
    @Expose
    private Integer startReading;
    @SerializedName("Status")
    @Expose
    private String status;

    public Integer getEndReading() {
        return endReading;
    }

    public void setEndReading(Integer endReading) {
        this.endReading = endReading;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getStartReading() {
        return startReading;
    }

    public void setStartReading(Integer startReading) {
        this.startReading = startReading;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
