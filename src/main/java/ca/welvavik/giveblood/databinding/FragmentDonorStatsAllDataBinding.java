/*
 * Binds the all-data donor stats layout. inflate produces the root view, and bind finds the single
 * allDataList ListView beneath it and wraps it with the root cast to ConstraintLayout. When the
 * list cannot be found, bind throws a NullPointerException carrying the list's resource name
 * instead of returning.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class FragmentDonorStatsAllDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView allDataList;

  private FragmentDonorStatsAllDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView allDataList) {
    this.rootView = rootView;
    this.allDataList = allDataList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonorStatsAllDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonorStatsAllDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_donor_stats_all_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonorStatsAllDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.allDataList;
      ListView allDataList = ViewBindings.findChildViewById(rootView, id);
      if (allDataList == null) {
        break missingId;
      }

      // With a single lookup the labeled block has one exit, so the error path can only ever name
      // R.id.allDataList.
      return new FragmentDonorStatsAllDataBinding((ConstraintLayout) rootView, allDataList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
