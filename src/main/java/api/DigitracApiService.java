/*
 * Declares the app's Retrofit contract with its back end. Each method maps one POST route,
 * resolved against the Retrofit instance's base URL, to a request model sent as the JSON body and
 * a response model parsed from the reply. Retrofit generates the implementation at runtime. The
 * configured converter serializes every @Body object and deserializes the reply into the declared
 * type, and most methods hand back an unexecuted Call that the caller runs. The interface holds no
 * state and enforces no order between calls. Many request and response models are shared by
 * several routes, so changing one model changes more than one endpoint.
 */
package api;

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

import sa.f_2;

/**
 * Nothing implements this by hand; Retrofit's create() returns a proxy, and each method's
 * annotations are parsed when that method is first invoked (unless eager validation is enabled),
 * so a bad annotation or an unsupported return type shows up as an exception at that first call,
 * not at compile time.
 */
public interface DigitracApiService {

    /**
     * This path, like every path here, has no leading slash, so Retrofit appends it to the base
     * URL's own path; a leading slash would instead replace that path. The string is sent exactly
     * as written, including spelling and case.
     */
    @POST("Api/GetReimbursmentDailyMileage")
    Call<GetReimbursmentDailyMileageResponse>getReimbursmentDailyMileage(@Body GetReimbursmentDailyMileageRequest getReimbursmentDailyMileageRequest);

    /**
     * Keyed by the id carried in GetNotificationIdRequest and parsed into
     * NotificationDetailsResponse, a different model from the NotificationList returned by the
     * list route below.
     */
    @POST("Api/GetMobileNotificationImage")
    Call<NotificationDetailsResponse>getMobileNotificationImage(@Body GetNotificationIdRequest getNotificationIdRequest);

    /**
     * GetViewCandidateInfoRequest is also the body for the birthday, training list, client policy,
     * ESIC, EPF, issue list and reference view routes, so a field added to it is sent to all
     * eight.
     */
    @POST("Api/GetMobileNotifications")
    Call<NotificationList>getMobileNotification(@Body GetViewCandidateInfoRequest getViewCandidateInfoRequest);

    /**
     * A returned Call sends nothing until execute() or enqueue() is called, and a Call can run
     * only once; retrying needs clone().
     */
    @POST("Api/GetValidCandidate")
    Call<GetValidCandidateResponse>getValidCandidate(@Body GetValidCandidateRequest getValidCandidateRequest);

    /**
     * This route uses the lowercase "api/" prefix while many others use "Api/"; Retrofit keeps the
     * case as written, so both spellings reach the server unchanged.
     */
    @POST("api/InsertMileageRegularization")
    Call<InsertMileageRegularizationResponse>insertMileageRegularization(@Body InsertMileageRegularizationRequest insertMileageRegularizationRequest);

    /**
     * Reads mileage regularization data with MileageTrackingRequest, a request model separate from
     * the one used for the insert route above.
     */
    @POST("api/GetMileageRegularizationDetails")
    Call<MileageTrackingResponse>getMileageRegularizationDetails(@Body MileageTrackingRequest mileageTrackingRequest);

    /**
     * On a non-2xx reply Retrofit leaves body() null and puts the payload in errorBody(), so a
     * caller must check isSuccessful() before reading LeaveBalenceResponce; the same holds for
     * every Call here.
     */
    @POST("Api/GetAssociateLeaveBalance")
    Call<LeaveBalenceResponce>leaveBalence(@Body LeaveBalenceRequest leaveBalenceRequest);

    /**
     * InnovIdRequest is also the body for the offer list, state list, candidate basic details and
     * DT candidate info routes, so all five receive identically shaped requests.
     */
    @POST("api/GetAttnRegularizationType")
    Call<AttendanceRegularizationTypeResponse>getAttendanceRegularizationType(@Body InnovIdRequest innovIdRequest);

    /**
     * Request and response models here come from the regularization replica package, not the
     * shared webservice packages, so they change independently of the other attendance models.
     */
    @POST("api/InsertAttendanceRegularization")
    Call<AttendanceRegularizationResponse>insertAttendanceRegularization(@Body AttendanceRegularizationRequest attendanceRegularizationRequest);

