/*
 * Static wrappers over android.util.Log at debug, info, warn and error level, all under one fixed
 * tag; several of the method names do exactly the same thing. Each message goes through
 * String.valueOf, so a null message logs as the text null instead of failing. tag(String) returns
 * a small holder that logs one debug line under a different tag.
 */
package logging;

import android.util.Log;

/**
 * App-wide static logger over android.util.Log. Every message goes out under TAG unless a tag is
 * given with tag(String).
 */
public class Logger {

    public static final String TAG = "DigiTrac";

    /**
     * Created eagerly when the class loads. Every method is static and the class holds no state,
     * so the instance carries nothing.
     */
    private static final Logger instance = new Logger();

    public static Logger getInstance() {
        return instance;
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * The message is a String.format pattern filled with args.
     */
    public static void debug(String format, Object... args) {
        // Unlike the other methods, the message does not go through String.valueOf; args fill the
        // format's specifiers, so debug("%d rows", 3) logs "3 rows".
        Log.d(TAG, String.format(format, args));
    }

    public static void logDebug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(Object message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logInfo(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /**
     * Logger for one message under the given tag: Logger.tag(tag).d(message).
     */
    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static class Tagged {
        private final String tag;

        /**
         * Package-private, so only Logger.tag creates one.
         */
        Tagged(String tag) {
            this.tag = tag;
        }

        public void d(String message) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
