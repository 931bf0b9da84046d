package app.api;

import api.FailureLoggingCallback;

/**
 * Retrofit callback with the logging failure handling of FailureLoggingCallback.
 */
public abstract class ApiResponseCallback<T> extends FailureLoggingCallback<T> {
}
