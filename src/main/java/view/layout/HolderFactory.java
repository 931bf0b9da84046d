/*
 * Creates LayoutHolders for views and binds data objects to them.
 */
package view.layout;

import android.view.View;

public interface HolderFactory {
  public LayoutHolder createHolder(final View view);

  public void bindHolder(final LayoutHolder holder, final Object data);
}
