/*
 * Binds the activity_donating_info layout to typed fields for a ListView, a ConstraintLayout and
 * the nested toolbar binding. The inflate overloads create the view tree and pass its root to
 * bind. bind looks up donating_info_nav_list, donation_info_root and toolbar_layout in that order,
 * and either builds the binding or throws with the first missing id. The root is cast to
 * CoordinatorLayout, so the layout's top element must be one.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ActivityDonatingInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListView donatingInfoNavList;

  /**
   * Despite its name, this is a descendant found by id, not the binding root; getRoot returns the
   * CoordinatorLayout instead.
   */
  @NonNull
  public final ConstraintLayout donationInfoRoot;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityDonatingInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListView donatingInfoNavList, @NonNull ConstraintLayout donationInfoRoot,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.donatingInfoNavList = donatingInfoNavList;
    this.donationInfoRoot = donationInfoRoot;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonatingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonatingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the layout root, not parent, is returned. The addView
    // below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_donating_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonatingInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Example: if the list view is missing, id stays R.id.donating_info_nav_list at the break,
      // so the message names it and the later views are never looked up.
      id = R.id.donating_info_nav_list;
      ListView donatingInfoNavList = ViewBindings.findChildViewById(rootView, id);
      if (donatingInfoNavList == null) {
        break missingId;
      }

      id = R.id.donation_info_root;
      ConstraintLayout donationInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (donationInfoRoot == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Reached only after all three lookups pass; the CoordinatorLayout cast is the last thing
      // that can fail.
      return new ActivityDonatingInfoBinding((CoordinatorLayout) rootView, donatingInfoNavList,
          donationInfoRoot, binding_toolbarLayout);
    }
    // Only a break gets here, so id holds the failed lookup's id, which is resolved to its
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
