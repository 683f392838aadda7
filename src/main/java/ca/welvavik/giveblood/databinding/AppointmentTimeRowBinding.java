/*
 * Holds typed references to the views of the appointment_time_row layout: a ConstraintLayout root
 * with a time label, an icon, a booking TextView and a remaining-capacity label. Either inflate
 * method builds the view tree and hands it to bind. bind resolves the four children by ID and
 * fails with a NullPointerException naming the first one absent. The finished object is immutable
 * and exposes the root through getRoot.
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

public final class AppointmentTimeRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentTime;

  @NonNull
  public final ImageView appointmentTimeIcon;

  @NonNull
  public final TextView bookAppointmentButton;

  @NonNull
  public final TextView remainingCapacity;

  private AppointmentTimeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentTime, @NonNull ImageView appointmentTimeIcon,
      @NonNull TextView bookAppointmentButton, @NonNull TextView remainingCapacity) {
    this.rootView = rootView;
    this.appointmentTime = appointmentTime;
    this.appointmentTimeIcon = appointmentTimeIcon;
    this.bookAppointmentButton = bookAppointmentButton;
    this.remainingCapacity = remainingCapacity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to produce
   * LayoutParams from, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static AppointmentTimeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentTimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that match the
    // parent's type for the root, while the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.appointment_time_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentTimeRowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the constructor and lands on the error path with id
    // still holding the ID that failed; for example, if the time label is found but the icon is
    // not, the message names the appointmentTimeIcon resource.
    missingId: {
      id = R.id.appointmentTime;
      TextView appointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTime == null) {
        break missingId;
      }

      id = R.id.appointmentTimeIcon;
      ImageView appointmentTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTimeIcon == null) {
        break missingId;
      }

      id = R.id.bookAppointmentButton;
      TextView bookAppointmentButton = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentButton == null) {
        break missingId;
      }

      // The field remainingCapacity maps to the layout ID remaining_capacity, while the other
      // three IDs are spelled like their fields.
      id = R.id.remaining_capacity;
      TextView remainingCapacity = ViewBindings.findChildViewById(rootView, id);
      if (remainingCapacity == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new AppointmentTimeRowBinding((ConstraintLayout) rootView, appointmentTime,
          appointmentTimeIcon, bookAppointmentButton, remainingCapacity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
