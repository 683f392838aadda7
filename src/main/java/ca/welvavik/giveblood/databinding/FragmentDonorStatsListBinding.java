/*
 * Binds the donor stats list layout, whose root ConstraintLayout holds a RecyclerView. inflate
 * creates the tree and delegates to bind. bind finds the RecyclerView by id and on success returns
 * a binding holding it and the root; otherwise it throws a NullPointerException naming the id.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class FragmentDonorStatsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null whenever a binding exists, because bind throws before construction if the lookup
   * fails.
   */
  @NonNull
  public final RecyclerView donorStatsRecyclerView;

  private FragmentDonorStatsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView donorStatsRecyclerView) {
    this.rootView = rootView;
    this.donorStatsRecyclerView = donorStatsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonorStatsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonorStatsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself. addView then attaches it only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_donor_stats_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonorStatsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.donorStatsRecyclerView;
      RecyclerView donorStatsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (donorStatsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentDonorStatsListBinding((ConstraintLayout) rootView,
          donorStatsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
