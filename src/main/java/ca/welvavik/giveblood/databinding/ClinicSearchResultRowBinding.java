/*
 * Binds the plain clinic search result row layout to typed, final fields. Its shape matches the
 * featured row binding, but it has no separator, star or featured header views, so bind checks
 * seven children. Both inflate overloads finish in bind, which either builds the binding or throws
 * naming the first missing view.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ClinicSearchResultRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alternateSortHeader;

  @NonNull
  public final TextView alternateSortValue;

  @NonNull
  public final TextView clinicAddress;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final ImageView favouritesToggle;

  /**
   * Holds the root view itself, not a looked-up child, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout searchResultContainer;

  @NonNull
  public final TextView selectedSortHeader;

  @NonNull
  public final TextView selectedSortValue;

  private ClinicSearchResultRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alternateSortHeader, @NonNull TextView alternateSortValue,
      @NonNull TextView clinicAddress, @NonNull TextView clinicName,
      @NonNull ImageView favouritesToggle, @NonNull ConstraintLayout searchResultContainer,
      @NonNull TextView selectedSortHeader, @NonNull TextView selectedSortValue) {
    this.rootView = rootView;
    this.alternateSortHeader = alternateSortHeader;
    this.alternateSortValue = alternateSortValue;
    this.clinicAddress = clinicAddress;
    this.clinicName = clinicName;
    this.favouritesToggle = favouritesToggle;
    this.searchResultContainer = searchResultContainer;
    this.selectedSortHeader = selectedSortHeader;
    this.selectedSortValue = selectedSortValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicSearchResultRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicSearchResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, and only if asked.
    View root = inflater.inflate(R.layout.clinic_search_result_row, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicSearchResultRowBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The order of the lookups decides which ID is reported when several views are missing. For
    // example, if both clinic_name and selected_sort_value are absent, id stops at
    // R.id.clinic_name.
    missingId: {
      id = R.id.alternate_sort_header;
      TextView alternateSortHeader = ViewBindings.findChildViewById(rootView, id);
      if (alternateSortHeader == null) {
        break missingId;
      }

      id = R.id.alternate_sort_value;
      TextView alternateSortValue = ViewBindings.findChildViewById(rootView, id);
      if (alternateSortValue == null) {
        break missingId;
      }

      id = R.id.clinic_address;
      TextView clinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (clinicAddress == null) {
        break missingId;
      }

      id = R.id.clinic_name;
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.favourites_toggle;
      ImageView favouritesToggle = ViewBindings.findChildViewById(rootView, id);
      if (favouritesToggle == null) {
        break missingId;
      }

      // The cast happens after five lookups succeed; a non-ConstraintLayout root fails here with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout searchResultContainer = (ConstraintLayout) rootView;

      id = R.id.selected_sort_header;
      TextView selectedSortHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectedSortHeader == null) {
        break missingId;
      }

      id = R.id.selected_sort_value;
      TextView selectedSortValue = ViewBindings.findChildViewById(rootView, id);
      if (selectedSortValue == null) {
        break missingId;
      }

      // Reached only when all seven child lookups found a view.
      return new ClinicSearchResultRowBinding((ConstraintLayout) rootView, alternateSortHeader,
          alternateSortValue, clinicAddress, clinicName, favouritesToggle, searchResultContainer,
          selectedSortHeader, selectedSortValue);
    }
    // The numeric id is turned into its resource name so the message names the layout ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
