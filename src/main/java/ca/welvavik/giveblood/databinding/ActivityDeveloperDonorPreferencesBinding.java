/*
 * Gives typed access to the views of activity_developer_donor_preferences. Both inflate overloads
 * end in bind, which looks up content_frame and then toolbar_layout under the root and turns the
 * toolbar into a ToolbarBinding. The first child not found aborts binding with a
 * NullPointerException naming its resource.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ToolbarBinding;

/**
 * Holds the views of R.layout.activity_developer_donor_preferences: the fragment container and the included toolbar.
 */
public final class ActivityDeveloperDonorPreferencesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView contentFrame;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityDeveloperDonorPreferencesBinding(@NonNull CoordinatorLayout rootView, @NonNull FragmentContainerView contentFrame, @NonNull ToolbarBinding toolbarLayout) {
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
  public static ActivityDeveloperDonorPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attach leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperDonorPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is this layout's root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_developer_donor_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperDonorPreferencesBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in order and id is set before each one, so if both children were missing only
    // content_frame would be reported.
    missingId: {
      id = R.id.content_frame;
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar view is the root of an included layout, so its children are reached through a
      // nested binding.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // rootView is cast to CoordinatorLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityDeveloperDonorPreferencesBinding((CoordinatorLayout) rootView, contentFrame, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
