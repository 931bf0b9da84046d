/*
 * Concrete subclass whose d method passes each incoming observer straight to the stored upstream's
 * a method.
 */
package rx;

import sa.i_2;
import sa.j_2;

public final class DefaultSourceObserver extends BaseSourceObserver {

  public DefaultSourceObserver(j_2 upstream) {
    super(upstream);
  }

  @Override
  protected void d(i_2 observer) {
    upstream.a(observer);
  }
}
