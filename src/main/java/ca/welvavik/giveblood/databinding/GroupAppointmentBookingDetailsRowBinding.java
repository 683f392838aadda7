/*
 * Gives typed access to the five child views of the group_appointment_booking_details_row layout,
 * whose root is a ConstraintLayout. Both inflate methods build that layout and hand its root to
 * bind. bind finds each child by id in turn and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first absent id.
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

public final class GroupAppointmentBookingDetailsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentTime;

  /**
   * Declared as a plain View, so bind accepts any view class under bottom_divider. The other
   * lookups require a TextView or an ImageView.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView reservedBy;

  @NonNull
  public final ImageView reservedStatusIcon;

  @NonNull
  public final TextView unreserved;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private GroupAppointmentBookingDetailsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentTime, @NonNull View bottomDivider,
      @NonNull TextView reservedBy, @NonNull ImageView reservedStatusIcon,
      @NonNull TextView unreserved) {
    this.rootView = rootView;
    this.appointmentTime = appointmentTime;
    this.bottomDivider = bottomDivider;
    this.reservedBy = reservedBy;
    this.reservedStatusIcon = reservedStatusIcon;
    this.unreserved = unreserved;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupAppointmentBookingDetailsRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with
   * parent.addView after inflation. Inflating with attachToRoot false keeps the returned root as
   * the row's ConstraintLayout.
   */
  @NonNull
  public static GroupAppointmentBookingDetailsRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_appointment_booking_details_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupAppointmentBookingDetailsRowBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appointment_time;
      TextView appointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTime == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.reservedBy;
      TextView reservedBy = ViewBindings.findChildViewById(rootView, id);
      if (reservedBy == null) {
        break missingId;
      }

      id = R.id.reservedStatusIcon;
      ImageView reservedStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (reservedStatusIcon == null) {
        break missingId;
      }

      // Last lookup. If unreserved is the only missing id, every earlier view is found and then
      // discarded, and the message names id/unreserved.
      id = R.id.unreserved;
      TextView unreserved = ViewBindings.findChildViewById(rootView, id);
      if (unreserved == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A complete layout whose
      // root is a different class therefore fails with ClassCastException rather than with the
      // missing-view message.
      return new GroupAppointmentBookingDetailsRowBinding((ConstraintLayout) rootView,
          appointmentTime, bottomDivider, reservedBy, reservedStatusIcon, unreserved);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
