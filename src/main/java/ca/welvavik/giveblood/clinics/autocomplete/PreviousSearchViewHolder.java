/*
 * Wraps the view binding of a previous-search row so an adapter can reach its container and text
 * views. The binding's root becomes the holder's itemView, and both getters read from that same
 * binding.
 */
package ca.welvavik.giveblood.clinics.autocomplete;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.PreviousSearchListRowBinding;

/**
 * Exposes the UI elements of a previous search list row.
 */
public class PreviousSearchViewHolder extends RecyclerView.ViewHolder {

    private PreviousSearchListRowBinding binding;

    public PreviousSearchViewHolder(PreviousSearchListRowBinding previousSearchListRowBinding) {
        super(previousSearchListRowBinding.getRoot());
        this.binding = previousSearchListRowBinding;
    }

    /**
     * Returns the same container view on every call, since the binding is set once in the
     * constructor and never replaced.
     */
    public LinearLayout getPreviousSearchContainer() {
        return binding.prevSearchContainer;
    }

    public TextView getPreviousSearchText() {
        return binding.previousSearchText;
    }
}
