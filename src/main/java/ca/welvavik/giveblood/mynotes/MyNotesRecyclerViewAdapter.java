/*
 * Shows the notes screen as an outer list of entries, each either a section card or an empty-state
 * row chosen by the entry's view type. For a card it fills the header's icon, title, underline and
 * create-note button from the NoteSection's header. It then builds a new
 * NoteItemsRecyclerViewAdapter over the section's notes for the card's nested RecyclerView,
 * handing it the card's position and both listeners. The two listener interfaces declared at the
 * end carry clicks from this adapter and the nested one back to the host.
 */
package ca.welvavik.giveblood.mynotes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.NoNotesListRowBinding;
import ca.welvavik.giveblood.databinding.NoteSectionCardBinding;
import ca.welvavik.giveblood.mynotes.model.MyNote;
import ca.welvavik.giveblood.mynotes.model.MyNoteSection;
import ca.welvavik.giveblood.mynotes.model.NoteSection;
import ca.welvavik.giveblood.utils.LocaleUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MyNotesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values are compared with MyNoteSection.getViewType(), and they are also the view types
     * that RecyclerView passes back to onCreateViewHolder.
     */
    public static final int NOTE_SECTION_CARD = 0;
    public static final int EMPTY_ROW_SECTION = 1;

    private Context context;
    private List<MyNoteSection> noteSectionsList;
    private NotesListClickListener notesListClickListener;
    private MedicationNoteListItemClickListener medicationNoteListItemClickListener;
    DateTimeFormatter dateFormatter;

    /**
     * The context is kept for drawable lookups and for building each nested adapter; the listeners
     * are stored as given and are called without null checks.
     */
    public MyNotesRecyclerViewAdapter(final Context context,
                                      final List<MyNoteSection> noteSectionsList,
                                      final NotesListClickListener notesListClickListener,
                                      final MedicationNoteListItemClickListener medicationNoteListItemClickListener) {
        this.context = context;
        this.noteSectionsList = noteSectionsList;
        this.notesListClickListener = notesListClickListener;
        this.medicationNoteListItemClickListener = medicationNoteListItemClickListener;
        this.dateFormatter =
                DateTimeFormat
                        .forPattern(context.getString(R.string.MMMM_d_yyyy))
                        .withLocale(LocaleUtil.getAppSupportedLocale(context));
    }

    public List<MyNoteSection> getNoteSectionsList() {
        return noteSectionsList;
    }

    /**
     * Only swaps the reference; the RecyclerView redraws only after the caller invokes one of this
     * adapter's notify methods.
     */
    public void setNoteSectionsList(List<MyNoteSection> noteSectionsList) {
        this.noteSectionsList = noteSectionsList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any sections are
        // loaded.
        return noteSectionsList != null ? noteSectionsList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        MyNoteSection noteSection = noteSectionsList.get(position);
        // A null entry or any view type outside NOTE_SECTION_CARD..EMPTY_ROW_SECTION maps to -1,
        // and onCreateViewHolder turns -1 into the empty-state row.
        if (noteSection != null && noteSection.getViewType() >= NOTE_SECTION_CARD && noteSection.getViewType() <= EMPTY_ROW_SECTION) {
            return noteSection.getViewType();
        } else {
            return -1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Any other type, whether EMPTY_ROW_SECTION or the -1 fallback, inflates the empty-state
        // row.
        if (viewType == NOTE_SECTION_CARD) {
            final NoteSectionCardBinding binding = NoteSectionCardBinding.inflate(layoutInflater, parent, false);
            return new NoteSectionViewHolder(binding);
        } else {
            final NoNotesListRowBinding binding = NoNotesListRowBinding.inflate(layoutInflater, parent, false);
            return new NoNotesViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 int position) {
        // The empty-state row has no data, so only cards are bound.
        if (holder.getItemViewType() == NOTE_SECTION_CARD) {
            setupNoteSectionViewHolder((NoteSectionViewHolder) holder);
        }
    }

    private void setupNoteSectionViewHolder(final NoteSectionViewHolder holder) {
        // The entry is read at the holder's current binding position; an entry reporting the card
        // view type must be a NoteSection or this cast throws ClassCastException.
        final NoteSection noteSection = (NoteSection) noteSectionsList.get(holder.getBindingAdapterPosition());
        final NoteSectionHeader header = noteSection.getHeader();

        if (header != null) {
            holder.getHeaderIcon().setImageDrawable(
                    AppCompatResources.getDrawable(context, header.getIconResourceId()));
            holder.getSectionTitle().setText(header.getTitle());
            holder.getCreateNoteButton().setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind, so a card that
                // has moved reports its current index; NO_POSITION means the card is being removed
                // or awaiting layout, and the click is dropped.
                int clickedPosition = holder.getBindingAdapterPosition();
                if (clickedPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                notesListClickListener.addNewNote(header.getType(), clickedPosition);
            });
            holder.getHeaderUnderlineView().setVisibility(header.isEmpty() ? View.GONE : View.VISIBLE);

            final ArrayList<MyNote> items = noteSection.getItems();
            if (items != null && !items.isEmpty()) {
                holder.getItemsRecyclerView().setVisibility(View.VISIBLE);

                // The decoration is created on every bind but attached only when the list has
                // none, so a recycled card never stacks a second divider.
                final MarginDividerItemDecoration itemDecoration = new MarginDividerItemDecoration(
                        context, R.drawable.list_divider, 16, 16);
                if (holder.getItemsRecyclerView().getItemDecorationCount() == 0) {
                    holder.getItemsRecyclerView().addItemDecoration(itemDecoration);
                }

                // A fresh nested adapter per bind replaces whatever section the recycled card
                // showed before; the section position handed in is the one current at bind time
                // and is reported back with every note click.
                final NoteItemsRecyclerViewAdapter adapter = new NoteItemsRecyclerViewAdapter(
                        context,
                        items,
                        holder.getBindingAdapterPosition(),
                        notesListClickListener,
                        medicationNoteListItemClickListener);
                holder.getItemsRecyclerView().setAdapter(adapter);

            } else {
                // The old nested adapter is detached so a recycled card shows no old notes; its
                // list is another section's own data and stays as it is.
                holder.getItemsRecyclerView().setVisibility(View.GONE);
                if (holder.getItemsRecyclerView().getAdapter() != null) {
                    holder.getItemsRecyclerView().setAdapter(null);
                }
            }
        }
    }

    /**
     * Here sectionPosition is the outer card's position and notePosition is the row inside that
     * card's nested list.
     */
    public interface NotesListClickListener {
        void addNewNote(int noteType, int sectionPosition);
        void showNoteDetailsOnClick(Object noteDetail, int sectionPosition, int notePosition, View photoPreview);
        /**
         * noteType is the fixed code each nested row kind passes: 0 for medication, 1 for travel
         * and 2 for additional notes.
         */
        void deleteNoteOnClick(int sectionPosition, int notePosition, int noteType);
    }

    /**
     * Only medication rows call this, when their photo preview is tapped.
     */
    public interface MedicationNoteListItemClickListener {
        void showFullMedicationImage(MedicationNote noteDetail, int sectionPosition, int notePosition, ImageView photoPreview);
    }
}
