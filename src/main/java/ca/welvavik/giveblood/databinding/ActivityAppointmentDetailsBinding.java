/*
 * Binds the appointment details layout, whose root is itself the main container and whose only
 * looked-up child is the toolbar. inflate builds the tree and passes it to bind, which finds the
 * toolbar beneath the root, wraps it in a ToolbarBinding and throws a NullPointerException naming
 * the id if it is absent.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ActivityAppointmentDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout appointmentDetailsRoot;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityAppointmentDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout appointmentDetailsRoot, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appointmentDetailsRoot = appointmentDetailsRoot;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the inflated layout; a given parent only lends it
    // layout params, and addView attaches it when asked.
    View root = inflater.inflate(R.layout.activity_appointment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup is made for this field because the root itself is the view, so
      // appointmentDetailsRoot and rootView are the same object; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout appointmentDetailsRoot = (CoordinatorLayout) rootView;

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityAppointmentDetailsBinding((CoordinatorLayout) rootView,
          appointmentDetailsRoot, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
