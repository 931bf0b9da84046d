/*
 * subscribeActual wraps each incoming observer in a ConsumerObserver and hands that wrapper to the
 * stored source. ConsumerObserver forwards success, error and completion to its superclass methods
 * b, c and a. Its dispose calls super.dispose first and then disposes the disposable it received
 * in onSubscribe.
 */
package rx;

import sa.i_2;
import sa.j_2;
import sa.p_2;
import sa.v_2;

public final class SingleObserverWrapper extends p_2 {
  final j_2 source;

  public SingleObserverWrapper(j_2 source) {
    this.source = source;
  }

  public static i_2 createObserver(v_2 observer) {
    return new ConsumerObserver(observer);
  }

  @Override
  protected void subscribeActual(v_2 observer) {
    source.a(createObserver(observer));
  }

  static final class ConsumerObserver extends ab.j_2 implements i_2 {
    ta.c_2 disposable;

    ConsumerObserver(v_2 observer) {
      super(observer);
    }

    @Override
    public void dispose() {
      super.dispose();
      disposable.dispose();
    }

    @Override
    public void onSubscribe(ta.c_2 d) {
      // Only when validate accepts d is it stored and this observer passed on to h.
      if (wa.b_2.validate(this.disposable, d)) {
        this.disposable = d;
        h.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(Object value) { b(value); }

    @Override
    public void onError(Throwable e) { c(e); }

    @Override
    public void onComplete() { a(); }
  }
}
