/*
 * Retrofit interface with two POST calls, each sending a Gson JsonObject as the request body and
 * returning a Call to execute or enqueue. The paths are resolved against the Retrofit base URL.
 */
package api;

import com.google.gson.JsonObject;
import com.zalrorel.digitrac.webservice_api.response_api.TrainingListResponse;
import com.zalrorel.digitrac.webservice_api.response_api.InsertESICResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for the training list and the ESIC details insert (JSON object bodies).
 */
public interface ApiService {

    @POST("Api/GetClientTrainingDetails")
    Call<TrainingListResponse> getTrainingDetails(@Body JsonObject request);

    @POST("api/InsertEsicDetails")
    Call<InsertESICResponse> insertEsicDetails(@Body JsonObject request);
}
