/*
 * Holds one decoded candidate-information reply. Gson fills each private field from the JSON key
 * named in its @SerializedName, and the rest of the app reads the values back through the getters.
 * All fields but two are Strings, including the many Is... switches, so any parsing or comparison
 * happens in the caller. The check-sum and registration values are typed Object and take whatever
 * JSON shape arrives. A key missing from the reply leaves its field null, and the setters let an
 * instance also be built or changed by hand.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DTGetInformationOfCandidateResponse {

    @SerializedName("AllowForAttendence")
    @Expose
    private String IsAllowForAttendence;

    /**
     * Read from the key NewResignationDD, not NewResignation; the trailing letters are part of the
     * wire name and must stay.
     */
    @SerializedName("NewResignationDD")
    @Expose
    private String NewResignation;

    /**
     * Dates such as this one, DateofJoining and DOB arrive as raw text; no format is checked on
     * decode, so whatever the server sends is stored unchanged.
     */
    @SerializedName("ActualDOJ")
    @Expose
    private String actualDOJ;
    @SerializedName("AssociateID")
    @Expose
    private String associateID;
    @SerializedName("AttendanceFromAnyWhere")
    @Expose
    private String attendanceFromAnyWhere;
    @SerializedName("CandidateID")
    @Expose
    private String candidateID;
    @SerializedName("ClientID")
    @Expose
    private String clientID;
    /**
     * Numeric values such as mileage are kept as text: Gson's String adapter turns a JSON number
     * 25 into "25", so arithmetic needs a parse in the caller that copes with null and non-numeric
     * text.
     */
    @SerializedName("DailyMileageFourWheelar")
    @Expose
    private String dailyMileageFourWheelar;
    @SerializedName("DailyMileageLimit")
    @Expose
    private String dailyMileageLimit;
    @SerializedName("DateofJoining")
    @Expose
    private String dateofJoining;
    @SerializedName("DOB")
    @Expose
    private String dob;
    @SerializedName("EmergencyContactName")
    @Expose
    private String emergencyContactName;
    @SerializedName("EmergencyContactNo")
    @Expose
    private String emergencyContactNo;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("GnetAssociateID")
    @Expose
    private String gnetAssociateID;
    /**
     * Stored exactly as received; nothing in this class decodes or validates the image content.
     */
    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("IMEI")
    @Expose
    private String imei;
    /**
     * Reachable through two accessor pairs, getIMEIStatus/setIMEIStatus and
     * getiMEIStatus/setiMEIStatus, and all four read or write this one field.
     */
    @SerializedName("IMEIStatus")
    @Expose
    private String iMEIStatus;
    @SerializedName("InnovID")
    @Expose
    private String innovID;
    /**
     * Flags are Strings, and Gson converts a JSON boolean true into "true" and a number 1 into
     * "1", so a check must compare against the exact text the server sends; an absent key gives
     * null, not "false".
     */
    @SerializedName("IsAadharVerification")
    @Expose
    private String isAadharVerification;
    @SerializedName("IsAssociate")
    @Expose
    private String isAssociate;
    @SerializedName("IsAssociateID")
    @Expose
    private String isAssociateID;
    @SerializedName("IsAttendanceCamera")
    @Expose
    private String isAttendanceCamera;
    @SerializedName("IsBankVerification")
    @Expose
    private String isBankVerification;
    @SerializedName("IsChatBoardEnabled")
    @Expose
    private String isChatBoardEnabled;
    /**
     * Typed Object, so Gson picks the Java type from the JSON value: a string stays a String, a
     * number becomes a Double (3 arrives as 3.0), true or false a Boolean, an object a map and an
     * array a list. Callers must test the runtime type before casting.
     */
    @SerializedName("IsCheckSum")
    @Expose
    private Object isCheckSum;
    @SerializedName("IsClientPolicies")
    @Expose
    private String isClientPolicies;
    @SerializedName("IsCustomeridCard")
    @Expose
    private String isCustomeridCard;
    @SerializedName("IsDigiTracReimbursement")
    @Expose
    private String isDigiTracReimbursement;
    @SerializedName("IsDigiTracResignation")
    @Expose
    private String isDigiTracResignation;
    @SerializedName("IsDocumentDownLoad")
    @Expose
    private String isDocumentDownLoad;
    @SerializedName("IsGPSAttendance")
    @Expose
    private String isGPSAttendance;
    @SerializedName("IsInnovIdCard")
    @Expose
    private String isInnovIdCard;
    @SerializedName("IsLeave")
    @Expose
    private String isLeave;
    @SerializedName("IsPANVerification")
    @Expose
    private String isPANVerification;
    @SerializedName("IsPolicyAcknoledgement")
    @Expose
    private String isPolicyAcknoledgement;
    /**
     * The wire key is RunKM; the Is prefix exists only on the Java side.
     */
    @SerializedName("RunKM")
    @Expose
    private String isRunKM;
    /**
     * Follows the same typing rule as isCheckSum: the runtime type tracks the JSON value, and a
     * JSON null or absent key gives null.
     */
    @SerializedName("RegID")
    @Expose
    private Object regID;
    @SerializedName("IsTraining")
    @Expose
    private String isTraining;
    @SerializedName("Isjoiningpending")
    @Expose
    private String isjoiningpending;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("LogYourVisit")
    @Expose
    private String logYourVisit;
    /**
     * Free text from the server, kept alongside status; nothing here ties its content to the
     * status value.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("MiddleName")
    @Expose
    private String middleName;

    @SerializedName("IsPendingReimbursementNew")
    @Expose
    private String IsPendingReimbursementNew;

    @SerializedName("IsNewReimbursement")
    private String IsNewReimbursement;

    @SerializedName("QuickRegularization")
    private String quickRegularization;

    @SerializedName("QuickAttendance")
    private String quickAttendance;

    @SerializedName("IsIncomeTaxDeclaration")
    private String IsIncomeTaxDeclaration;

    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    /**
     * A count kept as text: "0" and an absent key (null) are different cases, and the caller must
     * handle both before parsing.
     */
    @SerializedName("NotificationCount")
    @Expose
    private String notificationCount;
    /**
     * This key starts lower-case, unlike most keys in the reply; because matching is
     * case-sensitive, a reply spelling it OnboardingStatus would leave the field null.
     */
    @SerializedName("onboardingStatus")
    @Expose
    private String onboardingStatus;
    @SerializedName("ProfilePercentage")
    @Expose
    private String profilePercentage;
    /**
     * Key ReimbursementAllowDays feeds the differently spelled field reimbursmentallowdays, and
     * the getter and setter follow the field's spelling.
     */
    @SerializedName("ReimbursementAllowDays")
    @Expose
    private String reimbursmentallowdays;
    @SerializedName("ShowAwakeTracking")
    @Expose
    private String showAwakeTracking;
    /**
     * Lower-case status key, so a reply sending Status instead leaves this null.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("tordaTro")
    private String tordaTro;

    @SerializedName("IsViewPayouts")
    @Expose
    private String IsViewPayouts;

    /**
     * Accessors here sit next to fields declared in the middle of the class; where a member is
     * declared has no effect on how Gson maps it.
     */
    public String getTordaTro() {
        return tordaTro;
    }

    public void setTordaTro(String tordaTro) {
        this.tordaTro = tordaTro;
    }

    @SerializedName("IsPaySlip")
    private String isPaySlip;

    public String getIsPaySlip() {
        return isPaySlip;
    }

    public void setIsPaySlip(String isPaySlip) {
        this.isPaySlip = isPaySlip;
    }

    /**
     * Letters and offerstatus are plain Strings like the rest; offerstatus uses an all-lower-case
     * key that must match exactly.
     */
    @SerializedName("Letters")
    @Expose
    private String letters;
    @SerializedName("offerstatus")
    @Expose
    private String offerstatus;

    @SerializedName("IsVoucherBillDateSame")
    @Expose
    private String IsVoucherBillDateSame;

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public String getOfferstatus() {
        return offerstatus;
    }

    public void setOfferstatus(String offerstatus) {
        this.offerstatus = offerstatus;
    }


    public String getActualDOJ() {
        return actualDOJ;
    }

    public void setActualDOJ(String actualDOJ) {
        this.actualDOJ = actualDOJ;
    }

    public String getAssociateID() {
        return associateID;
    }

    public void setAssociateID(String associateID) {
        this.associateID = associateID;
    }

    public String getAttendanceFromAnyWhere() {
        return attendanceFromAnyWhere;
    }

    public void setAttendanceFromAnyWhere(String attendanceFromAnyWhere) {
        this.attendanceFromAnyWhere = attendanceFromAnyWhere;
    }

    public String getCandidateID() {
        return candidateID;
    }

    public void setCandidateID(String candidateID) {
        this.candidateID = candidateID;
    }

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public String getDailyMileageFourWheelar() {
        return dailyMileageFourWheelar;
    }

    public void setDailyMileageFourWheelar(String dailyMileageFourWheelar) {
        this.dailyMileageFourWheelar = dailyMileageFourWheelar;
    }

    public String getDailyMileageLimit() {
        return dailyMileageLimit;
    }

    public void setDailyMileageLimit(String dailyMileageLimit) {
        this.dailyMileageLimit = dailyMileageLimit;
    }

    public String getDateofJoining() {
        return dateofJoining;
    }

    public void setDateofJoining(String dateofJoining) {
        this.dateofJoining = dateofJoining;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public String getEmergencyContactNo() {
        return emergencyContactNo;
    }

    public void setEmergencyContactNo(String emergencyContactNo) {
        this.emergencyContactNo = emergencyContactNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getGnetAssociateID() {
        return gnetAssociateID;
    }

    public void setGnetAssociateID(String gnetAssociateID) {
        this.gnetAssociateID = gnetAssociateID;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getIMEIStatus() {
        return iMEIStatus;
    }

    public void setIMEIStatus(String iMEIStatus) {
        this.iMEIStatus = iMEIStatus;
    }

    public String getInnovID() {
        return innovID;
    }

    public void setInnovID(String innovID) {
        this.innovID = innovID;
    }

    public String getIsAadharVerification() {
        return isAadharVerification;
    }

    public void setIsAadharVerification(String isAadharVerification) {
        this.isAadharVerification = isAadharVerification;
    }

    public String getIsAssociate() {
        return isAssociate;
    }

    public void setIsAssociate(String isAssociate) {
        this.isAssociate = isAssociate;
    }

    public String getIsAssociateID() {
        return isAssociateID;
    }

    public void setIsAssociateID(String isAssociateID) {
        this.isAssociateID = isAssociateID;
    }

    public String getIsAttendanceCamera() {
        return isAttendanceCamera;
    }

    public void setIsAttendanceCamera(String isAttendanceCamera) {
        this.isAttendanceCamera = isAttendanceCamera;
    }

    public String getIsBankVerification() {
        return isBankVerification;
    }

    public void setIsBankVerification(String isBankVerification) {
        this.isBankVerification = isBankVerification;
    }

    public String getIsChatBoardEnabled() {
        return isChatBoardEnabled;
    }

    public void setIsChatBoardEnabled(String isChatBoardEnabled) {
        this.isChatBoardEnabled = isChatBoardEnabled;
    }

    /**
     * Returns the decoded value uncast, so its type depends on the JSON value described at the
     * field.
     */
    public Object getIsCheckSum() {
        return isCheckSum;
    }

    public void setIsCheckSum(Object isCheckSum) {
        this.isCheckSum = isCheckSum;
    }

    public String getIsClientPolicies() {
        return isClientPolicies;
    }

    public void setIsClientPolicies(String isClientPolicies) {
        this.isClientPolicies = isClientPolicies;
    }

    public String getIsCustomeridCard() {
        return isCustomeridCard;
    }

    public void setIsCustomeridCard(String isCustomeridCard) {
        this.isCustomeridCard = isCustomeridCard;
    }

    public String getIsDigiTracReimbursement() {
        return isDigiTracReimbursement;
    }

    public void setIsDigiTracReimbursement(String isDigiTracReimbursement) {
        this.isDigiTracReimbursement = isDigiTracReimbursement;
    }

    public String getIsDigiTracResignation() {
        return isDigiTracResignation;
    }

    public void setIsDigiTracResignation(String isDigiTracResignation) {
        this.isDigiTracResignation = isDigiTracResignation;
    }

    public String getIsDocumentDownLoad() {
        return isDocumentDownLoad;
    }

    public void setIsDocumentDownLoad(String isDocumentDownLoad) {
        this.isDocumentDownLoad = isDocumentDownLoad;
    }

    public String getIsGPSAttendance() {
        return isGPSAttendance;
    }

    public void setIsGPSAttendance(String isGPSAttendance) {
        this.isGPSAttendance = isGPSAttendance;
    }

    public String getIsInnovIdCard() {
        return isInnovIdCard;
    }

    public void setIsInnovIdCard(String isInnovIdCard) {
        this.isInnovIdCard = isInnovIdCard;
    }

    public String getIsLeave() {
        return isLeave;
    }

    public void setIsLeave(String isLeave) {
        this.isLeave = isLeave;
    }

    public String getIsPANVerification() {
        return isPANVerification;
    }

    public void setIsPANVerification(String isPANVerification) {
        this.isPANVerification = isPANVerification;
    }

    public String getIsPolicyAcknoledgement() {
        return isPolicyAcknoledgement;
    }

    public void setIsPolicyAcknoledgement(String isPolicyAcknoledgement) {
        this.isPolicyAcknoledgement = isPolicyAcknoledgement;
    }

    public String getIsRunKM() {
        return isRunKM;
    }

    public void setIsRunKM(String isRunKM) {
        this.isRunKM = isRunKM;
    }

    public Object getRegID() {
        return regID;
    }

    public void setRegID(Object regID) {
        this.regID = regID;
    }

    public String getIsTraining() {
        return isTraining;
    }

    public void setIsTraining(String isTraining) {
        this.isTraining = isTraining;
    }

    public String getIsjoiningpending() {
        return isjoiningpending;
    }

    public void setIsjoiningpending(String isjoiningpending) {
        this.isjoiningpending = isjoiningpending;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLogYourVisit() {
        return logYourVisit;
    }

    public void setLogYourVisit(String logYourVisit) {
        this.logYourVisit = logYourVisit;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(String notificationCount) {
        this.notificationCount = notificationCount;
    }

    public String getOnboardingStatus() {
        return onboardingStatus;
    }

    public void setOnboardingStatus(String onboardingStatus) {
        this.onboardingStatus = onboardingStatus;
    }

    public String getProfilePercentage() {
        return profilePercentage;
    }

    public void setProfilePercentage(String profilePercentage) {
        this.profilePercentage = profilePercentage;
    }

    public String getReimbursmentallowdays() {
        return reimbursmentallowdays;
    }

    public void setReimbursmentallowdays(String reimbursmentallowdays) {
        this.reimbursmentallowdays = reimbursmentallowdays;
    }

    public String getShowAwakeTracking() {
        return showAwakeTracking;
    }

    public void setShowAwakeTracking(String showAwakeTracking) {
        this.showAwakeTracking = showAwakeTracking;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Second accessor pair for iMEIStatus: a value set through either setter is returned by both
     * getters.
     */
    public String getiMEIStatus() {
        return iMEIStatus;
    }

    public void setiMEIStatus(String iMEIStatus) {
        this.iMEIStatus = iMEIStatus;
    }

    public String getQuickRegularization() {
        return quickRegularization;
    }

    public void setQuickRegularization(String quickRegularization) {
        this.quickRegularization = quickRegularization;
    }


    public String getQuickAttendance() {
        return quickAttendance;
    }

    public void setQuickAttendance(String quickAttendance) {
        this.quickAttendance = quickAttendance;
    }

    public String getIsAllowForAttendence() {
        return IsAllowForAttendence;
    }

    /**
     * The field name starts with a capital and the parameter with a lower-case letter, so the
     * unqualified assignment writes the field. If the parameter were renamed to
     * IsAllowForAttendence, the line would assign the parameter to itself and the field would keep
     * its old value; the same holds for the other capitalised setters below.
     */
    public void setIsAllowForAttendence(String isAllowForAttendence) {
        IsAllowForAttendence = isAllowForAttendence;
    }

    public String getIsIncomeTaxDeclaration() {
        return IsIncomeTaxDeclaration;
    }

    public void setIsIncomeTaxDeclaration(String isIncomeTaxDeclaration) {
        IsIncomeTaxDeclaration = isIncomeTaxDeclaration;
    }

    public String getNewResignation() {
        return NewResignation;
    }

    public void setNewResignation(String newResignation) {
        NewResignation = newResignation;
    }

    public String getIsPendingReimbursementNew() {
        return IsPendingReimbursementNew;
    }

    public void setIsPendingReimbursementNew(String isPendingReimbursementNew) {
        IsPendingReimbursementNew = isPendingReimbursementNew;
    }


    public String getIsNewReimbursement() {
        return IsNewReimbursement;
    }

    public void setIsNewReimbursement(String isNewReimbursement) {
        IsNewReimbursement = isNewReimbursement;
    }

    /**
     * Separate from IsPendingReimbursementNew: each field is filled only from its own key, and
     * Gson maps by the key string no matter where the field is declared.
     */
    @SerializedName("IsPendingReimbursement")
    @Expose
    private String IsPendingReimbursement;

    public String getIsPendingReimbursement() {
        return IsPendingReimbursement;
    }

    public void setIsPendingReimbursement(String isPendingReimbursement) {
        IsPendingReimbursement = isPendingReimbursement;
    }

    public String getIsViewPayouts() {
        return IsViewPayouts;
    }

    public void setIsViewPayouts(String isViewPayouts) {
        IsViewPayouts = isViewPayouts;
    }

    /**
     * Returns the value from key IsVoucherBillDateSame as sent, null when the key is absent.
     */
    public String getIsVoucherBillDateSame() {
        return IsVoucherBillDateSame;
    }

    public void setIsVoucherBillDateSame(String isVoucherBillDateSame) {
        IsVoucherBillDateSame = isVoucherBillDateSame;
    }

    @SerializedName("IsRefyneApplicable")
    private String isRefyneApplicable;

    public String getIsRefyneApplicable() {
        return isRefyneApplicable;
    }

    public void setIsRefyneApplicable(String isRefyneApplicable) {
        this.isRefyneApplicable = isRefyneApplicable;
    }
}
