/*
 * Declares the backend HTTP endpoints the app calls, as a Retrofit service interface with no state
 * of its own. Each method maps to one POST route relative to the base URL of the Retrofit instance
 * that implements it. The request object is serialized as the body by the configured converter,
 * and the reply is parsed into the declared response type. Callers get an implementation from
 * Retrofit.create, and every method call builds a new request that is not sent until execute or
 * enqueue runs it. The lower block maps many routes a second or third time under other method
 * names, so one server route can be reached through several methods, and their types have to stay
 * in step.
 */
package app.api;

import com.zalrorel.digitrac.paperless.cibil_score.model.CibilScoreRequestModel;
import com.zalrorel.digitrac.paperless.cibil_score.model.CibilScoreResponseModel;
import com.zalrorel.digitrac.ui.activities.attendace_regulization_replica.model.AttendanceRegularizationRequest;
import com.zalrorel.digitrac.ui.activities.attendace_regulization_replica.model.AttendanceRegularizationResponse;
import com.zalrorel.digitrac.ui.activities.map_route.api_req.TordaTroDetailsRequest;
import com.zalrorel.digitrac.ui.activities.map_route.api_req.TordaTroDetailsResponse;
import com.zalrorel.digitrac.ui.activities.map_route.api_req.InsertTordaTroRequest;
import com.zalrorel.digitrac.ui.activities.map_route.api_req.InsertTordaTroResponse;
import com.zalrorel.digitrac.ui.model.DeleteReimbursementBillRequestModel;
import com.zalrorel.digitrac.ui.model.DeleteReimbursementBillResponseModel;
import com.zalrorel.digitrac.ui.model.GenerateVoucherRequestModel;
import com.zalrorel.digitrac.ui.model.GenerateVoucherResponseModel;
import com.zalrorel.digitrac.ui.model.GetVersionResponse;
import com.zalrorel.digitrac.ui.model.NewReimbursementInsertRequestModel;
import com.zalrorel.digitrac.ui.model.NewReimbursementInsertResponseModel;
import com.zalrorel.digitrac.ui.model.NewReimbursementMonthRequestModel;
import com.zalrorel.digitrac.ui.model.NewReimbursementMonthResponseModel;
import com.zalrorel.digitrac.ui.model.NewReimbursementVoucherRequest;
import com.zalrorel.digitrac.ui.model.NewReimbursementVoucherResponse;
import com.zalrorel.digitrac.ui.model.NewReimbursementYearRequestModel;
import com.zalrorel.digitrac.ui.model.NewReimbursementYearResponseModel;
import com.zalrorel.digitrac.webservice_api.request_api.DTGetInformationOfCandidateRequest;
import com.zalrorel.digitrac.webservice_api.request_api.DownloadOfferRequest;
import com.zalrorel.digitrac.webservice_api.request_api.EndKmForRejectedVoucherRequest;
import com.zalrorel.digitrac.webservice_api.request_api.ExitQuestionnaireRequestModel;
import com.zalrorel.digitrac.webservice_api.request_api.ExitQuestionnaireResponseModel;
import com.zalrorel.digitrac.webservice_api.request_api.GNETAssociateIdRequest;
import com.zalrorel.digitrac.webservice_api.request_api.GetAssociateReimbursementDocumentRequest;
import com.zalrorel.digitrac.webservice_api.request_api.GetCityListRequest;
import com.zalrorel.digitrac.webservice_api.request_api.GetClientPoliciesDetailsRequest;
import com.zalrorel.digitrac.webservice_api.request_api.GetDashboardBannerRequest;
import com.zalrorel.digitrac.webservice_api.request_api.GetHelpDeskDetailsRequest;
import com.zalrorel.digitrac.webservice_api.request_api.GetHireCraftPayslipDownloadRequest;
import com.zalrorel.digitrac.webservice_api.request_api.GetNotificationIdRequest;
import com.zalrorel.digitrac.webservice_api.request_api.GetReimbursmentDailyMileageRequest;
import com.zalrorel.digitrac.webservice_api.request_api.GetTrainingDetailsRequest;
import com.zalrorel.digitrac.webservice_api.request_api.GetValidCandidateRequest;
import com.zalrorel.digitrac.webservice_api.request_api.ITDeclarationRequest;
import com.zalrorel.digitrac.webservice_api.request_api.ITDeclarationResponse;
import com.zalrorel.digitrac.webservice_api.request_api.InnovIDAssociateIDRequest;
import com.zalrorel.digitrac.webservice_api.request_api.InnovIdRequest;
import com.zalrorel.digitrac.webservice_api.request_api.InsertPolicyAcknowlegementRequest;
import com.zalrorel.digitrac.webservice_api.request_api.JobsRequest;
import com.zalrorel.digitrac.webservice_api.request_api.LoginOtpValidationRequest;
import com.zalrorel.digitrac.webservice_api.request_api.OfferLatterAcceptRejectRequest;
import com.zalrorel.digitrac.webservice_api.request_api.PaperlessInsertBankDetailsRequest;
import com.zalrorel.digitrac.webservice_api.request_api.ReferenceDetailsRequest;
import com.zalrorel.digitrac.webservice_api.request_api.RefineRequest;
import com.zalrorel.digitrac.webservice_api.request_api.RefineResponse;
import com.zalrorel.digitrac.webservice_api.request_api.ReimbursementApprovalStatusRequest;
import com.zalrorel.digitrac.webservice_api.request_api.ReimbursementRejectionValidationRequest;
import com.zalrorel.digitrac.webservice_api.request_api.ReimbursementValidationRequest;
import com.zalrorel.digitrac.webservice_api.request_api.RevokeResignationRequestModel;
import com.zalrorel.digitrac.webservice_api.request_api.TransferCandidateLoginRequest;
import com.zalrorel.digitrac.webservice_api.request_api.UpdateAttendanceStatusRequest;
import com.zalrorel.digitrac.webservice_api.request_api.UpdateCandidateDetailsRequest;
import com.zalrorel.digitrac.webservice_api.request_response.AccountDeleteRequestModel;
import com.zalrorel.digitrac.webservice_api.request_response.AccountDeleteResponseModel;
import com.zalrorel.digitrac.webservice_api.request_response.AttendanceFlagRequestModel;
import com.zalrorel.digitrac.webservice_api.request_response.AttendanceFlagResponseModel;
import com.zalrorel.digitrac.webservice_api.request_response.AttendanceMarkRequestModel;
import com.zalrorel.digitrac.webservice_api.request_response.AttendanceMarkResponseModel;
import com.zalrorel.digitrac.webservice_api.request_response.ESICMedicalRequestModel;
import com.zalrorel.digitrac.webservice_api.request_response.ESICMedicalResponseModel;
import com.zalrorel.digitrac.webservice_api.request_response.GetIncrementRequestModel;
import com.zalrorel.digitrac.webservice_api.request_response.GetIncrementResponseModel;
import com.zalrorel.digitrac.webservice_api.request_response.ResignationReasonResponseModel;
import com.zalrorel.digitrac.webservice_api.request_response.SignRequestModel;
import com.zalrorel.digitrac.webservice_api.request_response.SignResponseModel;
import com.zalrorel.digitrac.webservice_api.request_response.SurveyRequestModel;
import com.zalrorel.digitrac.webservice_api.request_response.SurveyResponseModel;
import com.zalrorel.digitrac.webservice_api.request_response.ViewPayoutRequestModel;
import com.zalrorel.digitrac.webservice_api.request_response.ViewPayoutResponseModel;
import com.zalrorel.digitrac.webservice_api.response_api.AssociateAllLetterslistResponse;
import com.zalrorel.digitrac.webservice_api.response_api.AssociateIssueDetailsListResponse;
import com.zalrorel.digitrac.webservice_api.response_api.AssociateIssueDetailsResponse;
import com.zalrorel.digitrac.webservice_api.response_api.AssociateReimbursementEndKMResponse;
import com.zalrorel.digitrac.webservice_api.response_api.AttendanceRegularizationTypeResponse;
import com.zalrorel.digitrac.webservice_api.response_api.ClientPoliciesListResponse;
import com.zalrorel.digitrac.webservice_api.response_api.DTCandidateInfoResponse;
import com.zalrorel.digitrac.webservice_api.response_api.DTGetInformationOfCandidateResponse;
import com.zalrorel.digitrac.webservice_api.response_api.DashboardBannerResponse;
import com.zalrorel.digitrac.webservice_api.response_api.DownloadOfferLetterResponse;
import com.zalrorel.digitrac.webservice_api.response_api.EndKmForRejectedVoucherResponse;
import com.zalrorel.digitrac.webservice_api.response_api.EsicCardResponse;
import com.zalrorel.digitrac.webservice_api.response_api.ExpenseVoucherResponse;
import com.zalrorel.digitrac.webservice_api.response_api.GetAssociateReimbursementDocumentResponse;
import com.zalrorel.digitrac.webservice_api.response_api.GetCandidateDetailsResponse;
import com.zalrorel.digitrac.webservice_api.response_api.GetCandidateOfferListResponse;
import com.zalrorel.digitrac.webservice_api.response_api.GetCityListResponse;
import com.zalrorel.digitrac.webservice_api.response_api.GetFinancialYearRequest;
import com.zalrorel.digitrac.webservice_api.response_api.GetFinancialYearResponse;
import com.zalrorel.digitrac.webservice_api.response_api.GetForm16Request;
import com.zalrorel.digitrac.webservice_api.response_api.GetForm16Response;
import com.zalrorel.digitrac.webservice_api.response_api.GetHireCraftPayslipDownloadResponse;
import com.zalrorel.digitrac.webservice_api.response_api.GetReimbursmentDailyMileageResponse;
import com.zalrorel.digitrac.webservice_api.response_api.GetStateListResponse;
import com.zalrorel.digitrac.webservice_api.response_api.GetValidCandidateResponse;
import com.zalrorel.digitrac.webservice_api.response_api.GetViewESICResponse;
import com.zalrorel.digitrac.webservice_api.response_api.GetViewEpfResponse;
import com.zalrorel.digitrac.webservice_api.response_api.InsertPolicyAcknowlegementResponse;
import com.zalrorel.digitrac.webservice_api.response_api.JobsResponse;
import com.zalrorel.digitrac.webservice_api.response_api.LoginOTPValidateResponse;
import com.zalrorel.digitrac.webservice_api.response_api.NotificationDetailsResponse;
import com.zalrorel.digitrac.webservice_api.response_api.NotificationList;
import com.zalrorel.digitrac.webservice_api.response_api.OfferLatterAcceptRejectResponse;
import com.zalrorel.digitrac.webservice_api.response_api.PaperLessInsertBankDetailsResponse;
import com.zalrorel.digitrac.webservice_api.response_api.ReferenceCategoryResponse;
import com.zalrorel.digitrac.webservice_api.response_api.ReimbursementApprovalStatusResponse;
import com.zalrorel.digitrac.webservice_api.response_api.ReimbursementValidationResponse;
import com.zalrorel.digitrac.webservice_api.response_api.TrainingDetailsResponse;
import com.zalrorel.digitrac.webservice_api.response_api.TrainingListResponse;
import com.zalrorel.digitrac.webservice_api.response_api.TransferCandidateLoginResponse;
import com.zalrorel.digitrac.webservice_api.response_api.UANCardResponse;
import com.zalrorel.digitrac.webservice_api.response_api.UpdateAttendanceStatusResponse;
import com.zalrorel.digitrac.webservice_api.response_api.UpdateCandidateDetailsResponse;
import com.zalrorel.digitrac.webservice_api.response_api.ViewAttendanceRegularisationResponse;
import com.zalrorel.digitrac.webservice_api.response_api.ViewReferenceDetailsResponse;
import com.zalrorel.digitrac.webservices.request.AttendanceValidationRequest;
import com.zalrorel.digitrac.webservices.request.CheckReimbursementLimitNightHaltRequest;
import com.zalrorel.digitrac.webservices.request.CheckReimbursementLimitResqest;
import com.zalrorel.digitrac.webservices.request.DummyPendingReimbursmentListRequest;
import com.zalrorel.digitrac.webservices.request.ExpenseVoucherInsertRequest;
import com.zalrorel.digitrac.webservices.request.ExpenseVoucherTypeRequest;
import com.zalrorel.digitrac.webservices.request.GetAttendanceRegularizationRequest;
import com.zalrorel.digitrac.webservices.request.GetCandidateGNetAssociateId;
import com.zalrorel.digitrac.webservices.request.GetReferFriendOTPRequest;
import com.zalrorel.digitrac.webservices.request.GetReferFriendRequest;
import com.zalrorel.digitrac.webservices.request.GetReimbursementSubCategoryRequest;
import com.zalrorel.digitrac.webservices.request.GetViewCandidateInfoRequest;
import com.zalrorel.digitrac.webservices.request.InsertMileageRegularizationRequest;
import com.zalrorel.digitrac.webservices.request.InsertReimbursementDocumentsRequest;
import com.zalrorel.digitrac.webservices.request.LeaveBalenceRequest;
import com.zalrorel.digitrac.webservices.request.MileageTrackingRequest;
import com.zalrorel.digitrac.webservices.request.PendingReimMonthRequest;
import com.zalrorel.digitrac.webservices.request.PendingReimbursmentList;
import com.zalrorel.digitrac.webservices.request.ResignationRequest;
import com.zalrorel.digitrac.webservices.request.SaveReimbursementPreApprovalResqest;
import com.zalrorel.digitrac.webservices.request.TravelModeTypeRequest;
import com.zalrorel.digitrac.webservices.request.UpdateReimbursementRequest;
import com.zalrorel.digitrac.webservices.request.UpdateReimbursmentList;
import com.zalrorel.digitrac.webservices.request.UpdateTokenRequest;
import com.zalrorel.digitrac.webservices.request.ViewAttendanceListRequest;
import com.zalrorel.digitrac.webservices.request.ViewReimbursementDetailsRequest;
import com.zalrorel.digitrac.webservices.request.ViewReimbursementDocumentsRequest;
import com.zalrorel.digitrac.webservices.request.ViewReimbusmentList;
import com.zalrorel.digitrac.webservices.response.AttendanceStatusResponse;
import com.zalrorel.digitrac.webservices.response.AttendanceValidationResponse;
import com.zalrorel.digitrac.webservices.response.BirthdayResponse;
import com.zalrorel.digitrac.webservices.response.CandidateSkillResponse;
import com.zalrorel.digitrac.webservices.response.CheckReimbursementLimitResponse;
import com.zalrorel.digitrac.webservices.response.ExpenseVoucherTypeResponse;
import com.zalrorel.digitrac.webservices.response.GetReferFriendOTPResponse;
import com.zalrorel.digitrac.webservices.response.GetReferFriendResponse;
import com.zalrorel.digitrac.webservices.response.GetResignationTypeResponse;
import com.zalrorel.digitrac.webservices.response.InsertMileageRegularizationResponse;
import com.zalrorel.digitrac.webservices.response.InsertReimbursementDocumentsResponse;
import com.zalrorel.digitrac.webservices.response.LeaveBalenceResponce;
import com.zalrorel.digitrac.webservices.response.MileageTrackingResponse;
import com.zalrorel.digitrac.webservices.response.PendingReimMonthResponse;
import com.zalrorel.digitrac.webservices.response.PendingReimYearsResponse;
import com.zalrorel.digitrac.webservices.response.PendingReimbusmentListResponse;
import com.zalrorel.digitrac.webservices.response.ReferenceDetailsResponse;
import com.zalrorel.digitrac.webservices.response.ReimbursementSubCategoryResponse;
import com.zalrorel.digitrac.webservices.response.SaveReimbursementPreApprovalResponse;
import com.zalrorel.digitrac.webservices.response.TravelModeTypeResponse;
import com.zalrorel.digitrac.webservices.response.UpdateReimbursementResponse;
import com.zalrorel.digitrac.webservices.response.UpdateReimbusmentListResponse;
import com.zalrorel.digitrac.webservices.response.UpdateTokenResponse;
import com.zalrorel.digitrac.webservices.response.ViewAttendenceListResponse;
import com.zalrorel.digitrac.webservices.response.ViewReimbursementDetailsResponse;
import com.zalrorel.digitrac.webservices.response.ViewReimbursementDocumentsResponse;
import com.zalrorel.digitrac.webservices.response.ViewReimbusmentListResponse;
import com.zalrorel.digitrac.webservices.response.client_policy.ClientPolicyPdfLinkResponseModel;
import com.zalrorel.digitrac.webservices.response.client_policy.PolicyAcknowledgedRequest;
import com.zalrorel.digitrac.webservices.response.client_policy.PolicyAcknowledgedResponse;
import com.zalrorel.digitrac.webservices.response.customer_id_card.CustomerIdCardRequest;
import com.zalrorel.digitrac.webservices.response.customer_id_card.CustomerIdCardResponse;
import com.zalrorel.digitrac.webservices.response.policy_ack.PolicyAckRequest;
import com.zalrorel.digitrac.webservices.response.policy_ack.PolicyAckResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * Every path is relative and has no leading slash, so Retrofit appends it to the path of the base
 * URL, which Retrofit requires to end in '/'. With a base path ending in svc/, 'api/X' resolves to
 * svc/api/X. Paths are sent exactly as written, including spelling and case, so the 'Api/' and
 * 'api/' prefixes stay distinct in the URL. A Call can be executed once; sending the same request
 * again needs clone() or a fresh method call.
 */
