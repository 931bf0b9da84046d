/*
 * Layout modes telling whether the parent sets size: Square both, SeventhWidth width only,
 * FreeForm neither.
 */
package view.layout;

public enum LayoutMode {
  Square, SeventhWidth, FreeForm;

  public final boolean getParentDecidesHeight$view_release() {
    return this == Square;
  }

  public final boolean getParentDecidesWidth$view_release() {
    return this == Square || this == SeventhWidth;
  }
}
