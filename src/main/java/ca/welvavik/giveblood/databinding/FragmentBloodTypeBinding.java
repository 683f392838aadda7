/*
 * Binds the views of the blood-type layout to typed final fields, so callers reach them without
 * their own id lookups. Both inflate methods inflate fragment_blood_type and pass the result to
 * bind, and bind can also be called alone on a root inflated elsewhere. bind checks 13 child ids
 * in a fixed order and takes the root itself as a ConstraintLayout. It then returns a fully
 * populated binding or throws, naming the first id it could not find. Once built, a binding holds
 * only view references and does nothing beyond getRoot.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class FragmentBloodTypeBinding implements ViewBinding {
  /**
   * Backing value for getRoot. bind passes the same ConstraintLayout object here and to
   * constraintLayoutContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bloodTypeValue;

  /**
   * Not looked up by id: bind casts the root view and stores that same object here, so it is
   * identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final TextView factText;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView mainBloodDrop;

  /**
   * Each of the seven small-drop views is required, so bind fails if any of smallBloodDrop_1
   * through smallBloodDrop_7 is absent.
   */
  @NonNull
  public final TextView smallBloodDrop1;

  @NonNull
  public final TextView smallBloodDrop2;

  @NonNull
  public final TextView smallBloodDrop3;

  @NonNull
  public final TextView smallBloodDrop4;

  @NonNull
  public final TextView smallBloodDrop5;

  @NonNull
  public final TextView smallBloodDrop6;

  @NonNull
  public final TextView smallBloodDrop7;

  @NonNull
  public final AppCompatTextView youAreText;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling here.
   */
  private FragmentBloodTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bloodTypeValue, @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull TextView factText, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView mainBloodDrop,
      @NonNull TextView smallBloodDrop1, @NonNull TextView smallBloodDrop2,
      @NonNull TextView smallBloodDrop3, @NonNull TextView smallBloodDrop4,
      @NonNull TextView smallBloodDrop5, @NonNull TextView smallBloodDrop6,
      @NonNull TextView smallBloodDrop7, @NonNull AppCompatTextView youAreText) {
    this.rootView = rootView;
    this.bloodTypeValue = bloodTypeValue;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.factText = factText;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.mainBloodDrop = mainBloodDrop;
    this.smallBloodDrop1 = smallBloodDrop1;
    this.smallBloodDrop2 = smallBloodDrop2;
    this.smallBloodDrop3 = smallBloodDrop3;
    this.smallBloodDrop4 = smallBloodDrop4;
    this.smallBloodDrop5 = smallBloodDrop5;
    this.smallBloodDrop6 = smallBloodDrop6;
    this.smallBloodDrop7 = smallBloodDrop7;
    this.youAreText = youAreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params from the XML have no container to be built
   * against.
   */
  @NonNull
  public static FragmentBloodTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching is
    // done by hand below. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_blood_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check writes id before its lookup, so on break id names exactly the failing view. The
    // check order decides which view is reported: with factText and youAreText both absent, only
    // factText is named.
    missingId: {
      id = R.id.bloodTypeValue;
      AppCompatTextView bloodTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeValue == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, since findChildViewById searches the
      // root's children. A root that is not a ConstraintLayout throws ClassCastException here,
      // after bloodTypeValue was already found.
      ConstraintLayout constraintLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.factText;
      TextView factText = ViewBindings.findChildViewById(rootView, id);
      if (factText == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.mainBloodDrop;
      ImageView mainBloodDrop = ViewBindings.findChildViewById(rootView, id);
      if (mainBloodDrop == null) {
        break missingId;
      }

      id = R.id.smallBloodDrop_1;
      TextView smallBloodDrop1 = ViewBindings.findChildViewById(rootView, id);
      if (smallBloodDrop1 == null) {
        break missingId;
      }

      id = R.id.smallBloodDrop_2;
      TextView smallBloodDrop2 = ViewBindings.findChildViewById(rootView, id);
      if (smallBloodDrop2 == null) {
        break missingId;
      }

      id = R.id.smallBloodDrop_3;
      TextView smallBloodDrop3 = ViewBindings.findChildViewById(rootView, id);
      if (smallBloodDrop3 == null) {
        break missingId;
      }

      id = R.id.smallBloodDrop_4;
      TextView smallBloodDrop4 = ViewBindings.findChildViewById(rootView, id);
      if (smallBloodDrop4 == null) {
        break missingId;
      }

      id = R.id.smallBloodDrop_5;
      TextView smallBloodDrop5 = ViewBindings.findChildViewById(rootView, id);
      if (smallBloodDrop5 == null) {
        break missingId;
      }

      id = R.id.smallBloodDrop_6;
      TextView smallBloodDrop6 = ViewBindings.findChildViewById(rootView, id);
      if (smallBloodDrop6 == null) {
        break missingId;
      }

      id = R.id.smallBloodDrop_7;
      TextView smallBloodDrop7 = ViewBindings.findChildViewById(rootView, id);
      if (smallBloodDrop7 == null) {
        break missingId;
      }

      id = R.id.youAreText;
      AppCompatTextView youAreText = ViewBindings.findChildViewById(rootView, id);
      if (youAreText == null) {
        break missingId;
      }

      // Reached only when all 13 lookups returned a view. The root is cast again for rootView, so
      // it and constraintLayoutContainer hold the same object.
      return new FragmentBloodTypeBinding((ConstraintLayout) rootView, bloodTypeValue,
          constraintLayoutContainer, factText, guidelineLeft, guidelineRight, mainBloodDrop,
          smallBloodDrop1, smallBloodDrop2, smallBloodDrop3, smallBloodDrop4, smallBloodDrop5,
          smallBloodDrop6, smallBloodDrop7, youAreText);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
