/*
 * Binds an already-inflated calendar-day view tree whose root must be a ConstraintLayout, finding
 * a card and a text view under it and keeping them as final fields. The static bind method is the
 * only way to get an instance, because the constructor is private. Unlike most bindings in this
 * package, it has no inflate method and no root getter, so the caller inflates the layout and
 * keeps its own reference to the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class CalendarDayBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView calendarDayCard;

    @NonNull
    public final TextView calendarDayText;

    private CalendarDayBinding(@NonNull ConstraintLayout rootView,
                               @NonNull CardView calendarDayCard, @NonNull TextView calendarDayText) {
        this.rootView = rootView;
        this.calendarDayCard = calendarDayCard;
        this.calendarDayText = calendarDayText;
    }

    @NonNull
    public static CalendarDayBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // Reaching the end of this labelled block means a lookup came back null. Falling through
        // to the code after it is the single failure path for both lookups.
        missingId: {
            id = R.id.calendarDayCard;
            CardView calendarDayCard = ViewBindings.findChildViewById(rootView, R.id.calendarDayCard);
            if (calendarDayCard == null) {
                break missingId;
            }

            id = R.id.calendarDayText;
            TextView calendarDayText = ViewBindings.findChildViewById(rootView, R.id.calendarDayText);
            if (calendarDayText == null) {
                break missingId;
            }

            // The cast runs only after both children were found. If rootView is not a
            // ConstraintLayout, this throws ClassCastException rather than the missing-view
            // NullPointerException below.
            return new CalendarDayBinding((ConstraintLayout) rootView, calendarDayCard,
                    calendarDayText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
