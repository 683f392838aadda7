/*
 * Holds one additional-note row's view binding for a RecyclerView. It exposes the container,
 * title, details, last-modified and delete views, so an adapter can fill them and attach click
 * handlers without looking the views up on each bind.
 */
package ca.welvavik.giveblood.mynotes;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.AdditionalNotesListRowBinding;

public class AdditionalNoteViewHolder extends RecyclerView.ViewHolder {

    /**
     * Package-private, so classes in this package can also reach any view of the row directly.
     */
    AdditionalNotesListRowBinding binding;

    public AdditionalNoteViewHolder(AdditionalNotesListRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ConstraintLayout getAdditionalNoteContainer() {
        return binding.additionalNoteContainer;
    }

    public TextView getTitle() {
        return binding.title;
    }

    public TextView getNoteDetails() {
        return binding.noteDetails;
    }

    public TextView getLastModified() {
        return binding.noteLastModified;
    }

    public ImageView getDeleteButton() {
        return binding.deleteOption;
    }
}
