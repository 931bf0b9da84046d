/*
 * Mutable holder that is filled through one setter per field and then read by the document list.
 * Any field left unset reads back as null, and the picture stays base64 text that is not decoded
 * here.
 */
package models;

/**
 * One uploaded document row: its name, its file path or link, and the picture as base64.
 */
public class DocumentItem {
    private String docName;
    private String filePath;
    private String picture;

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
