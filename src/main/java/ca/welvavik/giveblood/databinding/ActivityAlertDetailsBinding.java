/*
 * Connects the alert details layout to typed fields for its eight required child views. inflate
 * loads R.layout.activity_alert_details, adds it to the parent only on request, and hands the root
 * to bind. bind looks up each view by ID in a fixed order. The first missing view stops the search
 * and causes a NullPointerException naming its resource. The root itself must be a
 * CoordinatorLayout, and it is reachable only through getRoot.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * The type Activity alert details binding.
 */
public final class ActivityAlertDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is filled by bind after a non-null lookup, so none is null once the binding
   * exists.
   */
  @NonNull
  public final ConstraintLayout alertContentContainer;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button fabClose;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final Button seeMoreButton;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topAlertImage;

  private ActivityAlertDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout alertContentContainer, @NonNull TextView descriptionText,
      @NonNull Button fabClose, @NonNull FrameLayout imageContainer,
      @NonNull Button seeMoreButton, @NonNull TextView subTitleText, @NonNull TextView titleText,
      @NonNull ImageView topAlertImage) {
    this.rootView = rootView;
    this.alertContentContainer = alertContentContainer;
    this.descriptionText = descriptionText;
    this.fabClose = fabClose;
    this.imageContainer = imageContainer;
    this.seeMoreButton = seeMoreButton;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.topAlertImage = topAlertImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity alert details binding.
   *
   * @param inflater the inflater
   * @return the activity alert details binding
   */
  @NonNull
  public static ActivityAlertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params for the root view
    // from.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity alert details binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity alert details binding
   */
  @NonNull
  public static ActivityAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root rather than the parent.
    // The root is then attached by hand below.
    View root = inflater.inflate(R.layout.activity_alert_details, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity alert details binding.
   *
   * @param rootView the root view
   * @return the activity alert details binding
   */
  @NonNull
  public static ActivityAlertDetailsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Any break in this labeled block skips the return and goes to the throw below. At that point
    // id still holds the ID that failed.
    missingId: {
      // The lookup order decides which view gets reported. For example, if both descriptionText
      // and titleText are missing, descriptionText is checked first, so the error names its
      // resource.
      id = R.id.alert_content_container;
      ConstraintLayout alertContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertContentContainer == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.fab_close;
      Button fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.seeMoreButton;
      Button seeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButton == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is the last required lookup. Getting past it means all eight views were found.
      id = R.id.topAlertImage;
      ImageView topAlertImage = ViewBindings.findChildViewById(rootView, id);
      if (topAlertImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAlertDetailsBinding((CoordinatorLayout) rootView, alertContentContainer,
          descriptionText, fabClose, imageContainer, seeMoreButton, subTitleText, titleText,
          topAlertImage);
    }
    // Turns the numeric ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers of bind and inflate need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