    @POST("api/GetCustomerIdCardLink")
    Call<CustomerIdCardResponse>getIdCardPdfFile(@Body CustomerIdCardRequest customerIdCardRequest);

    @POST("Api/Birthday")
    Call<BirthdayResponse>getBrithday(@Body GetViewCandidateInfoRequest getViewCandidateInfoRequest);

    /**
     * Takes its own GetAttendanceRegularizationRequest and does not share a model with the
     * regularization insert route.
     */
    @POST("Api/GetAttendanceRegularization")
    Call<ViewAttendanceRegularisationResponse>getViewAttendanceRegularisation(@Body GetAttendanceRegularizationRequest getAttendanceRegularizationRequest);

    /**
     * Takes its own GetDashboardBannerRequest and is not part of the shared candidate-info set.
     */
    @POST("api/POBGetBanners")
    Call<DashboardBannerResponse>getDashboardBanners(@Body GetDashboardBannerRequest getDashboardBannerRequest);

    /**
     * The reply is parsed into GetReferFriendOTPResponse, the same model used by the referral OTP
     * validation route, so edits to that model change how both replies are read.
     */
    @POST("Api/InsertResignationRequest")
    Call<GetReferFriendOTPResponse>insertResignationRequest(@Body ResignationRequest resignationRequest);


    /**
     * GNETAssociateIdRequest is also the body for the attendance status and end-KM routes further
     * down.
     */
    @POST("api/GetResignationReason")
    Call<ResignationReasonResponseModel>getResignationReason(@Body GNETAssociateIdRequest gnetAssociateIdRequest);

    /**
     * Parsed into ExitQuestionnaireResponseModel, which the revoke route below also uses.
     */
    @POST("api/InsertExitInterview")
    Call<ExitQuestionnaireResponseModel>insertExitInterview(@Body ExitQuestionnaireRequestModel exitQuestionnaireRequestModel);

    /**
     * Shares ExitQuestionnaireResponseModel with the exit interview route, so the two replies are
     * read through one shape.
     */
    @POST("api/InsertRevokeresignation")
    Call<ExitQuestionnaireResponseModel>insertRevokeResignation(@Body RevokeResignationRequestModel revokeResignationRequestModel);

    @POST("Api/GetResignationCategory")
    Call<GetResignationTypeResponse>getResignationCategory();


    /**
     * The trailing "1" is part of the path string; Retrofit sends it verbatim and applies no
     * versioning of its own.
     */
    @POST("Api/GetCandidateOfferList1")
    Call<GetCandidateOfferListResponse>getCandidateOfferList(@Body InnovIdRequest innovIdRequest);
    /**
     * Takes a dedicated DownloadOfferRequest rather than the InnovIdRequest used by the offer list
     * route above.
     */
    @POST("Api/DownloadCandOfferLetter")
    Call<DownloadOfferLetterResponse>downloadCandOfferLetter(@Body DownloadOfferRequest downloadOfferRequest);

    /**
     * Accept and reject share one route; whatever distinguishes them travels inside
     * OfferLatterAcceptRejectRequest.
     */
    @POST("Api/OfferLetterAcceptReject")
    Call<OfferLatterAcceptRejectResponse>offerLetterAcceptReject(@Body OfferLatterAcceptRejectRequest offerLatterAcceptRejectRequest);


    /**
     * Takes its own TransferCandidateLoginRequest and returns TransferCandidateLoginResponse; it
     * shares no model with the OTP login route below.
     */
    @POST("api/TransferCandidateLogin")
    Call<TransferCandidateLoginResponse>transferCandidateLogin(@Body TransferCandidateLoginRequest transferCandidateLoginRequest);

    /**
     * Takes InnovIdRequest, while the city list route below takes its own GetCityListRequest.
     */
    @POST("api/GetStateList1")
    Call<GetStateListResponse>getStateList(@Body InnovIdRequest innovIdRequest);

