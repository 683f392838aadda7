/*
 * Binds the donor card layout: a ConstraintLayout root holding two ImageViews, count texts, the
 * donor name, an ElevatedText donor number, and title views. inflate builds R.layout.donor_card
 * and passes the root to bind. bind looks up nine children by id in a fixed order and stops at the
 * first absent one with a NullPointerException naming it. The root is exposed twice, through
 * getRoot and through donorCardContainer, and both refer to the same view.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.view.ElevatedText;

public final class DonorCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final ImageView cardBackgroundImage;

  @NonNull
  public final TextView donationsCount;

  @NonNull
  public final AppCompatTextView donationsCountLarge;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout donorCardContainer;

  @NonNull
  public final TextView donorName;

  /**
   * Typed as ElevatedText, so the view with id donor_number must be that class;
   * findChildViewById's generic result is cast on assignment, and any other class throws
   * ClassCastException.
   */
  @NonNull
  public final ElevatedText donorNumber;

  @NonNull
  public final TextView initialAndIntermediateCardTitle;

  @NonNull
  public final TextView lifetimeCardTitle;

  @NonNull
  public final RelativeLayout lifetimeDonorTitleContainer;

  private DonorCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView barcode,
      @NonNull ImageView cardBackgroundImage, @NonNull TextView donationsCount,
      @NonNull AppCompatTextView donationsCountLarge,
      @NonNull ConstraintLayout donorCardContainer, @NonNull TextView donorName,
      @NonNull ElevatedText donorNumber, @NonNull TextView initialAndIntermediateCardTitle,
      @NonNull TextView lifetimeCardTitle, @NonNull RelativeLayout lifetimeDonorTitleContainer) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.cardBackgroundImage = cardBackgroundImage;
    this.donationsCount = donationsCount;
    this.donationsCountLarge = donationsCountLarge;
    this.donorCardContainer = donorCardContainer;
    this.donorName = donorName;
    this.donorNumber = donorNumber;
    this.initialAndIntermediateCardTitle = initialAndIntermediateCardTitle;
    this.lifetimeCardTitle = lifetimeCardTitle;
    this.lifetimeDonorTitleContainer = lifetimeDonorTitleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card's root keeps no parent-supplied layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so root is the card itself; when attachToParent
    // is true it is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.donor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonorCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out to the error below.
    int id;
    // On a failed lookup the labelled block jumps straight to the error path, and id still holds
    // the view that failed.
    missingId: {
      id = R.id.barcode;
      ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.cardBackgroundImage;
      ImageView cardBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBackgroundImage == null) {
        break missingId;
      }

      id = R.id.donations_count;
      TextView donationsCount = ViewBindings.findChildViewById(rootView, id);
      if (donationsCount == null) {
        break missingId;
      }

      id = R.id.donations_count_large;
      // Unlike the neighbouring plain TextViews, this lookup is typed as AppCompatTextView, so
      // donations_count_large must be that class or a subclass.
      AppCompatTextView donationsCountLarge = ViewBindings.findChildViewById(rootView, id);
      if (donationsCountLarge == null) {
        break missingId;
      }

      // This step has no lookup and no null check because the container is the root itself, so it
      // cannot be missing; id is left unchanged here.
      ConstraintLayout donorCardContainer = (ConstraintLayout) rootView;

      id = R.id.donor_name;
      TextView donorName = ViewBindings.findChildViewById(rootView, id);
      if (donorName == null) {
        break missingId;
      }

      id = R.id.donor_number;
      ElevatedText donorNumber = ViewBindings.findChildViewById(rootView, id);
      if (donorNumber == null) {
        break missingId;
      }

      id = R.id.initial_and_intermediate_card_title;
      TextView initialAndIntermediateCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (initialAndIntermediateCardTitle == null) {
        break missingId;
      }

      id = R.id.lifetime_card_title;
      TextView lifetimeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeCardTitle == null) {
        break missingId;
      }

      id = R.id.lifetime_donor_title_container;
      RelativeLayout lifetimeDonorTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeDonorTitleContainer == null) {
        break missingId;
      }

      return new DonorCardBinding((ConstraintLayout) rootView, barcode, cardBackgroundImage,
          donationsCount, donationsCountLarge, donorCardContainer, donorName, donorNumber,
          initialAndIntermediateCardTitle, lifetimeCardTitle, lifetimeDonorTitleContainer);
    }
    // getResourceName turns the integer id into its package:type/name form for the message. A
    // missing barcode would report the resource name of R.id.barcode rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
