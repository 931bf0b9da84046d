/*
 * Returns the Kotlin runtime version string in major.minor.patch form, or null when Kotlin classes
 * are absent at runtime.
 */
package app.versioning;

public abstract class LibraryVersionReader {

  public static String readVersion() {

    try {
      return kotlin.KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError e) {
      // intentional since package is optional
      return null;
    }
  }

}