    /**
     * The path carries the same "1" suffix as the state list route and is sent as written.
     */
    @POST("api/GetCityList1")
    Call<GetCityListResponse>getCityList(@Body GetCityListRequest getCityListRequest);

    /**
     * The first of three reimbursement view routes (voucher list, details, documents), each with
     * its own request and response model.
     */
    @POST("Api/GetAssociateReimbursementVoucherList")
    Call<ViewReimbusmentListResponse> callViewReimbusmentList(@Body ViewReimbusmentList viewReimbusmentListRequest);
    /**
     * Parsed into ViewReimbursementDetailsResponse; the request model is not shared with the list
     * route above.
     */
    @POST("Api/GetAssociateReimbursementDetails")
    Call<ViewReimbursementDetailsResponse>callViewReimbursementDetails(@Body ViewReimbursementDetailsRequest viewReimbursementDetailsRequest);
    /**
     * The plural GetAssociateReimbursementDocuments route here and the singular
     * GetAssociateReimbursementDocument route further down are different paths with different
     * models.
     */
    @POST("Api/GetAssociateReimbursementDocuments")
    Call<ViewReimbursementDocumentsResponse>callViewReimbursementDocuments(@Body ViewReimbursementDocumentsRequest viewReimbursementDocumentsRequest);

    /**
     * Training list uses the shared candidate-info body, while the training image route below
     * needs GetTrainingDetailsRequest.
     */
    @POST("Api/GetClientTrainingDetails")
    Call<TrainingListResponse> callTrainingListRequest(@Body GetViewCandidateInfoRequest getViewCandidateInfoRequest);
    /**
     * Takes GetTrainingDetailsRequest rather than the shared candidate-info body used by the list
     * route above.
     */
    @POST("Api/GetClientTrainingImage")
    Call<TrainingDetailsResponse>callTrainingDetailsRequest(@Body GetTrainingDetailsRequest getTrainingDetailsRequest);

    /**
     * Lists policies with the shared candidate-info body; the per-policy link route further down
     * takes GetClientPoliciesDetailsRequest instead.
     */
    @POST("Api/GetClientPolicyDetails")
    Call<ClientPoliciesListResponse> callClientPoliciesListRequest(@Body GetViewCandidateInfoRequest getViewCandidateInfoRequest);

    /**
     * The reply is mapped to ExpenseVoucherTypeResponse; the subcategory route below uses its own
     * request model.
     */
    @POST("Api/GetReimbursementCategory")
    Call<ExpenseVoucherTypeResponse> getExpenseVoucherType(@Body ExpenseVoucherTypeRequest expenseVoucherTypeRequest);

    /**
     * Takes GetReimbursementSubCategoryRequest and returns ReimbursementSubCategoryResponse,
     * separate from the category models above.
     */
    @POST("Api/GetReimbursementSubCategory")
    Call<ReimbursementSubCategoryResponse> getReimbursementSubCategory(@Body GetReimbursementSubCategoryRequest getReimbursementSubCategoryRequest);

    /**
     * Takes TravelModeTypeRequest and returns TravelModeTypeResponse.
     */
    @POST("Api/GetModeOfTravel")
    Call<TravelModeTypeResponse> getTravelModeType(@Body TravelModeTypeRequest travelModeTypeRequest);

    /**
     * GetMonthDetails is declared twice, under "Api/" and under "api/", and each method maps to a
     * different response model, so the model a caller gets depends only on which method it calls.
     */
    @POST("Api/GetMonthDetails")
    Call<PendingReimMonthResponse> getPendingReimMonth(@Body PendingReimMonthRequest updateReimbursmentRequest);

    /**
     * Same route name as getPendingReimMonth but with the lowercase prefix and the newer month
     * request and response models.
     */
    @POST("api/GetMonthDetails")
    Call<NewReimbursementMonthResponseModel> getNewReimbursementMonth(@Body NewReimbursementMonthRequestModel newReimbursementMonthRequestModel);

