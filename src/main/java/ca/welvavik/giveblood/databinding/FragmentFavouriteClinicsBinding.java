/*
 * Binds the favourite clinics screen, a FrameLayout root under which bind finds thirteen views by
 * id. These are a card, a SwipeRefreshLayout and a RecyclerView for the clinic list, several
 * ImageViews and TextViews, a ScrollView and a ConstraintLayout named for the no-favourites case,
 * and a plain View. inflate builds the tree and passes its root to bind, which checks the ids in a
 * fixed order and throws on the first absent one. The container field is not looked up but is the
 * root itself, so container and getRoot() return the same FrameLayout.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.card.MaterialCardView;

public final class FragmentFavouriteClinicsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Same object as rootView. bind assigns it from the cast root rather than from a lookup, so it
   * has no entry in the id checks.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Found by R.id.favourite_clinic_swipe_refresh_layout, the second id bind checks.
   */
  @NonNull
  public final SwipeRefreshLayout favouriteClinicSwipeRefreshLayout;

  @NonNull
  public final RecyclerView favouriteClinicsListView;

  @NonNull
  public final ImageView fingerTap;

  @NonNull
  public final ImageView fullHeart;

  @NonNull
  public final TextView greaterMark;

  @NonNull
  public final ImageView hollowHeart;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ScrollView noFavouriteClinics;

  @NonNull
  public final ConstraintLayout noFavouriteClinicsContainer;

  @NonNull
  public final TextView noFavouritesText;

  /**
   * Typed as a plain View, so the binding offers only View methods for it without a cast.
   */
  @NonNull
  public final View singleLine;

  @NonNull
  public final ImageView topIllustration;

  /**
   * Private, so every instance comes from bind, and every public field was found non-null first.
   */
  private FragmentFavouriteClinicsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull FrameLayout container,
      @NonNull SwipeRefreshLayout favouriteClinicSwipeRefreshLayout,
      @NonNull RecyclerView favouriteClinicsListView, @NonNull ImageView fingerTap,
      @NonNull ImageView fullHeart, @NonNull TextView greaterMark,
      @NonNull ImageView hollowHeart, @NonNull TextView infoText,
      @NonNull ScrollView noFavouriteClinics,
      @NonNull ConstraintLayout noFavouriteClinicsContainer,
      @NonNull TextView noFavouritesText, @NonNull View singleLine,
      @NonNull ImageView topIllustration) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.favouriteClinicSwipeRefreshLayout = favouriteClinicSwipeRefreshLayout;
    this.favouriteClinicsListView = favouriteClinicsListView;
    this.fingerTap = fingerTap;
    this.fullHeart = fullHeart;
    this.greaterMark = greaterMark;
    this.hollowHeart = hollowHeart;
    this.infoText = infoText;
    this.noFavouriteClinics = noFavouriteClinics;
    this.noFavouriteClinicsContainer = noFavouriteClinicsContainer;
    this.noFavouritesText = noFavouritesText;
    this.singleLine = singleLine;
    this.topIllustration = topIllustration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteClinicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteClinicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching is left to the addView call below,
    // so the method can return the layout root whatever the value of attachToParent.
    View root = inflater.inflate(R.layout.fragment_favourite_clinics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteClinicsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If the card is missing, bind breaks out at once and never checks the other twelve ids.
      // Only R.id.cardView is named, even when more views are absent.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.favourite_clinic_swipe_refresh_layout;
      SwipeRefreshLayout favouriteClinicSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (favouriteClinicSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.favouriteClinicsListView;
      RecyclerView favouriteClinicsListView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteClinicsListView == null) {
        break missingId;
      }

      id = R.id.finger_tap;
      ImageView fingerTap = ViewBindings.findChildViewById(rootView, id);
      if (fingerTap == null) {
        break missingId;
      }

      id = R.id.full_heart;
      ImageView fullHeart = ViewBindings.findChildViewById(rootView, id);
      if (fullHeart == null) {
        break missingId;
      }

      id = R.id.greater_mark;
      TextView greaterMark = ViewBindings.findChildViewById(rootView, id);
      if (greaterMark == null) {
        break missingId;
      }

      id = R.id.hollow_heart;
      ImageView hollowHeart = ViewBindings.findChildViewById(rootView, id);
      if (hollowHeart == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // These two lookups expect different types: the view with R.id.noFavouriteClinics must be a
      // ScrollView, and R.id.no_favourite_clinics_container must be a ConstraintLayout. Otherwise
      // the assignment fails with a ClassCastException rather than the missing-view error.
      id = R.id.noFavouriteClinics;
      ScrollView noFavouriteClinics = ViewBindings.findChildViewById(rootView, id);
      if (noFavouriteClinics == null) {
        break missingId;
      }

      id = R.id.no_favourite_clinics_container;
      ConstraintLayout noFavouriteClinicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noFavouriteClinicsContainer == null) {
        break missingId;
      }

      id = R.id.no_favourites_text;
      TextView noFavouritesText = ViewBindings.findChildViewById(rootView, id);
      if (noFavouritesText == null) {
        break missingId;
      }

      id = R.id.single_line;
      View singleLine = ViewBindings.findChildViewById(rootView, id);
      if (singleLine == null) {
        break missingId;
      }

      id = R.id.top_illustration;
      ImageView topIllustration = ViewBindings.findChildViewById(rootView, id);
      if (topIllustration == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. A root of another type throws
      // ClassCastException here, after all thirteen lookups have succeeded.
      FrameLayout container = (FrameLayout) rootView;

      return new FragmentFavouriteClinicsBinding((FrameLayout) rootView, cardView, container,
          favouriteClinicSwipeRefreshLayout, favouriteClinicsListView, fingerTap, fullHeart,
          greaterMark, hollowHeart, infoText, noFavouriteClinics, noFavouriteClinicsContainer,
          noFavouritesText, singleLine, topIllustration);
    }
    // Reached only after a break. id then holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
