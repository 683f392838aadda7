/*
 * Wraps one section card's binding. The constructor gives the nested items list a vertical
 * LinearLayoutManager once, and the getters expose the card's header views and nested list for
 * MyNotesRecyclerViewAdapter to fill on each bind.
 */
package ca.welvavik.giveblood.mynotes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.NoteSectionCardBinding;

public class NoteSectionViewHolder extends RecyclerView.ViewHolder {

    private NoteSectionCardBinding binding;

    public NoteSectionViewHolder(final NoteSectionCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // This is set once per holder, so each nested adapter attached on later binds reuses this
        // layout manager.
        binding.itemsRecyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
    }

    public ConstraintLayout getNoteSectionHeaderContainer() {
        return binding.sectionHeader.summarySectionContainer;
    }

    public ImageView getHeaderIcon() {
        return binding.sectionHeader.headerIcon;
    }

    public TextView getSectionTitle() {
        return binding.sectionHeader.sectionTitle;
    }

    public ImageView getCreateNoteButton() {
        return binding.sectionHeader.createNoteButton;
    }

    public View getHeaderUnderlineView() {
        return binding.sectionHeader.headerUnderline;
    }

    public RecyclerView getItemsRecyclerView() {
        return binding.itemsRecyclerView;
    }
}
