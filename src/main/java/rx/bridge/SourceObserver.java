package rx.bridge;

import sa.b_2;
import sa.c_2;
import sa.d_2;

/**
 * Subclass of b_2 whose c method forwards each given emitter straight to the stored d_2 source.
 */
public final class SourceObserver extends b_2 {
  final d_2 source;

  public SourceObserver(final d_2 source) {
    this.source = source;
  }

  @Override
  protected void c(c_2 emitter) {
    source.a(emitter);
  }
}
