/*
 * Binds one appointment row from the appointment_list_row layout: date and time, clinic name and
 * address, the collection type with its icon, a team appointment header and barrier, a plain View
 * for the vertical highlight, and cancel and reschedule buttons. All of these sit under a
 * LinearLayout root that also serves as the details container. inflate builds the tree and passes
 * it to bind, which looks up each of the ten children in turn. bind either returns a fully
 * populated binding or throws naming the first absent view.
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

public final class AppointmentListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointmentDateTime;

  /**
   * Refers to the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout appointmentDetailsContainer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView clinicAddress;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final TextView collectionType;

  @NonNull
  public final ImageView collectionTypeIcon;

  @NonNull
  public final Button rescheduleButton;

  /**
   * A Barrier is itself a View, so it is looked up and required like the text and button children.
   * Its absence throws just as theirs does.
   */
  @NonNull
  public final Barrier teamAppointmentBarrier;

  @NonNull
  public final TextView teamAppointmentHeader;

  /**
   * Typed as a plain View, so only View members are reachable through this field without a cast.
   */
  @NonNull
  public final View verticalColoredHighlight;

  private AppointmentListRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appointmentDateTime, @NonNull LinearLayout appointmentDetailsContainer,
      @NonNull Button cancelButton, @NonNull TextView clinicAddress, @NonNull TextView clinicName,
      @NonNull TextView collectionType, @NonNull ImageView collectionTypeIcon,
      @NonNull Button rescheduleButton, @NonNull Barrier teamAppointmentBarrier,
      @NonNull TextView teamAppointmentHeader, @NonNull View verticalColoredHighlight) {
    this.rootView = rootView;
    this.appointmentDateTime = appointmentDateTime;
    this.appointmentDetailsContainer = appointmentDetailsContainer;
    this.cancelButton = cancelButton;
    this.clinicAddress = clinicAddress;
    this.clinicName = clinicName;
    this.collectionType = collectionType;
    this.collectionTypeIcon = collectionTypeIcon;
    this.rescheduleButton = rescheduleButton;
    this.teamAppointmentBarrier = teamAppointmentBarrier;
    this.teamAppointmentHeader = teamAppointmentHeader;
    this.verticalColoredHighlight = verticalColoredHighlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached row; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params without adding the
    // row. The explicit addView then does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.appointment_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentListRowBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID to report it.
    int id;
    // id is reassigned before each of the ten lookups so that a break carries the right one.
    // Example: a layout with appointment_date_time and cancel_button but no clinic_address breaks
    // at the third lookup with id holding R.id.clinic_address, and the last seven children are
    // never searched.
    missingId: {
      id = R.id.appointment_date_time;
      TextView appointmentDateTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDateTime == null) {
        break missingId;
      }

      // The cast is taken between lookups. Once appointment_date_time is found, a root that is not
      // a LinearLayout throws ClassCastException here, before the remaining children are checked.
      LinearLayout appointmentDetailsContainer = (LinearLayout) rootView;

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clinic_address;
      TextView clinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (clinicAddress == null) {
        break missingId;
      }

      id = R.id.clinic_name;
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.collection_type;
      TextView collectionType = ViewBindings.findChildViewById(rootView, id);
      if (collectionType == null) {
        break missingId;
      }

      id = R.id.collection_type_icon;
      ImageView collectionTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeIcon == null) {
        break missingId;
      }

      id = R.id.reschedule_button;
      Button rescheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleButton == null) {
        break missingId;
      }

      id = R.id.team_appointment_barrier;
      Barrier teamAppointmentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (teamAppointmentBarrier == null) {
        break missingId;
      }

      id = R.id.team_appointment_header;
      TextView teamAppointmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (teamAppointmentHeader == null) {
        break missingId;
      }

      id = R.id.vertical_colored_highlight;
      View verticalColoredHighlight = ViewBindings.findChildViewById(rootView, id);
      if (verticalColoredHighlight == null) {
        break missingId;
      }

      return new AppointmentListRowBinding((LinearLayout) rootView, appointmentDateTime,
          appointmentDetailsContainer, cancelButton, clinicAddress, clinicName, collectionType,
          collectionTypeIcon, rescheduleButton, teamAppointmentBarrier, teamAppointmentHeader,
          verticalColoredHighlight);
    }
    // Converts the failed id to its resource name, for instance one ending in id/clinic_address,
    // so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
