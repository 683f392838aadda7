/*
 * Inflates R.layout.whats_new_row and exposes its root ConstraintLayout with one ImageView and two
 * TextViews. Both inflate overloads end in bind, which looks up each child by ID and fails at once
 * with the resource name of the first view it cannot find.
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

public final class WhatsNewRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView whatsNewIcon;

  @NonNull
  public final TextView whatsNewItemDetail;

  @NonNull
  public final TextView whatsNewItemTitle;

  private WhatsNewRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView whatsNewIcon,
      @NonNull TextView whatsNewItemDetail, @NonNull TextView whatsNewItemTitle) {
    this.rootView = rootView;
    this.whatsNewIcon = whatsNewIcon;
    this.whatsNewItemDetail = whatsNewItemDetail;
    this.whatsNewItemTitle = whatsNewItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsNewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsNewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and the view is added by hand afterward; a
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.whats_new_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first missing view for the exception message below.
    missingId: {
      id = R.id.whats_new_icon;
      ImageView whatsNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewIcon == null) {
        break missingId;
      }

      id = R.id.whats_new_item_detail;
      TextView whatsNewItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewItemDetail == null) {
        break missingId;
      }

      id = R.id.whats_new_item_title;
      TextView whatsNewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewItemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WhatsNewRowBinding((ConstraintLayout) rootView, whatsNewIcon, whatsNewItemDetail,
          whatsNewItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
