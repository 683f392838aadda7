/*
 * Wraps one inflated group appointment row, whose root is a LinearLayout, and holds direct
 * references to its thirteen child views so callers can fill them without repeated lookups. Both
 * inflate overloads end in bind, which can also be called on a row inflated elsewhere. bind
 * resolves every child by id in a fixed order and calls the private constructor only after all of
 * them are found, so a returned binding has no null fields. A layout lacking any of those ids
 * yields a NullPointerException that names the first missing id.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class GroupAppointmentListRowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower LinearLayout type, because bind
   * casts the inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final Button bookBtn;

  /**
   * A ConstraintLayout Barrier positions other views and draws nothing, but bind still requires it
   * to be present like any other child.
   */
  @NonNull
  public final Barrier bottomAppointmentAnchorBarrier;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final TextView collectionType;

  @NonNull
  public final ImageView collectionTypeIcon;

  @NonNull
  public final TextView eventHours;

  @NonNull
  public final TextView notBookableReasonText;

  @NonNull
  public final TextView reserved;

  @NonNull
  public final TextView reservedCount;

  @NonNull
  public final View verticalColoredHighlight;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private GroupAppointmentListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView appointmentDate, @NonNull Button bookBtn,
      @NonNull Barrier bottomAppointmentAnchorBarrier, @NonNull View bottomSpacer,
      @NonNull TextView clinicName, @NonNull TextView collectionType,
      @NonNull ImageView collectionTypeIcon, @NonNull TextView eventHours,
      @NonNull TextView notBookableReasonText, @NonNull TextView reserved,
      @NonNull TextView reservedCount, @NonNull View verticalColoredHighlight) {
    this.rootView = rootView;
    this.address = address;
    this.appointmentDate = appointmentDate;
    this.bookBtn = bookBtn;
    this.bottomAppointmentAnchorBarrier = bottomAppointmentAnchorBarrier;
    this.bottomSpacer = bottomSpacer;
    this.clinicName = clinicName;
    this.collectionType = collectionType;
    this.collectionTypeIcon = collectionTypeIcon;
    this.eventHours = eventHours;
    this.notBookableReasonText = notBookableReasonText;
    this.reserved = reserved;
    this.reservedCount = reservedCount;
    this.verticalColoredHighlight = verticalColoredHighlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams for
   * any container.
   */
  @NonNull
  public static GroupAppointmentListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupAppointmentListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on: the parent, if given, only supplies LayoutParams for the
    // root. Attaching is done by hand below, so the view handed to bind is the row itself and not
    // the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.group_appointment_list_row, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it; with
    // false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupAppointmentListRowBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // Each step sets id before searching, so on a break id still holds the resource id of the view
    // that was not found. For example, if address is found but appointment_date is not, the block
    // exits with id equal to R.id.appointment_date.
    missingId: {
      id = R.id.address;
      // findChildViewById returns a generic type, so this assignment casts. A view that has this
      // id but is of another class throws ClassCastException here rather than breaking out.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.appointment_date;
      TextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.bookBtn;
      Button bookBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookBtn == null) {
        break missingId;
      }

      id = R.id.bottom_appointment_anchor_barrier;
      Barrier bottomAppointmentAnchorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppointmentAnchorBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_spacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.clinicName;
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.collectionType;
      TextView collectionType = ViewBindings.findChildViewById(rootView, id);
      if (collectionType == null) {
        break missingId;
      }

      id = R.id.collection_type_icon;
      ImageView collectionTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeIcon == null) {
        break missingId;
      }

      id = R.id.event_hours;
      TextView eventHours = ViewBindings.findChildViewById(rootView, id);
      if (eventHours == null) {
        break missingId;
      }

      id = R.id.notBookableReasonText;
      TextView notBookableReasonText = ViewBindings.findChildViewById(rootView, id);
      if (notBookableReasonText == null) {
        break missingId;
      }

      id = R.id.reserved;
      TextView reserved = ViewBindings.findChildViewById(rootView, id);
      if (reserved == null) {
        break missingId;
      }

      id = R.id.reserved_count;
      TextView reservedCount = ViewBindings.findChildViewById(rootView, id);
      if (reservedCount == null) {
        break missingId;
      }

      id = R.id.vertical_colored_highlight;
      View verticalColoredHighlight = ViewBindings.findChildViewById(rootView, id);
      if (verticalColoredHighlight == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root class
      // throws ClassCastException.
      return new GroupAppointmentListRowBinding((LinearLayout) rootView, address, appointmentDate,
          bookBtn, bottomAppointmentAnchorBarrier, bottomSpacer, clinicName, collectionType,
          collectionTypeIcon, eventHours, notBookableReasonText, reserved, reservedCount,
          verticalColoredHighlight);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/appointment_date, which becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
