/*
 * Holds one reimbursement voucher row as read from a JSON reply. Each field is bound to its JSON
 * key by @SerializedName and is reached through plain getters and setters. Voucher number, total
 * amount, created, paid and file data sit beside three parallel sets of approval remark, status,
 * date and approver name: the unsuffixed set, the L2 set and the L3 set. The class has no logic,
 * so values are kept exactly as received and any parsing or comparison falls to callers.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ReimbursementVoucherListDetail {

    @SerializedName("ApprovalRemark")
    @Expose
    private String approvalRemark;
    @SerializedName("ApprovalRemarkL2")
    @Expose
    private String approvalRemarkL2;
    @SerializedName("ApprovalRemarkL3")
    @Expose
    private String approvalRemarkL3;
    @SerializedName("ApprovalStatus")
    @Expose
    private String approvalStatus;
    @SerializedName("ApprovalStatusL2")
    @Expose
    private String approvalStatusL2;
    @SerializedName("ApprovalStatusL3")
    @Expose
    private String approvalStatusL3;
    /**
     * Dates are plain strings with no format checks, so their layout is whatever the server sends.
     */
    @SerializedName("ApprovedDate")
    @Expose
    private String approvedDate;
    @SerializedName("ApprovedDateL2")
    @Expose
    private String approvedDateL2;
    @SerializedName("ApprovedDateL3")
    @Expose
    private String approvedDateL3;
    @SerializedName("ApproverName")
    @Expose
    private String approverName;
    @SerializedName("ApproverNameL2")
    @Expose
    private String approverNameL2;
    /**
     * Unlike the other approver names, this is typed Object, so a JSON string arrives as a String
     * while a number, object or array arrives as whatever type the JSON library picks; callers
     * must check the type before casting.
     */
    @SerializedName("ApproverNameL3")
    @Expose
    private Object approverNameL3;
    @SerializedName("AssociateReimbursementId")
    @Expose
    private String associateReimbursementId;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("FilePath1")
    @Expose
    private String filePath1;
    @SerializedName("GNETAssociateID")
    @Expose
    private String gNETAssociateID;
    @SerializedName("PaidDate")
    @Expose
    private String paidDate;
    @SerializedName("PaidStatus")
    @Expose
    private String paidStatus;
    /**
     * This is a boxed Double rather than a double, so an absent or null TotalAmount stays null,
     * and unboxing it in arithmetic throws NullPointerException.
     */
    @SerializedName("TotalAmount")
    @Expose
    private Double totalAmount;
    @SerializedName("VoucherNo")
    @Expose
    private String voucherNo;

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public String getApprovalRemarkL2() {
        return approvalRemarkL2;
    }

    public String getApprovalRemarkL3() {
        return approvalRemarkL3;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getApprovalStatusL2() {
        return approvalStatusL2;
    }

    public String getApprovalStatusL3() {
        return approvalStatusL3;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public String getApprovedDateL2() {
        return approvedDateL2;
    }

    public String getApprovedDateL3() {
        return approvedDateL3;
    }

    public String getApproverName() {
        return approverName;
    }

    public String getApproverNameL2() {
        return approverNameL2;
    }

    /**
     * Returns the raw Object: for example, "ApproverNameL3": null gives null, and a string value
     * gives a String.
     */
    public Object getApproverNameL3() {
        return approverNameL3;
    }

    public String getAssociateReimbursementId() {
        return associateReimbursementId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getFilePath1() {
        return filePath1;
    }

    public String getGNETAssociateID() {
        return gNETAssociateID;
    }

    public String getPaidDate() {
        return paidDate;
    }

    public String getPaidStatus() {
        return paidStatus;
    }

    /**
     * May return null, as noted on the field, so check it before formatting the amount.
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public void setApprovalRemarkL2(String approvalRemarkL2) {
        this.approvalRemarkL2 = approvalRemarkL2;
    }

    public void setApprovalRemarkL3(String approvalRemarkL3) {
        this.approvalRemarkL3 = approvalRemarkL3;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setApprovalStatusL2(String approvalStatusL2) {
        this.approvalStatusL2 = approvalStatusL2;
    }

    public void setApprovalStatusL3(String approvalStatusL3) {
        this.approvalStatusL3 = approvalStatusL3;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public void setApprovedDateL2(String approvedDateL2) {
        this.approvedDateL2 = approvedDateL2;
    }

    public void setApprovedDateL3(String approvedDateL3) {
        this.approvedDateL3 = approvedDateL3;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public void setApproverNameL2(String approverNameL2) {
        this.approverNameL2 = approverNameL2;
    }

    /**
     * Accepts any object, so nothing here enforces that the value is a name string.
     */
    public void setApproverNameL3(Object approverNameL3) {
        this.approverNameL3 = approverNameL3;
    }

    public void setAssociateReimbursementId(String associateReimbursementId) {
        this.associateReimbursementId = associateReimbursementId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setFilePath1(String filePath1) {
        this.filePath1 = filePath1;
    }

    public void setGNETAssociateID(String gNETAssociateID) {
        this.gNETAssociateID = gNETAssociateID;
    }

    public void setPaidDate(String paidDate) {
        this.paidDate = paidDate;
    }

    public void setPaidStatus(String paidStatus) {
        this.paidStatus = paidStatus;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

}
