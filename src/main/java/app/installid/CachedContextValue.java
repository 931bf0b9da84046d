/*
 * Lazily reads a string from the application context through g_2.z on the first get() and returns
 * that same result on every later call.
 */
package app.installid;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.g_2;

/**
 * A value read from the application context and cached indefinitely.
 */
public class CachedContextValue implements ValueSource {

  private final Context context;
  private boolean loaded = false;
  private String cachedValue;

  public CachedContextValue(Context context) {
    this.context = context;
  }

  @Override
  public String get() {
    if (loaded) {
      return cachedValue != null ? cachedValue : null;
    }
    cachedValue = g_2.z(context);
    // The flag is set even when the read gives null, so a null result is cached too and never
    // retried.
    loaded = true;
    return cachedValue != null ? cachedValue : null;
  }
}
