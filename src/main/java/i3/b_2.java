/*
 * Binder interface with a fixed descriptor string. Its stub's q returns null for a null binder,
 * the in-process object when queryLocalInterface yields a b_2, and otherwise a new n_2 built from
 * the binder.
 */
package i3;

import android.os.IBinder;
import android.os.IInterface;

public interface b_2 extends IInterface {

    abstract class a_2 extends q3.b_2 implements b_2 {

        public a_2() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static b_2 q(IBinder binder) {
            if(binder == null) {
                return null;
            } else {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                return local instanceof b_2?(b_2)local:new n_2(binder);
            }
        }

    }
}
