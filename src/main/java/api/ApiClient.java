/*
 * Lazily builds one shared Retrofit instance and one DigitracApi proxy from it, both kept in
 * static fields. getClient creates the Retrofit on its first call, and getOnboardingApi creates
 * the proxy from that Retrofit on its own first call. Every other accessor returns that same
 * proxy.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import app.api.DigitracApi;
import app.util.ServerConfig;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client, built once: JSON over Gson against the REST host (the server
 * setting's root). Callbacks are delivered on the main thread. The accessors hand out the raw
 * Retrofit (for create(...)) or the typed DigitracApi.
 */
public class ApiClient {

    private static Retrofit retrofit;
    private static DigitracApi digitracApi;

    /**
     * Static synchronized, so two threads calling at once still build only one instance.
     * getOnboardingApi holds the same class lock and re-enters it when it calls this method.
     */
    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            // Callbacks of enqueued Call objects go through this executor, which posts each one to
            // a new main-looper Handler, so they may touch views.
            retrofit = new Retrofit.Builder()
                    .baseUrl(ServerConfig.url("http://203.0.113.10:8004/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .callbackExecutor(r -> new Handler(Looper.getMainLooper()).post(r))
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getRetrofit() {
        return getClient();
    }

    public static synchronized DigitracApi getOnboardingApi() {
        if (digitracApi == null) {
            digitracApi = getClient().create(DigitracApi.class);
        }
        return digitracApi;
    }

    /** The version, ID-card, loan and tax routes; they live on the same host. */
    public static DigitracApi getDigioneApi() {
        return getOnboardingApi();
    }

    public static DigitracApi getService() {
        return getOnboardingApi();
    }

    public static DigitracApi getApiService() {
        return getOnboardingApi();
    }

    public static DigitracApi apiService() {
        return getOnboardingApi();
    }

    public static DigitracApi service() {
        return getOnboardingApi();
    }

    public static DigitracApi getInstance() {
        return getOnboardingApi();
    }
}
