/*
 * Wraps one photo frame carousel item, a single image inside a ConstraintLayout root. inflate()
 * builds the item and bind() finds the image by ID. If the image is missing, a
 * NullPointerException naming its ID is thrown, so a returned binding always has the image set.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * View binding for {@link R.layout#photo_frame_carousel_item}.
 */
public final class PhotoFrameCarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Private, so instances come only from bind() after the image was found.
   */
  private PhotoFrameCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoFrameCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoFrameCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; addView below attaches it when asked, with a non-null parent
    // required.
    View root = inflater.inflate(R.layout.photo_frame_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoFrameCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here can only mean the image_view child is missing.
    missingId: {
      id = R.id.image_view;
      // Only the root's children are searched; a view with this ID that is not an ImageView makes
      // the cast throw.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new PhotoFrameCarouselItemBinding((ConstraintLayout) rootView, imageView);
    }
    // id is always R.id.image_view here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
