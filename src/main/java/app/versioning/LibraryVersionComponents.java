/*
 * Builds c_2 values that carry a LibraryVersion, either from a fixed version string or from a
 * version computed later. In the second case the version is derived from a Context read out of the
 * e_2 container.
 */
package app.versioning;

import android.content.Context;

import t5.c_2;
import t5.e_2;
import t5.r_2;

public abstract class LibraryVersionComponents {

  public static c_2 libraryComponent(String libraryName, String version) {
    return c_2.l(LibraryVersion.create(libraryName, version), LibraryVersion.class);
  }

  public static c_2 dynamicLibraryComponent(
      String libraryName, VersionExtractor versionExtractor) {
    return c_2.m(LibraryVersion.class)
        // add library version dynamically with the help of context
        .b(r_2.j(Context.class))
        .f(container -> createLibraryVersion(libraryName, versionExtractor, container))
        .d();
  }

  private static LibraryVersion createLibraryVersion(
      String libraryName, VersionExtractor versionExtractor, e_2 container) {
    // An extractor that returns null, as readVersion can, makes create throw NullPointerException.
    return LibraryVersion.create(
        libraryName, versionExtractor.extractVersion((Context) container.a(Context.class)));
  }

  public interface VersionExtractor {
    String extractVersion(Object context);
  }

}
