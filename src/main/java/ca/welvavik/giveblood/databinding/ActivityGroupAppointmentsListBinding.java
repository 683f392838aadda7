/*
 * Binds the group appointments list screen: a swipe-refresh layout, a recycler view and a nested
 * toolbar binding. Both inflate overloads lead into bind. Bind looks up each required view under
 * the root in a fixed order and builds the instance only once all of them are found. The fields
 * are final and set once by the private constructor, so a binding never holds a null view.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ActivityGroupAppointmentsListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout groupAppointmentListSwipeRefreshLayout;

  @NonNull
  public final RecyclerView groupAppointmentRecyclerView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityGroupAppointmentsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwipeRefreshLayout groupAppointmentListSwipeRefreshLayout,
      @NonNull RecyclerView groupAppointmentRecyclerView, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.groupAppointmentListSwipeRefreshLayout = groupAppointmentListSwipeRefreshLayout;
    this.groupAppointmentRecyclerView = groupAppointmentRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAppointmentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAppointmentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than by the inflater, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_group_appointments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAppointmentsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in this order: swipe-refresh layout, recycler view, toolbar. The first absent
    // view decides which id is reported. For example, if the swipe-refresh layout is found but the
    // recycler view is not, id holds R.id.groupAppointmentRecyclerView when the break happens.
    missingId: {
      id = R.id.group_appointment_list_swipe_refresh_layout;
      // findChildViewById searches the descendants of rootView. Assigning its result to
      // SwipeRefreshLayout casts it, so a view of another class at this id throws
      // ClassCastException instead of breaking out.
      SwipeRefreshLayout groupAppointmentListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupAppointmentListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.groupAppointmentRecyclerView;
      RecyclerView groupAppointmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupAppointmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Found as a plain View and turned into a nested binding only after the null check passes.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root cast requires the layout's top element to be a CoordinatorLayout, and it runs
      // only after all three lookups succeeded.
      return new ActivityGroupAppointmentsListBinding((CoordinatorLayout) rootView,
          groupAppointmentListSwipeRefreshLayout, groupAppointmentRecyclerView,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
