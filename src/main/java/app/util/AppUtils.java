/*
 * Holds app-wide constants and small device helpers as static members: user messages, screen
 * titles, menu labels, remote operation names and endpoint strings, and methods that read the
 * build fingerprint, device model, app version code, Android version and network state. Some
 * messages are fixed English literals and others are read from resources through
 * app.util3.AppUtils.appContext while the class initializes, so that context must be set before
 * anything touches this class. The helpers keep no state between calls; getDeviceModelName relies
 * on capitalizeWords, and the rest read Build, the package manager or the connectivity service
 * directly.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.zalrorel.digitrac.R;

/**
 * Abstract and made only of static members, so callers reach everything through the class name.
 */
public abstract class AppUtils {


    /**
     * Fields that call getString run once, in textual order, when the class first initializes; if
     * appContext is null then, the NullPointerException surfaces as an ExceptionInInitializerError
     * and the class stays unusable for the rest of the process. The resolved text is fixed from
     * then on, so a later locale change does not alter these values.
     */
    public static String errorGeneral = app.util3.AppUtils.appContext.getString(R.string.something_went_wrong_please_try_later);
    /**
     * Literal messages like this one stay English whatever the device language, unlike the
     * resource-backed fields around them.
     */
    public static String msgImageNotFound = "Image Not Found";
    public static String msgInvalidCandidate = "Invalid Candidate";
    public static String msgInvalidOtp = app.util3.AppUtils.appContext.getString(R.string.invalid_otp);
    public static String msgDeleteDocumentSuccess = "Delete Document Successfully";
    public static String msgDownloadDocumentSuccess = app.util3.AppUtils.appContext.getString(R.string.download_document_successfully);
    public static String msgNoDocumentsUploaded = "No Documents Uploaded";
    public static String msgUploadSuccess = app.util3.AppUtils.appContext.getString(R.string.upload_successfully);
    public static String msgUploadFailed = "Fail to Upload Documents";
    public static String msgEnter4DigitNumber = "Enter 4 Digit Number";
    public static String msgInvalidMobileNumber = "ENTER THE VALID MOBILE NO";
    public static String msgMobileAlreadyRegistered = app.util3.AppUtils.appContext.getString(R.string.already_register_this_number);
    public static String msgOtpSent = app.util3.AppUtils.appContext.getString(R.string.otp_request_has_been_sent);
    public static String msgEnter10DigitNumber = "Enter 10 Digit Number";
    public static String msgInvalidLogin = "Invalid Login";
    public static String msgUnderWorkingCondition = "Under Working Condition";
    public static String msgNoInternet = "No Internet Connection";
    public static String msgCheckInternetConnectivity = app.util3.AppUtils.appContext.getString(R.string.please_check_your_internet_connectivity);
    public static String msgEnterAllFields = "Enter All Fields";
    public static String msgCheckDate = "Please check the date";
    public static String msgResendOtp = "Re-Send the OTP ";
    public static String msgUseResendFirst = "Use Resend Option First";
    public static String msgEnterValidOtp = "ENTER THE VALID OTP";
    public static String msgSaveSuccess = app.util3.AppUtils.appContext.getString(R.string.save_successfully);
    public static String msgGetAllInfoSuccess = "Get All Informations Successfully";
    public static String msgNoRecordFound = app.util3.AppUtils.appContext.getString(R.string.no_Record_Found);
    public static String msgNoDocuments = "No Documents";
    public static String msgNotInvitedForDrives = app.util3.AppUtils.appContext.getString(R.string.not_invited_for_drives);
    public static String msgSuccess = "Success";
    public static String msgLoading = app.util3.AppUtils.appContext.getString(R.string.loading);
    public static String msgFillQuestionAnswer = "Fill the Answer of Question";
    public static String msgTryAgainQuestion = "Try Again for Question";
    public static String msgNoOffers = app.util3.AppUtils.appContext.getString(R.string.no_offers);
    public static String msgAlreadyWalkIn = "Already Walk-in Candidate";
    public static String msgValidCandidate = "Valid Candidate";
    public static String msgDriveRequestAccepted = app.util3.AppUtils.appContext.getString(R.string.drive_request_accepted);
    public static String msgDriveRequestRejected = app.util3.AppUtils.appContext.getString(R.string.drive_request_rejected);
    public static String msgAcceptRejectDrive = app.util3.AppUtils.appContext.getString(R.string.accept_reject_the_drive);
    public static String msgNoDataFound = app.util3.AppUtils.appContext.getString(R.string.no_Data_Found);
    public static String msgNetworkWeak = app.util3.AppUtils.appContext.getString(R.string.network_connection_weak_try_with_proper_connectivity);
    public static String msgUploadProfilePicture = app.util3.AppUtils.appContext.getString(R.string.please_upload_profile_picture);
    public static String msgCandidateBelow18 = app.util3.AppUtils.appContext.getString(R.string.candidate_have_below_18_age);
    /**
     * Every field here is public and non-final, so any caller can reassign one and all later
     * readers in the process see the new text.
     */
    public static String msgPermissionMandatory = "Permission Request is Mandatory";