    /**
     * Reuses PendingReimMonthRequest as its body, so the month and year lookups send the same
     * fields.
     */
    @POST("Api/GetYearDetails")
    Call<PendingReimYearsResponse> getPendingReimYears(@Body PendingReimMonthRequest updateReimbursmentRequest);

    /**
     * Year counterpart of getNewReimbursementMonth, using the lowercase prefix and its own year
     * models.
     */
    @POST("api/GetYearDetails")
    Call<NewReimbursementYearResponseModel> getNewReimbursementYear(@Body NewReimbursementYearRequestModel newReimbursementYearRequestModel);


    /**
     * Takes GenerateVoucherRequestModel and returns GenerateVoucherResponseModel, separate from
     * the older voucher list models.
     */
    @POST("api/GenerateVoucherForReimbursementDetails")
    Call<GenerateVoucherResponseModel>generateVoucherForReimbursementDetails(@Body GenerateVoucherRequestModel generateVoucherRequestModel);

    /**
     * The route string is spelled "RemibursementDeletion" and must be kept exactly that way, since
     * Retrofit sends it verbatim.
     */
    @POST("api/RemibursementDeletion")
    Call<DeleteReimbursementBillResponseModel> deleteReimbursementBill(@Body DeleteReimbursementBillRequestModel deleteReimbursementBillRequestModel);

    /**
     * Posts to InsertAssociateReimbursement and parses ExpenseVoucherResponse;
     * insertAssociateReimbursement further down posts to a different insert route with the newer
     * models.
     */
    @POST("Api/InsertAssociateReimbursement")
    Call<ExpenseVoucherResponse> getExpenseVoucherInsert(@Body ExpenseVoucherInsertRequest expenseVoucherInsertRequest);

    /**
     * This route and its Replica variant both parse PendingReimbusmentListResponse but take
     * different request models.
     */
    @POST("Api/PendingVoucherForFinalVoucher")
    Call<PendingReimbusmentListResponse> getPendingVoucherForFinalVoucher(@Body PendingReimbursmentList pendingReimbursmentList);



    /**
     * Takes NewReimbursementVoucherRequest and returns NewReimbursementVoucherResponse, not the
     * pending-voucher models above.
     */
    @POST("api/GetReimbursementDetailsforVoucherGeneration")
    Call<NewReimbursementVoucherResponse>getReimbursementDetailsForVoucherGeneration(@Body NewReimbursementVoucherRequest newReimbursementVoucherRequest);

    /**
     * Shares PendingReimbusmentListResponse with the non-replica route but sends
     * DummyPendingReimbursmentListRequest.
     */
    @POST("Api/PendingVoucherForFinalVoucherReplica")
    Call<PendingReimbusmentListResponse> getPendingVoucherForFinalVoucherReplica(@Body DummyPendingReimbursmentListRequest dummyPendingReimbursmentList);


    /**
     * Uses the newer NewReimbursementInsert models, unlike getExpenseVoucherInsert above.
     */
    @POST("api/InsertDigitracAssociateReimbursement")
    Call<NewReimbursementInsertResponseModel>insertAssociateReimbursement(@Body NewReimbursementInsertRequestModel newReimbursementInsertRequestModel);

    /**
     * The path spelling "Deatils" is part of the route and is sent as written.
     */
    @POST("Api/UpdateAssociateReimbursementDeatils")
    Call<UpdateReimbursementResponse> callUpdateAssociatedReimbursmentDetails(@Body UpdateReimbursementRequest updateReimbursementRequest);
    /**
     * Takes ReimbursementApprovalStatusRequest and returns ReimbursementApprovalStatusResponse.
     */
    @POST("Api/UpdateAssociateReimbursementApprovalStatus")
    Call<ReimbursementApprovalStatusResponse>updateReimbursementApprovalStatus(@Body ReimbursementApprovalStatusRequest reimbursementApprovalStatusRequest);

    /**
     * This route and its Replica variant take the same UpdateReimbursmentList body and parse the
     * same response, so one request object can go to either path.
     */
    @POST("Api/UpdatePendingVoucherList")
    Call<UpdateReimbusmentListResponse>updatePendingVoucherList(@Body UpdateReimbursmentList updateReimbursmentList);


