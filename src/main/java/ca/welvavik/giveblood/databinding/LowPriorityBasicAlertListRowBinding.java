/*
 * Binds the low-priority alert row, whose root is a MaterialCardView, to its image,
 * ConstraintLayout container, highlight view, title and sub text, and text container. inflate
 * builds R.layout.low_priority_basic_alert_list_row and hands the root to bind. bind looks up six
 * children by ID, while the seventh field, cardViewContainer, is the root itself rather than a
 * looked-up child. Any missing child stops binding with a NullPointerException that names it.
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

public final class LowPriorityBasicAlertListRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final ConstraintLayout basicAlertContainer;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect the
   * same card.
   */
  @NonNull
  public final MaterialCardView cardViewContainer;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lowAlertColoredHighlight;

  @NonNull
  public final TextView subText;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView titleText;

  private LowPriorityBasicAlertListRowBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView alertImage, @NonNull ConstraintLayout basicAlertContainer,
      @NonNull MaterialCardView cardViewContainer, @NonNull View lowAlertColoredHighlight,
      @NonNull TextView subText, @NonNull LinearLayout textContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.alertImage = alertImage;
    this.basicAlertContainer = basicAlertContainer;
    this.cardViewContainer = cardViewContainer;
    this.lowAlertColoredHighlight = lowAlertColoredHighlight;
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
  public static LowPriorityBasicAlertListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LowPriorityBasicAlertListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; attachment follows attachToParent, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.low_priority_basic_alert_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LowPriorityBasicAlertListRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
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

      // Taken from the root instead of searched for, so it needs no null check and can never be
      // the cause of the exception below; a root that is not a MaterialCardView throws
      // ClassCastException here, before the remaining lookups run.
      MaterialCardView cardViewContainer = (MaterialCardView) rootView;

      id = R.id.low_alert_colored_highlight;
      View lowAlertColoredHighlight = ViewBindings.findChildViewById(rootView, id);
      if (lowAlertColoredHighlight == null) {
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

      // Casts the root a second time for the rootView argument; both casts yield the same object.
      return new LowPriorityBasicAlertListRowBinding((MaterialCardView) rootView, alertImage,
          basicAlertContainer, cardViewContainer, lowAlertColoredHighlight, subText, textContainer,
          titleText);
    }
    // For example, if titleText and subText are both absent, subText is checked first and is the
    // one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
