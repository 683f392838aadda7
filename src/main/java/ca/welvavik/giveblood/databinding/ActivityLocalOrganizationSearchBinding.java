/*
 * Binds the local organization search screen, whose CoordinatorLayout root holds two included
 * layouts: the search content and the toolbar. Both inflate overloads inflate the layout detached
 * and pass it to bind. bind finds each include by id, wraps it in its own binding type, and throws
 * a NullPointerException naming the first id it could not find.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ActivityLocalOrganizationSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included content layout; its inner views are reached through this
   * object, not through fields on this class.
   */
  @NonNull
  public final ContentLocalOrganizationSearchBinding inclContent;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityLocalOrganizationSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentLocalOrganizationSearchBinding inclContent,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.inclContent = inclContent;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalOrganizationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalOrganizationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so parent must be non-null when it is
    // true.
    View root = inflater.inflate(R.layout.activity_local_organization_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalOrganizationSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.incl_content;
      View inclContent = ViewBindings.findChildViewById(rootView, id);
      if (inclContent == null) {
        break missingId;
      }
      // Wrapped immediately after the lookup, so an error from the nested bind is raised before
      // the toolbar is even looked up.
      ContentLocalOrganizationSearchBinding binding_inclContent = ContentLocalOrganizationSearchBinding.bind(inclContent);

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityLocalOrganizationSearchBinding((CoordinatorLayout) rootView,
          binding_inclContent, binding_toolbarLayout);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
