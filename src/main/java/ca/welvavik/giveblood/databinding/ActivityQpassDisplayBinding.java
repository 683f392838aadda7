/*
 * Binds activity_qpass_display, holding a fragment container, an error container, a tab strip, a
 * ViewPager2 and a toolbar, each found by id beneath a CoordinatorLayout root. Unlike the other
 * activity bindings here, the toolbar is a MaterialToolbar found directly rather than through a
 * nested ToolbarBinding. inflate creates the view tree unattached, optionally adds it to a parent,
 * and passes the root to bind. bind returns a binding only when all five lookups succeed.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ca.welvavik.giveblood.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityQpassDisplayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView contentFrame;

  @NonNull
  public final RelativeLayout errorContainer;

  /**
   * The tab strip and the pager are separate fields, and the binding does not link them, so any
   * pairing between the two is left to the caller.
   */
  @NonNull
  public final TabLayout qpassPostSlidingTabs;

  @NonNull
  public final ViewPager2 qpassPostViewpager;

  /**
   * A direct MaterialToolbar, looked up under the plain toolbar id rather than toolbar_layout, and
   * stored without any wrapping.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityQpassDisplayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView contentFrame, @NonNull RelativeLayout errorContainer,
      @NonNull TabLayout qpassPostSlidingTabs, @NonNull ViewPager2 qpassPostViewpager,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.errorContainer = errorContainer;
    this.qpassPostSlidingTabs = qpassPostSlidingTabs;
    this.qpassPostViewpager = qpassPostViewpager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQpassDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQpassDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. The optional addView below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_qpass_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQpassDisplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order content_frame, error_container, qpass_post_sliding_tabs,
      // qpass_post_viewpager, toolbar. The first one that returns null determines the id named in
      // the error.
      id = R.id.content_frame;
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.error_container;
      RelativeLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.qpass_post_sliding_tabs;
      TabLayout qpassPostSlidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (qpassPostSlidingTabs == null) {
        break missingId;
      }

      id = R.id.qpass_post_viewpager;
      ViewPager2 qpassPostViewpager = ViewBindings.findChildViewById(rootView, id);
      if (qpassPostViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the top view is a CoordinatorLayout. A different root type throws a
      // ClassCastException here, even after every lookup has passed.
      return new ActivityQpassDisplayBinding((CoordinatorLayout) rootView, contentFrame,
          errorContainer, qpassPostSlidingTabs, qpassPostViewpager, toolbar);
    }
    // id holds the id of the failed lookup at this point, so getResourceName turns it into the
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
