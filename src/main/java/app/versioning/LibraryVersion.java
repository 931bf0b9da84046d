/*
 * Abstract name-and-version pair whose factory returns a LibraryVersionValue, which rejects null
 * parts.
 */
package app.versioning;

abstract class LibraryVersion {
  public abstract String getLibraryName();

  public abstract String getVersion();

  static LibraryVersion create(String libraryName, String version) {
    return new LibraryVersionValue(libraryName, version);
  }

}
