/*
 * Lists the notes of one section inside a section card, with one row layout per note kind
 * (medication, travel or additional) chosen by the note's view type. Each bind fills a row from
 * its note, greying placeholder text where a medication field is blank and hiding optional travel
 * extras or titles when blank. Row taps, delete buttons and the medication photo preview call the
 * listeners passed in from MyNotesRecyclerViewAdapter. Each of those calls carries the section
 * position given at construction and the row's position. Medication text colors are captured
 * whenever a medication row is created and restored on each medication bind.
 */
package ca.welvavik.giveblood.mynotes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.AdditionalNotesListRowBinding;
import ca.welvavik.giveblood.databinding.MedicationNotesListRowBinding;
import ca.welvavik.giveblood.databinding.TravelNotesListRowBinding;
import ca.welvavik.giveblood.mynotes.model.MyNote;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class NoteItemsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Note view types come from MyNote.getViewType(); anything outside 1 to 3 becomes -1, which
     * onCreateViewHolder rejects by throwing IllegalArgumentException.
     */
    public static final int MEDICATION_NOTE = 1;
    public static final int TRAVEL_NOTE = 2;
    public static final int ADDITIONAL_NOTE = 3;

    private Context context;
    private List<MyNote> notesList;
    /**
     * This is the position of the owning card in the outer list; it is fixed at construction and
     * sent with every listener call.
     */
    private int sectionPosition;
    private MyNotesRecyclerViewAdapter.NotesListClickListener notesListClickListener;
    private MyNotesRecyclerViewAdapter.MedicationNoteListItemClickListener medicationNoteListItemClickListener;
    DateTimeFormatter dateFormatter;
    /**
     * These hold the default colors of the medication row's three text fields, taken from a
     * freshly inflated row so that a bind can undo the grey used for blank values.
     */
    private ColorStateList nameTextColors;
    private ColorStateList dosageAndFrequencyTextColors;
    private ColorStateList reasonTextColors;

    public NoteItemsRecyclerViewAdapter(final Context context,
                                        final List<MyNote> notesList,
                                        final int sectionPosition,
                                        final MyNotesRecyclerViewAdapter.NotesListClickListener notesListClickListener,
                                        final MyNotesRecyclerViewAdapter.MedicationNoteListItemClickListener medicationNoteListItemClickListener) {
        this.context = context;
        // A null list becomes an empty list, so counts and lookups need no null check; a non-null
        // list is kept by reference, not copied.
        this.notesList = notesList != null ? notesList : new ArrayList<>();
        this.sectionPosition = sectionPosition;
        this.notesListClickListener = notesListClickListener;
        this.medicationNoteListItemClickListener = medicationNoteListItemClickListener;
        this.dateFormatter =
                DateTimeFormat
                        .forPattern(context.getString(R.string.MMMM_d_yyyy))
                        .withLocale(LocaleUtil.getAppSupportedLocale(context));
    }

    /**
     * Empties the list object that was passed in, so any other holder of that list sees it empty
     * too, then redraws all rows.
     */
    public void clearItems() {
        if (this.notesList != null) {
            this.notesList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return notesList != null ? notesList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        MyNote note = notesList.get(position);
        if (note != null && note.getViewType() >= MEDICATION_NOTE && note.getViewType() <= ADDITIONAL_NOTE) {
            return note.getViewType();
        } else {
            return -1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case MEDICATION_NOTE:
                final MedicationNotesListRowBinding medicationNotesListRowBinding = MedicationNotesListRowBinding.inflate(
                        layoutInflater, parent, false);
                final MedicationNoteViewHolder medicationNoteViewHolder = new MedicationNoteViewHolder(medicationNotesListRowBinding);
                // Each new medication holder overwrites these with the layout's own colors. A
                // holder is always created before it is bound, so the fields are set before any
                // medication bind reads them.
                nameTextColors = medicationNoteViewHolder.getName().getTextColors();
                dosageAndFrequencyTextColors = medicationNoteViewHolder.getDosageAndFrequency().getTextColors();
                reasonTextColors = medicationNoteViewHolder.getReason().getTextColors();
                return medicationNoteViewHolder;
            case TRAVEL_NOTE:
                final TravelNotesListRowBinding travelNotesListRowBinding = TravelNotesListRowBinding.inflate(
                        layoutInflater, parent, false);
                return new TravelNoteViewHolder(travelNotesListRowBinding);
            case ADDITIONAL_NOTE:
                final AdditionalNotesListRowBinding additionalNotesListRowBinding = AdditionalNotesListRowBinding.inflate(
                        layoutInflater, parent, false);
                return new AdditionalNoteViewHolder(additionalNotesListRowBinding);
            default:
                throw new IllegalArgumentException("Invalid notes view type.");
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 int position) {
        // The holder's type is the one it was created for, so each cast below targets the holder
        // class built for that type.
        switch (holder.getItemViewType()) {
            case MEDICATION_NOTE:
                setupMedicationNoteViewHolder((MedicationNoteViewHolder) holder);
                break;
            case TRAVEL_NOTE:
                setupTravelNoteViewHolder((TravelNoteViewHolder) holder);
                break;
            case ADDITIONAL_NOTE:
                setupAdditionalNoteViewHolder((AdditionalNoteViewHolder) holder);
                break;
            default:
                // do nothing
        }
    }

    private void setupMedicationNoteViewHolder(final MedicationNoteViewHolder holder) {
        final MedicationNote note = (MedicationNote) notesList.get(holder.getBindingAdapterPosition());

        if (note != null) {
            // Colors are reset before the blank checks because a recycled row may still be grey
            // from an earlier note with blank fields.
            holder.getName().setTextColor(nameTextColors);
            if (StringUtils.isBlank(note.getName())) {
                holder.getName().setText(R.string.medication_empty_name);
                holder.getName().setTextColor(context.getResources().getColor(R.color.grey_600, context.getTheme()));
            } else {
                holder.getName().setText(note.getName());
            }

            holder.getDosageAndFrequency().setTextColor(dosageAndFrequencyTextColors);
            // The text depends on which of dosage and frequency are filled. With dosage "10 mg"
            // and a blank frequency, the first test fails and the second shows just "10 mg". When
            // both are blank, the empty-state text is shown in grey.
            if (StringUtils.isNotBlank(note.getDosage()) && StringUtils.isNotBlank(note.getDosageFrequency())) {
                holder.getDosageAndFrequency().setText(
                        context.getString(R.string.medication_dosage_frequency_placeholder, note.getDosage(), note.getDosageFrequency()));
            } else if (StringUtils.isNotBlank(note.getDosage())) {
                holder.getDosageAndFrequency().setText(note.getDosage());
            } else if (StringUtils.isNotBlank(note.getDosageFrequency())) {
                holder.getDosageAndFrequency().setText(note.getDosageFrequency());
            } else {
                holder.getDosageAndFrequency().setText(R.string.medication_empty_dosage_and_frequency);
                holder.getDosageAndFrequency().setTextColor(context.getResources().getColor(R.color.grey_600, context.getTheme()));
            }

            holder.getReason().setTextColor(reasonTextColors);
            if (StringUtils.isBlank(note.getReason())) {
                holder.getReason().setText(R.string.medication_empty_reason);
                holder.getReason().setTextColor(context.getResources().getColor(R.color.grey_600, context.getTheme()));
            } else {
                holder.getReason().setText(note.getReason());
            }

            LocalDate lastModifiedDate = note.getLastModifiedLocalDate();
            // A null last-modified date leaves the label without text; otherwise the date is
            // printed with the constructor's pattern and the app's locale.
            holder.getLastModified().setText(lastModifiedDate == null ? "" : context.getString(R.string.last_modified_date,
                    dateFormatter.print(lastModifiedDate)));

            // Clearing Glide's request first stops a load still running for the row's previous
            // note from replacing the camera placeholder.
            if (note.getImageFilePath() == null) {
                Glide.with(context).clear(holder.getPhotoPreview());
                holder.getPhotoPreview().setImageDrawable(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_camera, context.getTheme()));
            } else {
                // DiskCacheStrategy.RESOURCE caches only the decoded, possibly resized image, not
                // the original file.
                Glide
                        .with(context)
                        .load(note.getImageFilePath())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(holder.getPhotoPreview());
            }

            holder
                    .getMedicationNoteContainer()
                    .setOnClickListener(v -> {
                        // The position is read at click time so that a row that has moved sends
                        // its current index; NO_POSITION means the row is being removed or
                        // awaiting layout, and the tap is ignored.
                        int clickedPosition = holder.getBindingAdapterPosition();
                        if (clickedPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        notesListClickListener.showNoteDetailsOnClick(
                                notesList.get(clickedPosition), sectionPosition, clickedPosition, holder.getPhotoPreview());
                    });
            holder.getDeleteButton().setOnClickListener(view ->
                    notesListClickListener.deleteNoteOnClick(sectionPosition, holder.getBindingAdapterPosition(), 0));
            holder.getPhotoPreview().setOnClickListener(view -> {
                int clickedPosition = holder.getBindingAdapterPosition();
                if (clickedPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The preview view itself is passed along with the note so the host has the tapped
                // image view.
                medicationNoteListItemClickListener.showFullMedicationImage(
                        (MedicationNote) notesList.get(clickedPosition),
                        sectionPosition,
                        clickedPosition,
                        holder.getPhotoPreview());
            });
        }
    }

    private void setupTravelNoteViewHolder(final TravelNoteViewHolder holder) {
        final TravelNote travelNote = (TravelNote) notesList.get(holder.getBindingAdapterPosition());

        if (travelNote != null) {
            // Location, duration and return date are placed into the string resources as the note
            // returns them, with no blank handling.
            holder.getLocationAndDuration().setText(context.getString(R.string.travel_location_duration_placeholder,
                    travelNote.getLocation(), travelNote.getDuration()));
            holder.getReturnDate().setText(context.getString(R.string.travel_returned_placeholder, travelNote.getReturnDate()));

            // Visibility is set in both branches because a recycled row may have been hidden for
            // an earlier note.
            if (StringUtils.isBlank(travelNote.getExtraTravelNotes())) {
                holder.getExtraTravelNotes().setVisibility(View.GONE);
            } else {
                holder.getExtraTravelNotes().setVisibility(View.VISIBLE);
                holder.getExtraTravelNotes().setText(travelNote.getExtraTravelNotes());
            }

            LocalDate lastModifiedDate = travelNote.getLastModifiedLocalDate();
            holder.getLastModified().setText(lastModifiedDate == null ? "" : context.getString(R.string.last_modified_date,
                    dateFormatter.print(lastModifiedDate)));

            // This tap reports the note captured at bind time and no photo view.
            holder
                    .getTravelNoteContainer()
                    .setOnClickListener(v -> notesListClickListener
                    .showNoteDetailsOnClick(
                            travelNote, sectionPosition, holder.getBindingAdapterPosition(), null));
            holder.getDeleteButton().setOnClickListener(view ->
                    notesListClickListener.deleteNoteOnClick(sectionPosition, holder.getBindingAdapterPosition(), 1));
        }
    }

    private void setupAdditionalNoteViewHolder(final AdditionalNoteViewHolder holder) {
        final AdditionalNote additionalNote = (AdditionalNote) notesList.get(holder.getBindingAdapterPosition());

        if (additionalNote != null) {
            // Both branches set visibility, so a recycled row never keeps the title state of an
            // earlier note.
            if (StringUtils.isBlank(additionalNote.getTitle())) {
                holder.getTitle().setVisibility(View.GONE);
            } else {
                holder.getTitle().setVisibility(View.VISIBLE);
                holder.getTitle().setText(additionalNote.getTitle());
            }

            // Details are shown as given, whether blank or not.
            holder.getNoteDetails().setText(additionalNote.getDetails());
            LocalDate lastModifiedDate = additionalNote.getLastModifiedLocalDate();
            holder.getLastModified().setText(lastModifiedDate == null ? "" : context.getString(R.string.last_modified_date,
                    dateFormatter.print(lastModifiedDate)));
            holder
                    .getAdditionalNoteContainer()
                    .setOnClickListener(v -> {
                        int clickedPosition = holder.getBindingAdapterPosition();
                        if (clickedPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        notesListClickListener.showNoteDetailsOnClick(
                                notesList.get(clickedPosition), sectionPosition, clickedPosition, null);
                    });
            // Delete reports type code 2 and the row's position at click time.
            holder.getDeleteButton().setOnClickListener(view ->
                    notesListClickListener.deleteNoteOnClick(sectionPosition, holder.getBindingAdapterPosition(), 2));
        }
    }
}
