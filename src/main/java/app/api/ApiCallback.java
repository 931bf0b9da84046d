package app.api;

import api.FailureLoggingCallback;

/**
 * Retrofit callback with the logging failure handling of FailureLoggingCallback.
 */
public abstract class ApiCallback<T> extends FailureLoggingCallback<T> {
}
