/*
 * Wraps the 12 child views of the activity_geo_tracking_summary layout under a ConstraintLayout
 * root. They include back, filter, search and tracking buttons, from-date and to-date fields, a
 * guideline, a search panel, a list inside a swipe-refresh container, a toolbar and its title.
 * inflate builds the tree and hands the root to bind. bind looks up each id in the order written
 * and returns the holder, or throws naming the first id it could not find. Callers use the fields
 * to wire the date search, the list and the refresh gesture.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ShapeableImageView btnFilter;

  @NonNull
  public final AppCompatButton btnSearchList;

  @NonNull
  public final FloatingActionButton btnStartTracking;

  @NonNull
  public final AppCompatEditText etFromDate;

  @NonNull
  public final AppCompatEditText etToDate;

  /**
   * A Guideline is an invisible anchor inside a ConstraintLayout; it is held so that its position
   * can be changed in code, and it draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * A nested ConstraintLayout that groups the date fields and the search button; its children are
   * found from the root, not through it.
   */
  @NonNull
  public final ConstraintLayout layoutSearch;

  /**
   * Only located here; it needs an adapter and a layout manager before it shows rows.
   */
  @NonNull
  public final RecyclerView recyclerTordaTroSummaryList;

  /**
   * The pull-to-refresh container around the list; its refreshing indicator must be turned off by
   * the caller once a reload finishes.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Looked up from the root like every other view, so it is found even when it sits inside the
   * toolbar.
   */
  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Private so that instances come only from bind, after all 12 views have been found.
   */
  private TordaTroSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ShapeableImageView btnFilter,
      @NonNull AppCompatButton btnSearchList, @NonNull FloatingActionButton btnStartTracking,
      @NonNull AppCompatEditText etFromDate, @NonNull AppCompatEditText etToDate,
      @NonNull Guideline guideline, @NonNull ConstraintLayout layoutSearch,
      @NonNull RecyclerView recyclerTordaTroSummaryList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFilter = btnFilter;
    this.btnSearchList = btnSearchList;
    this.btnStartTracking = btnStartTracking;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.guideline = guideline;
    this.layoutSearch = layoutSearch;
    this.recyclerTordaTroSummaryList = recyclerTordaTroSummaryList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TordaTroSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root detached and without parent layout params; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TordaTroSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_geo_tracking_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TordaTroSummaryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      // Searches every descendant, so views inside layoutSearch or the toolbar are found from the
      // root as well.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ShapeableImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnSearchList;
      AppCompatButton btnSearchList = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchList == null) {
        break missingId;
      }

      id = R.id.btnStartTracking;
      FloatingActionButton btnStartTracking = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTracking == null) {
        break missingId;
      }

      id = R.id.etFromDate;
      AppCompatEditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etToDate;
      AppCompatEditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Found like any view by its id; a layout without this guideline fails binding even though
      // the guideline draws nothing.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      // Checked after both date fields, so if the panel is missing altogether, its first missing
      // child, etFromDate, is reported before layoutSearch.
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recyclerTordaTroSummaryList;
      RecyclerView recyclerTordaTroSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTordaTroSummaryList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Looked up after the recycler it wraps, so a missing container is reported only once the
      // list itself has been found.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; another root type throws
      // ClassCastException after all 12 lookups succeed.
      return new TordaTroSummaryBinding((ConstraintLayout) rootView, btnBack, btnFilter,
          btnSearchList, btnStartTracking, etFromDate, etToDate, guideline, layoutSearch,
          recyclerTordaTroSummaryList, swipeRefreshLayout, toolbar, tvToolbarTitle);
    }
    // For example, if every view up to swipeRefreshLayout is found but toolbar is not, id holds
    // the toolbar id, the message ends with its resource name, and tvToolbarTitle is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
