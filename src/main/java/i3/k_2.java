/*
 * Stage-4 action queued by a_2.m that calls the delegate's a.
 */
package i3;

final class k_2 implements m_2 {

    final a_2 a;

    k_2(a_2 helper) {
        this.a = helper;
    }

    @Override
    public final int a() {
        return 4;
    }

    @Override
    public final void b(c_2 delegate) {
        a_2.p(this.a).a();
    }
}
