/*
 * Carries only the ID for a details lookup; with no @SerializedName, Gson's default naming uses
 * the field name AssociateTordaTroID as the JSON key.
 */
package com.zalrorel.digitrac.ui.activities.map_route.api_req;

import androidx.annotation.Keep;

@Keep
public class TordaTroDetailsRequest {

    String AssociateTordaTroID;

    public String getAssociateTordaTroID() {
        return AssociateTordaTroID;
    }

    public void setAssociateTordaTroID(String associateTordaTroID) {
        AssociateTordaTroID = associateTordaTroID;
    }
}
