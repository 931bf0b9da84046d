/*
 * Lazily created process-wide holder of a set of library versions, which the package sees only as
 * a read-only view.
 */
package app.versioning;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LibraryRegistry {
  private static volatile LibraryRegistry instance = null;
  private final Set<LibraryVersion> libraries = new HashSet<>();

  LibraryRegistry() {
    // intentional
  }

  public static LibraryRegistry getInstance() {
    // Double-checked locking: the volatile field is read once outside the lock and again inside
    // it, so only one instance is created even when threads race.
    LibraryRegistry result = instance;
    if (result == null) {
      synchronized (LibraryRegistry.class) {
        result = instance;
        if (result == null) {
          instance = result = new LibraryRegistry();
        }
      }
    }
    return result;
  }

  Set<LibraryVersion> getLibraries() {
    synchronized (libraries) {
      // Returns a read-only view backed by the set rather than a copy, so later changes to the set
      // show through it.
      return Collections.unmodifiableSet(libraries);
    }
  }

}
