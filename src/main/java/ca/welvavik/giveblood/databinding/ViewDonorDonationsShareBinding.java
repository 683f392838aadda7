/*
 * Binds the donations share layout: a frame root with header and footer images around a container
 * of donation texts. inflate builds the layout and passes the root to bind. bind finds the
 * children in a fixed order and casts the root, which becomes both rootView and rootLayout. Any
 * absent child stops binding with an exception naming its ID.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ViewDonorDonationsShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout donationView;

  @NonNull
  public final TextView donationsSoFarText;

  @NonNull
  public final TextView donorDonationCount;

  @NonNull
  public final TextView hasCompleted;

  /**
   * Refers to the same object as rootView. bind supplies it by casting the root, since child
   * lookups do not search the root itself.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView shareFooter;

  @NonNull
  public final ImageView shareHeader;

  private ViewDonorDonationsShareBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout donationView, @NonNull TextView donationsSoFarText,
      @NonNull TextView donorDonationCount, @NonNull TextView hasCompleted,
      @NonNull FrameLayout rootLayout, @NonNull ImageView shareFooter,
      @NonNull ImageView shareHeader) {
    this.rootView = rootView;
    this.donationView = donationView;
    this.donationsSoFarText = donationsSoFarText;
    this.donorDonationCount = donorDonationCount;
    this.hasCompleted = hasCompleted;
    this.rootLayout = rootLayout;
    this.shareFooter = shareFooter;
    this.shareHeader = shareHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDonorDonationsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDonorDonationsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so bind receives the frame root and not the parent. It is
    // attached by hand only when asked, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.view_donor_donations_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDonorDonationsShareBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks with id still holding the ID sought. For example, if share_header is
    // the only view absent, the five checks before it pass and the message names
    // R.id.share_header.
    missingId: {
      id = R.id.donationView;
      ConstraintLayout donationView = ViewBindings.findChildViewById(rootView, id);
      if (donationView == null) {
        break missingId;
      }

      id = R.id.donations_so_far_text;
      TextView donationsSoFarText = ViewBindings.findChildViewById(rootView, id);
      if (donationsSoFarText == null) {
        break missingId;
      }

      id = R.id.donor_donation_count;
      TextView donorDonationCount = ViewBindings.findChildViewById(rootView, id);
      if (donorDonationCount == null) {
        break missingId;
      }

      id = R.id.has_completed;
      TextView hasCompleted = ViewBindings.findChildViewById(rootView, id);
      if (hasCompleted == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a FrameLayout fails with
      // ClassCastException once the first four children have been found.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.share_footer;
      ImageView shareFooter = ViewBindings.findChildViewById(rootView, id);
      if (shareFooter == null) {
        break missingId;
      }

      id = R.id.share_header;
      ImageView shareHeader = ViewBindings.findChildViewById(rootView, id);
      if (shareHeader == null) {
        break missingId;
      }

      return new ViewDonorDonationsShareBinding((FrameLayout) rootView, donationView,
          donationsSoFarText, donorDonationCount, hasCompleted, rootLayout, shareFooter,
          shareHeader);
    }
    // This is reached only via a break, so id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
