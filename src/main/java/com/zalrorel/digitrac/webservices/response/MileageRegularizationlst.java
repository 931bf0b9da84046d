/*
 * Models one mileage regularization row from a JSON array. It holds the travel date, the start and
 * end readings, a remark, a serial number, and the approval outcome with who approved it and when.
 * Gson fills each field from its annotated key. The getters and setters pass values through
 * unchanged and do not check that the readings or dates are consistent.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class MileageRegularizationlst {

    @SerializedName("ApprovalRemark")
    @Expose
    private String approvalRemark;
    /**
     * ApprovalStatus and Status are separate keys; this class keeps both values and does not
     * relate one to the other.
     */
    @SerializedName("ApprovalStatus")
    @Expose
    private String approvalStatus;
    @SerializedName("ApproveBy")
    @Expose
    private String approveBy;
    @SerializedName("ApprovedDate")
    @Expose
    private String approvedDate;
    /**
     * Readings are Strings, not numbers, so computing a distance means parsing StartReading and
     * EndReading first. A non-numeric value makes Integer.parseInt or Double.parseDouble throw
     * NumberFormatException.
     */
    @SerializedName("EndReading")
    @Expose
    private String endReading;
    @SerializedName("MileageRegularizationId")
    @Expose
    private Integer mileageRegularizationId;
    @SerializedName("Remark")
    @Expose
    private String remark;
    /**
     * SrNo is taken from the JSON as given, and nothing here sorts the parent response's list by
     * it.
     */
    @SerializedName("SrNo")
    @Expose
    private Integer srNo;
    @SerializedName("StartReading")
    @Expose
    private String startReading;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("TravelDate")
    @Expose
    private String travelDate;

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getApproveBy() {
        return approveBy;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public String getEndReading() {
        return endReading;
    }

    public Integer getMileageRegularizationId() {
        return mileageRegularizationId;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getSrNo() {
        return srNo;
    }

    public String getStartReading() {
        return startReading;
    }

    public String getStatus() {
        return status;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setApproveBy(String approveBy) {
        this.approveBy = approveBy;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public void setEndReading(String endReading) {
        this.endReading = endReading;
    }

    public void setMileageRegularizationId(Integer mileageRegularizationId) {
        this.mileageRegularizationId = mileageRegularizationId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSrNo(Integer srNo) {
        this.srNo = srNo;
    }

    public void setStartReading(String startReading) {
        this.startReading = startReading;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }

}
