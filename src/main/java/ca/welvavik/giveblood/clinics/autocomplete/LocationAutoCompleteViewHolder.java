/*
 * Wraps a location suggestion row binding so the adapter can reach the row's container, which
 * takes the click listener, and its text view.
 */
package ca.welvavik.giveblood.clinics.autocomplete;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.LocationAutocompleteListRowBinding;

public class LocationAutoCompleteViewHolder extends RecyclerView.ViewHolder {
    private LocationAutocompleteListRowBinding binding;
    /**
     * The binding's root becomes the item view, so the binding must be inflated before this holder
     * is made.
     */
    public LocationAutoCompleteViewHolder(LocationAutocompleteListRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

    }

    public LinearLayout getLocationAutocompleteContainer() {
        return binding.locationAutocompleteContainer;
    }

    public TextView getSuggestionText() {
        return binding.suggestionText;
    }

}
