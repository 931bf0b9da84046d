/*
 * Returns the Kotlin runtime version string, or null when that runtime class cannot be loaded.
 */
package app.di;

public abstract class VersionInfo {

    public static String getVersion() {
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
