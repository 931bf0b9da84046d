/*
 * Holds one update entry for an issue as parsed by Gson: two boxed Integer identifiers plus who
 * made the update, when, the status and a remark, all as text. Fields absent from the JSON stay
 * null.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstAssociateIssueUpdate {
    @SerializedName("AssociateAqeryDetailId")
    @Expose
    private Integer associateAqeryDetailId;

    /**
     * Compare these boxed ids with equals. == on Integer compares references and is reliably true
     * only for values from -128 to 127 because of the Integer cache. For example, two separately
     * parsed ids of 500 can fail ==.
     */
    @SerializedName("AssociateQueryId")
    @Expose
    private Integer associateQueryId;

    @SerializedName("LastUpdatedBy")
    @Expose
    private String lastUpdatedBy;

    /**
     * Kept as the server's text, with no date parsing or time-zone handling applied.
     */
    @SerializedName("LastUpdatedOn")
    @Expose
    private String lastUpdatedOn;

    @SerializedName("QueryStatus")
    @Expose
    private String queryStatus;

    @SerializedName("Remark")
    @Expose
    private String remark;

    public Integer getAssociateAqeryDetailId() {
        return associateAqeryDetailId;
    }

    public Integer getAssociateQueryId() {
        return associateQueryId;
    }

    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public String getQueryStatus() {
        return queryStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setAssociateAqeryDetailId(Integer associateAqeryDetailId) {
        this.associateAqeryDetailId = associateAqeryDetailId;
    }

    public void setAssociateQueryId(Integer associateQueryId) {
        this.associateQueryId = associateQueryId;
    }

    public void setLastUpdatedBy(String lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public void setQueryStatus(String queryStatus) {
        this.queryStatus = queryStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
