/*
 * Holds typed references to the views of the dialog_appointment_booking_success layout, whose root
 * is a ConstraintLayout. The inflate methods inflate that layout and pass its root to bind. bind
 * finds each required child by id and throws NullPointerException naming the first id it cannot
 * find. The root is reachable in two ways, through getRoot and through the
 * bookingSuccessDialogContainer field, so the container itself needs no lookup.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * The booking success dialog; its root is the ConstraintLayout whose ConstraintSet hides the appointment details.
 */
public final class DialogAppointmentBookingSuccessBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentClinicName;

  @NonNull
  public final TextView appointmentDateTime;

  /**
   * The same object as the root view; bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout bookingSuccessDialogContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final TextView lookForward;

  @NonNull
  public final TextView questionnaireInfo;

  @NonNull
  public final Button startButton;

  @NonNull
  public final ImageView thankYouIllustration;

  @NonNull
  public final TextView thanksForBooking;

  /**
   * Private; only bind calls it, and only once all nine child lookups have succeeded, so no field
   * is null.
   */
  private DialogAppointmentBookingSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appointmentClinicName, @NonNull TextView appointmentDateTime, @NonNull ConstraintLayout bookingSuccessDialogContainer, @NonNull ImageButton closeButton, @NonNull Button dismissButton, @NonNull TextView lookForward, @NonNull TextView questionnaireInfo, @NonNull Button startButton, @NonNull ImageView thankYouIllustration, @NonNull TextView thanksForBooking) {
    this.rootView = rootView;
    this.appointmentClinicName = appointmentClinicName;
    this.appointmentDateTime = appointmentDateTime;
    this.bookingSuccessDialogContainer = bookingSuccessDialogContainer;
    this.closeButton = closeButton;
    this.dismissButton = dismissButton;
    this.lookForward = lookForward;
    this.questionnaireInfo = questionnaireInfo;
    this.startButton = startButton;
    this.thankYouIllustration = thankYouIllustration;
    this.thanksForBooking = thanksForBooking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params by a
   * container.
   */
  @NonNull
  public static DialogAppointmentBookingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, then adds the root to parent only when attachToParent is
   * true. In that case parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static DialogAppointmentBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_appointment_booking_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up nine children in declaration order. On the first miss it breaks out of the labelled
   * block with id still set to that view's id, and the code after the block throws.
   */
  @NonNull
  public static DialogAppointmentBookingSuccessBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.appointment_clinic_name;
      TextView appointmentClinicName = ViewBindings.findChildViewById(rootView, id);
      if (appointmentClinicName == null) {
        break missingId;
      }

      id = R.id.appointment_date_time;
      TextView appointmentDateTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDateTime == null) {
        break missingId;
      }

      // This step has no id check or break because the container is the root itself, so id keeps
      // the value from the previous step. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout bookingSuccessDialogContainer = (ConstraintLayout) rootView;

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.look_forward;
      TextView lookForward = ViewBindings.findChildViewById(rootView, id);
      if (lookForward == null) {
        break missingId;
      }

      id = R.id.questionnaire_info;
      TextView questionnaireInfo = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireInfo == null) {
        break missingId;
      }

      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.thank_you_illustration;
      ImageView thankYouIllustration = ViewBindings.findChildViewById(rootView, id);
      if (thankYouIllustration == null) {
        break missingId;
      }

      id = R.id.thanks_for_booking;
      TextView thanksForBooking = ViewBindings.findChildViewById(rootView, id);
      if (thanksForBooking == null) {
        break missingId;
      }

      // Reached only after every lookup has found its view.
      return new DialogAppointmentBookingSuccessBinding((ConstraintLayout) rootView, appointmentClinicName, appointmentDateTime, bookingSuccessDialogContainer, closeButton, dismissButton, lookForward, questionnaireInfo, startButton, thankYouIllustration, thanksForBooking);
    }
    // Reached only through a break; the resource name makes the missing view identifiable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
