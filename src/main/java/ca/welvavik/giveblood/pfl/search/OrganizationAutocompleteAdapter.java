/*
 * Shows organization name suggestions in a RecyclerView and bolds the parts of each name that
 * match the words the user typed. The owner pushes a new list with setSearchSuggestionsList, which
 * redraws every row. The owner passes the query with setSearchedValue, which only affects rows
 * bound afterwards, so the query should be set before the list. A click on a row looks up the
 * suggestion at the holder's current position and hands it to the listener given at construction.
 */
package ca.welvavik.giveblood.pfl.search;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.OrganizationAutocompleteListRowBinding;

import java.util.List;

public class OrganizationAutocompleteAdapter extends RecyclerView.Adapter<OrganizationAutoCompleteViewHolder> {

    /**
     * Held by reference, not copied, so changing the caller's list without calling
     * setSearchSuggestionsList again leaves the rows out of step.
     */
    private List<OrgNameAutoCompleteOption> searchSuggestionsList;

    /**
     * Must not become null, because createSpannableString calls toLowerCase on it during every
     * bind.
     */
    private String searchedValue = "";

    private final AutocompleteOrganizationSelectedListener selectedListener;

    public OrganizationAutocompleteAdapter(AutocompleteOrganizationSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }


    /**
     * A null list counts as zero rows, so the adapter can be attached before any suggestions
     * arrive.
     */
    @Override
    public int getItemCount() {
        if (searchSuggestionsList != null){
            return searchSuggestionsList.size();
        }else  {
            return 0;
        }
    }

    @NonNull
    @Override
    public OrganizationAutoCompleteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        OrganizationAutocompleteListRowBinding organizationAutocompleteListRowBinding = OrganizationAutocompleteListRowBinding.inflate(layoutInflater, parent, false);

        return new OrganizationAutoCompleteViewHolder(organizationAutocompleteListRowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrganizationAutoCompleteViewHolder holder, int position) {
        OrgNameAutoCompleteOption suggestedOption = searchSuggestionsList.get(position);
        SpannableString spanString = createSpannableString(suggestedOption.getOrgName(), searchedValue);
        holder.getSuggestionText().setText(spanString);

        // The position is read at click time rather than captured from the bind position, because
        // rows can move after binding. NO_POSITION means the row's position is unknown at that
        // moment, so the click is ignored.
        holder.getOrganizationAutocompleteContainer().setOnClickListener(view -> {
            int clickedPosition = holder.getBindingAdapterPosition();
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }
            OrgNameAutoCompleteOption selectedOrg = searchSuggestionsList.get(clickedPosition);
            selectedListener.onSuggestionSelected(selectedOrg);
        });
    }

    /**
     * notifyDataSetChanged rebinds every row, which also reapplies the current searched value to
     * each one.
     */
    public void setSearchSuggestionsList(List<OrgNameAutoCompleteOption> searchSuggestionsList) {
        this.searchSuggestionsList = searchSuggestionsList;
        notifyDataSetChanged();
    }

    /**
     * Triggers no redraw by itself; rows already on screen keep their old bolding until they are
     * bound again.
     */
    public void setSearchedValue(String searchedValue) {
        this.searchedValue = searchedValue;
    }

    /**
     * Example: the name "Calgary Blood Centre" with the query "blood cent" gives the tokens
     * "blood" and "cent". "blood" is first found at index 8 and is bolded over 8 to 13. "cent" is
     * found at 14 and is bolded over 14 to 18. The original casing of the name is kept, because
     * the spans are placed on the unmodified text.
     */
    private SpannableString createSpannableString(String orgName, String searchedValue) {

        SpannableString spannableString = new SpannableString(orgName);

        String lowercaseOrgName = orgName.toLowerCase();

        // Splitting on runs of whitespace means repeated spaces between words produce no extra
        // tokens.
        String[] searchedValueTokens = searchedValue.toLowerCase().split("\\s+");

        // Bold the first occurrence of each searched word in the organization name
        for (String searchToken : searchedValueTokens) {
            if (lowercaseOrgName.contains(searchToken)) {
                int tokenStart = lowercaseOrgName.indexOf(searchToken);
                if (tokenStart != -1) {
                    // Overlapping matches from different tokens add overlapping bold spans, which
                    // still render as plain bold.
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), tokenStart, tokenStart + searchToken.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return spannableString;
    }

    /**
     * Implemented by the owner of the adapter to learn which suggestion the user tapped.
     */
    public interface AutocompleteOrganizationSelectedListener {
        void onSuggestionSelected(OrgNameAutoCompleteOption selectedOrgAutoCompleteOption);
    }
}
