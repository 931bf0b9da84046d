/*
 * Holds typed references to a card view and a text view found under a given root, and can be built
 * only through bind. bind looks up each child by id in a fixed order. It either returns a binding
 * holding both views or throws a NullPointerException naming the first id it could not find.
 */
package app.databinding;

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
    // Breaks out with id set to the first required view that is missing.
    int id;
    // If calendarDayCard and calendarDayText are both absent, the break at the card lookup ends
    // the search, so only calendarDayCard is reported.
    missingId: {
      id = R.id.calendarDayCard;
      CardView calendarDayCard = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayCard == null) {
        break missingId;
      }

      id = R.id.calendarDayText;
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      return new CalendarDayBinding((ConstraintLayout) rootView, calendarDayCard, calendarDayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
