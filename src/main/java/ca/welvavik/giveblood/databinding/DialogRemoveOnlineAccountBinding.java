/*
 * Binds the dialog_remove_online_account layout: a confirmation text, a title and a top image
 * inside a ScrollView root. The inflate overloads build the tree and call bind. bind looks up the
 * three child ids in order, reuses the root for the scrollView field, and builds the holder or
 * throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class DialogRemoveOnlineAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView confirmationText;

  /**
   * The root itself; getRoot and this field return the same ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleConfirm;

  @NonNull
  public final ImageView topImage;

  private DialogRemoveOnlineAccountBinding(@NonNull ScrollView rootView,
      @NonNull TextView confirmationText, @NonNull ScrollView scrollView,
      @NonNull TextView titleConfirm, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.confirmationText = confirmationText;
    this.scrollView = scrollView;
    this.titleConfirm = titleConfirm;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveOnlineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveOnlineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_remove_online_account, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveOnlineAccountBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id first, so a break leaves the id of the view that was not found.
    missingId: {
      id = R.id.confirmation_text;
      TextView confirmationText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationText == null) {
        break missingId;
      }

      // Taken by cast because the scroll view is the root; this runs between the confirmation_text
      // and title_confirm lookups, so a root of another type fails here with ClassCastException
      // rather than with a missing-view error.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.title_confirm;
      TextView titleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirm == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view.
      return new DialogRemoveOnlineAccountBinding((ScrollView) rootView, confirmationText,
          scrollView, titleConfirm, topImage);
    }
    // For example, a missing top_image after the other two are found puts top_image's full
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
