/*
 * Binds a LinearLayout root holding a header TextView, an ImageView and a message TextView. bind
 * checks the three children in header, image, message order and throws on the first absent one, so
 * a returned binding is fully populated. errorContentLayout is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ContentErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorContentLayout;

  @NonNull
  public final TextView errorHeader;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorMessage;

  private ContentErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorContentLayout, @NonNull TextView errorHeader,
      @NonNull ImageView errorImage, @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.errorContentLayout = errorContentLayout;
    this.errorHeader = errorHeader;
    this.errorImage = errorImage;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView attaches the root when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast, not by lookup. A root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout errorContentLayout = (LinearLayout) rootView;
      // id is updated ahead of each lookup. So if error_image is missing, the message names
      // <package>:id/error_image and error_message is never searched.
      id = R.id.error_header;
      TextView errorHeader = ViewBindings.findChildViewById(rootView, R.id.error_header);
      if (errorHeader == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, R.id.error_image);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, R.id.error_message);
      if (errorMessage == null) {
        break missingId;
      }

      return new ContentErrorBinding((LinearLayout) rootView, errorContentLayout, errorHeader,
          errorImage, errorMessage);
    }
    // Turns the remembered int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
