/*
 * Gives typed access to the activity_donation_tips layout: a ViewPager2, a TabLayout and a
 * MaterialToolbar. inflate builds the tree and passes its root to bind, which looks up the three
 * views by id and constructs the binding only when all are present; otherwise it throws with the
 * missing id's resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import ca.welvavik.giveblood.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDonationTipsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 donationTipsViewpager;

  @NonNull
  public final TabLayout tipsSlidingTabs;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDonationTipsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 donationTipsViewpager, @NonNull TabLayout tipsSlidingTabs,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.donationTipsViewpager = donationTipsViewpager;
    this.tipsSlidingTabs = tipsSlidingTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout attributes have no parent to build LayoutParams
    // from; callers with a container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_donation_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonationTipsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.donation_tips_viewpager;
      ViewPager2 donationTipsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (donationTipsViewpager == null) {
        break missingId;
      }

      id = R.id.tips_sliding_tabs;
      TabLayout tipsSlidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (tipsSlidingTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Unlike the toolbar_layout bindings in the other classes here, the toolbar is found
      // directly as a MaterialToolbar rather than wrapped in a nested ToolbarBinding.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass; a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new ActivityDonationTipsBinding((CoordinatorLayout) rootView, donationTipsViewpager,
          tipsSlidingTabs, toolbar);
    }
    // getResourceName renders the failing id as package:type/name, so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
