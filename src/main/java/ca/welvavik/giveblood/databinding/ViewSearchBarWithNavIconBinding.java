/*
 * Wraps the view_search_bar_with_nav_icon layout: a ConstraintLayout root holding a menu button, a
 * refresh button and an included search bar that gets its own nested binding. inflate builds the
 * tree and passes its root to bind. bind resolves each child by id, binds the included view
 * through ViewRoundedSearchBarBinding.bind and returns an instance. A missing child raises a
 * NullPointerException that names its resource.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ViewSearchBarWithNavIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so children of the included layout are reached
   * through it.
   */
  @NonNull
  public final ViewRoundedSearchBarBinding inclSearchBar;

  @NonNull
  public final ImageButton menuButton;

  /**
   * The same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout searchBarContainer;

  @NonNull
  public final ImageButton searchRefreshButton;

  private ViewSearchBarWithNavIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewRoundedSearchBarBinding inclSearchBar, @NonNull ImageButton menuButton,
      @NonNull ConstraintLayout searchBarContainer, @NonNull ImageButton searchRefreshButton) {
    this.rootView = rootView;
    this.inclSearchBar = inclSearchBar;
    this.menuButton = menuButton;
    this.searchBarContainer = searchBarContainer;
    this.searchRefreshButton = searchRefreshButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBarWithNavIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBarWithNavIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params at this step; attaching happens in addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_bar_with_nav_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBarWithNavIconBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.incl_search_bar;
      View inclSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (inclSearchBar == null) {
        break missingId;
      }
      // The included view is bound at once, so a child missing inside it fails in that nested bind
      // before menu_button is ever looked up.
      ViewRoundedSearchBarBinding binding_inclSearchBar = ViewRoundedSearchBarBinding.bind(inclSearchBar);

      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // This cast runs before the refresh button lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException even if that button is also missing.
      ConstraintLayout searchBarContainer = (ConstraintLayout) rootView;

      id = R.id.search_refresh_button;
      ImageButton searchRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (searchRefreshButton == null) {
        break missingId;
      }

      return new ViewSearchBarWithNavIconBinding((ConstraintLayout) rootView,
          binding_inclSearchBar, menuButton, searchBarContainer, searchRefreshButton);
    }
    // id still holds the lookup that failed, which is incl_search_bar, menu_button or
    // search_refresh_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
