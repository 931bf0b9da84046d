/*
 * Declares Retrofit endpoints for leave, holidays, attendance regularization, helpdesk issues,
 * training files, notice period, paperless onboarding, letters of intent and offer letters. Each
 * method returns an unexecuted Call: callers run it with execute or enqueue, and the configured
 * converter turns the reply into the declared response type. Most methods take a JsonObject body
 * the caller builds, and a few take typed request models. regularize and getOfferLetter send only
 * query parameters, with rp_id going as an int. No path starts with a slash, so each resolves
 * relative to the base URL's path.
 */
package network;

import com.google.gson.JsonObject;
import com.zalrorel.digitrac.modules.payslips.OfferLetterResponseModel;
import com.zalrorel.digitrac.webservice_api.request_api.GNETAssociateIdRequest;
import com.zalrorel.digitrac.webservice_api.request_api.LoiAcceptedRequest;
import com.zalrorel.digitrac.webservice_api.response_api.CallingAssosiateLeaveStatus;
import com.zalrorel.digitrac.webservice_api.response_api.CallingAssosiateLeavebalance;
import com.zalrorel.digitrac.webservice_api.response_api.CallingResponceChequeValidation;
import com.zalrorel.digitrac.webservice_api.response_api.CallingResponse;
import com.zalrorel.digitrac.webservice_api.response_api.ExpenseResponse;
import com.zalrorel.digitrac.webservice_api.response_api.HolidayResponse;
import com.zalrorel.digitrac.webservice_api.response_api.KnowledgementSignatureResponse;
import com.zalrorel.digitrac.webservice_api.response_api.LeaveApplicationResponse;
import com.zalrorel.digitrac.webservice_api.response_api.LeaveTypeCategoryResponse;
import com.zalrorel.digitrac.webservice_api.response_api.LoiAcceptedResponse;
import com.zalrorel.digitrac.webservice_api.response_api.LoiListOfCandidateResponse;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessIssueCategoryResponse;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessIssueSubCategoryResponse;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingAadhaarResponse;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingGetBankDetailsResponse;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingGetFamilyDetailsResponse;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingLOIResponse;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingProfileResponse;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingResponse;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingViewEducation;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingViewWorkExperiense;
import com.zalrorel.digitrac.webservice_api.response_api.TrainingDetailsResponse;
import com.zalrorel.digitrac.webservice_api.response_api.ViewLeaves;
import com.zalrorel.digitrac.webservices.request.KnowlegmentSignatureRequest;
import com.zalrorel.digitrac.webservices.response.NoticePeriodResponseModel;
import com.zalrorel.digitrac.webservices.response.educationStream.EducationStreamRequestModel;
import com.zalrorel.digitrac.webservices.response.educationStream.EducationStreamResponseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for the onboarding, leave, LOI and helpdesk routes that take a JSON object
 * body (or plain values). All POST, resolved against the Retrofit base URL.
 */
public interface ApiService {

    // Leave
    @POST("api/ApplyLeaveRequest")
    Call<LeaveApplicationResponse> applyLeaveRequest(@Body JsonObject request);

    /**
     * Like every leave route here, the body is a hand-built JsonObject, so the field names the
     * server reads are set by the caller, not by this interface.
     */
    @POST("api/GetLeaveTypeCategories")
    Call<LeaveTypeCategoryResponse> getLeaveTypeCategories(@Body JsonObject request);

    /**
     * Replies with CallingAssosiateLeaveStatus; the response class name must match exactly as
     * declared.
     */
    @POST("api/GetLeaveStatus")
    Call<CallingAssosiateLeaveStatus> getLeaveStatus(@Body JsonObject request);

    /**
     * The applied-leave list is decoded into one ViewLeaves object rather than a bare list.
     */
    @POST("api/GetAppliedLeaves")
    Call<ViewLeaves> getAppliedLeaves(@Body JsonObject request);

    /**
     * The balance reply has its own class, separate from the status reply above.
     */
    @POST("api/GetLeaveBalance")
    Call<CallingAssosiateLeavebalance> getLeaveBalance(@Body JsonObject request);

    /**
     * Holidays come back wrapped in HolidayResponse.
     */
    @POST("api/GetHolidays")
    Call<HolidayResponse> getHolidays(@Body JsonObject request);

    // Attendance: quick regularization of one timesheet row
    @POST("api/Regularize")
    Call<ExpenseResponse> regularize(@Query("associateId") String associateId, @Query("rp_id") int rpId,
                                     @Query("attendanceDate") String attendanceDate, @Query("inTime") String inTime,
                                     @Query("outTime") String outTime, @Query("remarks") String remarks,
                                     @Query("reasonmaster") String reasonMaster, @Query("current_date") String currentDate);

    // Helpdesk (the two lists come back as top-level JSON arrays)
    @POST("api/GetIssueCategories")
    Call<List<PaperlessIssueCategoryResponse>> getIssueCategories(@Body JsonObject request);

    /**
     * Takes the same kind of JsonObject body as the category call, and its reply also decodes to a
     * List. An empty reply array gives an empty list.
     */
    @POST("api/GetIssueSubCategories")
    Call<List<PaperlessIssueSubCategoryResponse>> getIssueSubCategories(@Body JsonObject request);

    /**
     * Shares its reply type with submitPaperlessAadhaar, verifyOtp, submitEducation and
     * saveEpfDetails, so a change to that class affects all five routes.
     */
    @POST("api/SaveIssue")
    Call<PaperlessOnboardingAadhaarResponse> saveIssue(@Body JsonObject request);

