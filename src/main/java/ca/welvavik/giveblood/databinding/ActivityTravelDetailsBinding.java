/*
 * Binds the travel details screen, whose content and toolbar are both included layouts wrapped in
 * nested bindings, ContentTravelDetailsBinding and ToolbarBinding. inflate loads
 * R.layout.activity_travel_details and passes the root to bind, which resolves incl_content before
 * toolbar_layout and throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityTravelDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included content layout; its views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final ContentTravelDetailsBinding inclContent;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityTravelDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentTravelDetailsBinding inclContent, @NonNull ToolbarBinding toolbarLayout) {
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
  public static ActivityTravelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_travel_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incl_content;
      View inclContent = ViewBindings.findChildViewById(rootView, id);
      if (inclContent == null) {
        break missingId;
      }
      // ContentTravelDetailsBinding.bind runs before the toolbar lookup, so any exception from it
      // surfaces before a missing toolbar would be reported.
      ContentTravelDetailsBinding binding_inclContent = ContentTravelDetailsBinding.bind(inclContent);

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityTravelDetailsBinding((CoordinatorLayout) rootView, binding_inclContent,
          binding_toolbarLayout);
    }
    // id holds whichever of the two lookups failed, so when only the toolbar is absent the message
    // ends in ":id/toolbar_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
