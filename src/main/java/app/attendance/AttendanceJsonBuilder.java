/*
 * Builds the request bodies for the attendance web service calls. Each static method copies values
 * from the app's string preferences (keys "Innov_ID", "imeiNo", "AssociateID") and, where needed,
 * fields of a request object cast from the generic Object argument into one JSONObject. It wraps
 * that object in a one-element JSONArray and returns the array's text. The methods share no state.
 * A failing put is printed and swallowed, so the caller gets the array as it stood, usually "[]".
 * Apart from buildEmptyJson, each method logs the object's key count before returning.
 */
package app.attendance;

import android.app.Activity;


import com.zalrorel.digitrac.webservices.request.AttendanceDateListRequest;
import com.zalrorel.digitrac.webservices.request.AttendanceToken;
import com.zalrorel.digitrac.webservices.request.AttendencePictureRequest;
import com.zalrorel.digitrac.webservices.request.AttendenceRequest;
import com.zalrorel.digitrac.webservices.request.DocumentUploadRequest;
import com.zalrorel.digitrac.webservices.request.ExpenseVoucherInsertRequest;
import com.zalrorel.digitrac.webservices.request.GetContinueFlageRequest;
import com.zalrorel.digitrac.webservices.request.LogYourVisitAttendanceRequest;
import com.zalrorel.digitrac.webservices.request.LogYourVisitsTodayLogs;
import com.zalrorel.digitrac.webservices.request.UpdateAddressRequest;
import com.zalrorel.digitrac.webservices.request.ValidateLogYourVisitToken;
import com.zalrorel.digitrac.webservices.request.VerifyBeaconRequest;
import com.zalrorel.digitrac.webservices.request.WeeklyAttendanceRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import logging.Logger;
import app.util3.AppUtils;

/**
 * Utility class for building JSON payloads for attendance-related API requests.
 * Each method converts the corresponding request object into a JSON array string.
 */
public abstract class AttendanceJsonBuilder {

