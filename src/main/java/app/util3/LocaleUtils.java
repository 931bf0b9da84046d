/*
 * Applies a language code to the process default locale and to the given context's resources. It
 * then returns a context built from the same configuration, and the original resources keep the
 * change too.
 */
package app.util3;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the app language: the default locale and the context's resources take the language
 * code ("en", "hi", "gu", "mr").
 */
public class LocaleUtils {

    /**
     * Returns a context whose resources use the language, for screens that read strings from it.
     */
    public static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy, so the resources' own configuration is not edited in place before
        // updateConfiguration applies it.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}
