/*
 * Holds one int, ClientPolicyID, with no Gson annotations. A value that is never set is 0 rather
 * than null.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

@Keep
public class GetClientPoliciesDetailsRequest {
    int ClientPolicyID;

    public int getClientPolicyID() {
        return ClientPolicyID;
    }

    public void setClientPolicyID(int clientPolicyID) {
        ClientPolicyID = clientPolicyID;
    }
}
