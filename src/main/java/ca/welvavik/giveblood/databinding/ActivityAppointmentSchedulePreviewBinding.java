/*
 * Holds typed references to the views of the appointment-schedule-preview layout: its root
 * CoordinatorLayout, fifteen child views and a nested toolbar binding. Callers can inflate the
 * layout through either inflate overload, and both end in bind, or they can pass an already
 * inflated view straight to bind. bind looks up each required id in a fixed order and builds the
 * object only when every lookup succeeds. If a view is missing, it throws and names the first
 * missing id. Every field is final and set once, so a binding never changes which views it points
 * to.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ActivityAppointmentSchedulePreviewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which is the view a caller places in the
   * hierarchy.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView appointmentPreviewRecyclerView;

  @NonNull
  public final TextView clinicAddress;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final Button confirmAppointmentsButton;

  @NonNull
  public final ConstraintLayout fullScreenContainer;

  @NonNull
  public final TextView headerErrorMessage;

  @NonNull
  public final View headerSeparator;

  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ConstraintLayout outcomeMessageContainer;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final ConstraintLayout tapRowContainer;

  @NonNull
  public final TextView tapRowMessage;

  @NonNull
  public final View tapRowSeparator;

  @NonNull
  public final TextView thankYou;

  /**
   * A nested binding for the included toolbar rather than the bare View; the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null; the argument order in bind must match this parameter list.
   */
  private ActivityAppointmentSchedulePreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView appointmentPreviewRecyclerView, @NonNull TextView clinicAddress,
      @NonNull TextView clinicName, @NonNull Button confirmAppointmentsButton,
      @NonNull ConstraintLayout fullScreenContainer, @NonNull TextView headerErrorMessage,
      @NonNull View headerSeparator, @NonNull ConstraintLayout locationContainer,
      @NonNull ImageView locationIcon, @NonNull ConstraintLayout outcomeMessageContainer,
      @NonNull ImageView statusImg, @NonNull ConstraintLayout tapRowContainer,
      @NonNull TextView tapRowMessage, @NonNull View tapRowSeparator, @NonNull TextView thankYou,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appointmentPreviewRecyclerView = appointmentPreviewRecyclerView;
    this.clinicAddress = clinicAddress;
    this.clinicName = clinicName;
    this.confirmAppointmentsButton = confirmAppointmentsButton;
    this.fullScreenContainer = fullScreenContainer;
    this.headerErrorMessage = headerErrorMessage;
    this.headerSeparator = headerSeparator;
    this.locationContainer = locationContainer;
    this.locationIcon = locationIcon;
    this.outcomeMessageContainer = outcomeMessageContainer;
    this.statusImg = statusImg;
    this.tapRowContainer = tapRowContainer;
    this.tapRowMessage = tapRowMessage;
    this.tapRowSeparator = tapRowSeparator;
    this.thankYou = thankYou;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout and returns the same root on every
   * call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ActivityAppointmentSchedulePreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentSchedulePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the inflated root, and bind would then search and cast the wrong view; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_appointment_schedule_preview, parent, false);
    // attachToParent true requires a non-null parent, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, including one inflated elsewhere, as long as each
   * id below is found.
   */
  @NonNull
  public static ActivityAppointmentSchedulePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the missing view's id; if
    // all lookups succeed, the return leaves the method and the code after the block never runs.
    missingId: {
      id = R.id.appointment_preview_recyclerView;
      // findChildViewById returns null when no view with this id is found under rootView; the
      // result type is taken from the variable, so a view of another class with this id throws
      // ClassCastException instead of returning null.
      RecyclerView appointmentPreviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentPreviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.clinicAddress;
      TextView clinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (clinicAddress == null) {
        break missingId;
      }

      id = R.id.clinicName;
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.confirmAppointmentsButton;
      Button confirmAppointmentsButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmAppointmentsButton == null) {
        break missingId;
      }

      id = R.id.full_screen_container;
      ConstraintLayout fullScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenContainer == null) {
        break missingId;
      }

      id = R.id.headerErrorMessage;
      TextView headerErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (headerErrorMessage == null) {
        break missingId;
      }

      id = R.id.headerSeparator;
      View headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.locationContainer;
      ConstraintLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.outcomeMessageContainer;
      ConstraintLayout outcomeMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (outcomeMessageContainer == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.tapRowContainer;
      ConstraintLayout tapRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (tapRowContainer == null) {
        break missingId;
      }

      id = R.id.tapRowMessage;
      TextView tapRowMessage = ViewBindings.findChildViewById(rootView, id);
      if (tapRowMessage == null) {
        break missingId;
      }

      id = R.id.tapRowSeparator;
      View tapRowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tapRowSeparator == null) {
        break missingId;
      }

      id = R.id.thank_you;
      TextView thankYou = ViewBindings.findChildViewById(rootView, id);
      if (thankYou == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind passes out of this bind unchanged.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityAppointmentSchedulePreviewBinding((CoordinatorLayout) rootView,
          appointmentPreviewRecyclerView, clinicAddress, clinicName, confirmAppointmentsButton,
          fullScreenContainer, headerErrorMessage, headerSeparator, locationContainer, locationIcon,
          outcomeMessageContainer, statusImg, tapRowContainer, tapRowMessage, tapRowSeparator,
          thankYou, binding_toolbarLayout);
    }
    // Example: if clinicAddress exists but clinicName does not, id still holds R.id.clinicName and
    // the message ends in the package:id/clinicName form returned by getResourceName; only the
    // first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