public interface DigitracApi {

    /**
     * GetViewCandidateInfoRequest is the body for many read routes: birthdays, EPF, ESIC, client
     * policies, training, notifications, issues and references. A field added to or renamed in
     * that class is therefore sent to all of them.
     */
    @POST("Api/Birthday")
    Call<BirthdayResponse> getBirthdays(@Body GetViewCandidateInfoRequest request);

    /**
     * The reply is parsed into UANCardResponse. getUanCard in the lower block posts to this same
     * route with the same types. The request class is also the body of getEsicCardImage, so a
     * change to its fields reaches both card routes.
     */
    @POST("Api/GetMedicalCardImage")
    Call<UANCardResponse> getMedicalCardImage(@Body GetCandidateGNetAssociateId getCandidateGNetAssociateId);

    /**
     * This path differs only in the capital letter from getPendingReimbursementYears's
     * 'Api/GetYearDetails', and each sends its own request/response pair. Each pair's serialized
     * field names must match what its route reads and returns.
     */
    @POST("api/GetYearDetails")
    Call<NewReimbursementYearResponseModel> getNewReimbursementYears(@Body NewReimbursementYearRequestModel request);

    /**
     * getEsicMedicalCard in the lower block maps this same route with identical request and
     * response types. Changing the response class here changes what both methods return.
     */
    @POST("Api/MedicalCardAcceptanceDownload")
    Call<ESICMedicalResponseModel> downloadMedicalCardAcceptance(@Body ESICMedicalRequestModel request);

