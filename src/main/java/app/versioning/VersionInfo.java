/*
 * Exposes one method that returns a text description of versions.
 */
package app.versioning;

public interface VersionInfo {
  String describe();
}
