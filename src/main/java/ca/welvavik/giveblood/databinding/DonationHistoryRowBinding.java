/*
 * Wraps the donation history row layout so callers reach its ConstraintLayout root and two
 * TextViews as fields instead of looking them up again. Both inflate overloads inflate
 * R.layout.donation_history_row and pass the root to bind. bind can also be called on a view
 * inflated elsewhere; it finds each child by id and throws a NullPointerException naming the first
 * id it cannot find.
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

public final class DonationHistoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView donationDate;

  @NonNull
  public final TextView donationType;

  private DonationHistoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView donationDate, @NonNull TextView donationType) {
    this.rootView = rootView;
    this.donationDate = donationDate;
    this.donationType = donationType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonationHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated row receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonationHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false and adds the view afterwards, so bind always gets the
    // row's own root rather than the parent; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.donation_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonationHistoryRowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out to the error below.
    int id;
    // id is assigned before each lookup, so after a break it still holds the failing id; with
    // donationType absent, the message reports donationType's resource name.
    missingId: {
      id = R.id.donationDate;
      TextView donationDate = ViewBindings.findChildViewById(rootView, id);
      if (donationDate == null) {
        break missingId;
      }

      id = R.id.donationType;
      TextView donationType = ViewBindings.findChildViewById(rootView, id);
      if (donationType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new DonationHistoryRowBinding((ConstraintLayout) rootView, donationDate,
          donationType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
