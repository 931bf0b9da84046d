/*
 * Request body that records a reimbursement pre-approval: the category, date and associate, the
 * approved amount with the approver and approval date, the period it applies to, and an attached
 * file with its extension. Every field is a String under an explicit Gson key, so the amount and
 * the category id go out as JSON strings, not numbers. No field is checked or derived from another
 * here, and whatever each setter receives is sent unchanged.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class SaveReimbursementPreApprovalResqest {


    /**
     * This is a String here, while TravelModeTypeRequest sends ReimbursementCategoryId as an
     * Integer, so the same key is a JSON string in one body and a number in the other.
     */
    @SerializedName("ReimbursementCategoryId")
    @Expose
    private String reimbursementCategoryId;
    @SerializedName("ReimbursementDate")
    @Expose
    private String reimbursementDate;
    @SerializedName("GnetAssociateId")
    @Expose
    private String gnetAssociateId;
    /**
     * The amount is kept as text, so decimals and separators are exactly as the caller formats
     * them; for example, "1500.00" is sent as that exact string.
     */
    @SerializedName("ApprovedAmount")
    @Expose
    private String approvedAmount;
    @SerializedName("ApprovedBy")
    @Expose
    private String approvedBy;
    @SerializedName("ApprovedDate")
    @Expose
    private String approvedDate;
    /**
     * The period is free text, and no format is enforced here.
     */
    @SerializedName("ApplicableForPeriod")
    @Expose
    private String applicableForPeriod;
    /**
     * FilePath and Extn are independent, and nothing checks that the extension matches the suffix
     * of the path.
     */
    @SerializedName("FilePath")
    @Expose
    private String filePath;
    @SerializedName("Extn")
    @Expose
    private String extn;

    public String getApplicableForPeriod() {
        return applicableForPeriod;
    }

    public String getApprovedAmount() {
        return approvedAmount;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public String getExtn() {
        return extn;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getGnetAssociateId() {
        return gnetAssociateId;
    }

    public String getReimbursementCategoryId() {
        return reimbursementCategoryId;
    }

    public String getReimbursementDate() {
        return reimbursementDate;
    }

    public void setApplicableForPeriod(String applicableForPeriod) {
        this.applicableForPeriod = applicableForPeriod;
    }

    public void setApprovedAmount(String approvedAmount) {
        this.approvedAmount = approvedAmount;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public void setExtn(String extn) {
        this.extn = extn;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setGnetAssociateId(String gnetAssociateId) {
        this.gnetAssociateId = gnetAssociateId;
    }

    public void setReimbursementCategoryId(String reimbursementCategoryId) {
        this.reimbursementCategoryId = reimbursementCategoryId;
    }

    public void setReimbursementDate(String reimbursementDate) {
        this.reimbursementDate = reimbursementDate;
    }

}
