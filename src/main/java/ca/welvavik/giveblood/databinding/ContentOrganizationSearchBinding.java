/*
 * Collects the views of the content_organization_search layout behind typed fields, with a
 * ConstraintLayout as root. inflate builds the tree and calls bind, which checks each required id
 * in turn. The search bar is an included layout, so it is wrapped in its own
 * OrganizationSearchBarBinding rather than held as a plain view. A missing view ends the lookups
 * and is reported by resource name through a NullPointerException.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.card.MaterialCardView;

public final class ContentOrganizationSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView organizationAutocompleteListView;

  /**
   * Holds a nested binding rather than a View; its own views are reached through this object, and
   * its root is the view found under organization_search_bar.
   */
  @NonNull
  public final OrganizationSearchBarBinding organizationSearchBar;

  @NonNull
  public final MaterialCardView searchByPflIdCard;

  @NonNull
  public final TextView searchByPflIdText;

  @NonNull
  public final TextView searchHelperText;

  private ContentOrganizationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container,
      @NonNull RecyclerView organizationAutocompleteListView,
      @NonNull OrganizationSearchBarBinding organizationSearchBar,
      @NonNull MaterialCardView searchByPflIdCard, @NonNull TextView searchByPflIdText,
      @NonNull TextView searchHelperText) {
    this.rootView = rootView;
    this.container = container;
    this.organizationAutocompleteListView = organizationAutocompleteListView;
    this.organizationSearchBar = organizationSearchBar;
    this.searchByPflIdCard = searchByPflIdCard;
    this.searchByPflIdText = searchByPflIdText;
    this.searchHelperText = searchHelperText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOrganizationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOrganizationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout parameters; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.content_organization_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id throws from bind after the root may already sit inside the parent.
    return bind(root);
  }

  @NonNull
  public static ContentOrganizationSearchBinding bind(@NonNull View rootView) {
    // id is set before each search, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.organization_autocomplete_list_view;
      RecyclerView organizationAutocompleteListView = ViewBindings.findChildViewById(rootView, id);
      if (organizationAutocompleteListView == null) {
        break missingId;
      }

      id = R.id.organization_search_bar;
      // Kept as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested bind on the next step.
      View organizationSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (organizationSearchBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a view missing from the search bar
      // layout is reported by that bind even if search_by_pfl_id_card is also missing.
      OrganizationSearchBarBinding binding_organizationSearchBar = OrganizationSearchBarBinding.bind(organizationSearchBar);

      id = R.id.search_by_pfl_id_card;
      MaterialCardView searchByPflIdCard = ViewBindings.findChildViewById(rootView, id);
      if (searchByPflIdCard == null) {
        break missingId;
      }

      id = R.id.search_by_pfl_id_text;
      TextView searchByPflIdText = ViewBindings.findChildViewById(rootView, id);
      if (searchByPflIdText == null) {
        break missingId;
      }

      id = R.id.search_helper_text;
      TextView searchHelperText = ViewBindings.findChildViewById(rootView, id);
      if (searchHelperText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root passed in is a ConstraintLayout.
      return new ContentOrganizationSearchBinding((ConstraintLayout) rootView, container,
          organizationAutocompleteListView, binding_organizationSearchBar, searchByPflIdCard,
          searchByPflIdText, searchHelperText);
    }
    // Reports the first absent id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
