/*
 * Binds the location-autocomplete suggestion row, whose root is a MaterialCardView, to its
 * container LinearLayout, icon ImageView and text TextView. inflate builds
 * R.layout.location_autocomplete_list_row, adds it to parent when asked, and returns the result of
 * bind. bind checks the three IDs in order and throws a NullPointerException naming the first one
 * that is missing.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.card.MaterialCardView;

public final class LocationAutocompleteListRowBinding implements ViewBinding {
  /**
   * Held as MaterialCardView so that getRoot() gives callers card-specific methods without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout locationAutocompleteContainer;

  @NonNull
  public final ImageView suggestionIcon;

  @NonNull
  public final TextView suggestionText;

  private LocationAutocompleteListRowBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout locationAutocompleteContainer, @NonNull ImageView suggestionIcon,
      @NonNull TextView suggestionText) {
    this.rootView = rootView;
    this.locationAutocompleteContainer = locationAutocompleteContainer;
    this.suggestionIcon = suggestionIcon;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationAutocompleteListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationAutocompleteListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment depends on attachToParent, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.location_autocomplete_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationAutocompleteListRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.location_autocomplete_container;
      LinearLayout locationAutocompleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationAutocompleteContainer == null) {
        break missingId;
      }

      id = R.id.suggestionIcon;
      ImageView suggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (suggestionIcon == null) {
        break missingId;
      }

      id = R.id.suggestionText;
      TextView suggestionText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the cast throws ClassCastException
      // if the layout's root is not a MaterialCardView.
      return new LocationAutocompleteListRowBinding((MaterialCardView) rootView,
          locationAutocompleteContainer, suggestionIcon, suggestionText);
    }
    // For example, when the container is found but the icon is not, the message ends in
    // id/suggestionIcon and suggestionText is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
