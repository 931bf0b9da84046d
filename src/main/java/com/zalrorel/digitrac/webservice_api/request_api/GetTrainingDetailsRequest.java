/*
 * Holds one int, ClientTrainingID, with no annotations. An unset value is 0, and a reflective
 * serializer uses the field name as the key.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

@Keep
public class GetTrainingDetailsRequest {
    int ClientTrainingID;

    public int getClientTrainingID() {
        return ClientTrainingID;
    }

    public void setClientTrainingID(int clientTrainingID) {
        ClientTrainingID = clientTrainingID;
    }
}