    //Integer Value Variables
    public static int requestCode = 23;
    /**
     * Request code of the permission requests in app.permissions.Permissions.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 23;
    /**
     * One second, in milliseconds. Like requestCode above it this field is non-final; requestCode
     * holds the same 23 as the final REQUEST_CODE_PERMISSIONS, but they are separate fields, so
     * reassigning requestCode leaves the constant unchanged.
     */
    public static int delayMillis = 1000;

    //Title
    public static String titleProfileBuilder = "PROFILE BUILDER";
    public static String titleEditProfile = "EDIT PROFILE";
    public static String titleProfile = "PROFILE";
    public static String titleInterview = "Interview";
    public static String titleOfferList = "Offer List";
    public static String titleQrCode = "QR Code";
    public static String titleDocList = "Doc List";
    public static String titleDashboard = "DASHBOARD";
    public static String titleNotification = "NOTIFICATION";
    public static String titleDocuments = "Documents";

    //Profile builder
    public static String msgEnterFirstName = "Enter First Name";
    public static String msgEnterLastName = "Enter Last Name";
    /**
     * In this group only the date of birth, gender, state and city prompts come from resources;
     * the name and reference-code prompts are English literals.
     */
    public static String msgEnterDateOfBirth = app.util3.AppUtils.appContext.getString(R.string.enter_date_of_birth);
    public static String msgEnterReferenceCode = "Enter Reference code";
    public static String msgEnterGender = app.util3.AppUtils.appContext.getString(R.string.enter_gender);
    public static String msgEnterState = app.util3.AppUtils.appContext.getString(R.string.enter_state);
    public static String msgEnterCity = app.util3.AppUtils.appContext.getString(R.string.enter_city);

    //DashBoard
    public static String menuHome = "Home";
    public static String menuMyProfile = "My Profile";
    public static String menuCvBuilder = "CV Builder";
    public static String menuMyDocuments = "My Documents";
    public static String menuMyOffers = "My Offers";
    public static String menuWorkInfo = "Work Info";
    public static String menuAttendance = "Attendence";
    public static String menuPaySlip = "Pay Slip";
    public static String menuSignout = "Signout";

    /**
     * navHome and navSignout hold the same text as menuHome and menuSignout but are separate
     * fields, so changing one set does not change the other.
     */
    public static String navHome = "Home";
    public static String navProfile = "Profile";
    public static String navOffers = "Offers";
    public static String navWork = "Work";
    public static String navSignout = "Signout";

    //Father And Mother Personal Details
    public static String msgEnterFatherName = "Enter Valid Father Name";
    public static String msgEnterFatherOccupation = "Enter Valid Father Occupation";
    public static String msgEnterFatherDob = "Enter Valid Father Date Of Birth";
    public static String msgEnterMotherName = "Enter Valid Mother Name";
    public static String msgEnterMotherOccupation = "Enter Valid Mother Occupation";
    public static String msgEnterMotherDob = "Enter Valid Mother Date Of Birth";


