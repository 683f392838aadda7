/*
 * Keeps the binding for one travel-note list row and returns its individual views, so the list
 * adapter can fill in text and attach click handlers to the container and delete button.
 */
package ca.welvavik.giveblood.mynotes;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.TravelNotesListRowBinding;

public class TravelNoteViewHolder extends RecyclerView.ViewHolder {

    private TravelNotesListRowBinding binding;

    public TravelNoteViewHolder(TravelNotesListRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ConstraintLayout getTravelNoteContainer()  {return binding.travelNoteContainer;}

    /**
     * Location and duration are shown together in a single TextView; the caller decides how the
     * two values are combined.
     */
    public TextView getLocationAndDuration() {
        return binding.locationAndDuration;
    }

    public TextView getReturnDate() {
        return binding.returnDate;
    }

    public TextView getExtraTravelNotes() {
        return binding.extraTravelNotes;
    }

    public TextView getLastModified() {
        return binding.noteLastModified;
    }

    public ImageView getDeleteButton() {return binding.deleteOption;}
}
