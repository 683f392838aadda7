/*
 * Binds the high priority alert row, whose root is a MaterialCardView, to six child views found by
 * id and to the root itself. bind looks up the image, the alert container, the coloured highlight
 * view, the subtext, the text container and the title in that order. cardViewContainer is not
 * looked up: it is the root cast to MaterialCardView, so it and getRoot() return the same object.
 * Any id not found stops binding with a NullPointerException that carries the id's resource name.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.card.MaterialCardView;

public final class HighPriorityBasicAlertListRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final ConstraintLayout basicAlertContainer;

  /**
   * The same object as rootView: bind fills both from the one inflated root.
   */
  @NonNull
  public final MaterialCardView cardViewContainer;

  @NonNull
  public final View highAlertColoredHighlight;

  @NonNull
  public final TextView subText;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView titleText;

  /**
   * bind passes the root twice, once as rootView and once as cardViewContainer.
   */
  private HighPriorityBasicAlertListRowBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView alertImage, @NonNull ConstraintLayout basicAlertContainer,
      @NonNull MaterialCardView cardViewContainer, @NonNull View highAlertColoredHighlight,
      @NonNull TextView subText, @NonNull LinearLayout textContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.alertImage = alertImage;
    this.basicAlertContainer = basicAlertContainer;
    this.cardViewContainer = cardViewContainer;
    this.highAlertColoredHighlight = highAlertColoredHighlight;
    this.subText = subText;
    this.textContainer = textContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HighPriorityBasicAlertListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighPriorityBasicAlertListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams for the root, and attaching is done by
    // hand. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.high_priority_basic_alert_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighPriorityBasicAlertListRowBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // id is reassigned before each lookup. If alertImage and basicAlertContainer exist but
    // high_alert_colored_highlight does not, the block exits with id equal to
    // R.id.high_alert_colored_highlight.
    missingId: {
      id = R.id.alertImage;
      ImageView alertImage = ViewBindings.findChildViewById(rootView, id);
      if (alertImage == null) {
        break missingId;
      }

      id = R.id.basicAlertContainer;
      ConstraintLayout basicAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (basicAlertContainer == null) {
        break missingId;
      }

      // id is not changed here and still holds R.id.basicAlertContainer, which cannot be reported
      // because nothing on this line breaks out. A root that is not a MaterialCardView throws
      // ClassCastException before the remaining lookups run.
      MaterialCardView cardViewContainer = (MaterialCardView) rootView;

      id = R.id.high_alert_colored_highlight;
      View highAlertColoredHighlight = ViewBindings.findChildViewById(rootView, id);
      if (highAlertColoredHighlight == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The generic lookups already cast each child, so a child of the wrong class fails earlier,
      // at its own assignment.
      return new HighPriorityBasicAlertListRowBinding((MaterialCardView) rootView, alertImage,
          basicAlertContainer, cardViewContainer, highAlertColoredHighlight, subText, textContainer,
          titleText);
    }
    // Turns the numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
