/*
 * Wraps the high-priority alert dialog layout so callers get typed references to its views instead
 * of repeated lookups. Both inflate overloads end in bind, which resolves every required child id
 * once, in a fixed order. If any child is absent, bind throws a NullPointerException naming the
 * first id it could not find. The object holds only final references, so it keeps the views found
 * at bind time and never queries the tree again.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class DialogHighPriorityAlertBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ScrollView, and reachable only through getRoot, which
   * satisfies the ViewBinding contract.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final View bottomHorizontalGuide;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View horizontalGuide;

  @NonNull
  public final TextView titleText;

  private DialogHighPriorityAlertBinding(@NonNull ScrollView rootView,
      @NonNull ImageView alertImage, @NonNull View bottomHorizontalGuide,
      @NonNull CardView cardView, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout container, @NonNull TextView descriptionText,
      @NonNull View horizontalGuide, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.alertImage = alertImage;
    this.bottomHorizontalGuide = bottomHorizontalGuide;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.container = container;
    this.descriptionText = descriptionText;
    this.horizontalGuide = horizontalGuide;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so layout_* attributes on the layout's root element are not
   * resolved against any parent, and nothing is attached.
   */
  @NonNull
  public static DialogHighPriorityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHighPriorityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false and attaches separately below. That way the parent is used
    // only to build layout params, and the view given to bind is the inflated root, not the parent
    // that inflate would return when attaching.
    View root = inflater.inflate(R.layout.dialog_high_priority_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHighPriorityAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, and only the first absent view is reported. For example, with
      // both card_view and titleText missing, the message names card_view because it is checked
      // earlier.
      id = R.id.alertImage;
      ImageView alertImage = ViewBindings.findChildViewById(rootView, id);
      if (alertImage == null) {
        break missingId;
      }

      id = R.id.bottom_horizontal_guide;
      View bottomHorizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomHorizontalGuide == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.horizontal_guide;
      View horizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuide == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the root itself to be a
      // ScrollView and throws ClassCastException for any other root type.
      return new DialogHighPriorityAlertBinding((ScrollView) rootView, alertImage,
          bottomHorizontalGuide, cardView, closeButton, container, descriptionText,
          horizontalGuide, titleText);
    }
    // Converts the numeric id left by the break into its package:type/entry resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
