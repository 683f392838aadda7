/*
 * Holds one featured clinic search-result row for a RecyclerView. It keeps the generated view
 * binding for the row and exposes each of its views through a getter, so an adapter can fill in
 * the header, favourites toggle, name, address and the two sort header/value pairs without
 * touching the binding directly.
 */
package ca.welvavik.giveblood.clinics;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.ClinicSearchResultFeaturedRowBinding;

class FeaturedSearchResultHolder extends RecyclerView.ViewHolder {
    /**
     * Set once in the constructor and read by every getter; package-private, so code in this
     * package can also reach the binding itself.
     */
    ClinicSearchResultFeaturedRowBinding binding;

    public FeaturedSearchResultHolder(ClinicSearchResultFeaturedRowBinding binding) {
        // The base holder must get the binding's root view, because RecyclerView recycles and lays
        // out that view for this row.
        super(binding.getRoot());
        this.binding = binding;
    }

    public ConstraintLayout getSearchResultContainer() {
        return binding.searchResultContainer;
    }

    public TextView getFeaturedHeader() {
        return binding.featuredHeader;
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
