/*
 * Binds the previous_search_list_row layout: a MaterialCardView root holding a container, an icon
 * and a text view. inflate builds the view tree and hands it to bind. bind looks up each child by
 * id in a fixed order. It either returns a binding holding all three children or throws naming the
 * first id it could not find.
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

import com.google.android.material.card.MaterialCardView;

public final class PreviousSearchListRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout prevSearchContainer;

  @NonNull
  public final ImageView previousSearchIcon;

  @NonNull
  public final TextView previousSearchText;

  private PreviousSearchListRowBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout prevSearchContainer, @NonNull ImageView previousSearchIcon,
      @NonNull TextView previousSearchText) {
    this.rootView = rootView;
    this.prevSearchContainer = prevSearchContainer;
    this.previousSearchIcon = previousSearchIcon;
    this.previousSearchText = previousSearchText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousSearchListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousSearchListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent supplies layout params without attaching the view.
    // Attachment happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.previous_search_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousSearchListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still holding the lookup that failed. The success path
    // returns inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.prev_search_container;
      LinearLayout prevSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (prevSearchContainer == null) {
        break missingId;
      }

      id = R.id.previousSearchIcon;
      ImageView previousSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousSearchIcon == null) {
        break missingId;
      }

      id = R.id.previousSearchText;
      TextView previousSearchText = ViewBindings.findChildViewById(rootView, id);
      if (previousSearchText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed to bind is not a
      // MaterialCardView.
      return new PreviousSearchListRowBinding((MaterialCardView) rootView, prevSearchContainer,
          previousSearchIcon, previousSearchText);
    }
    // getResourceName gives a full name of the form package:id/entry. For example, if only
    // previousSearchText is missing, the message ends in :id/previousSearchText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
