/*
 * Gives typed access to the activity_donor_stats_all_data layout: a ListView and an included
 * toolbar. bind finds both by id, wraps the toolbar in ToolbarBinding, and builds the binding
 * through its private constructor only when both exist.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ActivityDonorStatsAllDataBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListView allDataList;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityDonorStatsAllDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListView allDataList, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.allDataList = allDataList;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonorStatsAllDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes without a parent to resolve against; pass
    // a container through the other overload when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonorStatsAllDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so the value handed to bind is the
    // inflated root, not the parent; parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_donor_stats_all_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonorStatsAllDataBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // id is written before every search, so after a break it identifies which of the two views is
    // missing, the list being checked first.
    missingId: {
      id = R.id.allDataList;
      ListView allDataList = ViewBindings.findChildViewById(rootView, id);
      if (allDataList == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityDonorStatsAllDataBinding((CoordinatorLayout) rootView, allDataList,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