    /**
     * submitReferenceDetails maps this same insert route. Both serialize ReferenceDetailsRequest,
     * so a request built for one can be passed to the other unchanged.
     */
    @POST("Api/InsertCandidateReferenceDetails")
    Call<ReferenceDetailsResponse> insertReferenceDetails(@Body ReferenceDetailsRequest request);

    /**
     * The reply shares CheckReimbursementLimitResponse with checkReimbursementLimitNightHalt,
     * which posts a different request type to the V1 route. Fields in that response class have to
     * fit the JSON of both routes, because the converter fills both replies into the same class.
     */
    @POST("Api/CheckReimbursementLimit")
    Call<CheckReimbursementLimitResponse>
    checkReimbursementLimit(@Body CheckReimbursementLimitResqest checkReimbursementLimitResqest);

    /**
     * Deletes through its own route and request model. It is not mapped again in the lower block,
     * so this is the only entry point for this route.
     */
    @POST("api/RemibursementDeletion")
    Call<DeleteReimbursementBillResponseModel> deleteReimbursementBill(@Body DeleteReimbursementBillRequestModel request);

    /**
     * Takes a request class imported from the response package. The package does not affect
     * serialization; only the class's fields decide the JSON body.
     */
    @POST("api/getForm16")
    Call<GetForm16Response> getForm16(@Body GetForm16Request getForm16Request);

    /**
     * getCandidateInfo(DTGetInformationOfCandidateRequest) in the lower block posts to this same
     * route. The similarly named getDtCandidateInfo goes to 'Api/DTCandidateInfo' with an
     * InnovIdRequest, which is a different route.
     */
    @POST("Api/DTGetInformationOfCandidate")
    Call<DTGetInformationOfCandidateResponse> getDtCandidateInformation(@Body DTGetInformationOfCandidateRequest request);

    /**
     * The only method here that posts AttendanceMarkRequestModel. Attendance status, flag,
     * validation and timesheet routes each use their own request types.
     */
    @POST("Api/GetAttendanceMarking")
    Call<AttendanceMarkResponseModel> markAttendance(@Body AttendanceMarkRequestModel attendanceMarkRequestModel);


    /**
     * getClientTrainings in the lower block is the same route and types. The per-item call is
     * getTrainingImage, which takes GetTrainingDetailsRequest rather than the candidate request
     * used here.
     */
    @POST("Api/GetClientTrainingDetails")
    Call<TrainingListResponse> getClientTrainingDetails(@Body GetViewCandidateInfoRequest request);

    /**
     * Returns GetIncrementResponseModel parsed from the body. On a non-2xx status, Retrofit leaves
     * body() null and puts the payload in errorBody(), so callers must check isSuccessful before
     * reading the model.
     */
    @POST("api/GetIncrementLetter")
    Call<GetIncrementResponseModel> getIncrementLetter(@Body GetIncrementRequestModel getIncrementRequestModel);

    //update candidate details
    @POST("api/UpdateCandidateBasicDetails")
    Call<UpdateCandidateDetailsResponse>
    updateCandidateDetails(@Body UpdateCandidateDetailsRequest updateCandidateDetailsRequest);

    //Insert Policy Acknowledgment

