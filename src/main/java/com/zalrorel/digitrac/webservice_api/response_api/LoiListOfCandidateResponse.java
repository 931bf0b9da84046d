/*
 * Decodes the LOI list for one candidate: the candidate's name and id, a tracking id of open type,
 * the LOI entries as LstLous objects, and the reply's message and status.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class LoiListOfCandidateResponse {

@SerializedName("CandidateName")
@Expose
private String candidateName;
@SerializedName("InnovID")
@Expose
private String innovID;
/**
 * Object-typed: a JSON number here comes back as a Double, so 15 is read as 15.0, while a string
 * stays a String.
 */
@SerializedName("LOITrackingID")
@Expose
private Object lOITrackingID;
/**
 * The JSON key is "LstLoi" while the element type is LstLous; the list stays null when the key is
 * absent.
 */
@SerializedName("LstLoi")
@Expose
private List<LstLous> lstLoi = null;
@SerializedName("Message")
@Expose
private String message;
@SerializedName("status")
@Expose
private String status;

public String getCandidateName() {
return candidateName;
}

public void setCandidateName(String candidateName) {
this.candidateName = candidateName;
}

public String getInnovID() {
return innovID;
}

public void setInnovID(String innovID) {
this.innovID = innovID;
}

public Object getLOITrackingID() {
return lOITrackingID;
}

public void setLOITrackingID(Object lOITrackingID) {
this.lOITrackingID = lOITrackingID;
}

public List<LstLous> getLstLoi() {
return lstLoi;
}

public void setLstLoi(List<LstLous> lstLoi) {
this.lstLoi = lstLoi;
}

public String getMessage() {
return message;
}

public void setMessage(String message) {
this.message = message;
}

public String getStatus() {
return status;
}

public void setStatus(String status) {
this.status = status;
}

}
