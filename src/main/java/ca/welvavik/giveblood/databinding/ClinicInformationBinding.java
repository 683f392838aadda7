/*
 * Binds the clinic_information layout, a LinearLayout panel holding text labels, icons, buttons,
 * two nested ConstraintLayout rows and separator views. inflate builds the tree and hands it to
 * bind. bind looks up 26 children by ID and casts the root once for the container field. The first
 * ID not found ends the search with a NullPointerException naming it. The constructor only copies
 * references, so the binding is immutable once built.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.button.MaterialButton;

public final class ClinicInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressHeader;

  @NonNull
  public final ImageView addressIcon;

  /**
   * Typed as Button, so the view found under book_appointment_button must be a Button or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Button bookAppointmentButton;

  @NonNull
  public final ImageView centreHoursIcon;

  @NonNull
  public final TextView clinicAddress;

  @NonNull
  public final TextView clinicHours;

  @NonNull
  public final TextView clinicHoursHeader;

  /**
   * Not a child: bind assigns the root itself, so this field and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout clinicInformationContainer;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final TextView clinicNextEventDate;

  @NonNull
  public final TextView clinicNotes;

  @NonNull
  public final TextView clinicNotesLabel;

  @NonNull
  public final ImageButton closeClinicInformationButton;

  @NonNull
  public final TextView dayOfWeek;

  @NonNull
  public final MaterialButton directionsButton;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final TextView donorCentreType;

  @NonNull
  public final MaterialButton favouriteButton;

  @NonNull
  public final TextView nextEventDateLabel;

  @NonNull
  public final ImageView notesIcon;

  @NonNull
  public final ConstraintLayout notesRow;

  @NonNull
  public final ConstraintLayout optionsButtonRow;

  /**
   * The four separators are plain Views; viewSeparatorThree has a different prefix from the
   * verticalSeparator fields because its ID is view_separator_three.
   */
  @NonNull
  public final View verticalSeparatorFour;

  @NonNull
  public final View verticalSeparatorOne;

  @NonNull
  public final View verticalSeparatorTwo;

  @NonNull
  public final View viewSeparatorThree;

  /**
   * Private, and called only from bind after each lookup has returned a view, so no caller can
   * obtain a partly filled binding.
   */
  private ClinicInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressHeader, @NonNull ImageView addressIcon,
      @NonNull Button bookAppointmentButton, @NonNull ImageView centreHoursIcon,
      @NonNull TextView clinicAddress, @NonNull TextView clinicHours,
      @NonNull TextView clinicHoursHeader, @NonNull LinearLayout clinicInformationContainer,
      @NonNull TextView clinicName, @NonNull TextView clinicNextEventDate,
      @NonNull TextView clinicNotes, @NonNull TextView clinicNotesLabel,
      @NonNull ImageButton closeClinicInformationButton, @NonNull TextView dayOfWeek,
      @NonNull MaterialButton directionsButton, @NonNull TextView distanceLabel,
      @NonNull TextView distanceValue, @NonNull TextView donorCentreType,
      @NonNull MaterialButton favouriteButton, @NonNull TextView nextEventDateLabel,
      @NonNull ImageView notesIcon, @NonNull ConstraintLayout notesRow,
      @NonNull ConstraintLayout optionsButtonRow, @NonNull View verticalSeparatorFour,
      @NonNull View verticalSeparatorOne, @NonNull View verticalSeparatorTwo,
      @NonNull View viewSeparatorThree) {
    this.rootView = rootView;
    this.addressHeader = addressHeader;
    this.addressIcon = addressIcon;
    this.bookAppointmentButton = bookAppointmentButton;
    this.centreHoursIcon = centreHoursIcon;
    this.clinicAddress = clinicAddress;
    this.clinicHours = clinicHours;
    this.clinicHoursHeader = clinicHoursHeader;
    this.clinicInformationContainer = clinicInformationContainer;
    this.clinicName = clinicName;
    this.clinicNextEventDate = clinicNextEventDate;
    this.clinicNotes = clinicNotes;
    this.clinicNotesLabel = clinicNotesLabel;
    this.closeClinicInformationButton = closeClinicInformationButton;
    this.dayOfWeek = dayOfWeek;
    this.directionsButton = directionsButton;
    this.distanceLabel = distanceLabel;
    this.distanceValue = distanceValue;
    this.donorCentreType = donorCentreType;
    this.favouriteButton = favouriteButton;
    this.nextEventDateLabel = nextEventDateLabel;
    this.notesIcon = notesIcon;
    this.notesRow = notesRow;
    this.optionsButtonRow = optionsButtonRow;
    this.verticalSeparatorFour = verticalSeparatorFour;
    this.verticalSeparatorOne = verticalSeparatorOne;
    this.verticalSeparatorTwo = verticalSeparatorTwo;
    this.viewSeparatorThree = viewSeparatorThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into LayoutParams; the caller
   * attaches getRoot() and provides its params.
   */
  @NonNull
  public static ClinicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root LayoutParams suited to that parent,
    // and the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.clinic_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicInformationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in alphabetical order of ID name, which decides which missing view is reported:
    // if clinic_notes and notes_row were both missing, the message names clinic_notes, because it
    // is checked first and the break leaves id at that value.
    missingId: {
      id = R.id.address_header;
      TextView addressHeader = ViewBindings.findChildViewById(rootView, id);
      if (addressHeader == null) {
        break missingId;
      }

      id = R.id.address_icon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      // The generic lookup result is cast to Button on assignment, so a view of another type
      // throws ClassCastException here instead of taking the missing-ID path.
      id = R.id.book_appointment_button;
      Button bookAppointmentButton = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentButton == null) {
        break missingId;
      }

      id = R.id.centre_hours_icon;
      ImageView centreHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (centreHoursIcon == null) {
        break missingId;
      }

      id = R.id.clinic_address;
      TextView clinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (clinicAddress == null) {
        break missingId;
      }

      id = R.id.clinic_hours;
      TextView clinicHours = ViewBindings.findChildViewById(rootView, id);
      if (clinicHours == null) {
        break missingId;
      }

      id = R.id.clinic_hours_header;
      TextView clinicHoursHeader = ViewBindings.findChildViewById(rootView, id);
      if (clinicHoursHeader == null) {
        break missingId;
      }

      // The container is the root itself, cast without a lookup and placed between
      // clinic_hours_header and clinic_name in the check order; a root that is not a LinearLayout
      // fails here with ClassCastException after seven children were found.
      LinearLayout clinicInformationContainer = (LinearLayout) rootView;

      id = R.id.clinic_name;
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.clinic_next_event_date;
      TextView clinicNextEventDate = ViewBindings.findChildViewById(rootView, id);
      if (clinicNextEventDate == null) {
        break missingId;
      }

      id = R.id.clinic_notes;
      TextView clinicNotes = ViewBindings.findChildViewById(rootView, id);
      if (clinicNotes == null) {
        break missingId;
      }

      id = R.id.clinic_notes_label;
      TextView clinicNotesLabel = ViewBindings.findChildViewById(rootView, id);
      if (clinicNotesLabel == null) {
        break missingId;
      }

      id = R.id.close_clinic_information_button;
      ImageButton closeClinicInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (closeClinicInformationButton == null) {
        break missingId;
      }

      id = R.id.day_of_week;
      TextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.directions_button;
      MaterialButton directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.distance_label;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.distance_value;
      TextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.donor_centre_type;
      TextView donorCentreType = ViewBindings.findChildViewById(rootView, id);
      if (donorCentreType == null) {
        break missingId;
      }

      id = R.id.favourite_button;
      MaterialButton favouriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favouriteButton == null) {
        break missingId;
      }

      id = R.id.next_event_date_label;
      TextView nextEventDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextEventDateLabel == null) {
        break missingId;
      }

      id = R.id.notes_icon;
      ImageView notesIcon = ViewBindings.findChildViewById(rootView, id);
      if (notesIcon == null) {
        break missingId;
      }

      // Both rows are resolved by ID from the root like every leaf view; bind never searches
      // inside a row on its own.
      id = R.id.notes_row;
      ConstraintLayout notesRow = ViewBindings.findChildViewById(rootView, id);
      if (notesRow == null) {
        break missingId;
      }

      id = R.id.options_button_row;
      ConstraintLayout optionsButtonRow = ViewBindings.findChildViewById(rootView, id);
      if (optionsButtonRow == null) {
        break missingId;
      }

      id = R.id.vertical_separator_four;
      View verticalSeparatorFour = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparatorFour == null) {
        break missingId;
      }

      id = R.id.vertical_separator_one;
      View verticalSeparatorOne = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparatorOne == null) {
        break missingId;
      }

      id = R.id.vertical_separator_two;
      View verticalSeparatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparatorTwo == null) {
        break missingId;
      }

      // Last check; reaching the return below means all 26 looked-up views were found.
      id = R.id.view_separator_three;
      View viewSeparatorThree = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorThree == null) {
        break missingId;
      }

      // The LinearLayout cast repeats the one made for clinicInformationContainer, so both
      // arguments are the same object.
      return new ClinicInformationBinding((LinearLayout) rootView, addressHeader, addressIcon,
          bookAppointmentButton, centreHoursIcon, clinicAddress, clinicHours, clinicHoursHeader,
          clinicInformationContainer, clinicName, clinicNextEventDate, clinicNotes,
          clinicNotesLabel, closeClinicInformationButton, dayOfWeek, directionsButton,
          distanceLabel, distanceValue, donorCentreType, favouriteButton, nextEventDateLabel,
          notesIcon, notesRow, optionsButtonRow, verticalSeparatorFour, verticalSeparatorOne,
          verticalSeparatorTwo, viewSeparatorThree);
    }
    // Reached only after a break; getResourceName turns the failing integer ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
