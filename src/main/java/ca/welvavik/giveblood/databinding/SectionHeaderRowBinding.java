/*
 * Binds the section_header_row layout: a MaterialCardView root with a LinearLayout container and a
 * header TextView. bind looks up headerRowContainer, then headerText. It returns a binding holding
 * the root and both children, or throws naming the first one not found.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.card.MaterialCardView;

public final class SectionHeaderRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A child found by id, distinct from the card root.
   */
  @NonNull
  public final LinearLayout headerRowContainer;

  @NonNull
  public final TextView headerText;

  private SectionHeaderRowBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout headerRowContainer, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerRowContainer = headerRowContainer;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes layout params come from parent. Attachment follows only for a true
    // flag and then needs a non-null parent.
    View root = inflater.inflate(R.layout.section_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHeaderRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    // Each break exits with id naming the failed lookup. The success path returns inside the
    // block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.headerRowContainer;
      LinearLayout headerRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerRowContainer == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound view is not a MaterialCardView.
      return new SectionHeaderRowBinding((MaterialCardView) rootView, headerRowContainer,
          headerText);
    }
    // If headerRowContainer is missing, headerText is never looked up and the message ends in
    // :id/headerRowContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
