/*
 * Binds the reservation time row, whose root is a ConstraintLayout, to two children: the
 * appointment_time TextView and the button_layout LinearLayout. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up appointment_time first and button_layout second,
 * and throws a NullPointerException naming whichever is missing first.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class GroupReservationTimeRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentTime;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Only bind calls this, so both fields are non-null in any instance.
   */
  private GroupReservationTimeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentTime, @NonNull LinearLayout buttonLayout) {
    this.rootView = rootView;
    this.appointmentTime = appointmentTime;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupReservationTimeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupReservationTimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams, and attaching is done by hand. With
    // attachToParent true and a null parent, the addView call fails.
    View root = inflater.inflate(R.layout.group_reservation_time_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupReservationTimeRowBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // If appointment_time is present but button_layout is not, the block exits with id equal to
    // R.id.button_layout.
    missingId: {
      id = R.id.appointment_time;
      TextView appointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTime == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new GroupReservationTimeRowBinding((ConstraintLayout) rootView, appointmentTime,
          buttonLayout);
    }
    // The exception message carries the id's package:type/entry name, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
