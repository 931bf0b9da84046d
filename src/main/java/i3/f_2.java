/*
 * Listener that a_2 passes to its abstract a. On delivery it stores the delegate, runs each queued
 * action against it in queue order, then empties the queue and clears the saved bundle.
 */
package i3;

import java.util.Iterator;

final class f_2 implements e_2 {

    final a_2 a;

    f_2(a_2 helper) {
        this.a = helper;
    }

    @Override
    public final void a(c_2 delegate) {
        a_2.r(this.a, delegate);
        Iterator iterator = a_2.q(this.a).iterator();

        while(iterator.hasNext()) {
            m_2 action = (m_2)iterator.next();
            action.b(a_2.p(this.a));
        }

        a_2.q(this.a).clear();
        a_2.s(this.a, null);
    }
}
