/*
 * Binds a HelpDeskHomePageActivity by finding the toolbar and the two clickable views by id and
 * routing their clicks to helpDesk and viewHelpDesk. It keeps references to the two views so
 * unbind can detach their listeners later.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class HelpDeskHomePageActivity_ViewBinding implements Unbinder {
    private HelpDeskHomePageActivity target;

    private View helpDeskView;

    private View viewHelpDeskView;

    public HelpDeskHomePageActivity_ViewBinding(HelpDeskHomePageActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.txt_helpDesk, "method 'helpDesk'");
        helpDeskView = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a quick double tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.helpDesk();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_viewHelpDesk, "method 'viewHelpDesk'");
        viewHelpDeskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewHelpDesk();
            }
        });
    }

    @Override
    public void unbind() {
        HelpDeskHomePageActivity target = this.target;
        // unbind may run once. A second call throws because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        // Listeners are removed before the view references are dropped, so a later click cannot
        // call into the released activity.
        helpDeskView.setOnClickListener(null);
        helpDeskView = null;
        viewHelpDeskView.setOnClickListener(null);
        viewHelpDeskView = null;
    }
}
