/*
 * Declares HTTP routes for Retrofit: each method names a POST path relative to the Retrofit base
 * URL, takes one request model that the configured converter writes as the body, and returns a
 * Call of the matching response model. A Call does nothing until execute or enqueue runs, and each
 * Call runs only once, so a retry needs clone(). Several routes are declared twice under different
 * method names with identical paths and types, so a route change has to be made in every
 * declaration.
 */
package app.util;

import com.zalrorel.digitrac.paperless.aadhaar.model.AadhaarVerificationDetailsRequestModel;
import com.zalrorel.digitrac.paperless.aadhaar.model.AadhaarVerificationDetailsResponseModel;
import com.zalrorel.digitrac.paperless.aadhaar.model.SentOTPForAadhaarVerificationModel;
import com.zalrorel.digitrac.paperless.aadhaar.model.SentOTPForAadhaarVerificationResponseModel;
import com.zalrorel.digitrac.paperless.aadhaar.model.ValidateAadhaarRequestModel;
import com.zalrorel.digitrac.paperless.aadhaar.model.ValidateAadhaarResponseModel;
import com.zalrorel.digitrac.paperless.aadhaar.model.VerifyOTPForAadhaarVerificationModel;
import com.zalrorel.digitrac.paperless.aadhaar.model.VerifyOTPForAadhaarVerificationResponseModel;
import com.zalrorel.digitrac.paperless.bank.model.BankAccountVerificationDetailsRequestModel;
import com.zalrorel.digitrac.paperless.bank.model.BankAccountVerificationDetailsResponseModel;
import com.zalrorel.digitrac.paperless.bank.model.BankVerificationRequestModel;
import com.zalrorel.digitrac.paperless.bank.model.BankVerificationResponseModel;
import com.zalrorel.digitrac.paperless.pancard.model.GetPanCardVerificationDetailsRequestModel;
import com.zalrorel.digitrac.paperless.pancard.model.GetPanCardVerificationDetailsResponseModel;
import com.zalrorel.digitrac.paperless.pancard.model.PanCardVerificationRequestModel;
import com.zalrorel.digitrac.paperless.pancard.model.PanCardVerificationResponseModel;
import com.zalrorel.digitrac.paperless.pf_uan.model.InsertPFUANRequestModel;
import com.zalrorel.digitrac.paperless.pf_uan.model.InsertPFUANResponseModel;
import com.zalrorel.digitrac.paperless.pf_uan.model.ViewPFUANRequestModel;
import com.zalrorel.digitrac.paperless.pf_uan.model.ViewPFUANResponseModel;
import com.zalrorel.digitrac.ui.activities.map_route.model.TordaTroSummaryListRequestModel;
import com.zalrorel.digitrac.ui.activities.map_route.model.TordaTroSummaryListResponseModel;
import com.zalrorel.digitrac.ui.activities.refer_friends_list.model.ReferFriendsListRequestModel;
import com.zalrorel.digitrac.ui.activities.refer_friends_list.model.ReferFriendsListResponseModel;
import com.zalrorel.digitrac.webservice_api.request_response.ViewResignationRequestModel;
import com.zalrorel.digitrac.webservice_api.request_response.ViewResignationResponseModel;
import com.zalrorel.digitrac.webservices.request.AttendanceRequestModel;
import com.zalrorel.digitrac.webservices.response.AttendanceResponseModel;
import com.zalrorel.digitrac.webservices.response.branch_details.BranchDetailsRequestModel;
import com.zalrorel.digitrac.webservices.response.branch_details.BranchDetailsResponseModel;
import com.zalrorel.digitrac.webservices.response.refer_friends_v2.ReferFriendV2RequestModel;
import com.zalrorel.digitrac.webservices.response.refer_friends_v2.ReferFriendV2ResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WebApiService {



    /**
     * Api to send aadhaar verification otp
     */
    @POST("SentOTPForAadhaarVerificationWithInnovID")
    Call<SentOTPForAadhaarVerificationResponseModel> sendAadhaarOtp(@Body SentOTPForAadhaarVerificationModel requestModel);

    /**
     * Api to verify aadhaar otp
     */
    @POST("VerifyOTPForAadhaarVerification")
    Call<VerifyOTPForAadhaarVerificationResponseModel> verifyAadhaarOtp(@Body VerifyOTPForAadhaarVerificationModel requestModel);



    /**
     * Paths are sent as written: some begin with Api/, some with api/ and some with no prefix, and
     * none starts with a slash, so each resolves under the base URL's path instead of replacing
     * it.
     */
    @POST("Api/Geofancing")
    Call<AttendanceResponseModel> getGeofencing(@Body AttendanceRequestModel requestModel);

    /**
     * Same route and types as fetchDetails below; either method yields an equivalent Call.
     */
    @POST("Api/GetAadharVerificationDetails")
    Call<AadhaarVerificationDetailsResponseModel> getAadhaarVerificationDetails(@Body AadhaarVerificationDetailsRequestModel requestModel);

    /**
     * Has no Api/ segment, like the two OTP routes above, so it resolves directly under the base
     * URL.
     */
    @POST("BankAccountVerification")
    Call<BankVerificationResponseModel> verifyBankAccount(@Body BankVerificationRequestModel requestModel);

    @POST("PanverificationDetails")
    Call<PanCardVerificationResponseModel> verifyPanCard(@Body PanCardVerificationRequestModel requestModel);

    @POST("Api/ValidateAadhar")
    Call<ValidateAadhaarResponseModel> validateAadhaar(@Body ValidateAadhaarRequestModel requestModel);

    /**
     * Api to submit a job referral
     */
    @POST("Api/JobReferral")
    Call<ReferFriendV2ResponseModel> submitJobReferral(@Body ReferFriendV2RequestModel requestModel);

    /**
     * Api to get resignation view
     */
    @POST("Api/GetResignationView")
    Call<ViewResignationResponseModel> getResignationView(@Body ViewResignationRequestModel requestModel);

    /**
     * Api to view pf esic details
     */
    @POST("api/GetPFESICDetails")
    Call<ViewPFUANResponseModel> getPfEsicDetails(@Body ViewPFUANRequestModel requestModel);

    /**
     * Api to insert pf uan details
     */
    @POST("api/InserPFESIC")
    Call<InsertPFUANResponseModel> insertPfUan(@Body InsertPFUANRequestModel requestModel);

    @POST("Api/GetAssociateTordaTroList")
    Call<TordaTroSummaryListResponseModel> getTordaTroSummaryList(@Body TordaTroSummaryListRequestModel requestModel);

    /**
     * A reply with a non-2xx status still completes the Call; its body is then null and the error
     * body holds the server's reply.
     */
    @POST("Api/GetReferredList")
    Call<ReferFriendsListResponseModel> getReferredList(@Body ReferFriendsListRequestModel requestModel);

    /**
     * Same route and types as getPanCardVerificationDetails at the end of the interface.
     */
    @POST("Api/GetPanVerificationDetails")
    Call<GetPanCardVerificationDetailsResponseModel> getPanVerificationDetails(@Body GetPanCardVerificationDetailsRequestModel requestModel);

    @POST("Api/GetBranchDetails")
    Call<BranchDetailsResponseModel> getBranchDetails(@Body BranchDetailsRequestModel requestModel);

    @POST("Api/GetBankAccountVerificationDetails")
    Call<BankAccountVerificationDetailsResponseModel> getBankAccountVerificationDetails(@Body BankAccountVerificationDetailsRequestModel requestModel);


    // The same routes under the names the verification, PF and resignation screens call them by.
    @POST("SentOTPForAadhaarVerificationWithInnovID")
    Call<SentOTPForAadhaarVerificationResponseModel> sendOtp(@Body SentOTPForAadhaarVerificationModel requestModel);

    /**
     * Equivalent to verifyAadhaarOtp: identical route, request type and response type.
     */
    @POST("VerifyOTPForAadhaarVerification")
    Call<VerifyOTPForAadhaarVerificationResponseModel> verifyOtp(@Body VerifyOTPForAadhaarVerificationModel requestModel);

    /**
     * Equivalent to getAadhaarVerificationDetails; both post the same model to the same path.
     */
    @POST("Api/GetAadharVerificationDetails")
    Call<AadhaarVerificationDetailsResponseModel> fetchDetails(@Body AadhaarVerificationDetailsRequestModel requestModel);

    /**
     * Equivalent to getResignationView.
     */
    @POST("Api/GetResignationView")
    Call<ViewResignationResponseModel> viewResignation(@Body ViewResignationRequestModel requestModel);

    /**
     * Equivalent to getPfEsicDetails, keeping its lower-case api/ prefix.
     */
    @POST("api/GetPFESICDetails")
    Call<ViewPFUANResponseModel> viewPfUan(@Body ViewPFUANRequestModel requestModel);

    /**
     * Equivalent to getPanVerificationDetails; changing one path without the other would send
     * their callers to different routes.
     */
    @POST("Api/GetPanVerificationDetails")
    Call<GetPanCardVerificationDetailsResponseModel> getPanCardVerificationDetails(@Body GetPanCardVerificationDetailsRequestModel requestModel);
}
