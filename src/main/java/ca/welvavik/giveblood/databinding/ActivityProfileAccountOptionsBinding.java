/*
 * Binds the activity_profile_account_options layout. inflate builds the view tree unattached,
 * optionally adds it to a parent, and passes the root to bind. bind finds main_container,
 * profile_accounts_list and toolbar_layout in that order and wraps the toolbar through
 * ToolbarBinding.bind. It builds the binding only when all three views are found; otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class ActivityProfileAccountOptionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * The binding sets no adapter on this list, so its items come from whatever the caller assigns.
   */
  @NonNull
  public final ListView profileAccountsList;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityProfileAccountOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout mainContainer, @NonNull ListView profileAccountsList,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.profileAccountsList = profileAccountsList;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileAccountOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileAccountOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Attaching, when requested, is done by addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_account_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileAccountOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.profile_accounts_list;
      ListView profileAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountsList == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The cast assumes the layout's top view is a CoordinatorLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityProfileAccountOptionsBinding((CoordinatorLayout) rootView, mainContainer,
          profileAccountsList, binding_toolbarLayout);
    }
    // id still holds the id of the failed lookup, so the message names exactly the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
