/*
 * Gives typed access to the activity_donor_card layout, whose root is itself exposed as
 * cardContainer, plus two included layouts wrapped in their own bindings. bind casts the root,
 * finds each include by id and binds it, and throws with the resource name of the first include it
 * cannot find.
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

public final class ActivityDonorCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout cardContainer;

  @NonNull
  public final ContentDonorCardBinding inclContent;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityDonorCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout cardContainer, @NonNull ContentDonorCardBinding inclContent,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.inclContent = inclContent;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_donor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonorCardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // cardContainer needs no lookup: it is the root itself, so it and getRoot() return the same
      // object, and a root that is not a CoordinatorLayout fails with ClassCastException before
      // any id is checked.
      CoordinatorLayout cardContainer = (CoordinatorLayout) rootView;

      id = R.id.incl_content;
      View inclContent = ViewBindings.findChildViewById(rootView, id);
      if (inclContent == null) {
        break missingId;
      }
      // The content binding is built before the toolbar is looked up, so an error raised inside
      // ContentDonorCardBinding.bind is thrown first even when toolbar_layout is also missing.
      ContentDonorCardBinding binding_inclContent = ContentDonorCardBinding.bind(inclContent);

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityDonorCardBinding((CoordinatorLayout) rootView, cardContainer,
          binding_inclContent, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
