/*
 * Gives typed access to the views of the graphics_alert_type_list_row layout, whose root is a
 * MaterialCardView. The inflate methods build that layout and pass its root to bind. bind looks up
 * the image, the container and the two text views by id, and builds the binding only once all are
 * found. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.card.MaterialCardView;

public final class GraphicsAlertTypeListRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final MaterialCardView cardViewContainer;

  @NonNull
  public final ConstraintLayout graphicsAlertTypeContainer;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView titleText;

  private GraphicsAlertTypeListRowBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView alertImage, @NonNull MaterialCardView cardViewContainer,
      @NonNull ConstraintLayout graphicsAlertTypeContainer, @NonNull TextView subText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.alertImage = alertImage;
    this.cardViewContainer = cardViewContainer;
    this.graphicsAlertTypeContainer = graphicsAlertTypeContainer;
    this.subText = subText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphicsAlertTypeListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root, so the returned root is the card itself rather than
   * parent. When attachToParent is true it is added with addView, which needs a non-null parent.
   */
  @NonNull
  public static GraphicsAlertTypeListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.graphics_alert_type_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphicsAlertTypeListRowBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run alertImage, graphicsAlertTypeContainer, subText, titleText in that order. If
      // subText and titleText are both absent, the message names only subText.
      id = R.id.alertImage;
      ImageView alertImage = ViewBindings.findChildViewById(rootView, id);
      if (alertImage == null) {
        break missingId;
      }

      // cardViewContainer is the root itself, so it can never be missing. The cast throws
      // ClassCastException if the row's root is not a MaterialCardView.
      MaterialCardView cardViewContainer = (MaterialCardView) rootView;

      id = R.id.graphicsAlertTypeContainer;
      ConstraintLayout graphicsAlertTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (graphicsAlertTypeContainer == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new GraphicsAlertTypeListRowBinding((MaterialCardView) rootView, alertImage,
          cardViewContainer, graphicsAlertTypeContainer, subText, titleText);
    }
    // The resource name of the failed id, such as one ending in id/subText, is what identifies the
    // missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
