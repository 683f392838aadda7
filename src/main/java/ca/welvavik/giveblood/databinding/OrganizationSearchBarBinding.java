/*
 * Wraps the organization search bar: a LinearLayout root with a clear button, a left button and a
 * text input. bind() looks up the three children in order and reuses the root as the
 * organizationSearchBar field. The first missing child ends the search, and a NullPointerException
 * naming it is thrown, so the caller gets a fully populated binding or none.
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

/**
 * View binding for {@link R.layout#organization_search_bar}.
 */
public final class OrganizationSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageButton, while the left button below is only an ImageView, so the layout must declare
   * these two view types.
   */
  @NonNull
  public final ImageButton organizationAutocompleteClearButton;

  @NonNull
  public final ImageView organizationAutocompleteLeftButton;

  @NonNull
  public final EditText organizationAutocompleteSearchInput;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final LinearLayout organizationSearchBar;

  private OrganizationSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton organizationAutocompleteClearButton,
      @NonNull ImageView organizationAutocompleteLeftButton,
      @NonNull EditText organizationAutocompleteSearchInput,
      @NonNull LinearLayout organizationSearchBar) {
    this.rootView = rootView;
    this.organizationAutocompleteClearButton = organizationAutocompleteClearButton;
    this.organizationAutocompleteLeftButton = organizationAutocompleteLeftButton;
    this.organizationAutocompleteSearchInput = organizationAutocompleteSearchInput;
    this.organizationSearchBar = organizationSearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the manual addView below is the only
    // attachment.
    View root = inflater.inflate(R.layout.organization_search_bar, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup below lands after this block with id naming the missing view.
    missingId: {
      id = R.id.organization_autocomplete_clear_button;
      // If the view with this ID is not an ImageButton, the cast throws ClassCastException.
      ImageButton organizationAutocompleteClearButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (organizationAutocompleteClearButton == null) {
        break missingId;
      }

      id = R.id.organization_autocomplete_left_button;
      ImageView organizationAutocompleteLeftButton =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (organizationAutocompleteLeftButton == null) {
        break missingId;
      }

      id = R.id.organization_autocomplete_search_input;
      EditText organizationAutocompleteSearchInput =
          (EditText) ViewBindings.findChildViewById(rootView, id);
      if (organizationAutocompleteSearchInput == null) {
        break missingId;
      }

      // No lookup is needed because the search bar is the root, so this step cannot fail except on
      // the cast.
      LinearLayout organizationSearchBar = (LinearLayout) rootView;

      // Both the first and the last argument are the same LinearLayout.
      return new OrganizationSearchBarBinding((LinearLayout) rootView,
          organizationAutocompleteClearButton, organizationAutocompleteLeftButton,
          organizationAutocompleteSearchInput, organizationSearchBar);
    }
    // For example, a missing search input leaves id at
    // R.id.organization_autocomplete_search_input, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
