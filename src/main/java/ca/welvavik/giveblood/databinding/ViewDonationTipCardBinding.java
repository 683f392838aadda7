/*
 * Binds the donation tip card: a card root holding a header, details text, image and action button
 * inside a container. inflate creates the card and delegates to bind. bind resolves each child by
 * ID, stopping at the first one that is absent and reporting it by resource name. The card root is
 * exposed both through getRoot and through tipCardView.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.card.MaterialCardView;

public final class ViewDonationTipCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button tipActionButton;

  @NonNull
  public final ConstraintLayout tipCardContainer;

  /**
   * Refers to the same object as rootView, because bind obtains it by casting the root rather than
   * by a lookup.
   */
  @NonNull
  public final MaterialCardView tipCardView;

  @NonNull
  public final TextView tipDetailsText;

  @NonNull
  public final TextView tipHeaderText;

  @NonNull
  public final ImageView tipImage;

  private ViewDonationTipCardBinding(@NonNull MaterialCardView rootView,
      @NonNull Button tipActionButton, @NonNull ConstraintLayout tipCardContainer,
      @NonNull MaterialCardView tipCardView, @NonNull TextView tipDetailsText,
      @NonNull TextView tipHeaderText, @NonNull ImageView tipImage) {
    this.rootView = rootView;
    this.tipActionButton = tipActionButton;
    this.tipCardContainer = tipCardContainer;
    this.tipCardView = tipCardView;
    this.tipDetailsText = tipDetailsText;
    this.tipHeaderText = tipHeaderText;
    this.tipImage = tipImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDonationTipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDonationTipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached so that bind gets the card itself, not the parent. It is
    // added afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_donation_tip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDonationTipCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id naming the missing view. For example, if tipImage is
    // absent, all earlier checks pass and the message names R.id.tipImage.
    missingId: {
      id = R.id.tipActionButton;
      Button tipActionButton = ViewBindings.findChildViewById(rootView, id);
      if (tipActionButton == null) {
        break missingId;
      }

      id = R.id.tipCardContainer;
      ConstraintLayout tipCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipCardContainer == null) {
        break missingId;
      }

      // The cast runs after the first two lookups and before the rest. A root that is not a
      // MaterialCardView therefore throws ClassCastException, even when a later child is also
      // missing.
      MaterialCardView tipCardView = (MaterialCardView) rootView;

      id = R.id.tipDetailsText;
      TextView tipDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (tipDetailsText == null) {
        break missingId;
      }

      id = R.id.tipHeaderText;
      TextView tipHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tipHeaderText == null) {
        break missingId;
      }

      id = R.id.tipImage;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      return new ViewDonationTipCardBinding((MaterialCardView) rootView, tipActionButton,
          tipCardContainer, tipCardView, tipDetailsText, tipHeaderText, tipImage);
    }
    // This runs only after a break, so id identifies the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
