/*
 * Binds the basic-eligibility-info layout to a root CoordinatorLayout, one RecyclerView and a
 * nested toolbar binding. Inflation or a direct bind call leads to one lookup pass, which throws
 * with the missing view's id if either view is absent.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ActivityBasicEligibilityInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView eligibilityCriteriaRecyclerView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private and called only from bind, after both lookups have returned non-null.
   */
  private ActivityBasicEligibilityInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView eligibilityCriteriaRecyclerView, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.eligibilityCriteriaRecyclerView = eligibilityCriteriaRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicEligibilityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicEligibilityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_basic_eligibility_info, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicEligibilityInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always names the view being looked up, so a break carries the missing id to the throw
    // below; success returns inside the block.
    missingId: {
      id = R.id.eligibilityCriteriaRecyclerView;
      RecyclerView eligibilityCriteriaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityCriteriaRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind passes straight out of this method.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityBasicEligibilityInfoBinding((CoordinatorLayout) rootView,
          eligibilityCriteriaRecyclerView, binding_toolbarLayout);
    }
    // Example: if the RecyclerView is missing, the toolbar is never looked up, and the message
    // names eligibilityCriteriaRecyclerView in getResourceName's package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
