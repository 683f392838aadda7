/*
 * Wraps the view_search_bar_edit layout, exposing its clear button, left image, editable search
 * field and root LinearLayout as typed fields. It uses the same ids as the display variant, but
 * the left view is an ImageView rather than an ImageButton, and the input is an EditText rather
 * than a TextView. inflate builds the tree and hands the root to bind, which resolves each child
 * by id and returns an instance. A missing child aborts with a NullPointerException naming its
 * resource.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ViewSearchBarEditBinding implements ViewBinding {
  /**
   * Refers to the same object as locationSearchBar; bind stores the root in both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton locationAutocompleteClearButton;

  /**
   * Declared as ImageView, so a layout that puts an ImageButton at this id still binds, since
   * ImageButton extends ImageView.
   */
  @NonNull
  public final ImageView locationAutocompleteLeftButton;

  @NonNull
  public final EditText locationAutocompleteSearchInput;

  @NonNull
  public final LinearLayout locationSearchBar;

  private ViewSearchBarEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton locationAutocompleteClearButton,
      @NonNull ImageView locationAutocompleteLeftButton,
      @NonNull EditText locationAutocompleteSearchInput, @NonNull LinearLayout locationSearchBar) {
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
  public static ViewSearchBarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params at this step; the view is attached by the explicit addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_bar_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBarEditBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.location_autocomplete_clear_button;
      ImageButton locationAutocompleteClearButton = ViewBindings.findChildViewById(rootView, id);
      if (locationAutocompleteClearButton == null) {
        break missingId;
      }

      id = R.id.location_autocomplete_left_button;
      // findChildViewById casts to the declared type, so a view of an unrelated class at this id
      // fails with ClassCastException rather than the missing-view error.
      ImageView locationAutocompleteLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (locationAutocompleteLeftButton == null) {
        break missingId;
      }

      id = R.id.location_autocomplete_search_input;
      // The view at this id must be an EditText (or a subclass), which is stricter than the
      // display variant's TextView.
      EditText locationAutocompleteSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (locationAutocompleteSearchInput == null) {
        break missingId;
      }

      LinearLayout locationSearchBar = (LinearLayout) rootView;

      return new ViewSearchBarEditBinding((LinearLayout) rootView, locationAutocompleteClearButton,
          locationAutocompleteLeftButton, locationAutocompleteSearchInput, locationSearchBar);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
