/*
 * Binds the champion tools options layout. inflate builds the tree from
 * activity_champion_tools_options and hands its root to bind. bind resolves the list, the main
 * container and the included toolbar by id, and throws an error naming the first one that is
 * absent. The resulting object holds only these view references, with the toolbar exposed as a
 * nested ToolbarBinding.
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

public final class ActivityChampionToolsOptionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListView championToolsList;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityChampionToolsOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListView championToolsList, @NonNull ConstraintLayout mainContainer,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.championToolsList = championToolsList;
    this.mainContainer = mainContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChampionToolsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChampionToolsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned, while the parent still
    // supplies layout params. Any attaching is done by hand below, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_champion_tools_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChampionToolsOptionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in 'id' for the error below.
    int id;
    // Lookups run in the listed order, so if main_container and toolbar_layout are both missing,
    // only main_container is reported.
    missingId: {
      id = R.id.champion_tools_list;
      ListView championToolsList = ViewBindings.findChildViewById(rootView, id);
      if (championToolsList == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Reached only after every lookup has succeeded. The cast here requires the layout's root to
      // be a CoordinatorLayout.
      return new ActivityChampionToolsOptionsBinding((CoordinatorLayout) rootView,
          championToolsList, mainContainer, binding_toolbarLayout);
    }
    // Reached only by a break, with id still holding the first absent view's id, which becomes its
    // "package:id/name" resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
