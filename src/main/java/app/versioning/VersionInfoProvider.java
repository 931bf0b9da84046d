/*
 * Implements VersionInfo by formatting the LibraryVersion set read from the e_2 container once, at
 * construction. Each call to describe then appends the shared registry's libraries. The component
 * method hands createInstance to c_2 as the factory for VersionInfo.
 */
package app.versioning;

import java.util.Iterator;
import java.util.Set;

import t5.c_2;
import t5.e_2;
import t5.r_2;

public class VersionInfoProvider implements VersionInfo {
  private final String formattedLibraries;
  private final LibraryRegistry registry;

  VersionInfoProvider(Set<LibraryVersion> versions, LibraryRegistry registry) {
    // The set is turned into a string here, so later changes to it do not alter what describe
    // returns.
    this.formattedLibraries = formatLibraries(versions);
    this.registry = registry;
  }

  public static c_2 component() {
    return c_2.c(VersionInfo.class)
        .b(r_2.m(LibraryVersion.class))
        .f(container -> createInstance(container))
        .d();
  }

  private static VersionInfo createInstance(e_2 container) {
    Set<LibraryVersion> libraryVersions = container.e(LibraryVersion.class);
    return new VersionInfoProvider(libraryVersions, LibraryRegistry.getInstance());
  }

  /**
   * Joins entries as name/version with single spaces in the set's iteration order, so {a/1, b/2}
   * gives a/1 b/2; an empty set gives an empty string.
   */
  private static String formatLibraries(Set<LibraryVersion> versions) {
    StringBuilder sb = new StringBuilder();
    for (Iterator<LibraryVersion> iter = versions.iterator(); iter.hasNext(); ) {
      LibraryVersion version = iter.next();
      sb.append(version.getLibraryName()).append('/').append(version.getVersion());
      if (iter.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  @Override
  public String describe() {
    Set<LibraryVersion> libraryVersions = registry.getLibraries();
    // The separating space is added only when the registry has entries; with no container
    // libraries and a registry entry c/3, the result is a space followed by c/3.
    if (libraryVersions.isEmpty()) {
      return formattedLibraries;
    } else {
      return formattedLibraries + " " + formatLibraries(registry.getLibraries());
    }
  }
}
