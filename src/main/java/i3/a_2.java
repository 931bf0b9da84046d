/*
 * Forwards lifecycle calls to a c_2 delegate that may arrive later. While field a is null, the
 * creating calls h, d, e, m and k are queued through u as staged m_2 actions, and each one calls
 * the abstract a with listener f_2. When f_2 receives the delegate, it stores it, replays the
 * queue in order, clears the queue and drops the saved bundle. The teardown calls f, g, n and j go
 * to the delegate directly, or without it trim the queue through t. e shows o's message until a
 * delegate fills its layout.
 */
package i3;

import a3.d0_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

public abstract class a_2 {

    private final e_2 d = new f_2(this);

    private LinkedList c;

    private c_2 a;
    /**
     * Holds the bundles merged while no delegate exists. l copies them out, and f_2 clears them
     * when the delegate arrives.
     */
    private Bundle b;

    public c_2 b() {
        return this.a;
    }

    /**
     * Builds a vertical, wrap-content column holding a message for the availability code. A button
     * with id button1 and a click listener is added only when an intent exists for that code.
     */
    public static void o(FrameLayout layout) {
        x2.j_2 availability = x2.j_2.m();
        Context context = layout.getContext();
        int errorCode = availability.g(context);
        String message = d0_2.d(context, errorCode);
        String buttonText = d0_2.c(context, errorCode);
        LinearLayout content = new LinearLayout(layout.getContext());
        content.setOrientation(1);
        content.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        layout.addView(content);
        TextView messageView = new TextView(layout.getContext());
        messageView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        messageView.setText(message);
        content.addView(messageView);
        Intent intent = availability.b(context, errorCode, null);
        if(intent != null) {
            Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            button.setText(buttonText);
            content.addView(button);
            button.setOnClickListener(new j_2(context, intent));
        }

    }

    protected void c(FrameLayout layout) {
        o(layout);
    }

    // Runs the action at once if the delegate exists, otherwise queues it until the delegate is ready.
    private final void u(Bundle bundle, m_2 action) {
        if(this.a != null) {
            action.b(this.a);
        } else {
            if(this.c == null) {
                this.c = new LinkedList();
            }

            this.c.add(action);
            // The first bundle is cloned and later ones are merged with putAll, so repeated keys
            // take the newest value.
            if(bundle != null) {
                if(this.b == null) {
                    this.b = (Bundle)bundle.clone();
                } else {
                    this.b.putAll(bundle);
                }
            }

            this.a(this.d);
        }

    }

    public void d(Bundle bundle) {
        this.u(bundle, new h_2(this, bundle));
    }

    public View e(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        this.u(bundle, new i_2(this, layout, inflater, group, bundle));
        // If the delegate arrived during u, i_2 has already filled the layout and the fallback
        // message is skipped.
        if(this.a == null) {
            this.c(layout);
        }

        return layout;
    }

    public void f() {
        if(this.a != null) {
            this.a.n();
        } else {
            this.t(1);
        }

    }

    public void g() {
        if(this.a != null) {
            this.a.t();
        } else {
            this.t(2);
        }

    }

    protected abstract void a(e_2 listener);

    public void h(Activity activity, Bundle options, Bundle savedState) {
        this.u(savedState, new g_2(this, activity, options, savedState));
    }

    public void i() {
        if(this.a != null) {
            this.a.onLowMemory();
        }

    }

    public void j() {
        if(this.a != null) {
            this.a.s();
        } else {
            this.t(5);
        }

    }

    public void k() {
        this.u(null, new l_2(this));
    }

    /**
     * Without a delegate, the bundles gathered so far are written into the out-state so they are
     * not lost.
     */
    public void l(Bundle bundle) {
        if(this.a != null) {
            this.a.u(bundle);
        } else if(this.b != null) {
            bundle.putAll(this.b);
        }

    }

    public void m() {
        this.u(null, new k_2(this));
    }

    public void n() {
        if(this.a != null) {
            this.a.k();
        } else {
            this.t(4);
        }

    }

    static c_2 p(a_2 helper) {
        return helper.a;
    }

    // Drops queued actions whose stage is at or past the given one.
    private final void t(int stage) {
        // For example, with queued stages 0, 1 and 2, t(2) removes only the stage-2 action.
        // Actions are taken from the end, so the queue is assumed to be in rising stage order.
        while(!this.c.isEmpty() && ((m_2)this.c.getLast()).a() >= stage) {
            this.c.removeLast();
        }

    }

    static void r(a_2 helper, c_2 delegate) {
        helper.a = delegate;
    }

    static void s(a_2 helper, Bundle bundle) {
        // Ignores its bundle argument and only clears the saved bundle.
        helper.b = null;
    }

    static LinkedList q(a_2 helper) {
        return helper.c;
    }
}
