/*
 * Gson request body that saves bank details: bank name, IFSC code, account number, branch details
 * and PAN as entered, plus a cheque image. The image travels inside the JSON as one string under
 * ChequeDocImageArr, with its file extension in Extn, so the two must describe the same file.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PaperlessInsertBankDetailsRequest {
    @SerializedName("InnovID")
    @Expose
    private String innovID;
    @SerializedName("BankName")
    @Expose
    private String bankName;
    /**
     * The key keeps its mixed case IFSCcode; the getter and setter names follow it.
     */
    @SerializedName("IFSCcode")
    @Expose
    private String iFSCcode;
    /**
     * The account number is text, so leading zeros are kept.
     */
    @SerializedName("AccountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("BranchDetails")
    @Expose
    private String branchDetails;
    /**
     * Typed as a single String, so the image goes as one text value in the JSON body.
     */
    @SerializedName("ChequeDocImageArr")
    @Expose
    private String chequeDocImageArr;
    @SerializedName("Extn")
    @Expose
    private String extn;
    @SerializedName("PANNumber")
    @Expose
    private String pANNumber;

    public String getInnovID() {
        return innovID;
    }

    public void setInnovID(String innovID) {
        this.innovID = innovID;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getIFSCcode() {
        return iFSCcode;
    }

    public void setIFSCcode(String iFSCcode) {
        this.iFSCcode = iFSCcode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBranchDetails() {
        return branchDetails;
    }

    public void setBranchDetails(String branchDetails) {
        this.branchDetails = branchDetails;
    }

    public String getChequeDocImageArr() {
        return chequeDocImageArr;
    }

    public void setChequeDocImageArr(String chequeDocImageArr) {
        this.chequeDocImageArr = chequeDocImageArr;
    }

    public String getExtn() {
        return extn;
    }

    public void setExtn(String extn) {
        this.extn = extn;
    }

    public String getPANNumber() {
        return pANNumber;
    }

    public void setPANNumber(String pANNumber) {
        this.pANNumber = pANNumber;
    }
}
