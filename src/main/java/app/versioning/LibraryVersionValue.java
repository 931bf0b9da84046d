/*
 * Immutable LibraryVersion with a non-null name and version, compared by value.
 */
package app.versioning;

final class LibraryVersionValue extends LibraryVersion {

  private final String libraryName;
  private final String version;

  LibraryVersionValue(String libraryName, String version) {
    // The checks run in argument order, so a null name is reported even when the version is null
    // too.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any LibraryVersion subtype through its getters, not only this class.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return (this.libraryName.equals(that.getLibraryName()))
           && (this.version.equals(that.getVersion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-xor with wrapping int overflow; for a name hash of 97, h is 1000003 ^ 97 =
    // 999970 before the version step.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // Produces, for example, LibraryVersion{libraryName=a, version=1}.
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }

}
