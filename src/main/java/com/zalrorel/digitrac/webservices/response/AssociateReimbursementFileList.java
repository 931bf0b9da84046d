/*
 * Gson model for one file entry in a reimbursement document list: an id, an extension, a path and
 * a creation date, all kept as the raw strings received. Nothing here parses the date or checks
 * the path.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AssociateReimbursementFileList {
    @SerializedName("AssociateReimbursementDocumentsId")
    @Expose
    private String associateReimbursementDocumentsId;
    /**
     * The JSON key Extn fills the field extension; the field can be renamed freely, but changing
     * the annotation value breaks the mapping.
     */
    @SerializedName("Extn")
    @Expose
    private String extension;
    @SerializedName("FilePath")
    @Expose
    private String filePath;
    /**
     * No parsing happens here; the date string is returned exactly as it was received.
     */
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;

    public String getAssociateReimbursementDocumentsId() {
        return associateReimbursementDocumentsId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getExtension() {
        return extension;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setAssociateReimbursementDocumentsId(String associateReimbursementDocumentsId) {
        this.associateReimbursementDocumentsId = associateReimbursementDocumentsId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
