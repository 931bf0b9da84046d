/*
 * Runs one numbered web-service request in three stages: doInBackground builds a JSON payload with
 * AttendanceJsonBuilder, onPostExecute passes it to startRequest on the UI thread, and
 * startRequest shows a blocking progress dialog, picks the service method name and starts a
 * ServerCallTask. When the reply arrives, handleResponse puts the raw string in a Bundle under
 * "Responce" and posts it on the default EventBus, with an event type chosen by the same request
 * number. The activity, data, request type, method name and running flag are static, so every
 * instance shares them. Callers call createWithData, then initialize, then execute the returned
 * task.
 */
package app.attendance;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.zalrorel.digitrac.R;

import org.json.JSONObject;

import app.util3.AppUtils;
import org.greenrobot.eventbus.EventBus;
import events.EventMessage;
import events.EventMessage.EventType;
import logging.Logger;

/**
 * Raw AsyncTask: parameters and result are typed Object, and the result is the payload string that
 * onPostExecute casts back to String.
 */
public class AttendanceTask extends AsyncTask {
    /**
     * Set true by initialize and back to false as soon as a ServerCallTask reply arrives, before
     * that reply is dispatched; one flag is shared by all instances.
     */
    public static boolean isRunning = false;
    /**
     * Request numbers: each value selects a JSON builder in doInBackground, a method name in
     * startRequest and an event type in handleResponse, so a new number needs a branch in all
     * three.
     */
    public static final Integer ACTION_1 = 1;
    public static final Integer ACTION_2 = 2;
    public static final Integer ACTION_3 = 3;
    public static final Integer ACTION_4 = 4;
    public static final Integer ACTION_5 = 5;
    public static final Integer ACTION_51 = 51;
    public static final Integer ACTION_6 = 6;
    public static final Integer ACTION_7 = 7;
    public static final Integer ACTION_8 = 8;
    public static final Integer ACTION_9 = 9;
    public static final Integer ACTION_10 = 10;
    public static final Integer ACTION_11 = 11;
    public static final Integer ACTION_12 = 12;
    public static final Integer ACTION_13 = 13;
    public static final Integer ACTION_14 = 14;
    public static final Integer ACTION_15 = 15;
    public static final Integer ACTION_16 = 16;
    public static final Integer ACTION_17 = 17;
    public static final Integer ACTION_18 = 18;
    public static final Integer ACTION_19 = 19;
    public static final Integer ACTION_20 = 20;
    public static final Integer ACTION_21 = 21;
    public static final Integer ACTION_22 = 22;
    public static final Integer ACTION_23 = 23;
    public static final Integer ACTION_24 = 24;
    public static final Integer ACTION_25 = 25;
    public static final Integer ACTION_26 = 26;
    public static final Integer ACTION_72 = 72;
    public static final Integer ACTION_74 = 74;
    /**
     * Set by initialize and used both to build the payload and to show dialogs; every later
     * initialize call replaces it for all instances.
     */
    private static Activity requestActivity;
    private static JSONObject responseJson = null;
    /**
     * Service method name picked by startRequest for the request just sent; each send overwrites
     * it.
     */
    public static String currentAction = "";
    /**
     * Static even though initialize assigns it through this, so the fresh task returned by
     * initialize reads the value set on the instance that was called.
     */
    private static int requestType;
    /**
     * Service method names handed to ServerCallTask; getAttendanceStatusMethod and
     * getAttendanceStatusAltMethod hold the same name, so requests 5 and 51 call one method but
     * use different payload builders and reply events.
     */
    private static String markAttendanceMethod = "MarkAssosicateAttendence";
    private static String getWorkingHrsMethod = "GetWorkingHrs";
    private static String getAttendanceZoneMethod = "GetAssosiateAttendenceZone";
    private static String getAttendanceMethod = "GetAttendance2";
    private static String getClientWorkingHrsMethod = "GetClientWorkingHrs";
    private static String getAttendanceStatusMethod = "GetAttendanceStatus4";
    private static String getAttendanceStatusAltMethod = "GetAttendanceStatus4";
    public static String insertAssociatePictureMethod = "InsertAssociatePicture";
    private static String pictureStatusMethod = "PictureStatus";
    private static String getTodayAttendanceStatusMethod = "GetTodayAttendanceStatus1";
    private static String createAttendanceTokenMethod = "CreateAttendanceToken1";
    private static String checkValidAttendanceTokenMethod = "CheckValidAttendanceToken1";
    private static String getBeaconListMethod = "GetBeaconList";
    private static String sendBeaconStatusMethod = "SendBeaconStatus";
    private static String getContinueFlagMethod = "GetContinueFlag";
    private static String getClientWorkingHoursMethod = "GetClientWorkingHours";
    private static String createLogYourVisitTokenMethod = "CreateLogYourVisitToken";
    private static String checkValidLogYourVisitTokenMethod = "CheckValidLogYourVisitToken";
    private static String getLyvLogMethod = "GetLYVLog";
    private static String candidateInfoMethod = "DTCandidateInfo";
    private static String getKycDocsMethod = "DTGetKYCDocs";
    private static String getPersonalDocsMethod = "DTGetPersonalDocs";
    private static String getAllDocumentWithoutKycMethod = "GetAllDocumentWithoutKyc";
    private static String insertDocumentsMethod = "InsertDocumentsFileSystemDT";
    private static String getDocumentTypeKycMethod = "GetDocumentTypeKyc";
    private static String updateProfileImageMethod = "DTUpdateProfileImage";
    private static String insertCandidateInfoMethod = "InsertCandidatePersonalInformation";
    private static String insertExpenseVoucherMethod = "InsertExpenseVoucher";
    private static String getEducationCategoryMethod = "GetEducationCategory";
    Context context;
    /**
     * Set only by createWithData and read in doInBackground; create does not clear it, so a task
     * made with create reuses the last data given.
     */
    private static Object requestData;
    /**
     * Created anew for each send in startRequest and dismissed from the reply callback.
     */
    private ProgressDialog progressDialog;
    /**
     * Request number copied at send time, so handleResponse dispatches on the type this task sent
     * even if a later initialize changes the static requestType.
     */
    private int sentRequestType;

