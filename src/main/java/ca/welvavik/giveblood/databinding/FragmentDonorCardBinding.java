/*
 * Binds the fragment_donor_card layout, whose ScrollView root wraps a donor card view and several
 * other views that bind treats as optional. Only the donor card lookup can fail; every other
 * lookup simply stores null when nothing matches, which is why those fields are @Nullable and
 * callers must check them. One of the optional views is itself wrapped in a nested binding, which
 * is built only when that container exists. inflate produces the tree and passes it to bind, and
 * the root is exposed both through getRoot and as fragmentContainer.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.view.DonorCard;

import com.google.android.material.card.MaterialCardView;

public final class FragmentDonorCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Null whenever the container view was not found, since bind creates the nested binding only for
   * a view that exists.
   */
  @Nullable
  public final AddToGoogleWalletButtonBinding addToGoogleWalletContainer;

  @Nullable
  public final TextView addToGoogleWalletInfoText;

  @Nullable
  public final RelativeLayout cardContainer;

  @NonNull
  public final DonorCard donorCard;

  @NonNull
  public final ScrollView fragmentContainer;

  @Nullable
  public final ImageView standaloneBarcode;

  @Nullable
  public final MaterialCardView standaloneBarcodeCardContainer;

  /**
   * Private; bind passes null for each optional view it did not find and a non-null value for the
   * donor card and root.
   */
  private FragmentDonorCardBinding(@NonNull ScrollView rootView,
      @Nullable AddToGoogleWalletButtonBinding addToGoogleWalletContainer,
      @Nullable TextView addToGoogleWalletInfoText, @Nullable RelativeLayout cardContainer,
      @NonNull DonorCard donorCard, @NonNull ScrollView fragmentContainer,
      @Nullable ImageView standaloneBarcode,
      @Nullable MaterialCardView standaloneBarcodeCardContainer) {
    this.rootView = rootView;
    this.addToGoogleWalletContainer = addToGoogleWalletContainer;
    this.addToGoogleWalletInfoText = addToGoogleWalletInfoText;
    this.cardContainer = cardContainer;
    this.donorCard = donorCard;
    this.fragmentContainer = fragmentContainer;
    this.standaloneBarcode = standaloneBarcode;
    this.standaloneBarcodeCardContainer = standaloneBarcodeCardContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView returns this layout's root rather than
    // the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_donor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonorCardBinding bind(@NonNull View rootView) {
    // Only the donor card is required; the other views may be absent in some layout variants.
    int id;
    missingId: {
      id = R.id.add_to_google_wallet_container;
      // The nested binding's bind is called on the container view itself, so that view's children
      // are looked up below it, not below this fragment's root.
      View addToGoogleWalletContainer = ViewBindings.findChildViewById(rootView, id);
      AddToGoogleWalletButtonBinding addToGoogleWalletContainerBinding;
      if (addToGoogleWalletContainer != null) {
        addToGoogleWalletContainerBinding = AddToGoogleWalletButtonBinding.bind(addToGoogleWalletContainer);
      } else {
        addToGoogleWalletContainerBinding = null;
      }

      id = R.id.add_to_google_wallet_info_text;
      // These lookups are not null-checked, so a missing view becomes a null field instead of an
      // exception.
      TextView addToGoogleWalletInfoText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.card_container;
      RelativeLayout cardContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.donor_card;
      // The only required lookup: a null here is the single path to the error below.
      DonorCard donorCard = ViewBindings.findChildViewById(rootView, id);
      if (donorCard == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches only below it; a
      // root of another class throws ClassCastException.
      ScrollView fragmentContainer = (ScrollView) rootView;

      id = R.id.standalone_barcode;
      ImageView standaloneBarcode = ViewBindings.findChildViewById(rootView, id);

      id = R.id.standalone_barcode_card_container;
      MaterialCardView standaloneBarcodeCardContainer = ViewBindings.findChildViewById(rootView, id);

      return new FragmentDonorCardBinding((ScrollView) rootView, addToGoogleWalletContainerBinding,
          addToGoogleWalletInfoText, cardContainer, donorCard, fragmentContainer, standaloneBarcode,
          standaloneBarcodeCardContainer);
    }
    // Because only the donor card check can break out of the block, id here is always
    // R.id.donor_card, and the message ends in id/donor_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
