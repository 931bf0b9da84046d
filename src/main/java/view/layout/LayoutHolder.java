/*
 * Abstract base that keeps the View passed at construction in a private field.
 */
package view.layout;

import android.view.View;

public abstract class LayoutHolder {
  private final View view;

  public LayoutHolder(final View view) {
    this.view = view;
  }
}
