/*
 * Plain holder of four strings for a signature submission: an image document array carried as a
 * single string, an InnovId, a source and a status.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

@Keep
public class KnowlegmentSignatureRequest {

        /**
         * These fields have no annotations or access modifiers, so they are package-private, and
         * any name-based mapping uses these exact names, with status lower-case and the others
         * capitalised.
         */
        String ImageDocArray, InnovId,
                Source,status;

    public String getImageDocArray() {
        return ImageDocArray;
    }

    public String getInnovId() {
        return InnovId;
    }

    public String getSource() {
        return Source;
    }

    public String getStatus() {
        return status;
    }

    public void setImageDocArray(String imageDocArray) {
        ImageDocArray = imageDocArray;
    }

    public void setInnovId(String innovId) {
        InnovId = innovId;
    }

    public void setSource(String source) {
        Source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
