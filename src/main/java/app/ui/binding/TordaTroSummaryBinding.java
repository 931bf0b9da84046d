/*
 * Binds a summary list screen: a toolbar with a back button and title, a search area with from/to
 * date fields, a filter button and a search button, a pull-to-refresh list, and a floating button.
 * inflate and inflateAndAttach create R.layout.activity_geo_tracking_summary and pass it to bind.
 * bind checks twelve child IDs one after another and builds the binding only if all are present.
 * At the first null it stops and throws a NullPointerException naming that ID, so later IDs are
 * not checked. The fields are final and keep the exact view objects found in the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalrorel.digitrac.R;

public final class TordaTroSummaryBinding {
    private final ConstraintLayout root;

    public final ImageView backButton;

    /**
     * A ShapeableImageView from Material Components, so the layout can set shape and stroke
     * styling while callers use it as a clickable image.
     */
    public final ShapeableImageView filterButton;

    public final AppCompatButton searchListButton;

    /**
     * A Material FloatingActionButton looked up under btnStartTracking.
     */
    public final FloatingActionButton startTrackingButton;

    public final AppCompatEditText fromDateEdit;

    public final AppCompatEditText toDateEdit;

    /**
     * Bound although it holds no content. Its presence is still required, so removing the
     * guideline from the layout makes bind fail.
     */
    public final Guideline guideline;

    /**
     * A ConstraintLayout nested inside the root ConstraintLayout, found as a descendant and held
     * separately from getRoot.
     */
    public final ConstraintLayout searchLayout;

    public final RecyclerView summaryList;

    /**
     * The SwipeRefreshLayout found as a descendant of the root. Callers set its refresh listener
     * and turn its indicator off through this field.
     */
    public final SwipeRefreshLayout refreshLayout;

    public final Toolbar toolbar;

    public final AppCompatTextView titleText;

    private TordaTroSummaryBinding(ConstraintLayout root, ImageView backButton,
            ShapeableImageView filterButton, AppCompatButton searchListButton,
            FloatingActionButton startTrackingButton, AppCompatEditText fromDateEdit,
            AppCompatEditText toDateEdit, Guideline guideline, ConstraintLayout searchLayout,
            RecyclerView summaryList, SwipeRefreshLayout refreshLayout, Toolbar toolbar,
            AppCompatTextView titleText) {
        this.root = root;
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.searchListButton = searchListButton;
        this.startTrackingButton = startTrackingButton;
        this.fromDateEdit = fromDateEdit;
        this.toDateEdit = toDateEdit;
        this.guideline = guideline;
        this.searchLayout = searchLayout;
        this.summaryList = summaryList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * A null parent leaves the root unattached and without parent-resolved layout parameters.
     */
    public static TordaTroSummaryBinding inflate(LayoutInflater inflater) {
        return TordaTroSummaryBinding.inflateAndAttach(inflater, null, false);
    }

    public static TordaTroSummaryBinding inflateAndAttach(LayoutInflater inflater,
            ViewGroup parent, boolean attach) {
        // With attachToRoot false, the returned view is the layout's own root. The optional
        // addView attaches it afterwards and requires a non-null parent.
        View view = inflater.inflate(R.layout.activity_geo_tracking_summary, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return TordaTroSummaryBinding.bind(view);
    }

    public static TordaTroSummaryBinding bind(View rootView) {
        // Order of checks: btnBack, btnFilter, btnSearchList, btnStartTracking, etFromDate,
        // etToDate, guideline, layoutSearch, recyclerTordaTroSummaryList, swipeRefreshLayout,
        // toolbar, tvToolbarTitle. For example, a missing etToDate is reported after five
        // successful lookups, and the last six IDs are never checked.
        int id = R.id.btnBack;
        // findChildViewById looks only below the root, so none of these IDs can be satisfied by
        // the root view itself.
        ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.btnBack);
        if (backButton != null) {
            id = R.id.btnFilter;
            ShapeableImageView filterButton;
            filterButton = ViewBindings.findChildViewById(rootView, R.id.btnFilter);
            if (filterButton != null) {
                id = R.id.btnSearchList;
                AppCompatButton searchListButton;
                searchListButton = ViewBindings.findChildViewById(rootView, R.id.btnSearchList);
                if (searchListButton != null) {
                    id = R.id.btnStartTracking;
                    FloatingActionButton startTrackingButton;
                    startTrackingButton = ViewBindings.findChildViewById(rootView, R.id.btnStartTracking);
                    if (startTrackingButton != null) {
                        id = R.id.etFromDate;
                        AppCompatEditText fromDateEdit = ViewBindings.findChildViewById(rootView, R.id.etFromDate);
                        if (fromDateEdit != null) {
                            id = R.id.etToDate;
                            AppCompatEditText toDateEdit = ViewBindings.findChildViewById(rootView, R.id.etToDate);
                            if (toDateEdit != null) {
                                id = R.id.guideline;
                                Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
                                if (guideline != null) {
                                    id = R.id.layoutSearch;
                                    ConstraintLayout searchLayout;
                                    searchLayout = ViewBindings.findChildViewById(rootView, R.id.layoutSearch);
                                    if (searchLayout != null) {
                                        id = R.id.recyclerTordaTroSummaryList;
                                        RecyclerView summaryList;
                                        summaryList = ViewBindings.findChildViewById(rootView, R.id.recyclerTordaTroSummaryList);
                                        if (summaryList != null) {
                                            id = R.id.swipeRefreshLayout;
                                            SwipeRefreshLayout refreshLayout;
                                            refreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
                                            if (refreshLayout != null) {
                                                id = R.id.toolbar;
                                                Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                if (toolbar != null) {
                                                    // The title is looked up from the root and not from
                                                    // the toolbar, so it only has to be somewhere below
                                                    // the root.
                                                    id = R.id.tvToolbarTitle;
                                                    AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.tvToolbarTitle);
                                                    if (titleText != null) {
                                                        // The root cast is the final step. A root that is
                                                        // not a ConstraintLayout throws ClassCastException
                                                        // after all twelve lookups have succeeded.
                                                        return new TordaTroSummaryBinding((ConstraintLayout) rootView, backButton, filterButton, searchListButton, startTrackingButton, fromDateEdit, toDateEdit, guideline, searchLayout, summaryList, refreshLayout, toolbar, titleText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the last ID tried before the null result. getResourceName turns it into a full
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
