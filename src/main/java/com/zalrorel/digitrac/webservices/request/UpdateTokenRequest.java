/*
 * Pairs an InnovID string with a FirebaseToken string; both fields are unannotated, so a
 * name-based serializer uses their exact names.
 */
package com.zalrorel.digitrac.webservices.request;

import androidx.annotation.Keep;

@Keep
public class UpdateTokenRequest {
    String InnovID, FirebaseToken;

    public String getFirebaseToken() {
        return FirebaseToken;
    }

    public String getInnovID() {
        return InnovID;
    }

    public void setFirebaseToken(String firebaseToken) {
        FirebaseToken = firebaseToken;
    }

    public void setInnovID(String innovID) {
        InnovID = innovID;
    }
}
