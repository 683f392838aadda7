/*
 * Wraps one item of an other-blood-type list: an image and a text on a ConstraintLayout root.
 * inflate() builds the view from its layout, and bind() finds the two children in order and passes
 * them to the private constructor. If either is missing, a NullPointerException names the first
 * one not found.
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

/**
 * View binding for {@link R.layout#other_blood_type_item}.
 */
public final class OtherBloodTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  /**
   * Private, so instances come only from bind() once both views exist.
   */
  private OtherBloodTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImage, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherBloodTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherBloodTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the optional addView below does it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.other_blood_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherBloodTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return; the throw after it reports the ID last stored
    // in id.
    missingId: {
      id = R.id.item_image;
      // A view with this ID that is not an ImageView makes the cast throw.
      ImageView itemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new OtherBloodTypeItemBinding((ConstraintLayout) rootView, itemImage, itemText);
    }
    // For example, if item_image is found but item_text is not, id is still R.id.item_text when
    // the block is left, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
