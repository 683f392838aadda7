/*
 * Shows a mixed list of section headers, previous searches and location suggestions in a
 * RecyclerView, and reports the text of a tapped suggestion to a listener. The caller passes a
 * List<Object> to setSearchSuggestionsList, which replaces the whole list and redraws it.
 * getItemViewType picks a row kind from each element's class, and onCreateViewHolder inflates the
 * matching binding. onBindViewHolder then casts the element at the holder's position back to that
 * class to fill the row. Click handlers read the list again when the tap happens, so changing that
 * list without another call to setSearchSuggestionsList makes clicks and rows disagree.
 */
package ca.welvavik.giveblood.clinics.autocomplete;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.LocationAutocompleteListRowBinding;
import ca.welvavik.giveblood.databinding.PreviousSearchListRowBinding;
import ca.welvavik.giveblood.databinding.SectionHeaderRowBinding;

import java.util.List;

public class AutocompleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final AutocompleteSuggestionSelectedListener selectedListener;
    /**
     * The list is held by reference, not copied. It stays null until first set, and getItemCount
     * reports that as zero rows.
     */
    private List<Object> searchSuggestionsList;
    /**
     * These are the view type codes. The class of each list element decides which code a row gets.
     */
    private final int SECTION_HEADER = 0;
    private final int PREVIOUS_SEARCH_TEXT = 1;
    private final int AUTOCOMPLETE_SEARCH_TEXT = 2;

    public interface AutocompleteSuggestionSelectedListener {
        void onSuggestionSelected(String suggestion);
    }

    public AutocompleteAdapter(AutocompleteSuggestionSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    /**
     * Replaces the whole list and asks every row to rebind, so there is no per-item change
     * animation.
     */
    public void setSearchSuggestionsList(List<Object> searchSuggestionsList) {
        this.searchSuggestionsList = searchSuggestionsList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (searchSuggestionsList != null) {
            return searchSuggestionsList.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Checks the element's class in a fixed order. An element of none of the three classes
        // gets -1.
        int itemType;
        if (searchSuggestionsList.get(position) instanceof SearchAutoCompleteSectionHeader) {
            itemType = SECTION_HEADER;
        } else if (searchSuggestionsList.get(position) instanceof PreviousSearchOption) {
            itemType = PREVIOUS_SEARCH_TEXT;
        } else if (searchSuggestionsList.get(position) instanceof LocationAutoCompleteOption) {
            itemType = AUTOCOMPLETE_SEARCH_TEXT;
        } else {
            itemType = -1;
        }

        return itemType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case PREVIOUS_SEARCH_TEXT:
                PreviousSearchListRowBinding previousSearchBinding = PreviousSearchListRowBinding.inflate(inflater, parent, false);
                return new PreviousSearchViewHolder(previousSearchBinding);
            case AUTOCOMPLETE_SEARCH_TEXT:
                LocationAutocompleteListRowBinding locationAutocompleteBinding = LocationAutocompleteListRowBinding.inflate(inflater, parent, false);
                return new LocationAutoCompleteViewHolder(locationAutocompleteBinding);
            // Both SECTION_HEADER and the unknown type -1 fall to this default and inflate a
            // header row.
            default:
                SectionHeaderRowBinding sectionHeaderBinding = SectionHeaderRowBinding.inflate(inflater, parent, false);
                return new SectionHeaderViewHolder(sectionHeaderBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own view type rather than reading the list again, so each cast
        // matches the holder built in onCreateViewHolder. A -1 holder is left unbound.
        switch (holder.getItemViewType()) {
            case PREVIOUS_SEARCH_TEXT:
                setupPreviousSearchViewHolder((PreviousSearchViewHolder) holder);
                break;
            case AUTOCOMPLETE_SEARCH_TEXT:
                setupLocationAutocompleteSearchViewHolder((LocationAutoCompleteViewHolder) holder);
                break;
            case SECTION_HEADER:
                setupSectionHeaderViewHolder((SectionHeaderViewHolder) holder);
                break;
            default:
                break;
        }
    }


    private void setupPreviousSearchViewHolder(PreviousSearchViewHolder holder) {
        // Takes the row's position from the holder, not from the position argument. The cast holds
        // because getItemViewType gave this row its type from a PreviousSearchOption.
        PreviousSearchOption previousSearchOption = (PreviousSearchOption) searchSuggestionsList.get(holder.getBindingAdapterPosition());
        if (previousSearchOption != null) {
            holder.getPreviousSearchText().setText(previousSearchOption.getSearchText());
            holder.getPreviousSearchContainer().setOnClickListener(view -> {
                // The position is looked up again on click because rows can move after binding.
                // NO_POSITION means the row is leaving the adapter, so the click is dropped.
                int clickedPosition = holder.getBindingAdapterPosition();
                if (clickedPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                PreviousSearchOption selectedPreviousSearchOption = (PreviousSearchOption) searchSuggestionsList.get(clickedPosition);
                this.selectedListener.onSuggestionSelected(selectedPreviousSearchOption.getSearchText());
            });
        }
    }

    private void setupLocationAutocompleteSearchViewHolder(LocationAutoCompleteViewHolder holder) {
        // Follows the same pattern as the previous-search row: the text is filled at bind time and
        // the element is resolved again on click.
        LocationAutoCompleteOption locationAutoCompleteOption = (LocationAutoCompleteOption) searchSuggestionsList.get(holder.getBindingAdapterPosition());
        if (locationAutoCompleteOption != null) {
            holder.getSuggestionText().setText(locationAutoCompleteOption.getSearchText());
            holder.getLocationAutocompleteContainer().setOnClickListener(view -> {
                int clickedPosition = holder.getBindingAdapterPosition();
                if (clickedPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                LocationAutoCompleteOption selectedOption = (LocationAutoCompleteOption) searchSuggestionsList.get(clickedPosition);
                this.selectedListener.onSuggestionSelected(selectedOption.getSearchText());
            });
        }
    }

    private void setupSectionHeaderViewHolder(SectionHeaderViewHolder holder) {
        // Headers are plain labels, so no click listener is set on them.
        SearchAutoCompleteSectionHeader sectionHeader = ((SearchAutoCompleteSectionHeader) searchSuggestionsList.get(holder.getBindingAdapterPosition()));
        if (sectionHeader != null){
            holder.getHeaderText().setText(sectionHeader.getHeaderText());
        }
    }
}
