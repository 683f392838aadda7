/*
 * Wraps one organization selector row, made of an icon and a name on a ConstraintLayout root.
 * inflate() creates the row, and bind() finds the two children in order and builds the binding. If
 * either is missing, a NullPointerException names the first one not found.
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
 * View binding for {@link R.layout#organization_selector_row}.
 */
public final class OrganizationSelectorRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView orgIcon;

  @NonNull
  public final TextView orgName;

  /**
   * Private, so only bind() creates instances, after both children were found.
   */
  private OrganizationSelectorRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView orgIcon, @NonNull TextView orgName) {
    this.rootView = rootView;
    this.orgIcon = orgIcon;
    this.orgName = orgName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationSelectorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationSelectorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached; addView below attaches it only when requested, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.organization_selector_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationSelectorRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to the ID it searched for.
    missingId: {
      id = R.id.orgIcon;
      // Searched among the root's children; a view with this ID of another type makes the cast
      // throw.
      ImageView orgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orgIcon == null) {
        break missingId;
      }

      id = R.id.orgName;
      TextView orgName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orgName == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a ConstraintLayout.
      return new OrganizationSelectorRowBinding((ConstraintLayout) rootView, orgIcon, orgName);
    }
    // If orgIcon is present and orgName is missing, id is R.id.orgName and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
