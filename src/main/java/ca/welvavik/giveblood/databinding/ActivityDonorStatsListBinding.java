/*
 * Gives typed access to the activity_donor_stats_list layout: a RecyclerView and an included
 * toolbar. Either inflate path ends in bind, which finds the RecyclerView and then the toolbar,
 * wraps the toolbar in ToolbarBinding, and returns a binding only when both are present.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ActivityDonorStatsListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by id like the other views; this binding only holds the reference and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView donorStatsRecyclerView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityDonorStatsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView donorStatsRecyclerView, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.donorStatsRecyclerView = donorStatsRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonorStatsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonorStatsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_donor_stats_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonorStatsListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The RecyclerView is checked first, so when both views are missing the error names
      // donorStatsRecyclerView.
      id = R.id.donorStatsRecyclerView;
      RecyclerView donorStatsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (donorStatsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // ToolbarBinding.bind does its own lookups inside the toolbar view and may throw its own
      // missing-view error before this constructor runs.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityDonorStatsListBinding((CoordinatorLayout) rootView,
          donorStatsRecyclerView, binding_toolbarLayout);
    }
    // getResourceName converts the stored id to its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