    @POST("Api/InsertPolicyAcknowlegement")
    Call<InsertPolicyAcknowlegementResponse>
    insertPolicyAcknowledgement(@Body InsertPolicyAcknowlegementRequest insertPolicyAcknowlegementRequest);

    //Reimbursement
    @POST("Api/GetAssociateReimbursementVoucherList")
    Call<ViewReimbusmentListResponse> getReimbursementVoucherList(@Body ViewReimbusmentList viewReimbusmentListRequest);

    /**
     * Posts to 'api/InsertDigitracAssociateReimbursement'. insertExpenseVoucher posts to the
     * separate 'Api/InsertAssociateReimbursement' with other request and response types, so the
     * two insert paths are not interchangeable.
     */
    @POST("api/InsertDigitracAssociateReimbursement")
    Call<NewReimbursementInsertResponseModel> insertNewReimbursement(@Body NewReimbursementInsertRequestModel request);

    /**
     * Takes PendingReimMonthRequest, the same body type as getPendingReimbursementMonths, so one
     * request object can drive both the year and month lookups. getPendingYears in the lower block
     * is the same route.
     */
    @POST("Api/GetYearDetails")
    Call<PendingReimYearsResponse> getPendingReimbursementYears(@Body PendingReimMonthRequest pendingReimMonthRequest);

    /**
     * getClientPoliciesList is the same route. A chosen policy's link comes from
     * getClientPolicyLink, which takes GetClientPoliciesDetailsRequest instead.
     */
    @POST("Api/GetClientPolicyDetails")
    Call<ClientPoliciesListResponse> getClientPolicies(@Body GetViewCandidateInfoRequest getViewCandidateInfo);

    /**
     * Paired with getStateList, but the body types differ: GetCityListRequest here and
     * InnovIdRequest there. A state choice must be copied into the city request by the caller.
     */
    @POST("api/GetCityList1")
    Call<GetCityListResponse> getCityList(@Body GetCityListRequest getCityListRequest);

    /**
     * InnovIdRequest is the body here and for the regularization types, offer list, DT candidate
     * info and state list routes. Its fields are serialized the same way for every one of them.
     */
    @POST("api/GetCandidateBasicDetails")
    Call<GetCandidateDetailsResponse> getCandidateDetails(@Body InnovIdRequest candidateDetailsRequest);

    /**
     * Saves a pre-approval through its own route. The reply type
     * SaveReimbursementPreApprovalResponse is used by no other method in this interface.
     */
    @POST("Api/SaveReimbursementPreApproval")
    Call<SaveReimbursementPreApprovalResponse> saveReimbursementPreApproval(@Body SaveReimbursementPreApprovalResqest saveReimbursementPreApprovalResqest);

    /**
     * viewReimbursementDetails in the lower block is this same route with the same request and
     * response types.
     */
    @POST("Api/GetAssociateReimbursementDetails")
    Call<ViewReimbursementDetailsResponse> getReimbursementDetails(@Body ViewReimbursementDetailsRequest request);

    /**
     * getReimbursementList(NewReimbursementVoucherRequest) in the lower block maps here. Its
     * overload with a ViewReimbusmentList argument goes to a different route, chosen by the
     * argument's static type.
     */
    @POST("api/GetReimbursementDetailsforVoucherGeneration")
    Call<NewReimbursementVoucherResponse> getVoucherReimbursementDetails(@Body NewReimbursementVoucherRequest request);

    /**
     * reimbursementApprovalStatus in the lower block posts to this same route.
     */
    @POST("Api/UpdateAssociateReimbursementApprovalStatus")
    Call<ReimbursementApprovalStatusResponse> updateReimbursementApprovalStatus(@Body ReimbursementApprovalStatusRequest request);

    /**
     * One of the candidate-info reads: the same GetViewCandidateInfoRequest body as birthdays and
     * ESIC, but parsed into GetViewEpfResponse.
     */
    @POST("Api/GetEpfDetails")
    Call<GetViewEpfResponse> getEpfDetails(@Body GetViewCandidateInfoRequest request);

    //Check policy acknowledgement status
    @POST("Api/GetPolicyAcknowledgeStatus")
    Call<PolicyAckResponse> getPolicyAckStatus(@Body PolicyAckRequest request);

    //transfer Candidate login
    @POST("api/TransferCandidateLogin")
    Call<TransferCandidateLoginResponse> transferCandidateLogin(@Body TransferCandidateLoginRequest request);

    // insert Associate bank details
    @POST("Api/BankDetails")
    Call<PaperLessInsertBankDetailsResponse> insertBankDetails(@Body PaperlessInsertBankDetailsRequest request);

    //reimbursement update
    @POST("Api/UpdateAssociateReimbursementDeatils")
    Call<UpdateReimbursementResponse> updateReimbursement(@Body UpdateReimbursementRequest request);

    //New list get reimbursement
    @POST("Api/PendingVoucherForFinalVoucherReplica")
    Call<PendingReimbusmentListResponse> getPendingReimbursementListReplica(@Body DummyPendingReimbursmentListRequest
                                                                                    dummyPendingReimbursmentListRequest);


    //HireCraft payslip download
    @POST("Api/GetHireCraftPayslipDownload")
    Call<GetHireCraftPayslipDownloadResponse> downloadPayslip
            (@Body GetHireCraftPayslipDownloadRequest getHireCraftPayslipDownloadRequest);

    /**
     * getTrainingDetails in the lower block is this same route. The method names differ (image vs
     * details) but the request and reply types are identical.
     */
    @POST("Api/GetClientTrainingImage")
    Call<TrainingDetailsResponse> getTrainingImage(@Body GetTrainingDetailsRequest request);

    @POST("Api/GetReferenceCategory")
    Call<List<ReferenceCategoryResponse>> getReferenceCategories();

    /**
     * Returns SurveyResponseModel from its own route; the body is the only input, with no query or
     * header parameters.
     */
    @POST("api/GetSurveyLink")
     Call<SurveyResponseModel> getSurveyLink(@Body SurveyRequestModel surveyRequestModel);

    /**
     * The parameter name does not affect the request; only the declared type
     * GenerateVoucherRequestModel decides what is serialized.
     */
    @POST("api/GenerateVoucherForReimbursementDetails")
    Call<GenerateVoucherResponseModel> generateVoucher(@Body GenerateVoucherRequestModel surveyRequestModel);

    /**
     * applyAttendanceRegularization in the lower block posts the same request type to this route,
     * so both produce identical HTTP requests.
     */
    @POST("api/InsertAttendanceRegularization")
    Call<AttendanceRegularizationResponse> insertAttendanceRegularization(@Body AttendanceRegularizationRequest surveyRequestModel);

    //Expense voucher type
    @POST("Api/GetReimbursementCategory")
    Call<ExpenseVoucherTypeResponse> getExpenseVoucherTypes
    (@Body ExpenseVoucherTypeRequest travelModeTypeRequest);


    /**
     * updateToken in the lower block maps this same route.
     */
    @POST("api/UpdateFireBaseToken")
    Call<UpdateTokenResponse> updateFirebaseToken(@Body UpdateTokenRequest updateTokenRequest);



    /**
     * Like every method here, it adds no headers of its own, so any authentication comes from how
     * the Retrofit instance's client is built.
     */
    @POST("Api/GetSignature")
     Call<SignResponseModel> getSignature(@Body SignRequestModel signRequestModel);



