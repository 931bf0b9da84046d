/*
 * Holds one candidate's bank, identity and nominee record as Gson reads it from JSON, with plain
 * getters and setters and no other logic. Most values are declared Object, so their run-time type
 * comes from the JSON itself. The IDs are boxed Integer, the flags boxed Boolean and the
 * allocation a boxed Double. Each of these fields is null whenever its key is absent or null in
 * the JSON, so callers must null-check before unboxing or calling methods on a value.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PaperlessOnboardingGetBankDetailsResponse {

    /**
     * Object fields receive whatever JSON type arrives: String for text, Double for any number,
     * Boolean, a map for a JSON object or a list for an array. An account number sent as the
     * number 12345678 therefore reads back as "1.2345678E7" through toString. Callers wanting the
     * digits should check for a String first.
     */
    @SerializedName("AccountNumber")
    @Expose
    private Object accountNumber;
    /**
     * The key is spelled "AdharCard", and the two enrollment keys that follow share that spelling.
     * Gson needs each key exactly as the server writes it.
     */
    @SerializedName("AdharCard")
    @Expose
    private Object adharCard;
    @SerializedName("AdharCardEnrollmentDate")
    @Expose
    private Object adharCardEnrollmentDate;
    @SerializedName("AdharCardEnrollmentNo")
    @Expose
    private Object adharCardEnrollmentNo;
    @SerializedName("BankAccountName")
    @Expose
    private Object bankAccountName;
    /**
     * For the Integer IDs, a JSON value of 7 and a string "7" both parse to 7. A value of 7.5, or
     * one above 2147483647, stops the whole parse with JsonSyntaxException.
     */
    @SerializedName("BankId")
    @Expose
    private Integer bankId;
    @SerializedName("BankName")
    @Expose
    private Object bankName;
    @SerializedName("BranchDetails")
    @Expose
    private Object branchDetails;
    /**
     * CandidateBankDetailsID, CandidateID, InnovID, MappingID and ModeOfPaymentId are the record
     * keys typed as numbers. When one of them is absent, the field is null, not 0.
     */
    @SerializedName("CandidateBankDetailsID")
    @Expose
    private Integer candidateBankDetailsID;
    @SerializedName("CandidateID")
    @Expose
    private Integer candidateID;
    /**
     * Typed Object, so a JSON array here lands as a list whose numbers are Doubles and whose
     * objects are maps. Each element must be checked by type before it is cast.
     */
    @SerializedName("ChequeDocImageArr")
    @Expose
    private Object chequeDocImageArr;
    @SerializedName("ChequeFilePath")
    @Expose
    private Object chequeFilePath;
    @SerializedName("DispensaryName")
    @Expose
    private Object dispensaryName;
    @SerializedName("DrivingLicenseExpiryDate")
    @Expose
    private Object drivingLicenseExpiryDate;
    @SerializedName("DrivingLicenseIssueDate")
    @Expose
    private Object drivingLicenseIssueDate;
    @SerializedName("DrivingLicenseNumber")
    @Expose
    private Object drivingLicenseNumber;
    @SerializedName("EmpCode")
    @Expose
    private Object empCode;
    @SerializedName("ExistPFNo")
    @Expose
    private Object existPFNo;
    @SerializedName("ExistUANNo")
    @Expose
    private Object existUANNo;
    @SerializedName("ExitDate")
    @Expose
    private Object exitDate;
    /**
     * The key "IFSCcode" mixes case, and since matching is exact, a reply sending "IFSCCode" would
     * leave this field null.
     */
    @SerializedName("IFSCcode")
    @Expose
    private Object iFSCcode;
    @SerializedName("InnovID")
    @Expose
    private Integer innovID;
    @SerializedName("InsuranceNo")
    @Expose
    private Object insuranceNo;
    /**
     * The Boolean fields are boxed, so an absent key leaves null, which is neither TRUE nor FALSE.
     * Boolean.TRUE.equals(getIsVerified()) tolerates null, while an if on the unboxed value
     * throws. Gson also accepts the string "true" for these fields.
     */
    @SerializedName("IsAccountOpened")
    @Expose
    private Boolean isAccountOpened;
    @SerializedName("IsBankDocSkip")
    @Expose
    private Boolean isBankDocSkip;
    @SerializedName("IsPortal")
    @Expose
    private Boolean isPortal;
    @SerializedName("IsVerified")
    @Expose
    private Boolean isVerified;
    @SerializedName("MappingID")
    @Expose
    private Integer mappingID;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ModeOfPaymentId")
    @Expose
    private Integer modeOfPaymentId;
    @SerializedName("Neft")
    @Expose
    private Object neft;
    @SerializedName("NomineeAddress")
    @Expose
    private Object nomineeAddress;
    @SerializedName("NomineeName")
    @Expose
    private Object nomineeName;
    /**
     * The Double keeps fractional allocations such as 33.33. No range check is done, so any number
     * the server sends is stored as is.
     */
    @SerializedName("NomineePercentageAllocation")
    @Expose
    private Double nomineePercentageAllocation;
    @SerializedName("PANNumber")
    @Expose
    private Object pANNumber;
    @SerializedName("Passport")
    @Expose
    private Object passport;
    /**
     * Unlike the String status of the other replies, this status is Object. A numeric status of 1
     * arrives as the Double 1.0, so "1".equals(getStatus()) is false.
     */
    @SerializedName("status")
    @Expose
    private Object status;

    /**
     * The getters return the stored references unchanged. A map or list held in an Object field is
     * therefore shared with the caller, and changes made to it show in this object.
     */
    public Object getAccountNumber() {
        return accountNumber;
    }

    public Object getAdharCard() {
        return adharCard;
    }

    public Object getAdharCardEnrollmentDate() {
        return adharCardEnrollmentDate;
    }

    public Object getAdharCardEnrollmentNo() {
        return adharCardEnrollmentNo;
    }

    public Object getBankAccountName() {
        return bankAccountName;
    }

    public Integer getBankId() {
        return bankId;
    }

    public Object getBankName() {
        return bankName;
    }

    public Object getBranchDetails() {
        return branchDetails;
    }

    public Integer getCandidateBankDetailsID() {
        return candidateBankDetailsID;
    }

    public Integer getCandidateID() {
        return candidateID;
    }

    public Object getChequeDocImageArr() {
        return chequeDocImageArr;
    }

    public Object getChequeFilePath() {
        return chequeFilePath;
    }

    public Object getDispensaryName() {
        return dispensaryName;
    }

    public Object getDrivingLicenseExpiryDate() {
        return drivingLicenseExpiryDate;
    }

    public Object getDrivingLicenseIssueDate() {
        return drivingLicenseIssueDate;
    }

    public Object getDrivingLicenseNumber() {
        return drivingLicenseNumber;
    }

    public Object getEmpCode() {
        return empCode;
    }

    public Object getExistPFNo() {
        return existPFNo;
    }

    public Object getExistUANNo() {
        return existUANNo;
    }

    public Object getExitDate() {
        return exitDate;
    }

    public Object getIFSCcode() {
        return iFSCcode;
    }

    public Integer getInnovID() {
        return innovID;
    }

    public Object getInsuranceNo() {
        return insuranceNo;
    }

    public Boolean getIsAccountOpened() {
        return isAccountOpened;
    }

    public Boolean getIsBankDocSkip() {
        return isBankDocSkip;
    }

    public Boolean getIsPortal() {
        return isPortal;
    }

    public Boolean getIsVerified() {
        return isVerified;
    }

    public Integer getMappingID() {
        return mappingID;
    }

    public String getMessage() {
        return message;
    }

    public Integer getModeOfPaymentId() {
        return modeOfPaymentId;
    }

    public Object getNeft() {
        return neft;
    }

    public Object getNomineeAddress() {
        return nomineeAddress;
    }

    public Object getNomineeName() {
        return nomineeName;
    }

    public Double getNomineePercentageAllocation() {
        return nomineePercentageAllocation;
    }

    public Object getPANNumber() {
        return pANNumber;
    }

    public Object getPassport() {
        return passport;
    }

    public Object getStatus() {
        return status;
    }

    /**
     * The setters store the argument without a type or null check. An Object field may later hold
     * a type that Gson itself would never produce.
     */
    public void setAccountNumber(Object accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAdharCard(Object adharCard) {
        this.adharCard = adharCard;
    }

    public void setAdharCardEnrollmentDate(Object adharCardEnrollmentDate) {
        this.adharCardEnrollmentDate = adharCardEnrollmentDate;
    }

    public void setAdharCardEnrollmentNo(Object adharCardEnrollmentNo) {
        this.adharCardEnrollmentNo = adharCardEnrollmentNo;
    }

    public void setBankAccountName(Object bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public void setBankName(Object bankName) {
        this.bankName = bankName;
    }

    public void setBranchDetails(Object branchDetails) {
        this.branchDetails = branchDetails;
    }

    public void setCandidateBankDetailsID(Integer candidateBankDetailsID) {
        this.candidateBankDetailsID = candidateBankDetailsID;
    }

    public void setCandidateID(Integer candidateID) {
        this.candidateID = candidateID;
    }

    public void setChequeDocImageArr(Object chequeDocImageArr) {
        this.chequeDocImageArr = chequeDocImageArr;
    }

    public void setChequeFilePath(Object chequeFilePath) {
        this.chequeFilePath = chequeFilePath;
    }

    public void setDispensaryName(Object dispensaryName) {
        this.dispensaryName = dispensaryName;
    }

    public void setDrivingLicenseExpiryDate(Object drivingLicenseExpiryDate) {
        this.drivingLicenseExpiryDate = drivingLicenseExpiryDate;
    }

    public void setDrivingLicenseIssueDate(Object drivingLicenseIssueDate) {
        this.drivingLicenseIssueDate = drivingLicenseIssueDate;
    }

    public void setDrivingLicenseNumber(Object drivingLicenseNumber) {
        this.drivingLicenseNumber = drivingLicenseNumber;
    }

    public void setEmpCode(Object empCode) {
        this.empCode = empCode;
    }

    public void setExistPFNo(Object existPFNo) {
        this.existPFNo = existPFNo;
    }

    public void setExistUANNo(Object existUANNo) {
        this.existUANNo = existUANNo;
    }

    public void setExitDate(Object exitDate) {
        this.exitDate = exitDate;
    }

    public void setIFSCcode(Object iFSCcode) {
        this.iFSCcode = iFSCcode;
    }

    public void setInnovID(Integer innovID) {
        this.innovID = innovID;
    }

    public void setInsuranceNo(Object insuranceNo) {
        this.insuranceNo = insuranceNo;
    }

    public void setIsAccountOpened(Boolean isAccountOpened) {
        this.isAccountOpened = isAccountOpened;
    }

    public void setIsBankDocSkip(Boolean isBankDocSkip) {
        this.isBankDocSkip = isBankDocSkip;
    }

    public void setIsPortal(Boolean isPortal) {
        this.isPortal = isPortal;
    }

    public void setIsVerified(Boolean isVerified) {
        this.isVerified = isVerified;
    }

    public void setMappingID(Integer mappingID) {
        this.mappingID = mappingID;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModeOfPaymentId(Integer modeOfPaymentId) {
        this.modeOfPaymentId = modeOfPaymentId;
    }

    public void setNeft(Object neft) {
        this.neft = neft;
    }

    public void setNomineeAddress(Object nomineeAddress) {
        this.nomineeAddress = nomineeAddress;
    }

    public void setNomineeName(Object nomineeName) {
        this.nomineeName = nomineeName;
    }

    public void setNomineePercentageAllocation(Double nomineePercentageAllocation) {
        this.nomineePercentageAllocation = nomineePercentageAllocation;
    }

    public void setPANNumber(Object pANNumber) {
        this.pANNumber = pANNumber;
    }

    public void setPassport(Object passport) {
        this.passport = passport;
    }

    public void setStatus(Object status) {
        this.status = status;
    }
}
