/*
 * Binds the organization search screen, which holds no direct views of its own. bind finds the
 * included content view and the toolbar by id and wraps each in its own binding,
 * ContentOrganizationSearchBinding and ToolbarBinding. inflate loads activity_organization_search
 * and delegates to bind; a missing id ends in a NullPointerException naming it.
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

public final class ActivityOrganizationSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The included content layout's binding; its views are reached through this field rather than
   * through fields of this class.
   */
  @NonNull
  public final ContentOrganizationSearchBinding inclContent;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityOrganizationSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentOrganizationSearchBinding inclContent,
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
  public static ActivityOrganizationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root only takes layout params from parent; addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.activity_organization_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // incl_content is looked up before toolbar_layout, so if both are missing only incl_content
      // is reported.
      id = R.id.incl_content;
      View inclContent = ViewBindings.findChildViewById(rootView, id);
      if (inclContent == null) {
        break missingId;
      }
      // This bind runs before the toolbar lookup, so it is called even when the toolbar later
      // turns out to be missing.
      ContentOrganizationSearchBinding binding_inclContent = ContentOrganizationSearchBinding.bind(inclContent);

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityOrganizationSearchBinding((CoordinatorLayout) rootView,
          binding_inclContent, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
