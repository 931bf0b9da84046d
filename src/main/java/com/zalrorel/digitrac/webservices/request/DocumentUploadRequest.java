/*
 * Carries one document's id, type, image string and image extension as strings for an upload
 * request.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

@Keep
public class DocumentUploadRequest {

    String docId;
    String docType;
    /**
     * docImage and imageExtn are set separately, and nothing here checks that they agree.
     */
    String docImage;
    String imageExtn;

    public String getDocId() {
        return docId;
    }

    public String getDocImage() {
        return docImage;
    }

    public String getDocType() {
        return docType;
    }

    public String getImageExtn() {
        return imageExtn;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocImage(String docImage) {
        this.docImage = docImage;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setImageExtn(String imageExtn) {
        this.imageExtn = imageExtn;
    }
}
