/*
 * Holds typed references to the rounded search bar layout, whose root is a LinearLayout. inflate
 * builds R.layout.view_rounded_search_bar and hands its root to bind. bind looks up each required
 * child by id and throws at the first missing one instead of returning a partial binding.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ViewRoundedSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final ImageButton locationAutocompleteLeftButton;

  @NonNull
  public final TextView locationAutocompleteSearchInput;

  /**
   * Not found by id: bind assigns the root here, so it is the same object as getRoot().
   */
  @NonNull
  public final LinearLayout locationSearchBar;

  private ViewRoundedSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton filterButton, @NonNull ImageButton locationAutocompleteLeftButton,
      @NonNull TextView locationAutocompleteSearchInput, @NonNull LinearLayout locationSearchBar) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.locationAutocompleteLeftButton = locationAutocompleteLeftButton;
    this.locationAutocompleteSearchInput = locationAutocompleteSearchInput;
    this.locationSearchBar = locationSearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundedSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation, and addView does the attaching, so parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static ViewRoundedSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_rounded_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoundedSearchBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Returns from inside the block on success. A break leaves id holding the failed lookup; the
    // checks run in the order filter_button, location_autocomplete_left_button,
    // location_autocomplete_search_input.
    missingId: {
      id = R.id.filter_button;
      ImageButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.location_autocomplete_left_button;
      ImageButton locationAutocompleteLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (locationAutocompleteLeftButton == null) {
        break missingId;
      }

      id = R.id.location_autocomplete_search_input;
      TextView locationAutocompleteSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (locationAutocompleteSearchInput == null) {
        break missingId;
      }

      // There is no lookup or null check for the root; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout locationSearchBar = (LinearLayout) rootView;

      return new ViewRoundedSearchBarBinding((LinearLayout) rootView, filterButton,
          locationAutocompleteLeftButton, locationAutocompleteSearchInput, locationSearchBar);
    }
    // The exception carries the full resource name, such as ca.welvavik.giveblood:id/filter_button
    // when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
