/*
 * Builds one expense voucher from a list of AssociateReimbursementDetailList items, plus a
 * voucher-level file extension, file path, associate id and remark. Gson writes the list as a JSON
 * array under "AssociateReimbursementDetailList".
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ExpenseVoucherInsertRequest {

    @SerializedName("AssociateReimbursementDetailList")
    @Expose
    private List<AssociateReimbursementDetailList> associateReimbursementDetailList = null;
    /**
     * The JSON keys "Extn1" and "FilePath1" differ from the field names, and they sit apart from
     * the Extn and FilePath inside each detail item.
     */
    @SerializedName("Extn1")
    @Expose
    private String extn;
    @SerializedName("FilePath1")
    @Expose
    private String filePath;
    @SerializedName("GNETAssociateId")
    @Expose
    private String gNETAssociateId;
    @SerializedName("Remark")
    @Expose
    private String remark;

    public List<AssociateReimbursementDetailList> getAssociateReimbursementDetailList() {
        return associateReimbursementDetailList;
    }

    public String getExtn() {
        return extn;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getGNETAssociateId() {
        return gNETAssociateId;
    }

    public String getRemark() {
        return remark;
    }

    public void setAssociateReimbursementDetailList(List<AssociateReimbursementDetailList> associateReimbursementDetailList) {
        this.associateReimbursementDetailList = associateReimbursementDetailList;
    }

    public void setExtn(String extn) {
        this.extn = extn;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setGNETAssociateId(String gNETAssociateId) {
        this.gNETAssociateId = gNETAssociateId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
