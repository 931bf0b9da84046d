/*
 * Holds the result of checking a login OTP: the candidate id, an OTP status and a token id, all
 * Strings that Gson decodes from their keys.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LoginOTPValidateResponse {

@SerializedName("InnovID")
@Expose
private String innovID;
/**
 * The raw String from the reply; this class has no status or message field, so callers judge the
 * outcome from this value.
 */
@SerializedName("OTPStatus")
@Expose
private String oTPStatus;
@SerializedName("TokenID")
@Expose
private String tokenID;

public String getInnovID() {
return innovID;
}

public void setInnovID(String innovID) {
this.innovID = innovID;
}

public String getOTPStatus() {
return oTPStatus;
}

public void setOTPStatus(String oTPStatus) {
this.oTPStatus = oTPStatus;
}

public String getTokenID() {
return tokenID;
}

public void setTokenID(String tokenID) {
this.tokenID = tokenID;
}

}
