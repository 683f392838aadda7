/*
 * Wraps one suggestion row in the organization autocomplete list: a MaterialCardView root around a
 * LinearLayout container with an icon and a suggestion text. bind() looks the three children up in
 * order inside a labeled block; the first missing one ends the search, and a NullPointerException
 * names it. inflate() builds the row and hands the root to bind(), so each path yields a binding
 * with every field set or an exception.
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

/**
 * View binding for {@link R.layout#organization_autocomplete_list_row}.
 */
public final class OrganizationAutocompleteListRowBinding implements ViewBinding {
  /**
   * The card is the root, so getRoot() returns the MaterialCardView, not the inner container.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A child of the card, found by ID, not the root itself.
   */
  @NonNull
  public final LinearLayout organizationAutocompleteContainer;

  @NonNull
  public final ImageView organizationIcon;

  @NonNull
  public final TextView suggestionText;

  private OrganizationAutocompleteListRowBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout organizationAutocompleteContainer,
      @NonNull ImageView organizationIcon, @NonNull TextView suggestionText) {
    this.rootView = rootView;
    this.organizationAutocompleteContainer = organizationAutocompleteContainer;
    this.organizationIcon = organizationIcon;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationAutocompleteListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationAutocompleteListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; attachment is done below with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.organization_autocomplete_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationAutocompleteListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched among the card's children; if the view with this ID is not a LinearLayout the
      // cast throws.
      id = R.id.organization_autocomplete_container;
      LinearLayout organizationAutocompleteContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (organizationAutocompleteContainer == null) {
        break missingId;
      }

      // The ID names are used exactly as declared in the layout, so renaming an ID there changes
      // these references.
      id = R.id.organizationIcon;
      ImageView organizationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (organizationIcon == null) {
        break missingId;
      }

      id = R.id.suggestionText;
      TextView suggestionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a MaterialCardView.
      return new OrganizationAutocompleteListRowBinding((MaterialCardView) rootView,
          organizationAutocompleteContainer, organizationIcon, suggestionText);
    }
    // id holds whichever of the three lookups failed first; for instance, a missing suggestion
    // text gives the suggestionText resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
