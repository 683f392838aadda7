/*
 * Gives typed access to the views of the appointment confirmation layout, so callers read fields
 * instead of looking views up by id. A caller uses one of the two inflate methods, or calls bind
 * on an existing view tree, and inflate always hands the new tree to bind. bind looks up each
 * required view beneath the root in a fixed order, wraps the toolbar view in its own
 * ToolbarBinding and passes everything to the private constructor, so every instance has all of
 * its fields set. If any required view is absent, bind throws instead of returning a partial
 * object.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Every field is final and is set once in the private constructor, and bind is the only caller of
 * that constructor, so the references never change after construction.
 */
public final class ActivityAppointmentConfirmationBinding implements ViewBinding {
  /**
   * Holds the same view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addToCalendarIcon;

  @NonNull
  public final LinearLayout addToCalendarRow;

  @NonNull
  public final MaterialSwitch addToCalendarSwitch;

  @NonNull
  public final TextView addToCalendarText;

  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final TextView appointmentTime;

  @NonNull
  public final Button bookAppointmentButton;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView clinicAddress;

  @NonNull
  public final TextView clinicHours;

  @NonNull
  public final TextView clinicHoursLabel;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final ImageView collectionTypeIcon;

  @NonNull
  public final LinearLayout collectionTypeRow;

  @NonNull
  public final TextView collectionTypeText;

  @NonNull
  public final TextView collectionTypeValue;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final View greySpacer;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final ImageView numOfRepeatIcon;

  @NonNull
  public final Spinner numOfRepeatSpinner;

  @NonNull
  public final LinearLayout numOfRepeatsContainerRow;

  @NonNull
  public final TextView numOfRepeatsText;

  @NonNull
  public final ImageView repeatIcon;

  @NonNull
  public final Spinner repeatSpinner;

  @NonNull
  public final LinearLayout repeatsContainerRow;

  @NonNull
  public final TextView repeatsText;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final ConstraintLayout timeLayout;

  /**
   * Holds the nested binding built from the view with id toolbar_layout rather than a view itself,
   * so the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Receives views that bind has already checked for null and stores them unchanged; being
   * private, it leaves bind and inflate as the only ways to get an instance.
   */
  private ActivityAppointmentConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addToCalendarIcon, @NonNull LinearLayout addToCalendarRow,
      @NonNull MaterialSwitch addToCalendarSwitch, @NonNull TextView addToCalendarText,
      @NonNull TextView appointmentDate, @NonNull TextView appointmentTime,
      @NonNull Button bookAppointmentButton, @NonNull ImageView calendarIcon,
      @NonNull TextView clinicAddress, @NonNull TextView clinicHours,
      @NonNull TextView clinicHoursLabel, @NonNull TextView clinicName,
      @NonNull ImageView collectionTypeIcon, @NonNull LinearLayout collectionTypeRow,
      @NonNull TextView collectionTypeText, @NonNull TextView collectionTypeValue,
      @NonNull NestedScrollView contentLayout, @NonNull ConstraintLayout dateLayout,
      @NonNull ConstraintLayout detailsContainer, @NonNull View greySpacer,
      @NonNull ImageView locationIcon, @NonNull ConstraintLayout locationLayout,
      @NonNull ImageView numOfRepeatIcon, @NonNull Spinner numOfRepeatSpinner,
      @NonNull LinearLayout numOfRepeatsContainerRow, @NonNull TextView numOfRepeatsText,
      @NonNull ImageView repeatIcon, @NonNull Spinner repeatSpinner,
      @NonNull LinearLayout repeatsContainerRow, @NonNull TextView repeatsText,
      @NonNull ImageView timeIcon, @NonNull ConstraintLayout timeLayout,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.addToCalendarIcon = addToCalendarIcon;
    this.addToCalendarRow = addToCalendarRow;
    this.addToCalendarSwitch = addToCalendarSwitch;
    this.addToCalendarText = addToCalendarText;
    this.appointmentDate = appointmentDate;
    this.appointmentTime = appointmentTime;
    this.bookAppointmentButton = bookAppointmentButton;
    this.calendarIcon = calendarIcon;
    this.clinicAddress = clinicAddress;
    this.clinicHours = clinicHours;
    this.clinicHoursLabel = clinicHoursLabel;
    this.clinicName = clinicName;
    this.collectionTypeIcon = collectionTypeIcon;
    this.collectionTypeRow = collectionTypeRow;
    this.collectionTypeText = collectionTypeText;
    this.collectionTypeValue = collectionTypeValue;
    this.contentLayout = contentLayout;
    this.dateLayout = dateLayout;
    this.detailsContainer = detailsContainer;
    this.greySpacer = greySpacer;
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.numOfRepeatIcon = numOfRepeatIcon;
    this.numOfRepeatSpinner = numOfRepeatSpinner;
    this.numOfRepeatsContainerRow = numOfRepeatsContainerRow;
    this.numOfRepeatsText = numOfRepeatsText;
    this.repeatIcon = repeatIcon;
    this.repeatSpinner = repeatSpinner;
    this.repeatsContainerRow = repeatsContainerRow;
    this.repeatsText = repeatsText;
    this.timeIcon = timeIcon;
    this.timeLayout = timeLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachment is wanted: a given parent still supplies layout params for
    // the root, and adding the root by hand afterwards keeps the returned value the inflated
    // layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_appointment_confirmation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks a required view fails the same
    // way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so on break the id names the view that failed;
    // for example, if addToCalendarIcon is found but addToCalendarRow is not, the block exits with
    // id equal to R.id.addToCalendarRow and the later lookups never run.
    missingId: {
      id = R.id.addToCalendarIcon;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id, which sends control to the break and then to the exception below.
      ImageView addToCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarIcon == null) {
        break missingId;
      }