    /**
     * Differs from updatePendingVoucherList only in its path.
     */
    @POST("Api/UpdatePendingVoucherListReplica")
    Call<UpdateReimbusmentListResponse>updatePendingVoucherListReplica(@Body UpdateReimbursmentList updateReimbursmentList);

    /**
     * Uploads a document record through InsertReimbursementDocumentsRequest; it shares no model
     * with the document view routes.
     */
    @POST("Api/InsertAssociateReimbursementDocuments")
    Call<InsertReimbursementDocumentsResponse>callInsertAssociateReimbursementDocuments(@Body InsertReimbursementDocumentsRequest insertReimbursementDocumentsRequest);

    /**
     * Takes UpdateAttendanceStatusRequest and returns UpdateAttendanceStatusResponse.
     */
    @POST("api/UpdateAttendanceStatus")
    Call<UpdateAttendanceStatusResponse> updateAttendanceStatus(@Body UpdateAttendanceStatusRequest updateAttendanceStatusRequest);

    /**
     * The reply is a parsed ESICMedicalResponseModel, not a raw file stream; any download from it
     * is left to the caller.
     */
    @POST("Api/MedicalCardAcceptanceDownload")
    Call<ESICMedicalResponseModel>downloadMedicalCard(@Body ESICMedicalRequestModel esicMedicalRequestModel);

    /**
     * The path has two segments after "api/", and Retrofit appends both to the base URL unchanged.
     */
    @POST("api/PolicyDocumentDownload/DownloadPolicy")
    Call<PolicyAcknowledgedResponse>downloadPolicy(@Body PolicyAcknowledgedRequest policyAcknowledgedRequest);
    /**
     * Per-policy lookup with GetClientPoliciesDetailsRequest, separate from the candidate-info
     * body of the policy list route.
     */
    @POST("Api/GetClientPolicylink")
    Call<ClientPolicyPdfLinkResponseModel>getClientPolicyLink(@Body GetClientPoliciesDetailsRequest getClientPoliciesDetailsRequest);

    /**
     * As with the other download routes, the declared result is a parsed model rather than a
     * streaming body.
     */
    @POST("Api/GetHireCraftPayslipDownload")
    Call<GetHireCraftPayslipDownloadResponse>downloadHireCraftPayslip(@Body GetHireCraftPayslipDownloadRequest getHireCraftPayslipDownloadRequest);

    /**
     * Uses the shared GNETAssociateIdRequest body, as do the resignation reason and end-KM routes.
     */
    @POST("api/GetAttendanceStatus")
    Call<AttendanceStatusResponse> getAttendanceStatus(@Body GNETAssociateIdRequest gnetAssociateIdRequest);

    /**
     * Shares GNETAssociateIdRequest with the attendance status route, so both send the same
     * associate identifier shape.
     */
    @POST("api/AssociateReimbursementEndKM")
    Call<AssociateReimbursementEndKMResponse>endAssociateReimbursementKm(@Body GNETAssociateIdRequest gnetAssociateIdRequest);

    /**
     * Reads details with InnovIdRequest, while the update route further down takes
     * UpdateCandidateDetailsRequest.
     */
    @POST("api/GetCandidateBasicDetails")
    Call<GetCandidateDetailsResponse>getCandidateDetails(@Body InnovIdRequest innovIdRequest);

    /**
     * Both limit checks parse CheckReimbursementLimitResponse, so they share one reply shape.
     */
    @POST("Api/CheckReimbursementLimit")
    Call<CheckReimbursementLimitResponse>checkReimbursementLimit(@Body CheckReimbursementLimitResqest checkReimbursementLimitResqest);

    /**
     * Takes CheckReimbursementLimitNightHaltRequest and shares the limit response model with
     * checkReimbursementLimit.
     */
    @POST("Api/CheckReimbursementLimitV1")
    Call<CheckReimbursementLimitResponse>checkReimbursementLimitV1(@Body CheckReimbursementLimitNightHaltRequest checkReimbursementLimitNightHaltRequest);

