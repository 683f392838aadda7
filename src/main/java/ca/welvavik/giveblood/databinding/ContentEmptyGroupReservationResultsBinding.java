/*
 * Binds a layout whose ConstraintLayout root carries an icon, a title and a message. bind checks
 * each required child in turn and stops at the first one missing, throwing with that view's name,
 * so a returned binding always has every view field set. The root itself is exposed twice: through
 * getRoot and as emptyGroupReservationResultsLayout.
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

public final class ContentEmptyGroupReservationResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root to it instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout emptyGroupReservationResultsLayout;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private ContentEmptyGroupReservationResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyGroupReservationResultsLayout, @NonNull ImageView imageIcon,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.emptyGroupReservationResultsLayout = emptyGroupReservationResultsLayout;
    this.imageIcon = imageIcon;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmptyGroupReservationResultsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyGroupReservationResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but is not attached. It is attached below
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_empty_group_reservation_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyGroupReservationResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout emptyGroupReservationResultsLayout = (ConstraintLayout) rootView;
      // id is set before each lookup, so on a break it already names the view that failed. For
      // example, a missing message leaves id as R.id.message, and the exception reads Missing
      // required view with ID: <package>:id/message.
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, R.id.image_icon);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ContentEmptyGroupReservationResultsBinding((ConstraintLayout) rootView,
          emptyGroupReservationResultsLayout, imageIcon, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
