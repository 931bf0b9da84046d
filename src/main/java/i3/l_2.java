/*
 * Stage-5 action queued by a_2.k that calls the delegate's l.
 */
package i3;

final class l_2 implements m_2 {

    final a_2 a;

    l_2(a_2 helper) {
        this.a = helper;
    }

    @Override
    public final int a() {
        return 5;
    }

    @Override
    public final void b(c_2 delegate) {
        a_2.p(this.a).l();
    }
}