    /**
     * Runs on the UI thread from handleResult: serverCallTaskParameterList is the JSON payload
     * from doInBackground, and the method name chosen from requestType goes with it into a
     * ServerCallTask whose callback routes the reply through handleResponse.
     */
    private void startRequest( String serverCallTaskParameterList, final Activity activity, int requestType) {
        this.progressDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
        this.progressDialog.setMessage(activity.getString(R.string.processing));
        // Neither back press nor an outside touch closes the dialog, so it stays up until the
        // reply callback dismisses it.
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        // On a finishing activity the dialog is not shown, but the request is still sent; the
        // later dismiss checks isShowing first.
        if (!activity.isFinishing()) {
            this.progressDialog.show();
        }
        // Pick the web service method for the request type
        this.sentRequestType = requestType;
        // Example: requestType 7 fails the three if-checks, and the switch sets currentAction to
        // "PictureStatus".
        int num = requestType;
        // The Integer constants are not constant expressions and cannot be switch labels, so 51,
        // 72 and 74 are compared by value here after unboxing.
        if (num == ACTION_51) {
            currentAction = getAttendanceStatusMethod;
        } else if (num == ACTION_72) {
            // Request 72 calls the same method as 22; the two also share a payload builder and a
            // reply event.
            currentAction = insertDocumentsMethod;
        } else if (num == ACTION_74) {
            // Request 74 shares its payload builder with 21 but calls a different method and posts
            // a different event.
            currentAction = getDocumentTypeKycMethod;
        } else {
            // No default branch: a number matching none of the cases leaves currentAction at
            // whatever the previous send set.
            switch (num) {
                case 1:
                    currentAction = markAttendanceMethod;
                    break;
                case 2:
                    currentAction = getAttendanceMethod;
                    break;
                case 3:
                    currentAction = getAttendanceZoneMethod;
                    break;
                case 4:
                    currentAction = getClientWorkingHrsMethod;
                    break;
                case 5:
                    currentAction = getAttendanceStatusAltMethod;
                    break;
                case 6:
                    currentAction = insertAssociatePictureMethod;
                    break;
                case 7:
                    currentAction = pictureStatusMethod;
                    break;
                case 8:
                    currentAction = getTodayAttendanceStatusMethod;
                    break;
                case 9:
                    currentAction = createAttendanceTokenMethod;
                    break;
                case 10:
                    currentAction = checkValidAttendanceTokenMethod;
                    break;
                case 11:
                    currentAction = getBeaconListMethod;
                    break;
                case 12:
                    currentAction = sendBeaconStatusMethod;
                    break;
                case 13:
                    currentAction = getContinueFlagMethod;
                    break;
                case 14:
                    currentAction = getClientWorkingHoursMethod;
                    break;
                case 15:
                    currentAction = createLogYourVisitTokenMethod;
                    break;
                case 16:
                    currentAction = checkValidLogYourVisitTokenMethod;
                    break;
                case 17:
                    currentAction = getLyvLogMethod;
                    break;
                case 18:
                    currentAction = candidateInfoMethod;
                    break;
                case 19:
                    currentAction = getKycDocsMethod;
                    break;
                case 20:
                    currentAction = getPersonalDocsMethod;
                    break;
                case 21:
                    currentAction = getAllDocumentWithoutKycMethod;
                    break;
                case 22:
                    currentAction = insertDocumentsMethod;
                    break;
                case 23:
                    currentAction = updateProfileImageMethod;
                    break;
                case 24:
                    currentAction = insertCandidateInfoMethod;
                    break;
                case 25:
                    currentAction = insertExpenseVoucherMethod;
                    break;
                case 26:
                    currentAction = getEducationCategoryMethod;
                    break;
            }
        }
        // The method name and payload go through the constructor, so execute receives an empty
        // argument array.
        new ServerCallTask(activity, currentAction, serverCallTaskParameterList, new ServerCallTask.ResultCallback() {
            @Override
            public void onResult(Object result) {
                // The reply reaches the callback as Object and is cast to String before dispatch.
                processResponse((String) result);
            }
            public void processResponse(String responseJsonStr) {
                // Cleared before dispatch, so the flag drops even when handleResponse throws.
                isRunning = false;
                // An exception from dispatch is only logged, so the dialog dismissal below still
                // runs.
                try {
                    handleResponse(responseJsonStr, activity);
                } catch (Exception e) {
                    Logger.error("Error : " + e.toString());
                    e.printStackTrace();
                }
                // The dialog may never have been shown if the activity was finishing when the
                // request started.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }).execute(new String[0]);
    }

    /**
     * Decides between an error dialog and an EventBus post. Example: a reply to request 8 is
     * logged, stored in a new Bundle under "Responce" and posted as ResponceAttendanceTodayUI;
     * subscribers get the raw string and parse it themselves.
     */
    private void handleResponse(String responseJsonStr, Activity activity) {
        try {
            Bundle bundle;
            // While SoapService.isReady is true the reply is not dispatched; only the generic
            // error dialog is shown.
            if (SoapService.isReady) {
                AppUtils.showMessageDialog(activity, activity.getString(R.string.there_is_a_error_in_operation_please_try_again_later), "S");
            } else if (responseJsonStr.equalsIgnoreCase("Server connection Failed")) {
                AppUtils.showMessageDialog(activity, activity.getString(R.string.there_is_a_error_in_operation_please_try_again_later), "S");
            } else {
                // Uses the number saved at send time, not the static requestType, which may
                // already belong to a newer request.
                int num = sentRequestType;
                if (num == ACTION_51) {
                    Log.e("Respnse ", " Response : " + responseJsonStr);
                    bundle = new Bundle();
                    bundle.putString("Responce", responseJsonStr);
                    EventBus.getDefault().post(new EventMessage(EventType.ResponceSelectedAttendanceDate, bundle));
                } else if (num == ACTION_72) {
                    Log.e("Respnse ", " Response : " + responseJsonStr);
                    bundle = new Bundle();
                    bundle.putString("Responce", responseJsonStr);
                    // Same event as request 22, so one subscriber receives upload replies from
                    // both numbers.
                    EventBus.getDefault().post(new EventMessage(EventType.ResponceDocumentUpload, bundle));
                } else if (num == ACTION_74) {
                    Log.e("Respnse ", " Response : " + responseJsonStr);
                    bundle = new Bundle();
                    bundle.putString("Responce", responseJsonStr);
                    EventBus.getDefault().post(new EventMessage(EventType.ResponceUnuploadedKYCDocList, bundle));
                } else {
                    // Each case returns right after its post; a number outside 1 to 26 posts
                    // nothing and shows no dialog.
                    switch (num) {
                        case 1:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceAttendance, bundle));
                            return;
                        case 2:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceWeeklyTime, bundle));
                            return;
                        case 3:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceAttendanceZone, bundle));
                            return;
                        case 4:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceAttendanceDashbord, bundle));
                            return;
                        case 5:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceAttendanceStatus, bundle));
                            return;
                        case 6:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceAttendancePicture, bundle));
                            return;
                        case 7:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceAttendancePictureStatus, bundle));
                            return;
                        case 8:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceAttendanceTodayUI, bundle));
                            return;
                        case 9:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceAttendanceCreateToken, bundle));
                            return;
                        case 10:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceAttendanceToken, bundle));
                            return;
                        case 11:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceGetBeaconList, bundle));
                            return;
                        case 12:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceGetBeaconVerify, bundle));
                            return;
                        case 13:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceGetContinueFlage, bundle));
                            return;
                        case 14:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceGetClientWokingHours, bundle));
                            return;
                        case 15:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceLogYourVisit, bundle));
                            return;
                        case 16:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceValidateLogYourVisitToken, bundle));
                            return;
                        case 17:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceValidateLogYourVisitsLog, bundle));
                            return;
                        case 18:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceCandidateProfile, bundle));
                            return;
                        case 19:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceKyc, bundle));
                            return;
                        case 20:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceDocument, bundle));
                            return;
                        case 21:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceUnuploadedDocList, bundle));
                            return;
                        case 22:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceDocumentUpload, bundle));
                            return;
                        case 23:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceUpdateProfilePic, bundle));
                            return;
                        case 24:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceUpdateAddress, bundle));
                            return;
                        case 25:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceInsertExpenseVocher, bundle));
                            return;
                        case 26:
                            Log.e("Respnse ", " Response : " + responseJsonStr);
                            bundle = new Bundle();
                            bundle.putString("Responce", responseJsonStr);
                            EventBus.getDefault().post(new EventMessage(EventType.ResponceEducationCategory, bundle));
                            return;
                        default:
                            return;
                    }
                }
            }
        } catch (Exception e) {
            // Failures here are only printed: no event is posted, and the callback's own catch
            // never sees them.
            e.printStackTrace();
        }
    }

    /**
     * Makes a task without touching requestData, so the data from the last createWithData call
     * stays in place.
     */
    public static AttendanceTask create() {
        return new AttendanceTask();
    }

    /**
     * Stores data in the shared static field first; a second call before an earlier task's
     * doInBackground runs replaces the data that task will read.
     */
    public static AttendanceTask createWithData(Object data) {
        requestData = data;
        return new AttendanceTask();
    }

    /**
     * Runs off the UI thread and ignores its arguments; the builder and its inputs come from the
     * static requestType, requestActivity and requestData. Example: request 22 goes to
     * buildDocumentUploadJson.
     */
    @Override
    protected String doInBackground(Object... params) {
        String dataJson = null;
        // Same numbering as startRequest; a number with no branch here leaves dataJson null.
        int num = requestType;
        if (num == ACTION_51) {
            dataJson = AttendanceJsonBuilder.buildAttendanceDateListJson(requestActivity, requestData);
        } else if (num == ACTION_72) {
            dataJson = AttendanceJsonBuilder.buildDocumentUploadJson(requestActivity, requestData);
        } else if (num == ACTION_74) {
            dataJson = AttendanceJsonBuilder.buildDocsPendingJson(requestActivity, requestData);
        } else {
            switch (num) {
                case 1:
                // Requests 1 and 9 send one payload shape from buildAttendanceJson.
                case 9:
                    dataJson = AttendanceJsonBuilder.buildAttendanceJson(requestActivity, requestData);
                    break;
                case 2:
                    dataJson = AttendanceJsonBuilder.buildWeeklyAttendanceJson(requestActivity, requestData);
                    break;
                case 3:
                    dataJson = AttendanceJsonBuilder.buildInnovIdPlainJson(requestActivity, requestData);
                    break;
                case 4:
                    dataJson = AttendanceJsonBuilder.buildInnovIdArrayJson(requestActivity, requestData);
                    break;
                case 5:
                    dataJson = AttendanceJsonBuilder.buildInnovIdJson(requestActivity, requestData);
                    break;
                case 6:
                    dataJson = AttendanceJsonBuilder.buildAttendancePictureJson(requestActivity, requestData);
                    break;
                case 7:
                    dataJson = AttendanceJsonBuilder.buildInOutJson(requestActivity, requestData);
                    break;
                case 8:
                    dataJson = AttendanceJsonBuilder.buildAttendanceDateJson(requestActivity, requestData);
                    break;
                case 10:
                    dataJson = AttendanceJsonBuilder.buildAttendanceTokenJson(requestActivity, requestData);
                    break;
                case 11:
                    dataJson = AttendanceJsonBuilder.buildAttendanceTokenWithInnovJson(requestActivity, requestData);
                    break;
                case 12:
                    dataJson = AttendanceJsonBuilder.buildVerifyBeaconJson(requestActivity, requestData);
                    break;
                case 13:
                    dataJson = AttendanceJsonBuilder.buildContinueFlagJson(requestActivity, requestData);
                    break;
                case 14:
                    dataJson = AttendanceJsonBuilder.buildInnovIdOnlyJson(requestActivity, requestData);
                    break;
                case 15:
                    dataJson = AttendanceJsonBuilder.buildLogYourVisitAttendanceJson(requestActivity, requestData);
                    break;
                case 16:
                    dataJson = AttendanceJsonBuilder.buildValidateLogYourVisitJson(requestActivity, requestData);
                    break;
                case 17:
                    dataJson = AttendanceJsonBuilder.buildLogDateJson(requestActivity, requestData);
                    break;
                case 18:
                    dataJson = AttendanceJsonBuilder.buildLogYourVisitsTodayJson(requestActivity, requestData);
                    break;
                case 19:
                // Requests 19 and 20 both send the payload from buildEmployeeCodeJson.
                case 20:
                    dataJson = AttendanceJsonBuilder.buildEmployeeCodeJson(requestActivity, requestData);
                    break;
                case 21:
                    // Request 21 shares this builder with 74, which is handled before the switch.
                    dataJson = AttendanceJsonBuilder.buildDocsPendingJson(requestActivity, requestData);
                    break;
                case 22:
                    dataJson = AttendanceJsonBuilder.buildDocumentUploadJson(requestActivity, requestData);
                    break;
                case 23:
                    dataJson = AttendanceJsonBuilder.buildFallbackJson(requestActivity, requestData);
                    break;
                case 24:
                    dataJson = AttendanceJsonBuilder.buildUpdateAddressJson(requestActivity, requestData);
                    break;
                case 25:
                    dataJson = AttendanceJsonBuilder.buildExpenseVoucherJson(requestActivity, requestData);
                    break;
                case 26:
                    dataJson = AttendanceJsonBuilder.buildEmptyJson(requestActivity, requestData);
                    break;
            }
        }
        // The returned string becomes the argument of onPostExecute on the UI thread.
        return dataJson.toString();
    }

    /**
     * Called from onPostExecute on the UI thread, so the progress dialog and the server call only
     * start once the payload is built; the shared activity and request type are passed on to
     * startRequest.
     */
    protected void handleResult(String result) {
        if (!result.equals(null)) {
            startRequest(result, requestActivity, this.requestType);
        } else {
            AppUtils.showAlert(this.requestActivity, this.requestActivity.getString(R.string.please_log_out_from_the_application));
        }
        super.onPostExecute(result);
    }


    @Override
    protected void onPreExecute() {
    }

    /**
     * Records the activity and request number in static fields and marks a request as running,
     * then returns a fresh task that reads those fields once it is executed.
     */
    public AttendanceTask initialize(Activity activity, int requestType) {
        // A missing connection only shows a warning dialog; the setup below still runs and the
        // task is still returned.
        if (!AppUtils.isNetworkConnected(activity)) {
            Logger.warn("No internet connection!");
            AppUtils.showMessageDialog(activity, activity.getString(R.string.please_check_your_internet_connection), "L");
        }
        isRunning = true;
        requestActivity = activity;
        this.requestType = requestType;
        // Returns a new instance rather than this; that works because requestActivity, requestType
        // and requestData are all static.
        return new AttendanceTask();
    }

    @Override
    protected void onPostExecute(Object o) {
        // The argument is the payload string returned by doInBackground.
        handleResult((String) o);
    }

    // Request types under the names the document, KYC and education screens use.
    public static final int REQUEST_KYC = ACTION_19;
    public static final int UNUPLOADED_DOC_LIST = ACTION_21;
    // The uploaded documents' list (DTGetPersonalDocs), which the document view screen shows
    public static final int LIST_CODE = ACTION_20;
    /**
     * Upload code 22 and DOCUMENT_UPLOAD 72 call the same service method and post the same reply
     * event.
     */
    public static final int UPLOAD_CODE = ACTION_22;
    public static final int EDUCATION_REQUEST = ACTION_26;
    /**
     * These two map to ACTION_72 and ACTION_74, which the if-checks handle before each switch.
     */
    public static final int DOCUMENT_UPLOAD = ACTION_72;
    public static final int DOCUMENT_LIST = ACTION_74;
}
