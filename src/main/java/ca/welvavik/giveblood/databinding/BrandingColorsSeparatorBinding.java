/*
 * Binds the branding_colors_separator layout: a ConstraintLayout root that doubles as
 * brandColorsContainer and holds four plain View sections. bind first casts the root, then finds
 * section1 through section4 in that order, throwing a NullPointerException that names the first ID
 * not found. inflate only creates the tree and delegates to bind.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class BrandingColorsSeparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout brandColorsContainer;

  @NonNull
  public final View section1;

  @NonNull
  public final View section2;

  @NonNull
  public final View section3;

  @NonNull
  public final View section4;

  private BrandingColorsSeparatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout brandColorsContainer, @NonNull View section1,
      @NonNull View section2, @NonNull View section3, @NonNull View section4) {
    this.rootView = rootView;
    this.brandColorsContainer = brandColorsContainer;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandingColorsSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandingColorsSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only to derive the root's LayoutParams; attaching is
    // done by the addView call.
    View root = inflater.inflate(R.layout.branding_colors_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandingColorsSeparatorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    ConstraintLayout brandColorsContainer = (ConstraintLayout) rootView;

    // The container cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException before the sections are checked.
    int id;
    missingId: {
      id = R.id.section1;
      View section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.section2;
      View section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.section3;
      View section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      // Example: with section1 to section3 present and section4 absent, id ends as R.id.section4
      // when the block is left, so that is the name put in the exception.
      id = R.id.section4;
      View section4 = ViewBindings.findChildViewById(rootView, id);
      if (section4 == null) {
        break missingId;
      }

      return new BrandingColorsSeparatorBinding((ConstraintLayout) rootView,
          brandColorsContainer, section1, section2, section3, section4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
