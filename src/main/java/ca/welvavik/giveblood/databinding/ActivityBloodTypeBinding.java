/*
 * Binds the blood-type layout: a root CoordinatorLayout with an app bar, a tab layout, a
 * ViewPager2 and a toolbar. Each inflate overload ends in bind, which looks up the four views in
 * order and builds the binding only if all are present. Otherwise it throws, naming the first
 * absent id. Unlike the other screens, the toolbar is held directly as a view, not through a
 * nested binding.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBloodTypeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout bloodTypeAppBarLayout;

  @NonNull
  public final TabLayout bloodTypeTabsLayout;

  @NonNull
  public final ViewPager2 bloodTypeViewPager;

  /**
   * Held directly as a MaterialToolbar found by its own id, so bind creates no nested binding for
   * it.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, and only after all four views are found.
   */
  private ActivityBloodTypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout bloodTypeAppBarLayout, @NonNull TabLayout bloodTypeTabsLayout,
      @NonNull ViewPager2 bloodTypeViewPager, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bloodTypeAppBarLayout = bloodTypeAppBarLayout;
    this.bloodTypeTabsLayout = bloodTypeTabsLayout;
    this.bloodTypeViewPager = bloodTypeViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Always returns the root passed to the constructor, typed as CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityBloodTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root; with true,
    // LayoutInflater would return parent and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_blood_type, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so the break path reports exactly the view that failed;
    // the success path returns from inside the block.
    missingId: {
      id = R.id.blood_type_app_bar_layout;
      AppBarLayout bloodTypeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.blood_type_tabs_layout;
      TabLayout bloodTypeTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeTabsLayout == null) {
        break missingId;
      }

      id = R.id.blood_type_view_pager;
      ViewPager2 bloodTypeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view with this id that is not a MaterialToolbar throws ClassCastException instead of
      // producing null.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a CoordinatorLayout root; another root type throws ClassCastException here.
      return new ActivityBloodTypeBinding((CoordinatorLayout) rootView, bloodTypeAppBarLayout,
          bloodTypeTabsLayout, bloodTypeViewPager, toolbar);
    }
    // Example: with the tab layout missing, id is R.id.blood_type_tabs_layout, and the view pager
    // and toolbar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
