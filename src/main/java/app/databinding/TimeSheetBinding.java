/*
 * Sets up the time sheet screen. inflate creates activity_new_time_sheet, and bind looks up eight
 * required views beneath its ConstraintLayout root: a next and a submit button, a calendar view, a
 * card, a chip group, a content LinearLayout, a nested scroll view and the toolbar, storing them
 * in final fields. Lookups run in that fixed order and stop at the first missing view, whose
 * resource name goes into a NullPointerException. getRoot returns the root once binding has
 * succeeded.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.zalrorel.digitrac.R;
import com.kizitonwose.calendar.view.CalendarView;

public final class TimeSheetBinding {
  private final ConstraintLayout rootView;

  public final Button nextButton;

  public final Button submitButton;

  public final CalendarView calendarView;

  public final CardView cardContainer;

  public final ChipGroup chipGroup;

  public final LinearLayout contentLayout;

  public final NestedScrollView nestedScrollView;

  public final Toolbar toolbar;

  private TimeSheetBinding(ConstraintLayout rootView, Button nextButton, Button submitButton,
      CalendarView calendarView, CardView cardContainer, ChipGroup chipGroup,
      LinearLayout contentLayout, NestedScrollView nestedScrollView, Toolbar toolbar) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.submitButton = submitButton;
    this.calendarView = calendarView;
    this.cardContainer = cardContainer;
    this.chipGroup = chipGroup;
    this.contentLayout = contentLayout;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates without a parent, so the root's XML layout parameters are not
   * resolved against any container until it is attached elsewhere.
   */
  public static TimeSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so that inflate returns the layout root for bind. When
   * attachToParent is true the root is added to parent afterwards, and a null parent then throws.
   */
  public static TimeSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_time_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TimeSheetBinding bind(View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    missingId: {
      // The buttons are found by btn_next1 and btn_submit1, so a missing one reports those
      // resource names rather than nextButton or submitButton.
      id = R.id.btn_next1;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.btn_submit1;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // The content LinearLayout sits under the linearLayout2 ID, so renaming that ID in the
      // layout breaks this lookup.
      id = R.id.linearLayout2;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all eight lookups succeed.
      return new TimeSheetBinding((ConstraintLayout) rootView, nextButton, submitButton,
          calendarView, cardContainer, chipGroup, contentLayout, nestedScrollView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
