/*
 * Mutable holder for one choice in the upload spinner. docId is a primitive int, so an unset id
 * reads as 0 rather than null.
 */
package models;

/**
 * A document type offered in the upload spinner (DocID / Doctype from the server).
 */
public class DocumentType {
    private int docId;
    private String docType;

    public int getDocId() {
        return docId;
    }

    public void setDocId(int docId) {
        this.docId = docId;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }
}
