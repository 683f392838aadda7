/*
 * Binds the savvi_month layout, whose root is a MonthView holding a CalendarGridView and a title
 * TextView. inflate passes the built tree to bind, which finds calendar_grid first and title
 * second. It returns a binding of the root and both children, or throws naming the first missing
 * id.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.view.savvi.calendar.CalendarGridView;
import ca.welvavik.giveblood.view.savvi.calendar.MonthView;

public final class SavviMonthBinding implements ViewBinding {
  @NonNull
  private final MonthView rootView;

  /**
   * Looked up by id under the root. If it is missing, bind fails before title is checked.
   */
  @NonNull
  public final CalendarGridView calendarGrid;

  @NonNull
  public final TextView title;

  private SavviMonthBinding(@NonNull MonthView rootView, @NonNull CalendarGridView calendarGrid,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.calendarGrid = calendarGrid;
    this.title = title;
  }

  @Override
  @NonNull
  public MonthView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavviMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavviMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the parent's layout params apply. addView below runs only for a true flag
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.savvi_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavviMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.calendar_grid;
      CalendarGridView calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a MonthView.
      return new SavviMonthBinding((MonthView) rootView, calendarGrid, title);
    }
    // With calendar_grid present and title missing, id holds R.id.title, so the message ends in
    // :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
