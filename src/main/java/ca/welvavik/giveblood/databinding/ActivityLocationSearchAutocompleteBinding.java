/*
 * Binds a layout whose only tracked view is its CoordinatorLayout root and exposes it through
 * getRoot. The inflate overloads inflate the layout detached, add it to the parent if asked, and
 * hand it to bind. bind does no child lookups.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ca.welvavik.giveblood.R;

public final class ActivityLocationSearchAutocompleteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityLocationSearchAutocompleteBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location_search_autocomplete, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since the view is added here by
      // hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSearchAutocompleteBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null argument,
    // and it fails before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLocationSearchAutocompleteBinding((CoordinatorLayout) rootView);
  }
}
