/*
 * Row holder for the autocomplete list. It keeps the inflated row binding and exposes the row's
 * clickable container and its suggestion text view, so the adapter can set the text and click
 * handling without looking the views up again.
 */
package ca.welvavik.giveblood.pfl.search;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.OrganizationAutocompleteListRowBinding;

public class OrganizationAutoCompleteViewHolder extends RecyclerView.ViewHolder {

    private OrganizationAutocompleteListRowBinding binding;

    public OrganizationAutoCompleteViewHolder(OrganizationAutocompleteListRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public LinearLayout getOrganizationAutocompleteContainer() {
        return binding.organizationAutocompleteContainer;
    }

    public TextView getSuggestionText() {
        return binding.suggestionText;
    }
}