    // Training file of one client training
    @POST("Api/GetClientTrainingImage")
    Call<TrainingDetailsResponse> getTrainingDetails(@Body JsonObject request);

    // Resignation
    @POST("api/GetNoticePeriod")
    Call<NoticePeriodResponseModel> getNoticePeriod(@Body GNETAssociateIdRequest request);

    // Paperless onboarding
    @POST("api/SubmitPaperlessAadhaar")
    Call<PaperlessOnboardingAadhaarResponse> submitPaperlessAadhaar(@Body JsonObject request);

    /**
     * The reply is read through the same class as the Aadhaar submission just before it.
     */
    @POST("api/VerifyOtp")
    Call<PaperlessOnboardingAadhaarResponse> verifyOtp(@Body JsonObject request);

    /**
     * Both profile routes, this one and the save below, reply with
     * PaperlessOnboardingProfileResponse.
     */
    @POST("api/CreateProfile")
    Call<PaperlessOnboardingProfileResponse> createProfile(@Body JsonObject request);

    /**
     * Shares its body and reply types with createProfile; only the route differs.
     */
    @POST("api/SavePaperlessProfile")
    Call<PaperlessOnboardingProfileResponse> savePaperlessProfile(@Body JsonObject request);

    /**
     * The save routes reply with the generic PaperlessOnboardingResponse, while the matching get
     * routes each have their own reply class.
     */
    @POST("api/SaveFamilyDetails")
    Call<PaperlessOnboardingResponse> saveFamilyDetails(@Body JsonObject request);

    /**
     * The read counterpart of saveFamilyDetails, with its own reply class.
     */
    @POST("api/GetFamilyDetails")
    Call<PaperlessOnboardingGetFamilyDetailsResponse> getFamilyDetails(@Body JsonObject request);

    /**
     * Uses the same generic reply class as saveFamilyDetails.
     */
    @POST("api/SubmitWorkExperience")
    Call<PaperlessOnboardingResponse> submitWorkExperience(@Body JsonObject request);

    /**
     * The read counterpart of submitWorkExperience.
     */
    @POST("api/GetWorkExperience")
    Call<PaperlessOnboardingViewWorkExperiense> getWorkExperience(@Body JsonObject request);

    /**
     * Takes and returns typed models instead of JsonObject, so the request fields come from
     * EducationStreamRequestModel.
     */
    @POST("api/GetEducationStreams")
    Call<EducationStreamResponseModel> getEducationStreams(@Body EducationStreamRequestModel request);

    /**
     * The reply is read through the shared Aadhaar response class.
     */
    @POST("api/SubmitEducation")
    Call<PaperlessOnboardingAadhaarResponse> submitEducation(@Body JsonObject request);

    /**
     * The read counterpart of submitEducation, with its own reply class.
     */
    @POST("api/GetViewEducation")
    Call<PaperlessOnboardingViewEducation> getViewEducation(@Body JsonObject request);

    /**
     * The reply is also read through the shared Aadhaar response class.
     */
    @POST("api/SaveEpfDetails")
    Call<PaperlessOnboardingAadhaarResponse> saveEpfDetails(@Body JsonObject request);

    /**
     * The bank details reply has its own class.
     */
    @POST("api/GetBankDetails")
    Call<PaperlessOnboardingGetBankDetailsResponse> getBankDetails(@Body JsonObject request);

    /**
     * The reply is decoded into CallingResponceChequeValidation, which no other route here shares.
     */
    @POST("api/GetChequeImage")
    Call<CallingResponceChequeValidation> getChequeImage(@Body JsonObject request);

    /**
     * Takes the typed KnowlegmentSignatureRequest, serialized by the converter rather than built
     * by hand.
     */
    @POST("api/SubmitAcknowledgmentSignature")
    Call<KnowledgementSignatureResponse> submitAcknowledgmentSignature(@Body KnowlegmentSignatureRequest request);

    /**
     * Replies with the general CallingResponse.
     */
    @POST("api/PostJoiningDetails")
    Call<CallingResponse> postJoiningDetails(@Body JsonObject request);

    // Letters of intent; the list and the letter are each one route
    @POST("api/FetchCandidateLoi")
    Call<LoiListOfCandidateResponse> fetchCandidateLoi(@Body JsonObject request);

    /**
     * Same route, body and reply types as fetchCandidateLoi, so the two methods behave alike; a
     * change to the route has to be made on both.
     */
    @POST("api/FetchCandidateLoi")
    Call<LoiListOfCandidateResponse> fetchLoiList(@Body JsonObject request);

    /**
     * Returns the letter itself, while the FetchCandidateLoi routes return the list.
     */
    @POST("api/GetPaperlessLoi")
    Call<PaperlessOnboardingLOIResponse> getPaperlessLoi(@Body JsonObject request);

    /**
     * Same route and types as getPaperlessLoi; any change has to be made on both.
     */
    @POST("api/GetPaperlessLoi")
    Call<PaperlessOnboardingLOIResponse> getLetterOfIntent(@Body JsonObject request);

    /**
     * Takes the typed LoiAcceptedRequest, which the converter serializes.
     */
    @POST("api/SubmitLoiAcceptance")
    Call<LoiAcceptedResponse> submitLoiAcceptance(@Body LoiAcceptedRequest request);

    // Offer letter (plain values)
    @POST("api/GetOfferLetter")
    Call<OfferLetterResponseModel> getOfferLetter(@Query("commonId") String commonId, @Query("companyId") String companyId,
                                                  @Query("type") String type);
}