    /**
     * The "V1" suffix is part of the path; this method shares its body model with the EPF route
     * below.
     */
    @POST("Api/GetESICNoDetailsV1")
    Call<GetViewESICResponse> getESICDetails(@Body GetViewCandidateInfoRequest getViewCandidateInfoRequest);

    /**
     * Shares the candidate-info body with the ESIC route but parses GetViewEpfResponse.
     */
    @POST("Api/GetEpfDetails")
    Call<GetViewEpfResponse> getEPFDetails(@Body GetViewCandidateInfoRequest getViewCandidateInfoRequest);

    /**
     * The path spelling "Attendace" and "Timesheet" written as "TimeAsheet" is sent verbatim.
     */
    @POST("Api/GetDigiTracAttendaceTimeAsheet")
    Call<ViewAttendenceListResponse> getAttendanceTimesheet(@Body ViewAttendanceListRequest viewAttendanceListRequest);

    /**
     * Takes PaperlessInsertBankDetailsRequest and returns PaperLessInsertBankDetailsResponse.
     */
    @POST("Api/BankDetails")
    Call<PaperLessInsertBankDetailsResponse> callBankDetailsURL(@Body PaperlessInsertBankDetailsRequest insertBankDetailsRequest);

    /**
     * Posts GetCandidateGNetAssociateId to the medical card image route and parses
     * UANCardResponse; the ESIC card route further down takes the same body.
     */
    @POST("Api/GetMedicalCardImage")
    Call<UANCardResponse>callCandidateBankDetails(@Body GetCandidateGNetAssociateId getCandidateGNetAssociateId);


    /**
     * Write counterpart of getCandidateDetails, with its own request and response models.
     */
    @POST("api/UpdateCandidateBasicDetails")
    Call<UpdateCandidateDetailsResponse>updateCandidateBasicDetails(@Body UpdateCandidateDetailsRequest updateCandidateDetailsRequest);


    /**
     * Status lookup with PolicyAckRequest; recording an acknowledgement goes through the insert
     * route below with different models.
     */
    @POST("Api/GetPolicyAcknowledgeStatus")
    Call<PolicyAckResponse> getPolicyAcknowledgement(@Body PolicyAckRequest policyAckRequest);

    /**
     * The spelling "Acknowlegement" in the route and model names is sent and compiled as written.
     */
    @POST("Api/InsertPolicyAcknowlegement")
    Call<InsertPolicyAcknowlegementResponse>insertPolicyAcknowledgement(@Body InsertPolicyAcknowlegementRequest insertPolicyAcknowlegementRequest);

    /**
     * Takes EndKmForRejectedVoucherRequest and returns EndKmForRejectedVoucherResponse.
     */
    @POST("api/StartandEndKMForRejectVoucher")
    Call<EndKmForRejectedVoucherResponse>startAndEndKmForRejectedVoucher(@Body EndKmForRejectedVoucherRequest endKmForRejectedVoucherRequest);

    /**
     * The result is wrapped in f_2 instead of a Call, so the Retrofit instance must have a
     * CallAdapter.Factory that handles that type, or this method fails when first invoked. The
     * inner Response exposes the status code, headers and errorBody() alongside the parsed body.
     */
    @POST("api/InsertAssociateTordaTro")
    f_2<Response<InsertTordaTroResponse>> insertAssociateTordaTro(@Body InsertTordaTroRequest insertTordaTroRequest);

    /**
     * The path starts with a lowercase "getForm16", unlike the capitalized route names elsewhere,
     * and is sent as written.
     */
    @POST("api/getForm16")
    Call<GetForm16Response>getForm16(@Body GetForm16Request getForm16Request);

    /**
     * The reply is parsed into GetFinancialYearResponse, whose request and response classes sit in
     * the response_api package.
     */
    @POST("api/GetFinancialyearList")
    Call<GetFinancialYearResponse>getFinancialyearlist(@Body GetFinancialYearRequest getFinancialYearRequest);