    /**
     * Body for marking attendance: the identity keys come from preferences, DeviceID and
     * DeviceToken are fixed literals, and location, distance, the in/out value, the attendance
     * date and the flag come from the AttendenceRequest.
     */
    public static String buildAttendanceJson(Activity activity, Object obj) {
        // The cast runs outside the try, so a wrong type throws ClassCastException to the caller.
        // A null obj passes the cast, but then the getter on the next step throws inside the try.
        // That leaves four keys in json and returns "[]".
        AttendenceRequest asynObj = (AttendenceRequest) obj;
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            json.put("InnovID", AppUtils.getStringPreference(activity, "Innov_ID"));
            json.put("DeviceID", "ABC12");
            json.put("IMEI", AppUtils.getStringPreference(activity, "imeiNo"));
            json.put("DeviceToken", "123");
            json.put("Latitude", asynObj.getLatitude());
            json.put("Longitude", asynObj.getLongitude());
            json.put("Distance", asynObj.getDistance());
            json.put("InorOut", asynObj.getInorOut());
            json.put("AttendanceFromAnyWhereValue", asynObj.getAttendanceFromAnyWhereValue());
            json.put("attendanceDate", asynObj.getAttendanceDate());
            json.put("attendanceFlag", asynObj.getAttendanceFlag());
            // The object is added to the array only after every put has succeeded, so a failure at
            // any earlier key leaves the returned array empty.
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // All eleven keys give a length of 11. A getter that returns null drops its key, because
        // org.json's put with a null value removes the mapping, so the count falls to 10.
        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    /**
     * Picture upload body. It uses the lower-case key "innovId", while other methods use
     * "InnovID", and the server keys must match exactly, including the spelling "Attendencedate".
     */
    public static String buildAttendancePictureJson(Activity activity, Object obj) {
        AttendencePictureRequest asynObj = (AttendencePictureRequest) obj;
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            json.put("innovId", AppUtils.getStringPreference(activity, "Innov_ID"));
            json.put("Attendencedate", asynObj.getAttendenceDate());
            json.put("InTime", asynObj.getInTime());
            json.put("OutTime", asynObj.getOutTime());
            json.put("Picture", asynObj.getAttendancePicture());
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    /**
     * Two-key body: innovId from preferences plus one field of the AttendencePictureRequest, sent
     * under "InOrOut".
     */
    public static String buildInOutJson(Activity activity, Object obj) {
        AttendencePictureRequest fp1 = (AttendencePictureRequest) obj;
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            json.put("innovId", AppUtils.getStringPreference(activity, "Innov_ID"));
            json.put("InOrOut", fp1.getAttendenceDate());
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    /**
     * The obj argument is not read, so any value, including null, gives the same one-key body.
     */
    public static String buildInnovIdJson(Activity activity, Object obj) {
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            json.put("innovId", AppUtils.getStringPreference(activity, "Innov_ID"));
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        // Unlike the other methods, only the label is logged here, not the array text.
        Logger.debug("Json Array : ");
        return jArry.toString();
    }

    /**
     * The body holds only innovId, but obj must still be an AttendanceDateListRequest or null,
     * because the cast runs before the try.
     */
    public static String buildAttendanceDateListJson(Activity activity, Object obj) {
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();
        AttendanceDateListRequest adlt = (AttendanceDateListRequest) obj;

        try {
            json.put("innovId", AppUtils.getStringPreference(activity, "Innov_ID"));
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    /**
     * Same request type as the date-list body, plus the chosen attendanceDate. For example, a
     * stored id and a date give [{"innovId":…,"attendanceDate":…}].
     */
    public static String buildAttendanceDateJson(Activity activity, Object obj) {
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();
        AttendanceDateListRequest adlt = (AttendanceDateListRequest) obj;

        try {
            json.put("innovId", AppUtils.getStringPreference(activity, "Innov_ID"));
            json.put("attendanceDate", adlt.getAttendanceDate());
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    /**
     * No preference is read. Note the key spelling "AttendanceTokenId" (lower-case d), which
     * differs from "AttendanceTokenID" in the token, beacon and continue-flag bodies.
     */
    public static String buildAttendanceTokenJson(Activity activity, Object obj) {
        AttendanceToken async = (AttendanceToken) obj;
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            json.put("AttendanceTokenId", async.getAttendanceTokenID());
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    /**
     * Sends only the capitalised "InnovID". obj must be a LogYourVisitsTodayLogs or null, or the
     * cast throws before any JSON work.
     */
    public static String buildLogYourVisitsTodayJson(Activity activity, Object obj) {
        LogYourVisitsTodayLogs asynObj = (LogYourVisitsTodayLogs) obj;
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            json.put("InnovID", AppUtils.getStringPreference(activity, "Innov_ID"));
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    /**
     * Produces the same body as buildInnovIdJson and buildInnovIdPlainJson, [{"innovId":value}],
     * and obj is ignored.
     */
    public static String buildInnovIdArrayJson(Activity activity, Object obj) {
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            json.put("innovId", AppUtils.getStringPreference(activity, "Innov_ID"));
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    /**
     * Returns an empty string rather than a JSON array. It reads no preference and logs nothing.
     */
    public static String buildEmptyJson(Activity activity, Object obj) {
        String result = new String();
        return result;
    }

    /**
     * Pairs the stored InnovID with the token ID from the AttendanceToken, under the capital-D key
     * "AttendanceTokenID".
     */
    public static String buildAttendanceTokenWithInnovJson(Activity activity, Object obj) {
        AttendanceToken ATL = (AttendanceToken) obj;
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            json.put("InnovID", AppUtils.getStringPreference(activity, "Innov_ID"));
            json.put("AttendanceTokenID", ATL.getAttendanceTokenID());
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    /**
     * Beacon check body built only from the request: the token ID, the device MAC address and the
     * beacon ID. The Activity is not used.
     */
    public static String buildVerifyBeaconJson(Activity activity, Object obj) {
        VerifyBeaconRequest verify = (VerifyBeaconRequest) obj;
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            json.put("AttendanceTokenID", verify.getAttendanceTokenID());
            json.put("MACaddress", verify.getMacAddress());
            json.put("BeaconID", verify.getBeaconID());
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    /**
     * Capitalised-key variant of the id-only body. obj is ignored.
     */
    public static String buildInnovIdOnlyJson(Activity activity, Object obj) {
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            json.put("InnovID", AppUtils.getStringPreference(activity, "Innov_ID"));
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    /**
     * Sends only the token ID taken from the GetContinueFlageRequest.
     */
    public static String buildContinueFlagJson(Activity activity, Object obj) {
        GetContinueFlageRequest asyncObj = (GetContinueFlageRequest) obj;
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            json.put("AttendanceTokenID", asyncObj.getAttendanceTokenID());
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    /**
     * Body for logging a visit, with nine keys. Unlike buildAttendanceJson, it adds the
     * AssociateId preference and sends Distance as the fixed string "5" instead of a request
     * value.
     */
    public static String buildLogYourVisitAttendanceJson(Activity activity, Object obj) {
        LogYourVisitAttendanceRequest asynObj = (LogYourVisitAttendanceRequest) obj;
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            json.put("InnovID", AppUtils.getStringPreference(activity, "Innov_ID"));
            json.put("AssociateId", AppUtils.getStringPreference(activity, "AssociateID"));
            json.put("DeviceID", "ABC12");
            json.put("IMEI", AppUtils.getStringPreference(activity, "imeiNo"));
            json.put("DeviceToken", "123");
            json.put("Latitude", asynObj.getLatitude());
            json.put("Longitude", asynObj.getLongitude());
            json.put("Distance", "5");
            json.put("LogYourVisit", asynObj.getLogYourVisit());
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    public static String buildExpenseVoucherJson(Activity activity, Object obj) {
        ExpenseVoucherInsertRequest asyncObj = (ExpenseVoucherInsertRequest) obj;
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    /**
     * The "EmployeeCode" key is filled from the "Innov_ID" preference, not from a separate
     * employee preference.
     */
    public static String buildEmployeeCodeJson(Activity activity, Object obj) {
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            json.put("EmployeeCode", AppUtils.getStringPreference(activity, "Innov_ID"));
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    /**
     * Uses the "AssociateID" preference rather than "Innov_ID", paired with the LogDate carried by
     * the LogYourVisitsTodayLogs request.
     */
    public static String buildLogDateJson(Activity activity, Object obj) {
        LogYourVisitsTodayLogs asynObj = (LogYourVisitsTodayLogs) obj;
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            json.put("AssociateId", AppUtils.getStringPreference(activity, "AssociateID"));
            json.put("LogDate", asynObj.getLogDate());
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    /**
     * Asks for pending documents by always sending DocsPendingforUpload as "Y" with the stored
     * InnovID.
     */
    public static String buildDocsPendingJson(Activity activity, Object obj) {
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            json.put("InnovID", AppUtils.getStringPreference(activity, "Innov_ID"));
            json.put("DocsPendingforUpload", "Y");
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    public static String buildUpdateAddressJson(Activity activity, Object obj) {
        UpdateAddressRequest asyncObj = (UpdateAddressRequest) obj;
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            json = new JSONObject();
            json.put("InnovID", AppUtils.getStringPreference(AppUtils.appContext, "Innov_ID"));
            json.put("MiddleName", asyncObj.getMiddleName());
            json.put("Gender", asyncObj.getGender());
            json.put("Address1", asyncObj.getAddress());
            json.put("Address2", "");
            json.put("Address3", "");
            json.put("PIN", asyncObj.getPinCode());
            json.put("PermanentAddress1", asyncObj.getAddress());
            json.put("PermanentAddress2", "");
            json.put("PermanentAddress3", "");
            json.put("PermanentAddressPIN", asyncObj.getPinCode());
            json.put("StateId", asyncObj.getStateId());
            json.put("CityId", asyncObj.getCityId());
            json.put("Hobbies", asyncObj.getHobbies());
            json.put("Email", asyncObj.getEmail());
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    public static String buildFallbackJson(Activity activity, Object obj) {
        // A null obj throws NullPointerException to the caller before any JSON is built.
        java.util.Objects.requireNonNull(obj);
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            json.put("InnovID", AppUtils.getStringPreference(activity, "Innov_ID"));
            // Always fails here, so the object is never added to the array
            throw new NullPointerException();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    /**
     * Document upload body: the stored InnovID plus the image data, document id, type and file
     * extension from the DocumentUploadRequest.
     */
    public static String buildDocumentUploadJson(Activity activity, Object obj) {
        DocumentUploadRequest asynObj = (DocumentUploadRequest) obj;
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            json.put("InnovID", AppUtils.getStringPreference(activity, "Innov_ID"));
            json.put("ImageArr", asynObj.getDocImage());
            json.put("DocID", asynObj.getDocId());
            json.put("Doctype", asynObj.getDocType());
            json.put("Extn", asynObj.getImageExtn());
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    /**
     * The request's attendance token ID is sent under the key "LogYourVisitTokenID", together with
     * the visit text and the picture.
     */
    public static String buildValidateLogYourVisitJson(Activity activity, Object obj) {
        ValidateLogYourVisitToken asyncObj = (ValidateLogYourVisitToken) obj;
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            json.put("LogYourVisitTokenID", asyncObj.getAttendanceTokenID());
            json.put("LogYourVisit", asyncObj.getLogYourVisit());
            json.put("Picture", asyncObj.getPicture());
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    /**
     * Date-range body: the InnovID plus the start and end dates, keyed "Startdate" and "Enddate"
     * with those exact capitals.
     */
    public static String buildWeeklyAttendanceJson(Activity activity, Object obj) {
        WeeklyAttendanceRequest fp1 = (WeeklyAttendanceRequest) obj;
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            json.put("InnovID", AppUtils.getStringPreference(activity, "Innov_ID"));
            json.put("Startdate", fp1.getStartDate());
            json.put("Enddate", fp1.getEndDate());
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

    public static String buildInnovIdPlainJson(Activity activity, Object obj) {
        JSONArray jArry = new JSONArray();
        JSONObject json = new JSONObject();

        try {
            json.put("innovId", AppUtils.getStringPreference(activity, "Innov_ID"));
            jArry.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("Length Of Json Object : " + json.length());
        Logger.debug("Json Array : " + jArry.toString());
        return jArry.toString();
    }

}
