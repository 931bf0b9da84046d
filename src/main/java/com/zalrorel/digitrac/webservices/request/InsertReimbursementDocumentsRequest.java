/*
 * Request body linking one uploaded document to a reimbursement record through the reimbursement
 * id, file path, extension and associate id, each under an explicit Gson key. Every id here is a
 * String, while UpdateReimbursementRequest holds AssociateReimbursementId as an Integer, so the
 * same key goes out as a JSON string in this body and as a number in that one.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class InsertReimbursementDocumentsRequest {

    @SerializedName("AssociateReimbursementId")
    @Expose
    private String associateReimbursementId;
    @SerializedName("FilePath")
    @Expose
    private String filePath;
    /**
     * The extension is sent apart from the path, and nothing derives it from filePath, so the
     * caller must set both to agree.
     */
    @SerializedName("Extn")
    @Expose
    private String extn;
    @SerializedName("AssociateId")
    @Expose
    private String associateId;

    public String getAssociateId() {
        return associateId;
    }

    public String getAssociateReimbursementId() {
        return associateReimbursementId;
    }

    public String getExtn() {
        return extn;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setAssociateId(String associateId) {
        this.associateId = associateId;
    }

    public void setAssociateReimbursementId(String associateReimbursementId) {
        this.associateReimbursementId = associateReimbursementId;
    }

    public void setExtn(String extn) {
        this.extn = extn;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

}
