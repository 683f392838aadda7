/*
 * Binds the suggested appointment screen, whose only required child is the toolbar, exposed as a
 * nested ToolbarBinding. inflate loads R.layout.activity_suggested_appointment and passes the root
 * to bind, which throws a NullPointerException with the resource name when the toolbar id is
 * absent.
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

public final class ActivitySuggestedAppointmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivitySuggestedAppointmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestedAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestedAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while the root stays
    // unattached; addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_suggested_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestedAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // This is the only lookup; breaking out of the block means toolbar_layout was not found, and
    // id still holds that value for the error message.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivitySuggestedAppointmentBinding((CoordinatorLayout) rootView,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
