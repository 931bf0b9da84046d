/*
 * One education stream entry from the lstResignationReason list, holding a boxed id and a name.
 */
package com.zalrorel.digitrac.webservices.response.educationStream;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstResignationReason {

    /**
     * Boxed, so a missing StreamId stays null rather than becoming 0.
     */
    @Expose
    @SerializedName("StreamId")
    private Integer streamId;
    @Expose
    @SerializedName("StreamName")
    private String streamName;

    public Integer getStreamId() {
        return streamId;
    }

    public String getStreamName() {
        return streamName;
    }

    public void setStreamId(Integer streamId) {
        this.streamId = streamId;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

}
