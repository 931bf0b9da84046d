/*
 * Carries one web service reply across the event bus. The poster sets a type naming the request it
 * answers and a Bundle holding the reply, both fixed at construction. Subscribers switch on type
 * before reading the bundle.
 */
package events;

import android.os.Bundle;

/**
 * A web service reply posted on the event bus. type names the request it answers; the bundle holds
 * the reply JSON under the key "Responce".
 */
public class EventMessage {

    /**
     * Public and final so subscribers can compare it directly; it decides which reply handler
     * runs.
     */
    public final EventType type;
    /**
     * getBundle hands out this same instance, so a subscriber that changes it changes what every
     * other subscriber of this message sees.
     */
    private final Bundle bundle;

    public EventMessage(EventType type, Bundle bundle) {
        this.type = type;
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * One constant per reply that AttendanceTask posts.
     */
    public enum EventType {
        ResponceAttendance,
        ResponceAttendanceCreateToken,
        ResponceAttendanceDashbord,
        ResponceAttendancePicture,
        ResponceAttendancePictureStatus,
        ResponceAttendanceStatus,
        ResponceAttendanceTodayUI,
        ResponceAttendanceToken,
        ResponceAttendanceZone,
        ResponceCandidateProfile,
        ResponceDocument,
        ResponceDocumentUpload,
        ResponceEducationCategory,
        ResponceGetBeaconList,
        ResponceGetBeaconVerify,
        ResponceGetClientWokingHours,
        ResponceGetContinueFlage,
        ResponceInsertExpenseVocher,
        ResponceKyc,
        ResponceLogYourVisit,
        ResponceSelectedAttendanceDate,
        ResponceUnuploadedDocList,
        ResponceUnuploadedKYCDocList,
        ResponceUpdateAddress,
        ResponceUpdateProfilePic,
        ResponceValidateLogYourVisitToken,
        ResponceValidateLogYourVisitsLog,
        ResponceWeeklyTime
    }
}
