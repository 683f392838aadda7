/*
 * Holds the binding of a section header row, whose root serves as the holder's itemView and whose
 * text view is handed out for showing the header title.
 */
package ca.welvavik.giveblood.clinics.autocomplete;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.SectionHeaderRowBinding;

/**
 * Exposes the UI elements of a section header row.
 */
public class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

    private SectionHeaderRowBinding binding;

    public SectionHeaderViewHolder(SectionHeaderRowBinding sectionHeaderRowBinding) {
        super(sectionHeaderRowBinding.getRoot());
        binding = sectionHeaderRowBinding;
    }

    /**
     * Returns the same text view on every call, because the binding never changes after
     * construction.
     */
    public TextView getHeaderText() {
        return binding.headerText;
    }
}
