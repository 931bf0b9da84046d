/*
 * Inflates activity_new_time_sheet, or binds an existing instance of it, into a holder of eight
 * child views: two buttons, a CalendarView from the imported calendar library, a CardView, a
 * ChipGroup, a LinearLayout, a NestedScrollView and a Toolbar, all under a ConstraintLayout root.
 * The one-argument inflate delegates to the three-argument one. That method inflates unattached,
 * adds the root to parent if asked, and calls bind. bind looks up each view in a fixed order and
 * throws NullPointerException naming the first id that is missing; otherwise it hands everything
 * to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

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

/**
 * Every public field is final and set once by the private constructor, so instances come only from
 * bind or the inflate methods.
 */
public final class TimeSheetBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext1;

    @NonNull
    public final Button btnSubmit1;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final Toolbar toolbar;

    private TimeSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext1,
                             @NonNull Button btnSubmit1, @NonNull CalendarView calendarView,
                             @NonNull CardView cardContainer, @NonNull ChipGroup chipGroup,
                             @NonNull LinearLayout linearLayout2,
                             @NonNull NestedScrollView nestedScrollView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.btnNext1 = btnNext1;
        this.btnSubmit1 = btnSubmit1;
        this.calendarView = calendarView;
        this.cardContainer = cardContainer;
        this.chipGroup = chipGroup;
        this.linearLayout2 = linearLayout2;
        this.nestedScrollView = nestedScrollView;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not applied, because
        // there is no container to resolve them against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeSheetBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself. Passing true would
        // return parent instead, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.activity_new_time_sheet, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true. A null parent here throws
            // NullPointerException before bind is reached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeSheetBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        missingId:
        {
            // Lookups follow field order. For example, if btn_submit1 and toolbar were both
            // missing, only btn_submit1 would be reported, and the toolbar gap would appear on the
            // next run after that view is added.
            id = R.id.btn_next1;
            Button btnNext1 = ViewBindings.findChildViewById(rootView, R.id.btn_next1);
            if (btnNext1 == null) {
                break missingId;
            }

            id = R.id.btn_submit1;
            Button btnSubmit1 = ViewBindings.findChildViewById(rootView, R.id.btn_submit1);
            if (btnSubmit1 == null) {
                break missingId;
            }

            id = R.id.calendarView;
            // The declared type is checked by the cast at this assignment. A view with the
            // calendarView id that is not this CalendarView class throws ClassCastException here
            // instead of taking the missing-view path.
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
            // ChipGroup comes from the Material components library. The same cast rule applies: a
            // different class with this id fails with ClassCastException.
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, R.id.chipGroup);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.linearLayout2);
            if (linearLayout2 == null) {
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

            // The root is cast to ConstraintLayout only after all eight lookups succeed. A root of
            // another class therefore fails with ClassCastException and never reaches the
            // constructor.
            return new TimeSheetBinding((ConstraintLayout) rootView, btnNext1, btnSubmit1,
                    calendarView, cardContainer, chipGroup, linearLayout2, nestedScrollView, toolbar);
        }
        // The message uses the full resource name of the failing id, for example one ending in
        // ":id/btn_next1" when that first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
