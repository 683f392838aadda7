/*
 * Wraps the empty-state row's root view; nothing in it is bound, so no views are kept.
 */
package ca.welvavik.giveblood.mynotes;

import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.NoNotesListRowBinding;

public class NoNotesViewHolder extends RecyclerView.ViewHolder {

    public NoNotesViewHolder(NoNotesListRowBinding binding) {
        super(binding.getRoot());
    }
}
