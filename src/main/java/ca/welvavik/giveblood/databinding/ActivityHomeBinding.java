/*
 * Binds the activity_home layout, whose root is a DrawerLayout holding a coordinator layout, two
 * fragment containers and a navigation view. Inflating leads to bind, which looks up four children
 * by id and reuses the root itself as drawerLayout. It raises a NullPointerException naming the
 * first id it does not find.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.navigation.NavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Same object as the root returned by getRoot; no separate child is looked up for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView findClinicHomeFragment;

  @NonNull
  public final FragmentContainerView homeFragment;

  @NonNull
  public final NavigationView navView;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView findClinicHomeFragment,
      @NonNull FragmentContainerView homeFragment, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.findClinicHomeFragment = findClinicHomeFragment;
    this.homeFragment = homeFragment;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout type, so callers that need drawer methods can use the result
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so bind gets the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      // Reported order is coordinator_layout, find_clinic_home_fragment, home_fragment, nav_view;
      // with both fragment containers absent, only find_clinic_home_fragment is named.
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it never breaks out; a root that is not a
      // DrawerLayout throws a ClassCastException here, before the remaining three children are
      // checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.find_clinic_home_fragment;
      FragmentContainerView findClinicHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (findClinicHomeFragment == null) {
        break missingId;
      }

      id = R.id.home_fragment;
      FragmentContainerView homeFragment = ViewBindings.findChildViewById(rootView, id);
      if (homeFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The root is cast again for the constructor, so the first two DrawerLayout arguments are
      // the same view.
      return new ActivityHomeBinding((DrawerLayout) rootView, coordinatorLayout, drawerLayout,
          findClinicHomeFragment, homeFragment, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
