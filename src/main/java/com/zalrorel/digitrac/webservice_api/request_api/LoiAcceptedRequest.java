/*
 * Carries four strings under the keys LOITrackingID, IsAccepted, InnovID and SignatureDocImageArr.
 * No field is validated, and under Gson's defaults any field left null is left out of the JSON.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*LOI request*/
@Keep
public class LoiAcceptedRequest {
    @Expose
    @SerializedName("LOITrackingID")
    private String lOITrackingID;
    /**
     * The acceptance value is a String, not a boolean, so it goes out as a JSON string in whatever
     * form the caller sets.
     */
    @Expose
    @SerializedName("IsAccepted")
    private String isAccepted;
    @Expose
    @SerializedName("InnovID")
    private String innovID;
    /**
     * This is one String despite the Arr suffix. Whatever the caller stores here goes out as a
     * single JSON string value.
     */
    @Expose
    @SerializedName("SignatureDocImageArr")
    private String signatureDocImageArr;

    public String getLOITrackingID() {
        return lOITrackingID;
    }

    public void setLOITrackingID(String lOITrackingID) {
        this.lOITrackingID = lOITrackingID;
    }

    public String getIsAccepted() {
        return isAccepted;
    }

    public void setIsAccepted(String isAccepted) {
        this.isAccepted = isAccepted;
    }

    public String getInnovID() {
        return innovID;
    }

    public void setInnovID(String innovID) {
        this.innovID = innovID;
    }

    public String getSignatureDocImageArr() {
        return signatureDocImageArr;
    }

    public void setSignatureDocImageArr(String signatureDocImageArr) {
        this.signatureDocImageArr = signatureDocImageArr;
    }


}