        //travel mode list get
    @POST("Api/GetModeOfTravel")
    Call<TravelModeTypeResponse> getTravelModes
    (@Body TravelModeTypeRequest travelModeTypeRequest);


    //esic details
    @POST("Api/GetESICNoDetailsV1")
    Call<GetViewESICResponse> getEsicDetails(@Body GetViewCandidateInfoRequest request);


    /**
     * getEndKmForRejectedVoucher in the lower block maps this same route. One name reads as an
     * update and the other as a fetch, but both send the same request.
     */
    @POST("api/StartandEndKMForRejectVoucher")
    Call<EndKmForRejectedVoucherResponse> updateRejectedVoucherKm(@Body EndKmForRejectedVoucherRequest request);

    /**
     * GNETAssociateIdRequest is the body here and for resignation reasons and both end-KM methods,
     * so its fields reach all four routes.
     */
    @POST("api/GetAttendanceStatus")
    Call<AttendanceStatusResponse> getAttendanceStatus(@Body GNETAssociateIdRequest gnetAssociateRequest);

    /**
     * getReimbursmentDailyMileage in the lower block is the same route and types.
     */
    @POST("Api/GetReimbursmentDailyMileage")
    Call<GetReimbursmentDailyMileageResponse> getDailyMileage(@Body GetReimbursmentDailyMileageRequest getReimbursmentDailyMileageRequest);

    /**
     * Reasons come from this route with a GNETAssociateIdRequest, while resignation categories
     * come from getResignationCategories with no body at all.
     */
    @POST("api/GetResignationReason")
    Call<ResignationReasonResponseModel> getResignationReasons(@Body GNETAssociateIdRequest surveyRequestModel);

    //policyAck
    @POST("api/PolicyDocumentDownload/DownloadPolicy")
    Call<PolicyAcknowledgedResponse> downloadPolicy(@Body PolicyAcknowledgedRequest surveyRequestModel);

    /**
     * getRegularizationTypes in the lower block maps this same route.
     */
    @POST("api/GetAttnRegularizationType")
    Call<AttendanceRegularizationTypeResponse> getAttendanceRegularizationTypes(@Body InnovIdRequest request);

    //Notification image
    @POST("Api/GetMobileNotificationImage")
    Call<NotificationDetailsResponse> getNotificationImage(@Body GetNotificationIdRequest request);


    /**
     * getReimbursementSubCategory (singular) in the lower block is this same route.
     */
    @POST("Api/GetReimbursementSubCategory")
    Call<ReimbursementSubCategoryResponse> getReimbursementSubCategories(@Body GetReimbursementSubCategoryRequest request);

    /**
     * Posts AttendanceFlagRequestModel. The route and its types are not mapped again in this
     * interface.
     */
    @POST("Api/getAttendanceFlag")
    Call<AttendanceFlagResponseModel> getAttendanceFlag(@Body AttendanceFlagRequestModel request);

    /**
     * Shares ReimbursementValidationResponse with validateReimbursementRejection, so both
     * validation replies are read through the same fields.
     */
    @POST("Api/ReimbursementValidation")
    Call<ReimbursementValidationResponse> validateReimbursement(@Body ReimbursementValidationRequest request);


    /**
     * Posts CibilScoreRequestModel and parses CibilScoreResponseModel. Both classes come from
     * their own model package rather than the shared webservice packages.
     */
    @POST("api/GetCibilScore")
    Call<CibilScoreResponseModel> getCibilScore(@Body CibilScoreRequestModel request);

    /**
     * Parsed into ExpenseVoucherResponse. This is the only method using that response type, unlike
     * the shared types elsewhere.
     */
    @POST("Api/InsertAssociateReimbursement")
    Call<ExpenseVoucherResponse> insertExpenseVoucher(@Body ExpenseVoucherInsertRequest request);

    @POST("Api/GetResignationCategory")
    Call<GetResignationTypeResponse> getResignationCategories();

    /**
     * The reply is parsed into GetReferFriendOTPResponse, the same class validateReferFriendOtp
     * uses. A field change there alters what both resignation and refer-friend callers receive.
     */
    @POST("Api/InsertResignationRequest")
    Call<GetReferFriendOTPResponse> insertResignation(@Body ResignationRequest resignationRequest);


    /**
     * This path uses the 'Api/' prefix, while getNewReimbursementMonths uses 'api/GetMonthDetails'
     * with other types. The two are distinct strings in the request URL.
     */
    @POST("Api/GetMonthDetails")
    Call<PendingReimMonthResponse> getPendingReimbursementMonths
            (@Body PendingReimMonthRequest pendingReimMonthRequest);


    /**
     * Shares ExitQuestionnaireResponseModel with insertExitInterview, so both replies are read
     * through the same class.
     */
    @POST("api/InsertRevokeresignation")
    Call<ExitQuestionnaireResponseModel> revokeResignation(@Body RevokeResignationRequestModel request);


    /**
     * Two methods in the lower block, getClientPolicyDetails and getClientPolicyPdfLink, also map
     * this route. All three build identical requests.
     */
    @POST("Api/GetClientPolicylink")
    Call<ClientPolicyPdfLinkResponseModel> getClientPolicyLink(@Body GetClientPoliciesDetailsRequest request);

    /**
     * getFinancialYear in the lower block is this same route.
     */
    @POST("api/GetFinancialyearList")
    Call<GetFinancialYearResponse> getFinancialYears(@Body GetFinancialYearRequest request);


    /**
     * submitReferFriend in the lower block maps here. The OTP step goes through
     * validateReferFriendOtp on a separate route.
     */
    @POST("Api/ReferFriends")
    Call<GetReferFriendResponse> referFriends(@Body GetReferFriendRequest request);

    /**
     * Inserts a mileage regularization. The existing records are read through
     * getMileageRegularizationDetails with MileageTrackingRequest.
     */
    @POST("api/InsertMileageRegularization")
    Call<InsertMileageRegularizationResponse> insertMileageRegularization
            (@Body InsertMileageRegularizationRequest request);


    /**
     * getAttendanceList and viewAttendanceList in the lower block also map this route, so three
     * methods send the same request.
     */
    @POST("Api/GetDigiTracAttendaceTimeAsheet")
    Call<ViewAttendenceListResponse> getAttendanceTimesheet(@Body ViewAttendanceListRequest request);

    /**
     * Posts UpdateAttendanceStatusRequest. The route is not mapped again, so this is the only
     * entry point for it.
     */
    @POST("api/UpdateAttendanceStatus")
    Call<UpdateAttendanceStatusResponse> updateAttendanceStatus(@Body UpdateAttendanceStatusRequest request);


    /**
     * getRefine in the lower block is the same route with RefineRequest and RefineResponse.
     */
    @POST("api/EmployeeInfoes/Token")
    Call<RefineResponse> getEmployeeToken(@Body RefineRequest request);

    //issue details
    @POST("Api/GetAssociateIssueList")
    Call<AssociateIssueDetailsListResponse> getAssociateIssues(
            @Body GetViewCandidateInfoRequest request);


    /**
     * getMileageRegularizations in the lower block maps this same route.
     */
    @POST("api/GetMileageRegularizationDetails")
    Call<MileageTrackingResponse> getMileageRegularizationDetails(@Body MileageTrackingRequest request);

    /**
     * Banners are read with GetDashboardBannerRequest, which no other route uses.
     */
    @POST("api/POBGetBanners")
    Call<DashboardBannerResponse> getDashboardBanners(@Body GetDashboardBannerRequest request);

