/*
 * Wraps the view_search_bar_display layout so callers get typed references to its clear button,
 * left button and search text instead of looking each one up by id. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each child by id, casts the root to
 * LinearLayout and returns an instance holding them. If any required child is absent, it throws a
 * NullPointerException that names the resource.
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

public final class ViewSearchBarDisplayBinding implements ViewBinding {
  /**
   * Refers to the same LinearLayout as locationSearchBar, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton locationAutocompleteClearButton;

  @NonNull
  public final ImageButton locationAutocompleteLeftButton;

  /**
   * Typed as TextView here; the edit variant binds the same id as an EditText.
   */
  @NonNull
  public final TextView locationAutocompleteSearchInput;

  @NonNull
  public final LinearLayout locationSearchBar;

  private ViewSearchBarDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton locationAutocompleteClearButton,
      @NonNull ImageButton locationAutocompleteLeftButton,
      @NonNull TextView locationAutocompleteSearchInput, @NonNull LinearLayout locationSearchBar) {
    this.rootView = rootView;
    this.locationAutocompleteClearButton = locationAutocompleteClearButton;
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
  public static ViewSearchBarDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBarDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only supplies layout params, and the addView below does the
    // attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_bar_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBarDisplayBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // Lookups run in the fixed order clear, left, input, so when several ids are missing the
    // message names only the first.
    missingId: {
      id = R.id.location_autocomplete_clear_button;
      ImageButton locationAutocompleteClearButton = ViewBindings.findChildViewById(rootView, id);
      if (locationAutocompleteClearButton == null) {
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

      // The root doubles as the search bar, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout locationSearchBar = (LinearLayout) rootView;

      return new ViewSearchBarDisplayBinding((LinearLayout) rootView,
          locationAutocompleteClearButton, locationAutocompleteLeftButton,
          locationAutocompleteSearchInput, locationSearchBar);
    }
    // This line is reached only through break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
