/*
 * Gives typed, non-null access to the views of the group appointment booking layout, whose root is
 * a ScrollView. A caller gets an instance in one of two ways: inflate builds the view tree and
 * hands its root to bind, or the caller calls bind directly on a root inflated elsewhere. bind
 * looks up each required child by resource ID in a fixed order and stops at the first one that is
 * absent. Only a complete set of views reaches the private constructor, and every field is final
 * after that.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class FragmentBookGroupAppointmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. scrollContainer refers to this same object
   * rather than to a separate child.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialSwitch addToCalendarSwitch;

  @NonNull
  public final TextView addToCalendarText;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final TextView collectionType;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout confirmationContainer;

  @NonNull
  public final View confirmationLine;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final View detailsLine;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final ChipGroup timeslotChipGroup;

  private FragmentBookGroupAppointmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialSwitch addToCalendarSwitch, @NonNull TextView addToCalendarText,
      @NonNull TextView address, @NonNull TextView appointmentDate, @NonNull TextView clinicName,
      @NonNull TextView collectionType, @NonNull Button confirmButton,
      @NonNull ConstraintLayout confirmationContainer, @NonNull View confirmationLine,
      @NonNull ConstraintLayout detailsContainer, @NonNull View detailsLine,
      @NonNull TextView errorMessage, @NonNull ConstraintLayout mainContainer,
      @NonNull ScrollView scrollContainer, @NonNull TextView selectTime,
      @NonNull ChipGroup timeslotChipGroup) {
    this.rootView = rootView;
    this.addToCalendarSwitch = addToCalendarSwitch;
    this.addToCalendarText = addToCalendarText;
    this.address = address;
    this.appointmentDate = appointmentDate;
    this.clinicName = clinicName;
    this.collectionType = collectionType;
    this.confirmButton = confirmButton;
    this.confirmationContainer = confirmationContainer;
    this.confirmationLine = confirmationLine;
    this.detailsContainer = detailsContainer;
    this.detailsLine = detailsLine;
    this.errorMessage = errorMessage;
    this.mainContainer = mainContainer;
    this.scrollContainer = scrollContainer;
    this.selectTime = selectTime;
    this.timeslotChipGroup = timeslotChipGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookGroupAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the root element are not applied. The root
    // stays detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookGroupAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, and parent is used only to build layout params for it.
    // Attaching happens through addView below, so a caller passing true for attachToParent must
    // also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_group_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookGroupAppointmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so the error can name it.
    int id;
    // The ID is stored before each lookup, so after a break, id still names the view that was not
    // found. For example, if the switch, its text and address are found but appointment_date is
    // absent, the block exits with id equal to R.id.appointment_date and the later lookups never
    // run.
    missingId: {
      id = R.id.addToCalendarSwitch;
      MaterialSwitch addToCalendarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarSwitch == null) {
        break missingId;
      }

      id = R.id.addToCalendarText;
      TextView addToCalendarText = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarText == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.appointment_date;
      TextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate == null) {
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

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmation_container;
      ConstraintLayout confirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationContainer == null) {
        break missingId;
      }

      id = R.id.confirmation_line;
      View confirmationLine = ViewBindings.findChildViewById(rootView, id);
      if (confirmationLine == null) {
        break missingId;
      }

      id = R.id.details_container;
      ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.details_line;
      View detailsLine = ViewBindings.findChildViewById(rootView, id);
      if (detailsLine == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // The root serves as the scroll container, so it is cast rather than searched for, because
      // findChildViewById looks only below the root. This step leaves id at its previous value. A
      // root of another type throws ClassCastException here.
      ScrollView scrollContainer = (ScrollView) rootView;

      id = R.id.select_time;
      TextView selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.timeslot_chip_group;
      ChipGroup timeslotChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeslotChipGroup == null) {
        break missingId;
      }

      // Reached only when every lookup in the block has found its view.
      return new FragmentBookGroupAppointmentBinding((ScrollView) rootView, addToCalendarSwitch,
          addToCalendarText, address, appointmentDate, clinicName, collectionType, confirmButton,
          confirmationContainer, confirmationLine, detailsContainer, detailsLine, errorMessage,
          mainContainer, scrollContainer, selectTime, timeslotChipGroup);
    }
    // getResourceName gives the full package:type/name of the ID, so the message identifies the
    // layout entry. The exception is thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
