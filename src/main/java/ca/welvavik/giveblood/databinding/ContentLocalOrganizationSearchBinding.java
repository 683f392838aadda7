/*
 * Binds a ConstraintLayout root containing a LinearLayout, a RecyclerView and an included search
 * bar with its own binding class. bind first finds the two plain views, then finds the search
 * bar's root view and hands it to OrganizationSearchBarBinding.bind. It stores the nested binding
 * rather than the raw view. Any child missing at this level throws, naming its id, so a returned
 * binding has all three fields set.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ContentLocalOrganizationSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView organizationAutocompleteListView;

  /**
   * This is a nested binding over the included layout's root, not a view; its widgets are reached
   * through its own fields.
   */
  @NonNull
  public final OrganizationSearchBarBinding organizationSearchBar;

  private ContentLocalOrganizationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container,
      @NonNull RecyclerView organizationAutocompleteListView,
      @NonNull OrganizationSearchBarBinding organizationSearchBar) {
    this.rootView = rootView;
    this.container = container;
    this.organizationAutocompleteListView = organizationAutocompleteListView;
    this.organizationSearchBar = organizationSearchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLocalOrganizationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLocalOrganizationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and the addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.content_local_organization_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLocalOrganizationSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      RecyclerView organizationAutocompleteListView = ViewBindings.findChildViewById(rootView, R.id.organization_autocomplete_list_view);
      if (organizationAutocompleteListView == null) {
        id = R.id.organization_autocomplete_list_view;
        break missingId;
      }

      // This is typed as View because only the included layout's root is needed here; its children
      // are resolved by OrganizationSearchBarBinding.bind.
      View organizationSearchBar = ViewBindings.findChildViewById(rootView, R.id.organization_search_bar);
      if (organizationSearchBar == null) {
        id = R.id.organization_search_bar;
        break missingId;
      }
      // This runs only after the null check, so the nested bind always receives a real view. A
      // missing search bar has already been reported above as organization_search_bar.
      OrganizationSearchBarBinding binding_organizationSearchBar = OrganizationSearchBarBinding.bind(organizationSearchBar);

      return new ContentLocalOrganizationSearchBinding((ConstraintLayout) rootView, container,
          organizationAutocompleteListView, binding_organizationSearchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
