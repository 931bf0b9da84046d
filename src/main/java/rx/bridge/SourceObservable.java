/*
 * On each subscribeActual call, the observer is wrapped in e1_2.a_2 and handed to the stored
 * source.
 */
package rx.bridge;

import fb.e1_2;

import sa.d_2;
import sa.p_2;
import sa.v_2;

public final class SourceObservable extends p_2 {
  final d_2 source;

  public SourceObservable(final d_2 source) {
    this.source = source;
  }

  @Override
  protected void subscribeActual(final v_2 observer) {
    source.a(new e1_2.a_2(observer));
  }
}
