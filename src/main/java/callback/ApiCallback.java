package callback;

import api.FailureLoggingCallback;

/**
 * Untyped Retrofit callback (the body arrives as Object) with the logging failure handling of
 * FailureLoggingCallback.
 */
@SuppressWarnings("rawtypes")
public abstract class ApiCallback extends FailureLoggingCallback {
}
