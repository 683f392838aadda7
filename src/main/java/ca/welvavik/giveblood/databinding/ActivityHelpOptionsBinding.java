/*
 * Binds the activity_help_options layout: a ConstraintLayout, a ListView and the included toolbar
 * under a CoordinatorLayout root. Inflating goes through bind, which looks the three children up
 * in order. It stops with a NullPointerException naming the first id it cannot find, and otherwise
 * wraps the toolbar in ToolbarBinding and builds the binding.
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

public final class ActivityHelpOptionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout helpInfoRoot;

  @NonNull
  public final ListView helpSubNavList;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityHelpOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout helpInfoRoot, @NonNull ListView helpSubNavList,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.helpInfoRoot = helpInfoRoot;
    this.helpSubNavList = helpSubNavList;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; bind always receives the inflated
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_help_options, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      // Lookup order is help_info_root, helpSubNavList, toolbar_layout; with the first two both
      // missing, only help_info_root is named.
      id = R.id.help_info_root;
      ConstraintLayout helpInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (helpInfoRoot == null) {
        break missingId;
      }

      // This id is spelled in camelCase while the others are snake_case; the lookup uses exactly
      // the spelling the layout declares.
      id = R.id.helpSubNavList;
      ListView helpSubNavList = ViewBindings.findChildViewById(rootView, id);
      if (helpSubNavList == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root cast comes after the three lookups, so a missing child is reported even when the
      // root has another type.
      return new ActivityHelpOptionsBinding((CoordinatorLayout) rootView, helpInfoRoot,
          helpSubNavList, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
