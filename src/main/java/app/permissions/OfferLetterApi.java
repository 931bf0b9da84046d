/*
 * Fetches an offer letter asynchronously through Retrofit and reports the outcome through a
 * two-method callback. A shared instance is created lazily by getInstance. Each fetch builds an
 * ApiService from RetrofitClient and enqueues the call. A success body goes to onSuccess, while a
 * non-2xx response or a transport failure goes to onError.
 */
package app.permissions;

import android.util.Log;

import com.zalrorel.digitrac.modules.payslips.OfferLetterResponseModel;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import network.ApiService;
import network.RetrofitClient;
public class OfferLetterApi {

    private static OfferLetterApi instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static OfferLetterApi getInstance(){
        if (instance == null){
            instance = new OfferLetterApi();
        }
        return instance;
    }

    public interface OfferLetterCallback{
        void onSuccess(OfferLetterResponseModel response);
        void onError(String msg);
    }

    public void fetchOfferLetter(String commonId,String companyId,String type,OfferLetterCallback callback){
        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);
        Call<OfferLetterResponseModel> call = apiService.getOfferLetter(commonId,companyId,type);

        call.enqueue(new Callback<OfferLetterResponseModel>() {
            @Override
            public void onResponse(Call<OfferLetterResponseModel> call, Response<OfferLetterResponseModel> response) {
                if (response.isSuccessful()) {
                    // Any 2xx status counts as success, and the parsed body is passed straight to
                    // onSuccess.
                    callback.onSuccess(response.body());
                } else {
                    // Every non-2xx status collapses to the fixed text Failure, so neither the
                    // status code nor the error body reaches the caller.
                    callback.onError("Failure");
                }
            }

            @Override
            public void onFailure(Call<OfferLetterResponseModel> call, Throwable t) {
                Log.e("WEBAPI",t.toString());
                // every failure is reported back to the caller
                if (t instanceof SocketTimeoutException) {
                    // A timeout reports only the exception message; other failures use toString,
                    // which adds the exception class name.
                    callback.onError(t.getMessage());
                } else {
                    callback.onError(t.toString());
                }
            }
        });
    }
}