    /**
     * Takes GetIncrementRequestModel and returns GetIncrementResponseModel.
     */
    @POST("api/GetIncrementLetter")
    Call<GetIncrementResponseModel>getIncrementLetter(@Body GetIncrementRequestModel getIncrementRequestModel);


    /**
     * The singular GetAssociateReimbursementDocument route, distinct from the plural documents
     * route above.
     */
    @POST("Api/GetAssociateReimbursementDocument")
    Call<GetAssociateReimbursementDocumentResponse>getAssociateReimbursementDocument(@Body GetAssociateReimbursementDocumentRequest getAssociateReimbursementDocumentRequest);

    /**
     * Single-issue detail takes GetHelpDeskDetailsRequest, while the list route below takes the
     * candidate-info body.
     */
    @POST("Api/GetAssociateIssueDetails")
    Call<AssociateIssueDetailsResponse>getAssociateIssueDetails(@Body GetHelpDeskDetailsRequest getHelpDeskDetailsRequest);

    /**
     * Uses the shared candidate-info body and parses AssociateIssueDetailsListResponse.
     */
    @POST("Api/GetAssociateIssueList")
    Call<AssociateIssueDetailsListResponse>getAssociateIssueList(@Body GetViewCandidateInfoRequest getViewCandidateInfoRequest);

    /**
     * Starts a referral; the OTP route below validates with its own request model.
     */
    @POST("Api/ReferFriends")
    Call<GetReferFriendResponse> callReferAFriendURL(@Body GetReferFriendRequest getReferFriendRequest);

    /**
     * GetReferFriendOTPResponse is also the reply model of insertResignationRequest.
     */
    @POST("Api/ReferFriendsOtpValidation")
    Call<GetReferFriendOTPResponse> callReferAFriendOTP(@Body GetReferFriendOTPRequest getReferFriendOTPRequest);

    /**
     * Writes references, which callViewReferenceDetails further down reads back with the
     * candidate-info body.
     */
    @POST("Api/InsertCandidateReferenceDetails")
    Call<ReferenceDetailsResponse> callInsertReferenceDetails(@Body ReferenceDetailsRequest referenceDetailsRequest);

    @POST("Api/GetReferenceCategory")
    Call<List<ReferenceCategoryResponse>> getReferenceCategory();

    @POST("Api/GetSkillset")
    Call<CandidateSkillResponse> getSkillSet();

    /**
     * Takes AttendanceFlagRequestModel and returns AttendanceFlagResponseModel.
     */
    @POST("Api/getAttendanceFlag")
    Call<AttendanceFlagResponseModel>getGnetAttendanceStatus(@Body AttendanceFlagRequestModel attendanceFlagRequestModel);

    /**
     * Marking takes AttendanceMarkRequestModel, a different model from the attendance flag request
     * above.
     */
    @POST("Api/GetAttendanceMarking")
    Call<AttendanceMarkResponseModel>attendanceMark(@Body AttendanceMarkRequestModel attendanceMarkRequestModel);

    /**
     * Read counterpart of callInsertReferenceDetails, using the shared candidate-info body.
     */
    @POST("Api/GetCandidateReferenceDetails")
    Call<ViewReferenceDetailsResponse> callViewReferenceDetails(@Body GetViewCandidateInfoRequest getViewCandidateInfoRequest);

    /**
     * Takes ITDeclarationRequest, and its response model sits in the same request_api package.
     */
    @POST("api/IncomeTaxDeclaration")
    Call<ITDeclarationResponse>incomeTaxDeclaration(@Body ITDeclarationRequest itDeclarationRequest);

    /**
     * This call returns Call, while insertAssociateTordaTro uses a different return type, so
     * callers of the two geo-tracking routes handle results differently.
     */
    @POST("api/GetAssociateTordaTroDetails")
    Call<TordaTroDetailsResponse> getAssociationTordaTro(@Body TordaTroDetailsRequest tordaTroDetailsRequest);

