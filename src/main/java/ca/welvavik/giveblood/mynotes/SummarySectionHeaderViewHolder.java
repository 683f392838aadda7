/*
 * Wraps a section-header row binding as a RecyclerView view holder and exposes its header icon,
 * section title and create-note button views so that callers can fill them in and attach
 * behaviour. The binding's root view becomes this holder's item view.
 */
package ca.welvavik.giveblood.mynotes;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.NotesSectionHeaderListRowBinding;

public class SummarySectionHeaderViewHolder extends RecyclerView.ViewHolder
{
	private NotesSectionHeaderListRowBinding binding;


	public SummarySectionHeaderViewHolder(@NonNull NotesSectionHeaderListRowBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	public ImageView getHeaderIcon()
	{
		return binding.headerIcon;
	}

	public TextView getSectionTitle()
	{
		return binding.sectionTitle;
	}

	public ImageView getCreateNoteButton()
	{
		return binding.createNoteButton;
	}
}
