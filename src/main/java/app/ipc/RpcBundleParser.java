/*
 * Turns a finished task into its reply: a successful task yields its result cast to Bundle, while
 * any other outcome is logged at debug level and thrown as an IOException with the message
 * SERVICE_NOT_AVAILABLE, wrapping the task's own exception as the cause.
 */
package app.ipc;

import android.os.Bundle;
import android.util.Log;

import app.tasks.LocationTask;
import app.tasks.TaskParser;

import java.io.IOException;

public final class RpcBundleParser implements TaskParser {
    /**
     * The single shared parser, built once in the static initializer; the private constructor
     * prevents further instances.
     */
    public static final RpcBundleParser INSTANCE;

    @Override
    public final Object parse(LocationTask task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            final String error = String.valueOf(task.getException());
            Log.d("Rpc", new StringBuilder(error.length() + 22).append("Error making request: ").append(error).toString());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    private RpcBundleParser() {
    }

    static {
        INSTANCE = new RpcBundleParser();
    }
}