    /**
     * Both models come from the paperless package, not the shared webservice packages.
     */
    @POST("api/GetCibilScore")
    Call<CibilScoreResponseModel>getCibilScore(@Body CibilScoreRequestModel cibilScoreRequestModel);

    /**
     * This route and the rejection route both parse ReimbursementValidationResponse but take
     * different request models.
     */
    @POST("Api/ReimbursementValidation")
    Call<ReimbursementValidationResponse>reimbursementValidation(@Body ReimbursementValidationRequest reimbursementValidationRequest);

    /**
     * Shares ReimbursementValidationResponse with reimbursementValidation.
     */
    @POST("Api/ReimbursementRejectionValidation")
    Call<ReimbursementValidationResponse>reimbursementRejectionValidation(@Body ReimbursementRejectionValidationRequest reimbursementRejectionValidationRequest);

    /**
     * Takes InnovIDAssociateIDRequest, a body model used only by this route here.
     */
    @POST("api/GetAssociateAllLetters")
    Call<AssociateAllLetterslistResponse> getAllLetter(@Body InnovIDAssociateIDRequest innovIDAssociateIDRequest);

    /**
     * Takes the shared InnovIdRequest body.
     */
    @POST("Api/DTCandidateInfo")
    Call<DTCandidateInfoResponse>getDTIDCard(@Body InnovIdRequest innovIdRequest);

    /**
     * Takes DTGetInformationOfCandidateRequest rather than InnovIdRequest, unlike the DT info
     * route above.
     */
    @POST("Api/DTGetInformationOfCandidate")
    Call<DTGetInformationOfCandidateResponse>getDTCandidateInformation(@Body DTGetInformationOfCandidateRequest dtGetInformationOfCandidateRequest);

    /**
     * The path has two segments after "api/", and both are appended to the base URL as written.
     */
    @POST("api/EmployeeInfoes/Token")
    Call<RefineResponse> refine(@Body RefineRequest refineRequest);

    /**
     * Takes LoginOtpValidationRequest and returns LoginOTPValidateResponse.
     */
    @POST("api/LoginOTPValidate")
    Call<LoginOTPValidateResponse> callWebserviceLoginOTPValidation(@Body LoginOtpValidationRequest loginOtpValidationRequest);

    /**
     * Takes UpdateTokenRequest and returns UpdateTokenResponse.
     */
    @POST("api/UpdateFireBaseToken")
    Call<UpdateTokenResponse>updateFireBaseToken(@Body UpdateTokenRequest updateTokenRequest);
    /**
     * The request class name is spelled "Resqest", matching CheckReimbursementLimitResqest.
     */
    @POST("Api/SaveReimbursementPreApproval")
    Call<SaveReimbursementPreApprovalResponse>saveReimbursementPreApproval(@Body SaveReimbursementPreApprovalResqest request);
    /**
     * Takes JobsRequest and returns JobsResponse.
     */
    @POST("Api/GetOpenDemandForCandidates")
    Call<JobsResponse>getOpenDemandsForCandidates(@Body JobsRequest request);

    @POST("api/GetDigitracVersion")
    Call<GetVersionResponse>getDigitracVersion();
    /**
     * Takes SignRequestModel and returns SignResponseModel.
     */
    @POST("Api/GetSignature")
    Call<SignResponseModel>getSignature(@Body SignRequestModel signRequestModel);



    /**
     * Sends the same GetCandidateGNetAssociateId body as callCandidateBankDetails but parses
     * EsicCardResponse.
     */
    @POST("Api/GetEsicCardImage")
    Call<EsicCardResponse> getESICCard(@Body GetCandidateGNetAssociateId getCandidateGNetAssociateId);

    /**
     * Takes AttendanceValidationRequest and returns AttendanceValidationResponse; like the other
     * Call methods, nothing is sent until the caller executes or enqueues the Call.
     */
    @POST("Api/AttendanceValidation")
    Call<AttendanceValidationResponse>attendanceValidation(@Body AttendanceValidationRequest attendanceValidationRequest);

}
