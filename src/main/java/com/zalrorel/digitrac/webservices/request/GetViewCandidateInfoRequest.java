/*
 * Wraps one InnovID string for a request; it has no serialization annotations, so any name-based
 * mapping uses the field name InnovID exactly as spelled.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

@Keep
public class GetViewCandidateInfoRequest {
    String InnovID;

    public String getInnovID() {
        return InnovID;
    }

    public void setInnovID(String innovID) {
        InnovID = innovID;
    }
}
