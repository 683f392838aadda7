/*
 * Binds the donation history layout. inflate produces the root view, and bind looks up the history
 * ListView and the last200Text label beneath it. If either is absent, bind throws a
 * NullPointerException naming the first id it could not find. The root is cast to
 * ConstraintLayout, so a view of another type passed to bind throws a ClassCastException.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class FragmentDonationHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView donationHistoryList;

  @NonNull
  public final TextView last200Text;

  private FragmentDonationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView donationHistoryList, @NonNull TextView last200Text) {
    this.rootView = rootView;
    this.donationHistoryList = donationHistoryList;
    this.last200Text = last200Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. When attachToParent is
    // true, the root is added to parent by hand.
    View root = inflater.inflate(R.layout.fragment_donation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonationHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.donation_history_list;
      ListView donationHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (donationHistoryList == null) {
        break missingId;
      }

      // Lookups run in order. If the list is present but this label is missing, id ends as
      // R.id.last_200_text and that name is the one reported.
      id = R.id.last_200_text;
      TextView last200Text = ViewBindings.findChildViewById(rootView, id);
      if (last200Text == null) {
        break missingId;
      }

      return new FragmentDonationHistoryBinding((ConstraintLayout) rootView, donationHistoryList,
          last200Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