    /**
     * Remote operation names kept as plain strings; some pairs share one value, such as
     * webPreviewCandidateDoc2 with webPreviewCandidateDoc and webInsertDocuments2 with
     * webInsertDocuments.
     */
    public static String webGenerateCandidateToken1 = "GenerateCandidateToken1";
    public static String webGetStateList1 = "GetStateList1";
    public static String webGetCityList1 = "GetCityList1";
    public static String webGetStateList = "GetStateList";
    public static String webGetCityList = "GetCityList";
    public static String webGenerateOtp = "GenerateOTP";
    public static String webGetDocumentType1 = "GetDocumentType1";
    public static String webGetDocumentType2 = "GetDocumentType2";
    public static String webDeleteDocumentPicture = "DeleteDocumentPicture";
    public static String webPreviewCandidateDoc = "PreviewCandidateDoc";
    public static String webGetNotification = "GetNotification";
    public static String webInsertDocuments = "InsertDocuments";
    public static String webGetCandidateInformation = "GetCandidateInformation";
    public static String webGetCandidateInformation1 = "GetCandidateInformation1";
    public static String webGetCandidateInformation2 = "GetCandidateInformation2";
    public static String webGetAllQuestion = "GetAllQuestion";
    public static String webGetResponse = "GetResponse";
    public static String webCheckQrCode = "CheckQRCode";
    public static String webGetAssociateQueries = "GetAssociateQueries";
    public static String webDtGetInformationOfCandidate = "DTGetInformationOfCandidate";
    public static String webInsertRegId = "InsertRegID";
    public static String webIsOtpGenerated = "IsOTPGenerated";
    public static String webCheckOtp = "CheckOTP";
    public static String webInsertOfferDocument = "InsertOfferDocument";
    public static String webAcceptOrJoinedOffer = "AcceptORJoinedOffer";
    public static String webGetOfferDetail = "GetOfferDetail";
    public static String webInsertCandidatePersonalInformation = "InsertCandidatePersonalInformation";
    public static String webInsertEducation = "InsertEducation";
    public static String webGetEducationCategory = "GetEducationCategory";
    public static String webTransferCandidateLogin = "TransferCandidateLogin";
    public static String webCheckInnovId = "CheckInnovID";
    public static String webGetWorkExperience = "GetWorkExperiance";
    public static String webGetCandidateEducation = "GetCandidateEducation";
    public static String webGetCandidateDetails = "GetCandidateDetails";
    public static String webCandidateInterviewStatus = "CandidateInterviewStatus";
    public static String webAcceptRejectInvitation = "AcceptRejectInvitation";
    public static String webCandidateInviteDriveList = "CandidateInviteDriveList";
    public static String webPreviewCandidateDoc2 = "PreviewCandidateDoc";
    public static String webInsertDocuments2 = "InsertDocuments";
    public static String webInsertPicture = "InsertPicture";
    public static String webInsertPicture1 = "InsertPicture1";
    public static String webInsertNewCandidate1 = "InsertNewCandidate1";
    public static String webCheckMissedCall = "CheckMissedCall";
    public static String webInsertBankDetails = "InsertBankDetails";
    public static String webInsertFamilyDetail = "InsertFamilyDetail";
    public static String webGetCandidateOfferList1 = "GetCandidateOfferList1";
    public static String webGetOfferDocument = "GetOfferDocument";
    public static String webGetValidCandidate = "GetValidCandidate";
    public static String webLoginOtpValidate = "LoginOTPValidate";

    public static String webGetCandidateTransferDetail = "GetCandidateTransferDetail";
    public static String webUpdateTransferCandidateInfo = "UpdateTransferCandidateinfo";
    public static String webUpdateTransferCandidatePicture = "UpdateTransferCandidatePicture";
    public static String webGetUploadedDocuments = "GetUploadedDocuments";

    /**
     * SoapConstants declares a field with this same value; the two are independent fields.
     */
    public static String soapNamespaceTempuri = "http://tempuri.org/";

    public static String baseUrlCandidateService = "http://10.10.10.95:8004/candidateappservice.asmx";

