/*
 * Binds the featured clinic search result row layout to typed, final fields, so callers can reach
 * each child view without repeated lookups. Both inflate overloads end in bind. bind looks up
 * every required child under the root, casts the root to ConstraintLayout and passes everything to
 * the private constructor. bind can also be called directly on a view inflated elsewhere. Once
 * built, a binding holds only these view references and never changes them.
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

public final class ClinicSearchResultFeaturedRowBinding implements ViewBinding {
  /**
   * The same object that was passed to bind. getRoot returns it, and it is also stored as
   * searchResultContainer.
   */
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
  public final View donationValueSeparator;

  @NonNull
  public final ImageView favouritesToggle;

  @NonNull
  public final ImageView featureStar;

  @NonNull
  public final TextView featuredHeader;

  /**
   * Not looked up by ID: bind assigns the root view here, so this field and getRoot() refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout searchResultContainer;

  @NonNull
  public final TextView selectedSortHeader;

  @NonNull
  public final TextView selectedSortValue;

  /**
   * Private, so instances come only from bind, which has already checked that each view argument
   * is non-null.
   */
  private ClinicSearchResultFeaturedRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alternateSortHeader, @NonNull TextView alternateSortValue,
      @NonNull TextView clinicAddress, @NonNull TextView clinicName,
      @NonNull View donationValueSeparator, @NonNull ImageView favouritesToggle,
      @NonNull ImageView featureStar, @NonNull TextView featuredHeader,
      @NonNull ConstraintLayout searchResultContainer, @NonNull TextView selectedSortHeader,
      @NonNull TextView selectedSortValue) {
    this.rootView = rootView;
    this.alternateSortHeader = alternateSortHeader;
    this.alternateSortValue = alternateSortValue;
    this.clinicAddress = clinicAddress;
    this.clinicName = clinicName;
    this.donationValueSeparator = donationValueSeparator;
    this.favouritesToggle = favouritesToggle;
    this.featureStar = featureStar;
    this.featuredHeader = featuredHeader;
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
  public static ClinicSearchResultFeaturedRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicSearchResultFeaturedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; adding is left to the step below.
    View root = inflater.inflate(R.layout.clinic_search_result_featured_row, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicSearchResultFeaturedRowBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that failed. For
    // example, if only feature_star is absent, the first six lookups succeed and id is
    // R.id.feature_star when the block exits.
    missingId: {
      id = R.id.alternate_sort_header;
      // Searches only below the root, not the root itself, and yields null when no descendant has
      // this ID.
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

      id = R.id.donation_value_separator;
      View donationValueSeparator = ViewBindings.findChildViewById(rootView, id);
      if (donationValueSeparator == null) {
        break missingId;
      }

      id = R.id.favourites_toggle;
      ImageView favouritesToggle = ViewBindings.findChildViewById(rootView, id);
      if (favouritesToggle == null) {
        break missingId;
      }

      id = R.id.feature_star;
      ImageView featureStar = ViewBindings.findChildViewById(rootView, id);
      if (featureStar == null) {
        break missingId;
      }

      id = R.id.featured_header;
      TextView featuredHeader = ViewBindings.findChildViewById(rootView, id);
      if (featuredHeader == null) {
        break missingId;
      }

      // Taken after eight lookups have succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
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

      // Reached only when all ten lookups returned non-null.
      return new ClinicSearchResultFeaturedRowBinding((ConstraintLayout) rootView,
          alternateSortHeader, alternateSortValue, clinicAddress, clinicName, donationValueSeparator,
          favouritesToggle, featureStar, featuredHeader, searchResultContainer, selectedSortHeader,
          selectedSortValue);
    }
    // Turns the numeric ID into a readable resource name for the message, of the form
    // package:id/feature_star.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
