/*
 * Binds one row of the appointment_schedule_row layout: date and time text, a clock icon, a status
 * icon, a delete icon, a booking ProgressBar and an inner ConstraintLayout preview container. All
 * of these sit inside a LinearLayout root that is also exposed as the clinic container. bind
 * checks the seven children in a fixed order and builds the binding only when all are found.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class AppointmentScheduleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final TextView appointmentTime;

  @NonNull
  public final ProgressBar bookingProgressBar;

  /**
   * Same object as rootView; the root is both the whole row and this container.
   */
  @NonNull
  public final LinearLayout clinicContainer;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final ImageView deleteOption;

  /**
   * Unlike clinicContainer, this is a child found by id, so it is a separate view from the root.
   */
  @NonNull
  public final ConstraintLayout previewRowContainer;

  @NonNull
  public final ImageView statusIcon;

  private AppointmentScheduleRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appointmentDate, @NonNull TextView appointmentTime,
      @NonNull ProgressBar bookingProgressBar, @NonNull LinearLayout clinicContainer,
      @NonNull ImageView clockIcon, @NonNull ImageView deleteOption,
      @NonNull ConstraintLayout previewRowContainer, @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.appointmentDate = appointmentDate;
    this.appointmentTime = appointmentTime;
    this.bookingProgressBar = bookingProgressBar;
    this.clinicContainer = clinicContainer;
    this.clockIcon = clockIcon;
    this.deleteOption = deleteOption;
    this.previewRowContainer = previewRowContainer;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentScheduleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentScheduleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appointment_schedule_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // As with every inflate path, the returned binding holds views that have already been checked,
    // so callers need no null tests on its fields.
    return bind(root);
  }

  @NonNull
  public static AppointmentScheduleRowBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID to report it.
    int id;
    // These ids use camelCase names, so a failure message ends in, for example,
    // id/bookingProgressBar. Example: with appointmentDate and appointmentTime present and
    // bookingProgressBar absent, the break at the third lookup skips the root cast and the four
    // later lookups.
    missingId: {
      id = R.id.appointmentDate;
      TextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.appointmentTime;
      TextView appointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTime == null) {
        break missingId;
      }

      id = R.id.bookingProgressBar;
      ProgressBar bookingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bookingProgressBar == null) {
        break missingId;
      }

      // This is reached only after the first three children are found. A root that is not a
      // LinearLayout then throws ClassCastException here, not the missing-view error.
      LinearLayout clinicContainer = (LinearLayout) rootView;

      id = R.id.clockIcon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.deleteOption;
      ImageView deleteOption = ViewBindings.findChildViewById(rootView, id);
      if (deleteOption == null) {
        break missingId;
      }

      id = R.id.previewRowContainer;
      ConstraintLayout previewRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewRowContainer == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; the result is the same object
      // held by clinicContainer.
      return new AppointmentScheduleRowBinding((LinearLayout) rootView, appointmentDate,
          appointmentTime, bookingProgressBar, clinicContainer, clockIcon, deleteOption,
          previewRowContainer, statusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
