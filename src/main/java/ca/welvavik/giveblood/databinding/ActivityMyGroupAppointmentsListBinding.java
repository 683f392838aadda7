/*
 * Binds the group appointments list screen: inflate loads activity_my_group_appointments_list, and
 * bind finds the list RecyclerView, its SwipeRefreshLayout and the toolbar by id. It fails with a
 * NullPointerException that names the first id not found. The toolbar view is wrapped in a
 * ToolbarBinding before the holder is built, so callers reach the toolbar's children through
 * toolbarLayout.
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

public final class ActivityMyGroupAppointmentsListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SwipeRefreshLayout listSwipeRefreshLayout;

  /**
   * A nested binding, not a view; bind builds it only after the toolbar_layout view was found.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityMyGroupAppointmentsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView listRecyclerView,
      @NonNull SwipeRefreshLayout listSwipeRefreshLayout,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.listRecyclerView = listRecyclerView;
    this.listSwipeRefreshLayout = listSwipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGroupAppointmentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGroupAppointmentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for the root's layout params; addView attaches the root when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_group_appointments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGroupAppointmentsListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the labeled block can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.list_recycler_view;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.list_swipe_refresh_layout;
      SwipeRefreshLayout listSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (listSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The cast requires the layout's root to be a CoordinatorLayout; otherwise a
      // ClassCastException is thrown here.
      return new ActivityMyGroupAppointmentsListBinding((CoordinatorLayout) rootView,
          listRecyclerView, listSwipeRefreshLayout, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
