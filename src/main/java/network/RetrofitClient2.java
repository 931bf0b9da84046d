/*
 * Three more aliases for ApiClient.getClient. This class holds no Retrofit of its own, so it
 * returns exactly what RetrofitClient does.
 */
package network;

import api.ApiClient;
import retrofit2.Retrofit;

/**
 * The shared Retrofit of ApiClient, under the accessor names these callers use.
 */
public class RetrofitClient2 {

    public static Retrofit getClient() {
        return ApiClient.getClient();
    }

    public static Retrofit getInstance() {
        return ApiClient.getClient();
    }

    public static Retrofit getRetrofit() {
        return ApiClient.getClient();
    }
}
