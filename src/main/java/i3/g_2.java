/*
 * Stage-0 action queued by a_2.h. Once the delegate exists, it passes it the activity, the options
 * bundle and the saved bundle captured at queuing time.
 */
package i3;

import android.app.Activity;
import android.os.Bundle;

final class g_2 implements m_2 {

    final a_2 d;
    final Activity a;
    final Bundle b;
    final Bundle c;

    g_2(a_2 helper, Activity activity, Bundle options, Bundle savedState) {
        this.d = helper;
        this.a = activity;
        this.b = options;
        this.c = savedState;
    }

    @Override
    public final int a() {
        return 0;
    }

    @Override
    public final void b(c_2 delegate) {
        a_2.p(this.d).b(this.a, this.b, this.c);
    }
}
