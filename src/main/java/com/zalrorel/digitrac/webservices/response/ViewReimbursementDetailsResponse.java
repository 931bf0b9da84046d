/*
 * Wraps a reimbursement details reply: a message, a lower-case "status" string and a list of
 * associate reimbursement entries, each field bound by @SerializedName.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ViewReimbursementDetailsResponse {

    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Declared as a List, so the JSON library picks the concrete list class; it is left null when
     * ListOfAssociateReimbursement is absent.
     */
    @SerializedName("ListOfAssociateReimbursement")
    @Expose
    private List<ListOfAssociateReimbursement> listOfAssociateReimbursement = null;
    @SerializedName("status")
    @Expose
    private String status;

    public List<ListOfAssociateReimbursement> getListOfAssociateReimbursement() {
        return listOfAssociateReimbursement;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores the caller's list as given, so later changes to that list show through the getter.
     */
    public void setListOfAssociateReimbursement(List<ListOfAssociateReimbursement> listOfAssociateReimbursement) {
        this.listOfAssociateReimbursement = listOfAssociateReimbursement;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
