/*
 * Wraps the activity_view_new_time_sheet layout: a ConstraintLayout root with twelve children,
 * including buttons, a calendar view, a card, a chip group, from and to date fields, two
 * LinearLayouts, a NestedScrollView and a Toolbar. inflate inflates the layout detached,
 * optionally adds it to parent, and passes the root to bind. bind looks up all twelve ids in field
 * order and builds the binding only when none is missing; otherwise it throws a
 * NullPointerException naming the first one not found. The instance then exposes each view as a
 * public final field for the screen's code to use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.zalrorel.digitrac.R;
import com.kizitonwose.calendar.view.CalendarView;

public final class ViewNewTimeSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext1;

  /**
   * A TextView bound to id btnSubmit, separate from the Button btnSubmit1, which is bound to
   * btn_submit1; the two are different views.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final Button btnSubmit1;

  /**
   * The imported calendar library's CalendarView, not android.widget.CalendarView; the import
   * decides which class the field holds.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CardView cardContainer;

  /**
   * Material ChipGroup; the chips inside it are not bound here and must be reached through this
   * group.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final EditText edtFromDate;

  @NonNull
  public final EditText edtToDate;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  private ViewNewTimeSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext1,
      @NonNull TextView btnSubmit, @NonNull Button btnSubmit1, @NonNull CalendarView calendarView,
      @NonNull CardView cardContainer, @NonNull ChipGroup chipGroup,
      @NonNull EditText edtFromDate, @NonNull EditText edtToDate, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout llSearch, @NonNull NestedScrollView nestedScrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNext1 = btnNext1;
    this.btnSubmit = btnSubmit;
    this.btnSubmit1 = btnSubmit1;
    this.calendarView = calendarView;
    this.cardContainer = cardContainer;
    this.chipGroup = chipGroup;
    this.edtFromDate = edtFromDate;
    this.edtToDate = edtToDate;
    this.linearLayout2 = linearLayout2;
    this.llSearch = llSearch;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ViewNewTimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_view_new_time_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewTimeSheetBinding bind(@NonNull View rootView) {

    int id;
    // Twelve lookups follow, each setting id first, so a break always leaves id at the view that
    // was not found.
    missingId: {
      id = R.id.btn_next1;
      Button btnNext1 = ViewBindings.findChildViewById(rootView, R.id.btn_next1);
      if (btnNext1 == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_submit1;
      Button btnSubmit1 = ViewBindings.findChildViewById(rootView, R.id.btn_submit1);
      if (btnSubmit1 == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class with this id throws ClassCastException here instead of returning
      // null.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, R.id.calendarView);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, R.id.cardContainer);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, R.id.chipGroup);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.edtFromDate;
      EditText edtFromDate = ViewBindings.findChildViewById(rootView, R.id.edtFromDate);
      if (edtFromDate == null) {
        break missingId;
      }

      id = R.id.edtToDate;
      EditText edtToDate = ViewBindings.findChildViewById(rootView, R.id.edtToDate);
      if (edtToDate == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, R.id.llSearch);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; the cast throws if rootView is not a
      // ConstraintLayout.
      return new ViewNewTimeSheetBinding((ConstraintLayout) rootView, btnNext1, btnSubmit,
          btnSubmit1, calendarView, cardContainer, chipGroup, edtFromDate, edtToDate,
          linearLayout2, llSearch, nestedScrollView, toolbar);
    }
    // Example: if llSearch is missing but the ten lookups before it succeed, id holds
    // R.id.llSearch, and the message names llSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
