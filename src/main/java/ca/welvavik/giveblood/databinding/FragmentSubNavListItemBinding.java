/*
 * Binds one row of a sub-navigation list, with a TextView and two ImageViews inside a
 * ConstraintLayout root. bind finds the three children by ID and takes rowContainer from the root
 * itself, so getRoot() and rowContainer return the same view. A missing child ID makes bind throw
 * a NullPointerException naming it.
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

public final class FragmentSubNavListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountMenuOption;

  @NonNull
  public final ImageView accountMenuOptionExternalOpen;

  @NonNull
  public final ImageView menuIcon;

  /**
   * Holds the root view itself, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout rowContainer;

  private FragmentSubNavListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountMenuOption, @NonNull ImageView accountMenuOptionExternalOpen,
      @NonNull ImageView menuIcon, @NonNull ConstraintLayout rowContainer) {
    this.rootView = rootView;
    this.accountMenuOption = accountMenuOption;
    this.accountMenuOptionExternalOpen = accountMenuOptionExternalOpen;
    this.menuIcon = menuIcon;
    this.rowContainer = rowContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubNavListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubNavListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only builds the row's layout params here; it is never attached in this call, which
    // leaves the root as the value handed to bind.
    View root = inflater.inflate(R.layout.fragment_sub_nav_list_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubNavListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.account_menu_option;
      TextView accountMenuOption = ViewBindings.findChildViewById(rootView, id);
      if (accountMenuOption == null) {
        break missingId;
      }

      id = R.id.account_menu_option_external_open;
      ImageView accountMenuOptionExternalOpen = ViewBindings.findChildViewById(rootView, id);
      if (accountMenuOptionExternalOpen == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // The row container is the root, so it is cast rather than looked up; a non-ConstraintLayout
      // root throws ClassCastException.
      ConstraintLayout rowContainer = (ConstraintLayout) rootView;

      return new FragmentSubNavListItemBinding((ConstraintLayout) rootView, accountMenuOption,
          accountMenuOptionExternalOpen, menuIcon, rowContainer);
    }
    // For the last lookup, the message would end with "ca.welvavik.giveblood:id/menu_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
