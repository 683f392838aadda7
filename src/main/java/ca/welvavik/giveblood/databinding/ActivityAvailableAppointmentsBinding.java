/*
 * Binds the available-appointments layout, holding its root CoordinatorLayout, fifteen typed child
 * views and two nested bindings, one for an included error-message layout and one for the toolbar.
 * Both inflate overloads funnel into bind, which can also be called directly on an existing view.
 * bind checks each id in turn, wraps the two included layouts in their own bindings as it reaches
 * them, and builds the object only after all checks pass. A missing view makes it throw, naming
 * that view's id. The fields are final and public, and callers read them directly.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityAvailableAppointmentsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, so the whole layout is attached through that call.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView appointmentDate;

  /**
   * Typed as the app's own TimeSlotIndexLayout, so the layout must declare that class for this id
   * or bind throws ClassCastException.
   */
  @NonNull
  public final TimeSlotIndexLayout appointmentLayout;

  @NonNull
  public final RecyclerView appointmentSlotListView;

  @NonNull
  public final LinearLayout availableTimesContainer;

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
  public final ConstraintLayout dateLayout;

  @NonNull
  public final View greySpacer;

  /**
   * Nested binding over the included error layout; its inner views are reached through this
   * object, not through fields here.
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
  public final ToolbarBinding toolbarLayout;

  /**
   * Private, so instances come only from bind, which has verified every argument is non-null; new
   * views must be added in the same position in both the parameter list and the call in bind.
   */
  private ActivityAvailableAppointmentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView appointmentDate, @NonNull TimeSlotIndexLayout appointmentLayout,
      @NonNull RecyclerView appointmentSlotListView,
      @NonNull LinearLayout availableTimesContainer, @NonNull ImageView calendarIcon,
      @NonNull TextView clinicAddress, @NonNull TextView clinicHours,
      @NonNull TextView clinicHoursLabel, @NonNull TextView clinicName,
      @NonNull SwipeRefreshLayout contentLayout, @NonNull ConstraintLayout dateLayout,
      @NonNull View greySpacer, @NonNull ContentErrorActionableBinding inclErrorMessage,
      @NonNull ImageView locationIcon, @NonNull ConstraintLayout locationLayout,
      @NonNull FrameLayout progressLayout, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appointmentDate = appointmentDate;
    this.appointmentLayout = appointmentLayout;
    this.appointmentSlotListView = appointmentSlotListView;
    this.availableTimesContainer = availableTimesContainer;
    this.calendarIcon = calendarIcon;
    this.clinicAddress = clinicAddress;
    this.clinicHours = clinicHours;
    this.clinicHoursLabel = clinicHoursLabel;
    this.clinicName = clinicName;
    this.contentLayout = contentLayout;
    this.dateLayout = dateLayout;
    this.greySpacer = greySpacer;
    this.inclErrorMessage = inclErrorMessage;
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.progressLayout = progressLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the same CoordinatorLayout on every call, narrowed from ViewBinding's View type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root gets no layout params from a container and the caller must
   * attach it.
   */
  @NonNull
  public static ActivityAvailableAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvailableAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the layout's own root, the view bind
    // expects; attaching, when requested, happens separately below.
    View root = inflater.inflate(R.layout.activity_available_appointments, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; the lookups below run in a fixed order and stop at
   * the first miss.
   */
  @NonNull
  public static ActivityAvailableAppointmentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup so that, on a break, it names the view that was not found;
    // a full success returns from inside the block and skips the throw.
    missingId: {
      id = R.id.appointmentDate;
      TextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.appointmentLayout;
      // The lookup result is cast to the variable's type, so a view of a different class under
      // this id throws ClassCastException rather than yielding null.
      TimeSlotIndexLayout appointmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentLayout == null) {
        break missingId;
      }

      id = R.id.appointmentSlotListView;
      RecyclerView appointmentSlotListView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentSlotListView == null) {
        break missingId;
      }

      id = R.id.available_times_container;
      LinearLayout availableTimesContainer = ViewBindings.findChildViewById(rootView, id);
      if (availableTimesContainer == null) {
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

      id = R.id.contentLayout;
      SwipeRefreshLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dateLayout;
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
      // Looked up as a plain View because only its presence is needed before it is wrapped in its
      // own binding.
      View inclErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (inclErrorMessage == null) {
        break missingId;
      }
      // Runs before locationIcon, locationLayout, progressLayout and the toolbar are checked, so
      // an exception from this nested bind surfaces first even if later views are also missing.
      ContentErrorActionableBinding binding_inclErrorMessage = ContentErrorActionableBinding.bind(inclErrorMessage);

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

      id = R.id.progressLayout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root must be a CoordinatorLayout; another root type throws ClassCastException here
      // even when every child was found.
      return new ActivityAvailableAppointmentsBinding((CoordinatorLayout) rootView, appointmentDate,
          appointmentLayout, appointmentSlotListView, availableTimesContainer, calendarIcon,
          clinicAddress, clinicHours, clinicHoursLabel, clinicName, contentLayout, dateLayout,
          greySpacer, binding_inclErrorMessage, locationIcon, locationLayout, progressLayout,
          binding_toolbarLayout);
    }
    // Example: if every view up to locationLayout is found but progressLayout is not, id is
    // R.id.progressLayout, and getResourceName turns it into package:id/progressLayout for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