    /**
     * verifyReferFriendOTP in the lower block maps this same route and types.
     */
    @POST("Api/ReferFriendsOtpValidation")
    Call<GetReferFriendOTPResponse> validateReferFriendOtp(@Body GetReferFriendOTPRequest request);

    /**
     * Reads offers with InnovIdRequest. The letter itself is fetched through downloadOfferLetter,
     * and an answer is posted through the offer accept-reject methods.
     */
    @POST("Api/GetCandidateOfferList1")
    Call<GetCandidateOfferListResponse> getCandidateOffers(@Body InnovIdRequest request);

    /**
     * getAssociateReimbursementEndKM in the lower block is the same route; the two names differ
     * only in the case of the final letters.
     */
    @POST("api/AssociateReimbursementEndKM")
    Call<AssociateReimbursementEndKMResponse> getAssociateReimbursementEndKm
            (@Body GNETAssociateIdRequest request);

    /**
     * The replica and plain update routes take the same UpdateReimbursmentList body and return the
     * same type. Only the path decides which one the server receives.
     */
    @POST("Api/UpdatePendingVoucherListReplica")
    Call<UpdateReimbusmentListResponse> updatePendingVoucherListReplica
            (@Body UpdateReimbursmentList request);


    /**
     * Takes DownloadOfferRequest, which is separate from the InnovIdRequest used to list offers.
     */
    @POST("Api/DownloadCandOfferLetter")
    Call<DownloadOfferLetterResponse> downloadOfferLetter
    (@Body DownloadOfferRequest request);

    /**
     * updateReimbursmentList in the lower block maps this non-replica route.
     */
    @POST("Api/UpdatePendingVoucherList")
    Call<UpdateReimbusmentListResponse> updatePendingVoucherList
    (@Body UpdateReimbursmentList request);

    /**
     * Uses the 'api/' prefix, while getPendingReimbursementMonths uses 'Api/GetMonthDetails'. Each
     * method has its own request and response models.
     */
    @POST("api/GetMonthDetails")
    Call<NewReimbursementMonthResponseModel> getNewReimbursementMonths(@Body NewReimbursementMonthRequestModel request);
    
    
    /**
     * getHelpDeskDetails in the lower block maps this route; the list counterpart is
     * getAssociateIssues.
     */
    @POST("Api/GetAssociateIssueDetails")
    Call<AssociateIssueDetailsResponse> getAssociateIssueDetails
    (@Body GetHelpDeskDetailsRequest request);

    /**
     * The singular 'GetAssociateReimbursementDocument' route and types differ from the plural
     * getReimbursementDocuments below, so mixing the two up sends the wrong body to the wrong
     * route.
     */
    @POST("Api/GetAssociateReimbursementDocument")
    Call<GetAssociateReimbursementDocumentResponse> getReimbursementDocument
    (@Body GetAssociateReimbursementDocumentRequest request);
    
    @POST("Api/GetSkillset")
    Call<CandidateSkillResponse> getSkillset();

    /**
     * getItDeclaration in the lower block posts the same ITDeclarationRequest to this route, so
     * calling it submits a declaration in the same way.
     */
    @POST("api/IncomeTaxDeclaration")
    Call<ITDeclarationResponse> submitIncomeTaxDeclaration(@Body ITDeclarationRequest request);

    /**
     * getAttendanceRegularizations (plural) in the lower block is the same route and types.
     */
    @POST("Api/GetAttendanceRegularization")
    Call<ViewAttendanceRegularisationResponse> getAttendanceRegularization
            (@Body GetAttendanceRegularizationRequest request);


    /**
     * validateCandidate in the lower block maps this same route.
     */
    @POST("Api/GetValidCandidate")
    Call<GetValidCandidateResponse> getValidCandidate
            (@Body GetValidCandidateRequest request);


    /**
     * Reads the leave balance through its own request and response classes, which no other method
     * uses.
     */
    @POST("Api/GetAssociateLeaveBalance")
    Call<LeaveBalenceResponce> getLeaveBalance
            (@Body LeaveBalenceRequest request);


    /**
     * The plural route returns ViewReimbursementDocumentsResponse. Uploads go through
     * insertReimbursementDocuments on another route.
     */
    @POST("Api/GetAssociateReimbursementDocuments")
    Call<ViewReimbursementDocumentsResponse> getReimbursementDocuments
            (@Body ViewReimbursementDocumentsRequest request);

    /**
     * getCandidateInfo(InnovIdRequest) in the lower block is this route. Java picks between the
     * two getCandidateInfo overloads by the argument's static type.
     */
    @POST("Api/DTCandidateInfo")
    Call<DTCandidateInfoResponse> getDtCandidateInfo(@Body InnovIdRequest request);


    /**
     * Reaches the V1 limit route with a night-halt request but parses the same response class as
     * checkReimbursementLimit.
     */
    @POST("Api/CheckReimbursementLimitV1")
    Call<CheckReimbursementLimitResponse> checkReimbursementLimitNightHalt
        (@Body CheckReimbursementLimitNightHaltRequest request);

    /**
     * Posts AccountDeleteRequestModel to 'Api/DeleteUser'. No other method here targets this
     * route.
     */
    @POST("Api/DeleteUser")
    Call<AccountDeleteResponseModel> deleteAccount(@Body AccountDeleteRequestModel request);

    /**
     * submitExitQuestionnaire in the lower block maps this route. Its reply class is shared with
     * revokeResignation.
     */
    @POST("api/InsertExitInterview")
    Call<ExitQuestionnaireResponseModel> insertExitInterview(@Body ExitQuestionnaireRequestModel request);

    /**
     * Separate route from validateReimbursement, but it is parsed into the same
     * ReimbursementValidationResponse.
     */
    @POST("Api/ReimbursementRejectionValidation")
    Call<ReimbursementValidationResponse> validateReimbursementRejection
            (@Body ReimbursementRejectionValidationRequest request);


    /**
     * Lists notifications with the candidate-info request. The detail for one notification comes
     * from getNotificationImage, which takes GetNotificationIdRequest.
     */
    @POST("Api/GetMobileNotifications")
    Call<NotificationList> getNotifications(@Body GetViewCandidateInfoRequest request);

    /**
     * Posts the OTP validation body and parses LoginOTPValidateResponse. This is the only method
     * here using those two classes.
     */
    @POST("api/LoginOTPValidate")
    Call<LoginOTPValidateResponse> validateLoginOtp(@Body LoginOtpValidationRequest request);

    /**
     * Uploads documents through the plural insert route. Reading them back uses
     * getReimbursementDocuments.
     */
    @POST("Api/InsertAssociateReimbursementDocuments")
    Call<InsertReimbursementDocumentsResponse> insertReimbursementDocuments(@Body InsertReimbursementDocumentsRequest request);

    /**
     * getJobs in the lower block is the same route and types.
     */
    @POST("Api/GetOpenDemandForCandidates")
    Call<JobsResponse> getOpenJobs(@Body JobsRequest request);

    /**
     * fetchViewCandidateInfo in the lower block posts to this reference-details route, despite its
     * name.
     */
    @POST("Api/GetCandidateReferenceDetails")
    Call<ViewReferenceDetailsResponse> getReferenceDetails(@Body GetViewCandidateInfoRequest request);

    /**
     * getCustomerIdCard in the lower block maps this same route.
     */
    @POST("api/GetCustomerIdCardLink")
    Call<CustomerIdCardResponse> getCustomerIdCardLink(@Body CustomerIdCardRequest request);

