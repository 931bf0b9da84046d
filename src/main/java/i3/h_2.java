/*
 * Stage-1 action queued by a_2.d that hands the captured saved-state bundle to the delegate's v.
 */
package i3;

import android.os.Bundle;

final class h_2 implements m_2 {

    final a_2 b;
    final Bundle a;

    h_2(a_2 helper, Bundle savedState) {
        this.b = helper;
        this.a = savedState;
    }

    @Override
    public final int a() {
        return 1;
    }

    @Override
    public final void b(c_2 delegate) {
        a_2.p(this.b).v(this.a);
    }
}
