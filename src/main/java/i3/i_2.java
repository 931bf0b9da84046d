/*
 * Stage-2 action queued by a_2.e that puts the delegate's view, built from the captured inflater,
 * parent and bundle, into the FrameLayout that e returned.
 */
package i3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class i_2 implements m_2 {

    final a_2 e;
    final FrameLayout a;
    final LayoutInflater b;
    final ViewGroup c;
    final Bundle d;

    i_2(a_2 helper, FrameLayout layout, LayoutInflater inflater, ViewGroup group, Bundle savedState) {
        this.e = helper;
        this.a = layout;
        this.b = inflater;
        this.c = group;
        this.d = savedState;
    }

    @Override
    public final int a() {
        return 2;
    }

    @Override
    public final void b(c_2 delegate) {
        // Emptying the layout first removes the fallback message that a_2.o may have added before
        // the delegate arrived.
        this.a.removeAllViews();
        this.a.addView(a_2.p(this.e).c(this.b, this.c, this.d));
    }
}
