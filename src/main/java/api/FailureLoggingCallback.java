/*
 * Base for Retrofit callbacks. Subclasses implement only onResponse, and a failed call is logged
 * under tag WEBAPI with its URL and exception.
 */
package api;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Retrofit callback whose default failure handling logs the error; callers supply onResponse.
 */
public abstract class FailureLoggingCallback<T> implements Callback<T> {

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.e("WEBAPI", "Request failed: " + call.request().url(), t);
    }
}
