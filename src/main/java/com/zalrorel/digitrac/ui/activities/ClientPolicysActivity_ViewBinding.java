/*
 * Connects ClientPolicysActivity to its layout: the constructor looks up the toolbar and the
 * rc_chat_view list and assigns them to the activity's fields, and unbind clears those fields
 * again.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

public class ClientPolicysActivity_ViewBinding implements Unbinder {
    private ClientPolicysActivity target;

    public ClientPolicysActivity_ViewBinding(ClientPolicysActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclelist = Utils.findRequiredViewAsType(source, R.id.rc_chat_view, "field 'recyclelist'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClientPolicysActivity target = this.target;
        // A second unbind throws because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.recyclelist = null;
    }
}
