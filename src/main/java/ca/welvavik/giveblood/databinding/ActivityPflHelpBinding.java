/*
 * Binds the help screen laid out in activity_pfl_help: bind finds the included content and the
 * toolbar by id and wraps them as ContentPflHelpBinding and ToolbarBinding. inflate loads the
 * layout and hands its root to bind. The first id that finds no view is named in a
 * NullPointerException, so callers get either both nested bindings or none.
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

public final class ActivityPflHelpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The included content's views are reached through this binding, not through fields of this
   * class.
   */
  @NonNull
  public final ContentPflHelpBinding inclContent;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityPflHelpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentPflHelpBinding inclContent, @NonNull ToolbarBinding toolbarLayout) {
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
  public static ActivityPflHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPflHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_pfl_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPflHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incl_content;
      View inclContent = ViewBindings.findChildViewById(rootView, id);
      if (inclContent == null) {
        break missingId;
      }
      ContentPflHelpBinding binding_inclContent = ContentPflHelpBinding.bind(inclContent);

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Reached only after both lookups succeeded; the cast requires a CoordinatorLayout root.
      return new ActivityPflHelpBinding((CoordinatorLayout) rootView, binding_inclContent,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
