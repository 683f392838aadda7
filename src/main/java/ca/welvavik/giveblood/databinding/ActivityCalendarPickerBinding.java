/*
 * Gives typed access to the views of the activity_calendar_picker layout, a RelativeLayout root
 * with a list section and a no-calendars section. Callers either inflate the layout, which
 * forwards to bind, or hand an existing root to bind directly. bind looks up five required
 * children by id in a fixed order and builds the instance only if all are found; otherwise it
 * throws, naming the first id it could not find.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ActivityCalendarPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout calendarListContainer;

  @NonNull
  public final ListView calendarsList;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout noCalendarsContainer;

  @NonNull
  public final TextView noCalendarsFoundText;

  /**
   * Private, so every instance comes from bind and no field is ever null.
   */
  private ActivityCalendarPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout calendarListContainer, @NonNull ListView calendarsList,
      @NonNull TextView infoText, @NonNull LinearLayout noCalendarsContainer,
      @NonNull TextView noCalendarsFoundText) {
    this.rootView = rootView;
    this.calendarListContainer = calendarListContainer;
    this.calendarsList = calendarsList;
    this.infoText = infoText;
    this.noCalendarsContainer = noCalendarsContainer;
    this.noCalendarsFoundText = noCalendarsFoundText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while false keeps the
    // root unattached; attaching is left to addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_calendar_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block, skipping the remaining lookups and the constructor,
    // with id still holding the failed lookup's id for the message below.
    missingId: {
      id = R.id.calendarListContainer;
      LinearLayout calendarListContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarListContainer == null) {
        break missingId;
      }

      id = R.id.calendarsList;
      ListView calendarsList = ViewBindings.findChildViewById(rootView, id);
      if (calendarsList == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.noCalendarsContainer;
      LinearLayout noCalendarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noCalendarsContainer == null) {
        break missingId;
      }

      id = R.id.noCalendarsFoundText;
      TextView noCalendarsFoundText = ViewBindings.findChildViewById(rootView, id);
      if (noCalendarsFoundText == null) {
        break missingId;
      }

      return new ActivityCalendarPickerBinding((RelativeLayout) rootView, calendarListContainer,
          calendarsList, infoText, noCalendarsContainer, noCalendarsFoundText);
    }
    // For example, if only infoText is absent, the first two lookups succeed, id ends as
    // R.id.infoText, and the message closes with a package-qualified name ending in id/infoText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
