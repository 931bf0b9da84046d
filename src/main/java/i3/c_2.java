/*
 * Delegate contract that a_2 drives. b receives the activity with its options and saved bundles, c
 * returns the view to show, u writes out-state, and v receives saved state.
 */
package i3;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface c_2 {

    void a();

    void b(Activity activity, Bundle options, Bundle savedState);

    View c(LayoutInflater inflater, ViewGroup group, Bundle savedState);

    void k();

    void l();

    void n();

    void onLowMemory();

    void s();

    void t();

    void u(Bundle outState);

    void v(Bundle savedState);
}