    /**
     * getPendingReimbursmentList in the lower block maps here. Its replica counterpart takes
     * DummyPendingReimbursmentListRequest, but both parse PendingReimbusmentListResponse.
     */
    @POST("Api/PendingVoucherForFinalVoucher")
    Call<PendingReimbusmentListResponse> getPendingReimbursementList
            (@Body PendingReimbursmentList pendingReimbursmentList);

    /**
     * fetchAssociateLetters in the lower block sends the same InnovIDAssociateIDRequest here.
     */
    @POST("api/GetAssociateAllLetters")
    Call<AssociateAllLetterslistResponse> getAssociateLetters(@Body InnovIDAssociateIDRequest request);

    @POST("api/GetDigitracVersion")
    Call<GetVersionResponse> getVersion();

    /**
     * Takes InnovIdRequest, unlike getCityList's dedicated request class.
     */
    @POST("api/GetStateList1")
    Call<GetStateListResponse> getStateList(@Body InnovIdRequest request);


    /**
     * offerLetterAcceptReject and submitOfferAcceptance in the lower block also map this route, so
     * three methods produce the same request.
     */
    @POST("Api/OfferLetterAcceptReject")
    Call<OfferLatterAcceptRejectResponse> respondToOfferLetter(@Body OfferLatterAcceptRejectRequest request);

    /**
     * Posts AttendanceValidationRequest and parses AttendanceValidationResponse. The route is not
     * mapped again here.
     */
    @POST("Api/AttendanceValidation")
    Call<AttendanceValidationResponse> validateAttendance(@Body AttendanceValidationRequest request);


    /**
     * Reads through an ordinary Call, while insertTordaTro on the insert route returns an
     * Observable. Results of the two therefore arrive through a callback or execute() here, and
     * through a subscription there.
     */
    @POST("api/GetAssociateTordaTroDetails")
    Call<TordaTroDetailsResponse> getTordaTroDetails(@Body TordaTroDetailsRequest request);

    /**
     * getEsicCard in the lower block is this route. The body type is shared with
     * getMedicalCardImage.
     */
    @POST("Api/GetEsicCardImage")
    Call<EsicCardResponse> getEsicCardImage(@Body GetCandidateGNetAssociateId getCandidateGNetAssociateId);

    /**
     * This is the only method that does not return a Call. It returns f_2 wrapping a Retrofit
     * Response, so the Retrofit instance must have a call adapter factory that can produce f_2, or
     * creating this method fails. The Response wrapper keeps the HTTP status and headers available
     * next to the parsed InsertTordaTroResponse.
     */
    @POST("api/InsertAssociateTordaTroNew")
    Observable<Response<InsertTordaTroResponse>> insertTordaTro(@Body InsertTordaTroRequest request);


