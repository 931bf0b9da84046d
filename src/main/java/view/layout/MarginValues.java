/*
 * Immutable value holding four int margins, start, top, end and bottom, with equality, hashing and
 * toString based on all four fields.
 */
package view.layout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MarginValues {
  private final int start;
  private final int top;
  private final int end;
  private final int bottom;

  public MarginValues(final int start, final int top, final int end, final int bottom) {
    this.start = start;
    this.top = top;
    this.end = end;
    this.bottom = bottom;
  }

  // Each set bit of mask replaces the matching argument with 0
  public MarginValues(final int start, final int top, final int end, final int bottom, final int mask, final DefaultConstructorMarker marker) {
    // Example: mask 5 (bits 1 and 4) zeroes start and end, so arguments (3, 4, 5, 6, 5, null) give
    // MarginValues(start=0, top=4, end=0, bottom=6).
    this((mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom);
  }

  @Override
  public String toString() {
    return "MarginValues(start=" + start + ", top=" + top + ", end=" + end + ", bottom=" + bottom + ")";
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    if (!(other instanceof MarginValues)) {
      return false;
    }

    MarginValues marginValues = (MarginValues) other;
    if (start != marginValues.start) {
      return false;
    }
    if (top != marginValues.top) {
      return false;
    }
    if (end != marginValues.end) {
      return false;
    }
    if (bottom != marginValues.bottom) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in a fixed order with multiplier 31, so equal margins give equal hashes;
    // e.g. (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810, and large values wrap around silently.
    int result = start;
    result = 31 * result + top;
    result = 31 * result + end;
    result = 31 * result + bottom;
    return result;
  }

  public final int getBottom() {
    return bottom;
  }

  public final int getEnd() {
    return end;
  }

  public final int getStart() {
    return start;
  }

  public final int getTop() {
    return top;
  }
}
