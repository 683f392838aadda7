/*
 * Binds the activity_developer_user_preferences layout to a FragmentContainerView field and to the
 * toolbar's nested ToolbarBinding. inflate builds the tree and passes its root to bind. bind
 * checks content_frame and then toolbar_layout, and throws naming the first one absent. The root
 * must be a CoordinatorLayout for the final cast to succeed.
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

public final class ActivityDeveloperUserPreferencesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared with the fully qualified FragmentContainerView type, which is not among the imports;
   * the field, constructor and lookup all spell it out.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView contentFrame;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityDeveloperUserPreferencesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull androidx.fragment.app.FragmentContainerView contentFrame,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperUserPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperUserPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_developer_user_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperUserPreferencesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.content_frame;
      androidx.fragment.app.FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // ToolbarBinding.bind handles the toolbar subtree; any exception it throws propagates
      // unchanged instead of going through the missingId message.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Built only after both lookups pass; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new ActivityDeveloperUserPreferencesBinding((CoordinatorLayout) rootView, contentFrame,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