    // The same routes under the names the screens call them by.
    @POST("api/PolicyDocumentDownload/DownloadPolicy")
    Call<PolicyAcknowledgedResponse> acknowledgePolicy(@Body PolicyAcknowledgedRequest request);
    /**
     * Sends exactly what insertAttendanceRegularization sends.
     */
    @POST("api/InsertAttendanceRegularization")
    Call<AttendanceRegularizationResponse> applyAttendanceRegularization(@Body AttendanceRegularizationRequest request);
    @POST("api/GetAssociateAllLetters")
    Call<AssociateAllLetterslistResponse> fetchAssociateLetters(@Body InnovIDAssociateIDRequest request);
    @POST("Api/GetCandidateReferenceDetails")
    Call<ViewReferenceDetailsResponse> fetchViewCandidateInfo(@Body GetViewCandidateInfoRequest request);
    @POST("api/GetDigitracVersion")
    Call<GetVersionResponse> getAppVersion();
    @POST("Api/GetAssociateIssueList")
    Call<AssociateIssueDetailsListResponse> getAssociateIssueDetailsList(@Body GetViewCandidateInfoRequest request);
    @POST("Api/GetAssociateReimbursementDocument")
    Call<GetAssociateReimbursementDocumentResponse> getAssociateReimbursementDocument(@Body GetAssociateReimbursementDocumentRequest request);
    @POST("api/AssociateReimbursementEndKM")
    Call<AssociateReimbursementEndKMResponse> getAssociateReimbursementEndKM(@Body GNETAssociateIdRequest request);
    @POST("Api/GetDigiTracAttendaceTimeAsheet")
    Call<ViewAttendenceListResponse> getAttendanceList(@Body ViewAttendanceListRequest request);
    @POST("Api/GetAttendanceRegularization")
    Call<ViewAttendanceRegularisationResponse> getAttendanceRegularizations(@Body GetAttendanceRegularizationRequest request);
    /**
     * This overload and the one below share a name but map different routes. A caller passing a
     * literal null would not compile, because the call is ambiguous.
     */
    @POST("Api/DTGetInformationOfCandidate")
    Call<DTGetInformationOfCandidateResponse> getCandidateInfo(@Body DTGetInformationOfCandidateRequest request);
    /**
     * Reached when the argument's static type is InnovIdRequest. It posts to
     * 'Api/DTCandidateInfo', not the DTGetInformationOfCandidate route above.
     */
    @POST("Api/DTCandidateInfo")
    Call<DTCandidateInfoResponse> getCandidateInfo(@Body InnovIdRequest request);
    @POST("Api/GetSkillset")
    Call<CandidateSkillResponse> getCandidateSkills();
    @POST("Api/GetClientPolicyDetails")
    Call<ClientPoliciesListResponse> getClientPoliciesList(@Body GetViewCandidateInfoRequest request);
    @POST("Api/GetClientPolicylink")
    Call<ClientPolicyPdfLinkResponseModel> getClientPolicyDetails(@Body GetClientPoliciesDetailsRequest request);
    /**
     * Third mapping of 'Api/GetClientPolicylink', identical to getClientPolicyDetails and
     * getClientPolicyLink.
     */
    @POST("Api/GetClientPolicylink")
    Call<ClientPolicyPdfLinkResponseModel> getClientPolicyPdfLink(@Body GetClientPoliciesDetailsRequest request);
    @POST("Api/GetClientTrainingDetails")
    Call<TrainingListResponse> getClientTrainings(@Body GetViewCandidateInfoRequest request);
    @POST("api/GetCustomerIdCardLink")
    Call<CustomerIdCardResponse> getCustomerIdCard(@Body CustomerIdCardRequest request);
    @POST("api/StartandEndKMForRejectVoucher")
    Call<EndKmForRejectedVoucherResponse> getEndKmForRejectedVoucher(@Body EndKmForRejectedVoucherRequest request);
    @POST("Api/GetEsicCardImage")
    Call<EsicCardResponse> getEsicCard(@Body GetCandidateGNetAssociateId request);
    @POST("Api/MedicalCardAcceptanceDownload")
    Call<ESICMedicalResponseModel> getEsicMedicalCard(@Body ESICMedicalRequestModel request);
    @POST("Api/GetReimbursementCategory")
    Call<ExpenseVoucherTypeResponse> getExpenseVoucherType(@Body ExpenseVoucherTypeRequest request);
    @POST("api/GetFinancialyearList")
    Call<GetFinancialYearResponse> getFinancialYear(@Body GetFinancialYearRequest request);
    @POST("Api/GetAssociateIssueDetails")
    Call<AssociateIssueDetailsResponse> getHelpDeskDetails(@Body GetHelpDeskDetailsRequest request);
    /**
     * Same route and body as submitIncomeTaxDeclaration. A call here posts the declaration rather
     * than reading one.
     */
    @POST("api/IncomeTaxDeclaration")
    Call<ITDeclarationResponse> getItDeclaration(@Body ITDeclarationRequest request);
    @POST("Api/GetOpenDemandForCandidates")
    Call<JobsResponse> getJobs(@Body JobsRequest request);
    @POST("api/GetMileageRegularizationDetails")
    Call<MileageTrackingResponse> getMileageRegularizations(@Body MileageTrackingRequest request);
    @POST("Api/GetMobileNotificationImage")
    Call<NotificationDetailsResponse> getNotificationDetails(@Body GetNotificationIdRequest request);
    @POST("Api/GetMonthDetails")
    Call<PendingReimMonthResponse> getPendingMonths(@Body PendingReimMonthRequest request);
    @POST("Api/PendingVoucherForFinalVoucher")
    Call<PendingReimbusmentListResponse> getPendingReimbursmentList(@Body PendingReimbursmentList request);
    /**
     * Same as getPendingReimbursementListReplica: the replica route with
     * DummyPendingReimbursmentListRequest.
     */
    @POST("Api/PendingVoucherForFinalVoucherReplica")
    Call<PendingReimbusmentListResponse> getPendingVouchers(@Body DummyPendingReimbursmentListRequest request);
    @POST("Api/GetYearDetails")
    Call<PendingReimYearsResponse> getPendingYears(@Body PendingReimMonthRequest request);
    @POST("Api/GetPolicyAcknowledgeStatus")
    Call<PolicyAckResponse> getPolicyAck(@Body PolicyAckRequest request);
    @POST("api/EmployeeInfoes/Token")
    Call<RefineResponse> getRefine(@Body RefineRequest request);
    @POST("api/GetAttnRegularizationType")
    Call<AttendanceRegularizationTypeResponse> getRegularizationTypes(@Body InnovIdRequest request);
    /**
     * This getReimbursementList overload posts to the voucher-generation route. The next overload,
     * taking ViewReimbusmentList, posts to the voucher-list route instead.
     */
    @POST("api/GetReimbursementDetailsforVoucherGeneration")
    Call<NewReimbursementVoucherResponse> getReimbursementList(@Body NewReimbursementVoucherRequest request);
    @POST("Api/GetAssociateReimbursementVoucherList")
    Call<ViewReimbusmentListResponse> getReimbursementList(@Body ViewReimbusmentList request);
    @POST("Api/GetReimbursementSubCategory")
    Call<ReimbursementSubCategoryResponse> getReimbursementSubCategory(@Body GetReimbursementSubCategoryRequest request);
    @POST("Api/GetReimbursmentDailyMileage")
    Call<GetReimbursmentDailyMileageResponse> getReimbursmentDailyMileage(@Body GetReimbursmentDailyMileageRequest request);
    @POST("Api/GetResignationCategory")
    Call<GetResignationTypeResponse> getResignationTypes();
    @POST("Api/GetClientTrainingImage")
    Call<TrainingDetailsResponse> getTrainingDetails(@Body GetTrainingDetailsRequest request);
    @POST("Api/GetModeOfTravel")
    Call<TravelModeTypeResponse> getTravelModeType(@Body TravelModeTypeRequest request);
    /**
     * getTravelModeType and getTravelModeTypes both duplicate getTravelModes, so all three send
     * the same request.
     */
    @POST("Api/GetModeOfTravel")
    Call<TravelModeTypeResponse> getTravelModeTypes(@Body TravelModeTypeRequest request);
    @POST("Api/GetMedicalCardImage")
    Call<UANCardResponse> getUanCard(@Body GetCandidateGNetAssociateId request);
    // The payouts released to the associate between FromDate and ToDate (ViewPayoutActivity)
    @POST("Api/ViewPayout")
    Call<ViewPayoutResponseModel> viewPayout(@Body ViewPayoutRequestModel request);
    @POST("Api/GetESICNoDetailsV1")
    Call<GetViewESICResponse> getViewEsicDetails(@Body GetViewCandidateInfoRequest request);
    @POST("Api/BankDetails")
    Call<PaperLessInsertBankDetailsResponse> insertPaperlessBankDetails(@Body PaperlessInsertBankDetailsRequest request);
    @POST("Api/OfferLetterAcceptReject")
    Call<OfferLatterAcceptRejectResponse> offerLetterAcceptReject(@Body OfferLatterAcceptRejectRequest request);
    @POST("Api/UpdateAssociateReimbursementApprovalStatus")
    Call<ReimbursementApprovalStatusResponse> reimbursementApprovalStatus(@Body ReimbursementApprovalStatusRequest request);
    @POST("api/InsertExitInterview")
    Call<ExitQuestionnaireResponseModel> submitExitQuestionnaire(@Body ExitQuestionnaireRequestModel request);
    @POST("Api/OfferLetterAcceptReject")
    Call<OfferLatterAcceptRejectResponse> submitOfferAcceptance(@Body OfferLatterAcceptRejectRequest request);
    @POST("Api/ReferFriends")
    Call<GetReferFriendResponse> submitReferFriend(@Body GetReferFriendRequest request);
    @POST("Api/InsertCandidateReferenceDetails")
    Call<ReferenceDetailsResponse> submitReferenceDetails(@Body ReferenceDetailsRequest request);
    @POST("Api/InsertResignationRequest")
    Call<GetReferFriendOTPResponse> submitResignation(@Body ResignationRequest request);
    /**
     * Overloads updateReimbursement: with an UpdateReimbursmentList argument it posts to the
     * replica pending-voucher route. With an UpdateReimbursementRequest argument, Java selects the
     * other method, which posts to 'Api/UpdateAssociateReimbursementDeatils'.
     */
    @POST("Api/UpdatePendingVoucherListReplica")
    Call<UpdateReimbusmentListResponse> updateReimbursement(@Body UpdateReimbursmentList request);
    /**
     * Same route and types as updatePendingVoucherList, not the replica route mapped by the
     * overload above.
     */
    @POST("Api/UpdatePendingVoucherList")
    Call<UpdateReimbusmentListResponse> updateReimbursmentList(@Body UpdateReimbursmentList request);
    @POST("api/UpdateFireBaseToken")
    Call<UpdateTokenResponse> updateToken(@Body UpdateTokenRequest request);
    @POST("Api/GetValidCandidate")
    Call<GetValidCandidateResponse> validateCandidate(@Body GetValidCandidateRequest request);
    /**
     * Parsed into GetReferFriendOTPResponse, the class the resignation insert also uses.
     */
    @POST("Api/ReferFriendsOtpValidation")
    Call<GetReferFriendOTPResponse> verifyReferFriendOTP(@Body GetReferFriendOTPRequest request);
    @POST("Api/GetDigiTracAttendaceTimeAsheet")
    Call<ViewAttendenceListResponse> viewAttendanceList(@Body ViewAttendanceListRequest request);
    @POST("Api/GetAssociateReimbursementDetails")
    Call<ViewReimbursementDetailsResponse> viewReimbursementDetails(@Body ViewReimbursementDetailsRequest request);
    /**
     * Same route as getReimbursementDocuments; its singular counterpart is
     * getAssociateReimbursementDocument.
     */
    @POST("Api/GetAssociateReimbursementDocuments")
    Call<ViewReimbursementDocumentsResponse> viewReimbursementDocuments(@Body ViewReimbursementDocumentsRequest request);
}
