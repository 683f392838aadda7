/*
 * Wraps the view binding of a regular clinic search result row and exposes its views through
 * getters. LocationSearchResultAdapter uses these getters to set the text, the favourite icon and
 * the click handlers.
 */
package ca.welvavik.giveblood.clinics;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.ClinicSearchResultRowBinding;

class LocationSearchResultHolder extends RecyclerView.ViewHolder {

    /**
     * The binding's root view becomes this holder's itemView through the superclass constructor
     * call.
     */
    ClinicSearchResultRowBinding binding;

    public LocationSearchResultHolder(ClinicSearchResultRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ConstraintLayout getSearchResultContainer() {
        return binding.searchResultContainer;
    }

    public ImageView getFavouritesToggle() {
        return binding.favouritesToggle;
    }

    public TextView getClinicName() {
        return binding.clinicName;
    }

    public TextView getClinicAddress() {
        return binding.clinicAddress;
    }

    public TextView getAlternateSortHeader() {
        return binding.alternateSortHeader;
    }

    public TextView getAlternateSortValue() {
        return binding.alternateSortValue;
    }

    public TextView getSelectedSortHeader() {
        return binding.selectedSortHeader;
    }

    public TextView getSelectedSortValue() {
        return binding.selectedSortValue;
    }
}