    public static String soapNamespaceCandidateApp = "http://candidateapp.example/";



    /**
     * Extracts the build ID segment that follows the release in Build.FINGERPRINT. For
     * brand/product/device:13/ABC1.01/456:user/release-keys with release 13, the first substring
     * gives 13/ABC1.01/456:user/release-keys, removing 13/ leaves ABC1.01/456:user/release-keys,
     * and cutting at the next slash returns ABC1.01.
     */
    public static String getOsBuildNumber() {

        String fingerprint = Build.FINGERPRINT;

        String nonStandard = Build.VERSION.RELEASE + "/";
        try {

            // If the release followed by a slash is absent, indexOf gives -1, substring throws,
            // and the catch returns the fingerprint untouched.
            fingerprint = fingerprint.substring(fingerprint.indexOf(nonStandard));
            // replace drops every occurrence of the release-plus-slash text, not only the leading
            // one, so a later matching segment is removed too before the cut below.
            fingerprint = fingerprint.replace(nonStandard, "");
            // If no slash remains, this throws and the method returns the string as it stood after
            // the replace, not the original fingerprint.
            fingerprint = fingerprint.substring(0, fingerprint.indexOf("/"));

        } catch (Exception e) {
            // Parse failures are only logged, so callers cannot tell an unparsed or partly parsed
            // fingerprint from a fully parsed one.
            Log.e("getOSBuildNumber", "Exception while parsing - " + e.getMessage());
        }
        return fingerprint;
    }

    /**
     * The prefix test is case-sensitive: with manufacturer acme, model acme x1 returns Acme X1,
     * model X1 returns Acme X1 by joining the capitalized manufacturer, a space and the unchanged
     * model, and model Acme X1 fails the test and returns Acme Acme X1.
     */
    public static String getDeviceModelName() {

        String manufacturer = Build.MANUFACTURER;
        String modelNumber = Build.MODEL;
        String fullModel;
        if (modelNumber.startsWith(manufacturer)) {
            return capitalizeWords(modelNumber);
        } else {
            fullModel = capitalizeWords(manufacturer) + " " + modelNumber;
            return fullModel;
        }
    }


    /**
     * Uppercases the first letter of each whitespace-separated word and copies every other
     * character as it is; null or empty input comes back unchanged. The flag survives non-letters,
     * so 3d view becomes 3D View: the digit is copied without clearing the flag, then the d is
     * raised.
     */
    private static String capitalizeWords(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] array = s.toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        boolean result = true;
        for (char c : array) {
            if (result && Character.isLetter(c)) {
                stringBuilder.append(Character.toUpperCase(c));
                // continue skips the append below, so the uppercased letter takes the place of the
                // original instead of being added beside it.
                result = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                // Whitespace re-arms the flag and is still copied by the append that follows.
                result = true;
            }
            stringBuilder.append(c);
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the installed version code as text, or -1 if the package lookup or anything else in
     * the block throws; exceptions are only printed, so -1 is the caller's only failure signal.
     */
    public static String getAppVersionCode(Context context) {

        int versionCode = -1;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(versionCode);
    }


    /**
     * For SDK level 33 with release 13 this gives Android SDK: 33 (13).
     */
    public static String getAndroidVersionInfo() {

        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        return "Android SDK: " + sdkVersion + " (" + release + ")";
    }

    /**
     * Queries network types 0 and 1, the platform values for mobile and Wi-Fi, and returns true if
     * either is connected or connecting. Both later branches return false, so every other
     * combination counts as no network; mobile suspended with Wi-Fi disconnected, for example,
     * gives false.
     */
    public static final boolean isNetworkAvailable(final Context context) {


        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        if (connectivityManager.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED ||
                connectivityManager.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTING ||
                connectivityManager.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTING ||
                connectivityManager.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED) {
            return true;
        } else if (connectivityManager.getNetworkInfo(0).getState() == NetworkInfo.State.DISCONNECTED ||
                connectivityManager.getNetworkInfo(1).getState() == NetworkInfo.State.DISCONNECTED) {
            return false;
        }
        return false;
    }


}
