package app.installid;

/**
 * A source that provides values.
 */
public interface ValueSource {

  /**
   * Gets a value.
   *
   * @return The value or {@code null} if none.
   */
  String get();

}
