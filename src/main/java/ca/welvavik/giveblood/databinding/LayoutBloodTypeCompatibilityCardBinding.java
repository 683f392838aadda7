/*
 * Binds the blood type compatibility card, whose root is a MaterialCardView, to five child views:
 * an ImageView, a TabLayout, a MaterialDivider and two TextViews. bind looks them up in field
 * order and builds the binding only if all five are found. Otherwise it throws a
 * NullPointerException naming the first missing id. The two inflate overloads differ only in
 * whether a parent supplies LayoutParams for the card and receives it as a child.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;

public final class LayoutBloodTypeCompatibilityCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView compatibilityImageView;

  /**
   * A Material TabLayout; bind only checks that it exists and adds or selects no tabs.
   */
  @NonNull
  public final TabLayout compatibilityTabGroup;

  @NonNull
  public final TextView compatibilityTitle;

  @NonNull
  public final MaterialDivider tabsDivider;

  @NonNull
  public final TextView typeCompatHeaderText;

  /**
   * Private, so only bind creates instances, after checking each argument for null.
   */
  private LayoutBloodTypeCompatibilityCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView compatibilityImageView, @NonNull TabLayout compatibilityTabGroup,
      @NonNull TextView compatibilityTitle, @NonNull MaterialDivider tabsDivider,
      @NonNull TextView typeCompatHeaderText) {
    this.rootView = rootView;
    this.compatibilityImageView = compatibilityImageView;
    this.compatibilityTabGroup = compatibilityTabGroup;
    this.compatibilityTitle = compatibilityTitle;
    this.tabsDivider = tabsDivider;
    this.typeCompatHeaderText = typeCompatHeaderText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBloodTypeCompatibilityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBloodTypeCompatibilityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams; attaching is done by hand below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_blood_type_compatibility_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBloodTypeCompatibilityCardBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // If compatibility_image_view and compatibility_tab_group are found but compatibility_title is
    // not, the block exits with id equal to R.id.compatibility_title, and the divider and header
    // lookups are skipped.
    missingId: {
      id = R.id.compatibility_image_view;
      ImageView compatibilityImageView = ViewBindings.findChildViewById(rootView, id);
      if (compatibilityImageView == null) {
        break missingId;
      }

      id = R.id.compatibility_tab_group;
      // The generic lookup casts on assignment, so a view with this id that is not a TabLayout
      // throws ClassCastException here rather than breaking out.
      TabLayout compatibilityTabGroup = ViewBindings.findChildViewById(rootView, id);
      if (compatibilityTabGroup == null) {
        break missingId;
      }

      id = R.id.compatibility_title;
      TextView compatibilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (compatibilityTitle == null) {
        break missingId;
      }

      id = R.id.tabs_divider;
      MaterialDivider tabsDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabsDivider == null) {
        break missingId;
      }

      id = R.id.type_compat_header_text;
      TextView typeCompatHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (typeCompatHeaderText == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, after all five
      // children were found.
      return new LayoutBloodTypeCompatibilityCardBinding((MaterialCardView) rootView,
          compatibilityImageView, compatibilityTabGroup, compatibilityTitle, tabsDivider,
          typeCompatHeaderText);
    }
    // Converts the integer id into its package:type/entry name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
