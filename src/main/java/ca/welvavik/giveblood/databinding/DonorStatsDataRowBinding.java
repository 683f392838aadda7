/*
 * Binds the donor stats data row: a ConstraintLayout root with donationDate and statValue
 * TextViews. inflate produces R.layout.donor_stats_data_row and passes it to bind. bind finds both
 * children by id and throws a NullPointerException naming the first one missing, so a returned
 * binding always has both fields set.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class DonorStatsDataRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView donationDate;

  @NonNull
  public final TextView statValue;

  private DonorStatsDataRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView donationDate, @NonNull TextView statValue) {
    this.rootView = rootView;
    this.donationDate = donationDate;
    this.statValue = statValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonorStatsDataRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the row is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonorStatsDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false during inflation so that bind receives the row's root; attaching
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.donor_stats_data_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonorStatsDataRowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out to the error below.
    int id;
    // Lookups run in field order, donationDate and then statValue, and id tracks the current one
    // for the error message.
    missingId: {
      id = R.id.donationDate;
      TextView donationDate = ViewBindings.findChildViewById(rootView, id);
      if (donationDate == null) {
        break missingId;
      }

      id = R.id.statValue;
      TextView statValue = ViewBindings.findChildViewById(rootView, id);
      if (statValue == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the layout's root is a
      // different type.
      return new DonorStatsDataRowBinding((ConstraintLayout) rootView, donationDate, statValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
