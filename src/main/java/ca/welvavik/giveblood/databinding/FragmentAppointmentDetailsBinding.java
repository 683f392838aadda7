/*
 * Binds the appointment-details screen layout to typed view references so callers can use its
 * views without repeated lookups. A caller gets an instance from inflate, which builds the view
 * tree from the layout and passes it to bind, or from bind directly when the tree already exists.
 * bind searches the tree for each required ID in a fixed order. It throws an exception naming the
 * first ID it cannot find, so an instance is only ever built with every reference non-null. The
 * instance holds nothing beyond these final references, and getRoot returns the ScrollView at the
 * top of the tree.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentAppointmentDetailsBinding implements ViewBinding {
  /**
   * Top of the tree; bind passes the same cast root object here and to mainScrollview, so both
   * fields refer to one view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addressHeader;

  @NonNull
  public final View addressSeparator;

  @NonNull
  public final ConstraintLayout appointmentCollectionTypeContainer;

  @NonNull
  public final ConstraintLayout appointmentDetailsDateContainer;

  @NonNull
  public final ConstraintLayout appointmentDetailsTimeContainer;

  /**
   * Holds only the container view; nothing in this binding creates or manages a fragment placed
   * inside it.
   */
  @NonNull
  public final FragmentContainerView appointmentMapFrag;

  @NonNull
  public final ConstraintLayout appointmentNotesContainer;

  @NonNull
  public final TextView apptDetailsAppointmentDate;

  @NonNull
  public final TextView apptDetailsAppointmentTime;

  @NonNull
  public final TextView apptDetailsClinicAddress;

  @NonNull
  public final TextView apptDetailsClinicName;

  @NonNull
  public final ImageView apptFavouriteIcon;

  @NonNull
  public final ImageView bellIcon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView centreNotesHeader;

  @NonNull
  public final ConstraintLayout clinicAddressContainer;

  @NonNull
  public final ConstraintLayout clinicDetailsContainer;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final View collectionTypeSeparator;

  @NonNull
  public final View collectionTypeSeparatorFull;

  @NonNull
  public final TextView collectionTypeText;

  @NonNull
  public final View dateTimeSeparator;

  @NonNull
  public final ImageView dropIcon;

  @NonNull
  public final FloatingActionButton launchMapsFab;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it, so this
   * is never a separate child view.
   */
  @NonNull
  public final ScrollView mainScrollview;

  @NonNull
  public final ImageView mapTransparentImage;

  @NonNull
  public final TextView notesDetails;

  @NonNull
  public final View notesSeparator;

  @NonNull
  public final ImageView notesTransparentImage;

  @NonNull
  public final ImageView pflOrgIcon;

  @NonNull
  public final Button rescheduleButton;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final ConstraintLayout teamNameContainer;

  @NonNull
  public final View teamNameSeparator;

  @NonNull
  public final View timeSeparator;

  @NonNull
  public final TextView viewPflOrg;

  /**
   * Private so that only bind can create an instance, which means every argument has already
   * passed its null check; the parameters follow the same order as the fields.
   */
  private FragmentAppointmentDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextView addressHeader, @NonNull View addressSeparator,
      @NonNull ConstraintLayout appointmentCollectionTypeContainer,
      @NonNull ConstraintLayout appointmentDetailsDateContainer,
      @NonNull ConstraintLayout appointmentDetailsTimeContainer,
      @NonNull FragmentContainerView appointmentMapFrag,
      @NonNull ConstraintLayout appointmentNotesContainer,
      @NonNull TextView apptDetailsAppointmentDate, @NonNull TextView apptDetailsAppointmentTime,
      @NonNull TextView apptDetailsClinicAddress, @NonNull TextView apptDetailsClinicName,
      @NonNull ImageView apptFavouriteIcon, @NonNull ImageView bellIcon,
      @NonNull View bottomDivider, @NonNull View buttonDivider, @NonNull Button cancelButton,
      @NonNull TextView centreNotesHeader, @NonNull ConstraintLayout clinicAddressContainer,
      @NonNull ConstraintLayout clinicDetailsContainer, @NonNull ImageView clockIcon,
      @NonNull View collectionTypeSeparator, @NonNull View collectionTypeSeparatorFull,
      @NonNull TextView collectionTypeText, @NonNull View dateTimeSeparator,
      @NonNull ImageView dropIcon, @NonNull FloatingActionButton launchMapsFab,
      @NonNull ScrollView mainScrollview, @NonNull ImageView mapTransparentImage,
      @NonNull TextView notesDetails, @NonNull View notesSeparator,
      @NonNull ImageView notesTransparentImage, @NonNull ImageView pflOrgIcon,
      @NonNull Button rescheduleButton, @NonNull LinearLayout rootContainer,
      @NonNull TextView teamName, @NonNull ConstraintLayout teamNameContainer,
      @NonNull View teamNameSeparator, @NonNull View timeSeparator, @NonNull TextView viewPflOrg) {
    // Only stores references; no listeners or view state are set up, so callers configure the
    // views after bind returns.
    this.rootView = rootView;
    this.addressHeader = addressHeader;
    this.addressSeparator = addressSeparator;
    this.appointmentCollectionTypeContainer = appointmentCollectionTypeContainer;
    this.appointmentDetailsDateContainer = appointmentDetailsDateContainer;
    this.appointmentDetailsTimeContainer = appointmentDetailsTimeContainer;
    this.appointmentMapFrag = appointmentMapFrag;
    this.appointmentNotesContainer = appointmentNotesContainer;
    this.apptDetailsAppointmentDate = apptDetailsAppointmentDate;
    this.apptDetailsAppointmentTime = apptDetailsAppointmentTime;
    this.apptDetailsClinicAddress = apptDetailsClinicAddress;
    this.apptDetailsClinicName = apptDetailsClinicName;
    this.apptFavouriteIcon = apptFavouriteIcon;
    this.bellIcon = bellIcon;
    this.bottomDivider = bottomDivider;
    this.buttonDivider = buttonDivider;
    this.cancelButton = cancelButton;
    this.centreNotesHeader = centreNotesHeader;
    this.clinicAddressContainer = clinicAddressContainer;
    this.clinicDetailsContainer = clinicDetailsContainer;
    this.clockIcon = clockIcon;
    this.collectionTypeSeparator = collectionTypeSeparator;
    this.collectionTypeSeparatorFull = collectionTypeSeparatorFull;
    this.collectionTypeText = collectionTypeText;
    this.dateTimeSeparator = dateTimeSeparator;
    this.dropIcon = dropIcon;
    this.launchMapsFab = launchMapsFab;
    this.mainScrollview = mainScrollview;
    this.mapTransparentImage = mapTransparentImage;
    this.notesDetails = notesDetails;
    this.notesSeparator = notesSeparator;
    this.notesTransparentImage = notesTransparentImage;
    this.pflOrgIcon = pflOrgIcon;
    this.rescheduleButton = rescheduleButton;
    this.rootContainer = rootContainer;
    this.teamName = teamName;
    this.teamNameContainer = teamNameContainer;
    this.teamNameSeparator = teamNameSeparator;
    this.timeSeparator = timeSeparator;
    this.viewPflOrg = viewPflOrg;
  }

  /**
   * Satisfies ViewBinding by handing back the root of the tree, the object a caller attaches or
   * shows as its content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout parameters from a parent and is left
   * unattached, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the layout's own root rather
    // than the parent; a non-null parent only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_appointment_details, parent, false);
    // Attaching is done by hand afterwards; if attachToParent is true while parent is null, the
    // addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so with attachToParent true a missing ID throws after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view below rootView by ID, one at a time in a fixed order, and builds
   * the binding only if every one is found. id always holds the ID being looked up, so a failure
   * reports exactly the first missing view: if both bell_icon and clock_icon are absent, only
   * bell_icon is named. rootView must be the layout's ScrollView root, or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentAppointmentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the error path below and skips the return,
    // so the method ends either with a complete binding or with an exception.
    missingId: {
      id = R.id.address_header;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup; in that case this first lookup fails and
      // address_header is the ID reported.
      TextView addressHeader = ViewBindings.findChildViewById(rootView, id);
      if (addressHeader == null) {
        break missingId;
      }

      id = R.id.address_separator;
      View addressSeparator = ViewBindings.findChildViewById(rootView, id);
      if (addressSeparator == null) {
        break missingId;
      }

      id = R.id.appointment_collection_type_container;
      ConstraintLayout appointmentCollectionTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCollectionTypeContainer == null) {
        break missingId;
      }

      id = R.id.appointment_details_date_container;
      ConstraintLayout appointmentDetailsDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsDateContainer == null) {
        break missingId;
      }

      id = R.id.appointment_details_time_container;
      ConstraintLayout appointmentDetailsTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsTimeContainer == null) {
        break missingId;
      }

      id = R.id.appointment_map_frag;
      FragmentContainerView appointmentMapFrag = ViewBindings.findChildViewById(rootView, id);
      if (appointmentMapFrag == null) {
        break missingId;
      }

      id = R.id.appointment_notes_container;
      ConstraintLayout appointmentNotesContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNotesContainer == null) {
        break missingId;
      }

      id = R.id.appt_details_appointment_date;
      TextView apptDetailsAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (apptDetailsAppointmentDate == null) {
        break missingId;
      }

      id = R.id.appt_details_appointment_time;
      TextView apptDetailsAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (apptDetailsAppointmentTime == null) {
        break missingId;
      }

      // The constant must match the layout's id spelling exactly, including its mixed case, or
      // this lookup returns null and bind throws.
      id = R.id.appt_details_clinicAddress;
      TextView apptDetailsClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (apptDetailsClinicAddress == null) {
        break missingId;
      }

      id = R.id.appt_details_clinic_name;
      TextView apptDetailsClinicName = ViewBindings.findChildViewById(rootView, id);
      if (apptDetailsClinicName == null) {
        break missingId;
      }

      id = R.id.appt_favourite_icon;
      ImageView apptFavouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (apptFavouriteIcon == null) {
        break missingId;
      }

      id = R.id.bell_icon;
      ImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.centre_notes_header;
      TextView centreNotesHeader = ViewBindings.findChildViewById(rootView, id);
      if (centreNotesHeader == null) {
        break missingId;
      }

      id = R.id.clinic_address_container;
      ConstraintLayout clinicAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (clinicAddressContainer == null) {
        break missingId;
      }

      id = R.id.clinic_details_container;
      ConstraintLayout clinicDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailsContainer == null) {
        break missingId;
      }

      id = R.id.clock_icon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.collection_type_separator;
      View collectionTypeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeSeparator == null) {
        break missingId;
      }

      id = R.id.collection_type_separator_full;
      View collectionTypeSeparatorFull = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeSeparatorFull == null) {
        break missingId;
      }

      id = R.id.collection_type_text;
      TextView collectionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeText == null) {
        break missingId;
      }

      id = R.id.date_time_separator;
      View dateTimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeSeparator == null) {
        break missingId;
      }

      id = R.id.drop_icon;
      ImageView dropIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropIcon == null) {
        break missingId;
      }

      // The generic result is cast on assignment, so a view with this ID that is not a
      // FloatingActionButton fails here with ClassCastException, not with the missing-view
      // exception.
      id = R.id.launch_maps_fab;
      FloatingActionButton launchMapsFab = ViewBindings.findChildViewById(rootView, id);
      if (launchMapsFab == null) {
        break missingId;
      }

      // The root is used directly because the child search never checks rootView itself; no null
      // check is needed, but a root of another type throws ClassCastException here rather than the
      // missing-view exception.
      ScrollView mainScrollview = (ScrollView) rootView;

      id = R.id.map_transparent_image;
      ImageView mapTransparentImage = ViewBindings.findChildViewById(rootView, id);
      if (mapTransparentImage == null) {
        break missingId;
      }

      id = R.id.notes_details;
      TextView notesDetails = ViewBindings.findChildViewById(rootView, id);
      if (notesDetails == null) {
        break missingId;
      }

      id = R.id.notes_separator;
      View notesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (notesSeparator == null) {
        break missingId;
      }

      id = R.id.notes_transparent_image;
      ImageView notesTransparentImage = ViewBindings.findChildViewById(rootView, id);
      if (notesTransparentImage == null) {
        break missingId;
      }

      id = R.id.pfl_org_icon;
      ImageView pflOrgIcon = ViewBindings.findChildViewById(rootView, id);
      if (pflOrgIcon == null) {
        break missingId;
      }

      id = R.id.reschedule_button;
      Button rescheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleButton == null) {
        break missingId;
      }

      // A child found by ID, not the root of the tree; the tree's root is the ScrollView held in
      // rootView.
      id = R.id.root_container;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.team_name_container;
      ConstraintLayout teamNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamNameContainer == null) {
        break missingId;
      }

      id = R.id.team_name_separator;
      View teamNameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (teamNameSeparator == null) {
        break missingId;
      }

      id = R.id.time_separator;
      View timeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (timeSeparator == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local passed to the constructor is non-null.
      id = R.id.view_pfl_org;
      TextView viewPflOrg = ViewBindings.findChildViewById(rootView, id);
      if (viewPflOrg == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; rootView is cast again for the private
      // root field, so rootView and mainScrollview hold the same object.
      return new FragmentAppointmentDetailsBinding((ScrollView) rootView, addressHeader,
          addressSeparator, appointmentCollectionTypeContainer, appointmentDetailsDateContainer,
          appointmentDetailsTimeContainer, appointmentMapFrag, appointmentNotesContainer,
          apptDetailsAppointmentDate, apptDetailsAppointmentTime, apptDetailsClinicAddress,
          apptDetailsClinicName, apptFavouriteIcon, bellIcon, bottomDivider, buttonDivider,
          cancelButton, centreNotesHeader, clinicAddressContainer, clinicDetailsContainer,
          clockIcon, collectionTypeSeparator, collectionTypeSeparatorFull, collectionTypeText,
          dateTimeSeparator, dropIcon, launchMapsFab, mainScrollview, mapTransparentImage,
          notesDetails, notesSeparator, notesTransparentImage, pflOrgIcon, rescheduleButton,
          rootContainer, teamName, teamNameContainer, teamNameSeparator, timeSeparator, viewPflOrg);
    }
    // Reached only through a break. getResourceName gives "package:type/entry", for example
    // "ca.welvavik.giveblood:id/address_header" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the resource name appended to the fixed prefix, so the
    // message names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
