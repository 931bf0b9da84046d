/*
 * Static fields shared by every screen for the life of the process; they reset only when the
 * process restarts. The string flags start empty, so a flag that was never copied compares unequal
 * to "Y" or "1". reimbursementAllowDays starts at 0 and the booleans start false.
 */
package app.util3;

/**
 * Process-wide state: the feature flags of the signed-in associate (copied from the candidate
 * information by DigiMainActivity, "Y"/"1" style strings), reimbursement limits, the preference
 * keys under which the verification flags are stored, and screen flags shared between screens.
 */
public class AppState {

    // Preference keys of the verification and run-km flags (see AppUtils.setStringPreference).
    public static final String aadharVerificationKey = "IsAadharVerification";
    /**
     * Each key is the preference name used to store its flag, not the flag's value.
     */
    public static final String panVerificationKey = "IsPANVerification";
    public static final String bankVerificationKey = "IsBankVerification";
    public static final String runKmKey = "IsRunKM";
    /**
     * The upper-case names refer to the same strings as the keys above, so either spelling reads
     * the same preference.
     */
    public static final String AADHAAR_VERIFICATION = aadharVerificationKey;
    public static final String PAN_VERIFICATION = panVerificationKey;
    public static final String BANK_VERIFICATION = bankVerificationKey;
    /**
     * The run-km flag: "0" means vouchers carry no km readings.
     */
    public static final String DG_ALLOWANCE_FLAG = runKmKey;

    // Feature flags and details of the associate.
    public static String actualDoj = "";
    /**
     * Empty until the candidate information is copied in, so reading it before that sees "".
     */
    public static String allowForAttendance = "";
    public static String associateId = "";
    public static String clientPolicies = "";
    public static String customerIdCard = "";
    public static String dateOfJoining = "";
    public static String digiTracReimbursement = "";
    public static String digiTracReimbursementFlag = "";
    public static String emergencyContactName = "";
    public static String emergencyContactNo = "";
    public static String incomeTaxDeclaration = "";
    public static String innovIdCard = "";
    public static String joiningPending = "";
    public static String leave = "";
    public static String letters = "";
    public static String newReimbursement = "";
    public static String newResignation = "";
    public static String onboardingStatus = "";
    public static String paySlip = "";
    public static String pendingReimbursement = "";
    public static String pendingReimbursementNew = "";
    public static String quickAttendance = "";
    public static String quickRegularization = "";
    public static String refyneApplicable = "";
    public static String tordaTro = "";
    public static String training = "";
    public static String viewPayouts = "";

    /**
     * How many days back a voucher date may be picked.
     */
    public static int reimbursementAllowDays;
    /**
     * "1": the bill date must fall in the same month as the other bills of the voucher.
     */
    public static String voucherBillDateSame = "";

    // Screen flags.
    public static boolean isActive;
    /**
     * Defaults to false and keeps the last value any screen set until that or another screen
     * changes it.
     */
    public static boolean isDocumentUpload;
    public static boolean pendingRequest;
    public static boolean showProgress;
    public static boolean comeback;
    /**
     * Like the other screen flags, it is cleared only by whatever code sets it back.
     */
    public static boolean refreshRequired;
    /**
     * One SOAP call goes to the candidate service instead of the default one.
     */
    public static boolean useCandidateUrl;
}
