/*
 * Gives typed access to the calendar_picker_row layout: an icon, a calendar name, an owner label
 * and the owner value inside a ConstraintLayout root. inflate creates the tree and forwards it to
 * bind. bind resolves the four children by ID in a fixed order and throws a NullPointerException
 * naming the first one missing. The object is immutable once built.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class CalendarPickerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView calendarName;

  @NonNull
  public final TextView calendarOwner;

  @NonNull
  public final TextView ownerLabel;

  private CalendarPickerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarIcon, @NonNull TextView calendarName,
      @NonNull TextView calendarOwner, @NonNull TextView ownerLabel) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.calendarName = calendarName;
    this.calendarOwner = calendarOwner;
    this.ownerLabel = ownerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout_* attributes are not turned into LayoutParams, so the
   * caller must supply them when adding the root to a container.
   */
  @NonNull
  public static CalendarPickerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the addView below does the attaching when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_picker_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPickerRowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run icon, name, owner, then owner label, and only the first failure is reported, so a
    // row missing both calendarName and ownerLabel produces a message naming calendarName alone.
    missingId: {
      id = R.id.calendarIcon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.calendarName;
      TextView calendarName = ViewBindings.findChildViewById(rootView, id);
      if (calendarName == null) {
        break missingId;
      }

      id = R.id.calendarOwner;
      TextView calendarOwner = ViewBindings.findChildViewById(rootView, id);
      if (calendarOwner == null) {
        break missingId;
      }

      id = R.id.ownerLabel;
      TextView ownerLabel = ViewBindings.findChildViewById(rootView, id);
      if (ownerLabel == null) {
        break missingId;
      }

      return new CalendarPickerRowBinding((ConstraintLayout) rootView, calendarIcon, calendarName,
          calendarOwner, ownerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
