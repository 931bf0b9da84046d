/*
 * Two POST routes that each send a single id as a query parameter with no body: the ID card call
 * keys on EmpID and the payslip list on InnovID.
 */
package network;

import com.zalrorel.digitrac.modules.payslips.PayslipResponseModel;
import com.zalrorel.digitrac.webservices.response.IDCardDownloadResponse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for the ID card and payslip-list downloads, keyed by one id.
 */
public interface IdCardService {

    /**
     * A null id drops the parameter from the URL, as Retrofit does for null query values.
     */
    @POST("api/GetIdCard")
    Call<IDCardDownloadResponse> getIdCard(@Query("EmpID") String empId);

    @POST("api/GetPayslips")
    Call<PayslipResponseModel> getPayslips(@Query("InnovID") String innovId);
}
