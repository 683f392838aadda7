/*
 * Wraps one inflated medication list row and exposes its views through getters. The adapter fills
 * name, dosage and frequency, reason, last-modified date, thumbnail and delete button without
 * looking the views up again.
 */
package ca.welvavik.giveblood.mynotes;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.MedicationNotesListRowBinding;

public class MedicationNoteViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept for the holder's lifetime. Every getter reads from it, and its root is the item view
     * passed to the superclass.
     */
    private MedicationNotesListRowBinding binding;

    public MedicationNoteViewHolder(MedicationNotesListRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ConstraintLayout getMedicationNoteContainer(){
        return binding.medicationNoteContainer;
    }

    public TextView getName(){
        return binding.medicationName;
    }

    public TextView getDosageAndFrequency(){
        return binding.dosageAndFrequency;
    }

    public TextView getLastModified(){
        return binding.noteLastModified;
    }

    public ImageView getDeleteButton(){
        return binding.deleteOption;
    }

    public ImageView getPhotoPreview(){
        return binding.medicationThumbnail;
    }

    public TextView getReason() {
        return binding.reason;
    }
}
