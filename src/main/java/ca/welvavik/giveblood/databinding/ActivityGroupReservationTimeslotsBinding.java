/*
 * Holds typed references to the views of the activity_group_reservation_timeslots layout so
 * callers can reach them without their own id lookups. Either inflate method builds the view tree
 * from the layout and hands its root to bind. bind looks up each child by id in a fixed order and
 * passes all of them to the private constructor. The first id that is not found stops the lookups
 * and becomes a NullPointerException naming that id. Two entries, the error message and the
 * toolbar, are included layouts wrapped in their own binding types rather than kept as raw views.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.clinics.appointmentschedule.TimeSlotIndexLayout;

/**
 * Instances exist only through bind, so every field is set once and refers to a view that was
 * found under the same root.
 */
public final class ActivityGroupReservationTimeslotsBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a CoordinatorLayout; bind casts it, so a layout with another
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final TimeSlotIndexLayout appointmentLayout;

  @NonNull
  public final RecyclerView appointmentSlotListView;

  @NonNull
  public final ConstraintLayout buttonLayout;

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
  public final SwipeRefreshLayout contentLayout;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ConstraintLayout dateLayout;

  /**
   * Declared as a plain View, so whatever widget type carries grey_spacer is accepted as it is.
   */
  @NonNull
  public final View greySpacer;

  /**
   * Wraps the included incl_error_message view; the include's own children are reached through
   * this nested binding, not through fields of this class.
   */
  @NonNull
  public final ContentErrorActionableBinding inclErrorMessage;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TextView selectedCount;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Only assigns; every lookup and check happens in bind before this is called.
   */
  private ActivityGroupReservationTimeslotsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView appointmentDate, @NonNull TimeSlotIndexLayout appointmentLayout,
      @NonNull RecyclerView appointmentSlotListView, @NonNull ConstraintLayout buttonLayout,
      @NonNull ImageView calendarIcon, @NonNull TextView clinicAddress,
      @NonNull TextView clinicHours, @NonNull TextView clinicHoursLabel,
      @NonNull TextView clinicName, @NonNull SwipeRefreshLayout contentLayout,
      @NonNull Button continueButton, @NonNull ConstraintLayout dateLayout, @NonNull View greySpacer,
      @NonNull ContentErrorActionableBinding inclErrorMessage, @NonNull ImageView locationIcon,
      @NonNull ConstraintLayout locationLayout, @NonNull FrameLayout progressLayout,
      @NonNull TextView selectedCount, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appointmentDate = appointmentDate;
    this.appointmentLayout = appointmentLayout;
    this.appointmentSlotListView = appointmentSlotListView;
    this.buttonLayout = buttonLayout;
    this.calendarIcon = calendarIcon;
    this.clinicAddress = clinicAddress;
    this.clinicHours = clinicHours;
    this.clinicHoursLabel = clinicHoursLabel;
    this.clinicName = clinicName;
    this.contentLayout = contentLayout;
    this.continueButton = continueButton;
    this.dateLayout = dateLayout;
    this.greySpacer = greySpacer;
    this.inclErrorMessage = inclErrorMessage;
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.progressLayout = progressLayout;
    this.selectedCount = selectedCount;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the same CoordinatorLayout on every call, the top of the bound tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupReservationTimeslotsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached; the
    // caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupReservationTimeslotsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for: LayoutInflater.inflate
    // returns the parent when it attaches, and bind needs the layout's own root, so the parent
    // only supplies layout params and the add is done by hand below.
    View root = inflater.inflate(R.layout.activity_group_reservation_timeslots, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupReservationTimeslotsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      // Lookups run in this order, so the reported id is the first missing one in it; if both
      // clinic_hours and selected_count are absent, only clinic_hours is named.
      id = R.id.appointment_date;
      // The found view is cast to the local's type on assignment, so a view with this id but
      // another class throws a ClassCastException instead of breaking out.
      TextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.appointment_layout;
      TimeSlotIndexLayout appointmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentLayout == null) {
        break missingId;
      }

      id = R.id.appointment_slot_list_view;
      RecyclerView appointmentSlotListView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentSlotListView == null) {
        break missingId;
      }

      id = R.id.button_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.calendar_icon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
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

      id = R.id.clinic_hours_label;
      TextView clinicHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (clinicHoursLabel == null) {
        break missingId;
      }

      id = R.id.clinic_name;
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.content_layout;
      SwipeRefreshLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.date_layout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.grey_spacer;
      View greySpacer = ViewBindings.findChildViewById(rootView, id);
      if (greySpacer == null) {
        break missingId;
      }

      id = R.id.incl_error_message;
      // The included view is only checked for presence here and then bound with its own binding
      // class; any exception that nested bind throws passes out of this method unchanged.
      View inclErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (inclErrorMessage == null) {
        break missingId;
      }
      ContentErrorActionableBinding binding_inclErrorMessage = ContentErrorActionableBinding.bind(inclErrorMessage);

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_layout;
      ConstraintLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.selected_count;
      TextView selectedCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedCount == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Same pattern as the error message: presence is checked here and the include's inner views
      // are left to ToolbarBinding.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Reached only when all nineteen lookups succeeded; the root cast comes after them, so a
      // missing view is reported before a wrong root type.
      return new ActivityGroupReservationTimeslotsBinding((CoordinatorLayout) rootView,
          appointmentDate, appointmentLayout, appointmentSlotListView, buttonLayout, calendarIcon,
          clinicAddress, clinicHours, clinicHoursLabel, clinicName, contentLayout, continueButton,
          dateLayout, greySpacer, binding_inclErrorMessage, locationIcon, locationLayout,
          progressLayout, selectedCount, binding_toolbarLayout);
    }
    // Reached only by a break. For example, a missing clinic_name gives "Missing required view
    // with ID: ca.welvavik.giveblood:id/clinic_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