      id = R.id.addToCalendarRow;
      LinearLayout addToCalendarRow = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarRow == null) {
        break missingId;
      }

      id = R.id.addToCalendarSwitch;
      // The result type is inferred from the assignment, so a view with this id that is not a
      // MaterialSwitch throws ClassCastException here rather than breaking out; the missing-view
      // message covers only absent views, not views of the wrong type.
      MaterialSwitch addToCalendarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarSwitch == null) {
        break missingId;
      }

      id = R.id.addToCalendarText;
      TextView addToCalendarText = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarText == null) {
        break missingId;
      }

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

      id = R.id.bookAppointmentButton;
      Button bookAppointmentButton = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentButton == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.clinicAddress;
      TextView clinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (clinicAddress == null) {
        break missingId;
      }

      id = R.id.clinicHours;
      TextView clinicHours = ViewBindings.findChildViewById(rootView, id);
      if (clinicHours == null) {
        break missingId;
      }

      id = R.id.clinicHoursLabel;
      TextView clinicHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (clinicHoursLabel == null) {
        break missingId;
      }

      id = R.id.clinicName;
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.collectionTypeIcon;
      ImageView collectionTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeIcon == null) {
        break missingId;
      }

      id = R.id.collectionTypeRow;
      LinearLayout collectionTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeRow == null) {
        break missingId;
      }

      id = R.id.collectionTypeText;
      TextView collectionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeText == null) {
        break missingId;
      }

      id = R.id.collectionTypeValue;
      TextView collectionTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeValue == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      // The resource id is written details_container while the field is detailsContainer, so
      // searching the layout for the field's spelling will not find this view.
      id = R.id.details_container;
      ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.grey_spacer;
      View greySpacer = ViewBindings.findChildViewById(rootView, id);
      if (greySpacer == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      ConstraintLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.numOfRepeatIcon;
      ImageView numOfRepeatIcon = ViewBindings.findChildViewById(rootView, id);
      if (numOfRepeatIcon == null) {
        break missingId;
      }

      id = R.id.numOfRepeatSpinner;
      Spinner numOfRepeatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (numOfRepeatSpinner == null) {
        break missingId;
      }

      id = R.id.numOfRepeatsContainerRow;
      LinearLayout numOfRepeatsContainerRow = ViewBindings.findChildViewById(rootView, id);
      if (numOfRepeatsContainerRow == null) {
        break missingId;
      }

      id = R.id.numOfRepeatsText;
      TextView numOfRepeatsText = ViewBindings.findChildViewById(rootView, id);
      if (numOfRepeatsText == null) {
        break missingId;
      }

      id = R.id.repeatIcon;
      ImageView repeatIcon = ViewBindings.findChildViewById(rootView, id);
      if (repeatIcon == null) {
        break missingId;
      }

      id = R.id.repeatSpinner;
      Spinner repeatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (repeatSpinner == null) {
        break missingId;
      }

      id = R.id.repeatsContainerRow;
      LinearLayout repeatsContainerRow = ViewBindings.findChildViewById(rootView, id);
      if (repeatsContainerRow == null) {
        break missingId;
      }

      id = R.id.repeatsText;
      TextView repeatsText = ViewBindings.findChildViewById(rootView, id);
      if (repeatsText == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a plain View because the nested ToolbarBinding, not this class, knows the
      // toolbar's children.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after every other lookup has succeeded and turns the toolbar view into the
      // nested binding stored in toolbarLayout.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, even after all lookups have passed.
      return new ActivityAppointmentConfirmationBinding((CoordinatorLayout) rootView,
          addToCalendarIcon, addToCalendarRow, addToCalendarSwitch, addToCalendarText,
          appointmentDate, appointmentTime, bookAppointmentButton, calendarIcon, clinicAddress,
          clinicHours, clinicHoursLabel, clinicName, collectionTypeIcon, collectionTypeRow,
          collectionTypeText, collectionTypeValue, contentLayout, dateLayout, detailsContainer,
          greySpacer, locationIcon, locationLayout, numOfRepeatIcon, numOfRepeatSpinner,
          numOfRepeatsContainerRow, numOfRepeatsText, repeatIcon, repeatSpinner, repeatsContainerRow,
          repeatsText, timeIcon, timeLayout, binding_toolbarLayout);
    }
    // Gives the full resource name, in the form "ca.welvavik.giveblood:id/grey_spacer", so the
    // message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds the first missing view in lookup order;
    // throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
