/*
 * Shows the current donor's saved notes in three sections (medication, travel, additional) and
 * keeps them in step with stored preferences. loadAllNotes reads the three lists from
 * PreferenceManager and builds a flat section list, with an EmptyRowSection after each empty
 * section, and the RecyclerView adapter then holds that list as the working copy. Adapter
 * callbacks open a detail screen through one of three result launchers; the detail screen returns
 * result code 1 with a note to add or update, or 2 to delete, plus the section and item positions.
 * Each change edits the adapter's section list first, then rebuilds that section's typed list from
 * the adapter and writes it back to preferences. Section types 0, 1 and 2 stand for medication,
 * travel and additional throughout.
 */
package ca.welvavik.giveblood.mynotes;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivityMyNotesBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.mynotes.model.MyNote;
import ca.welvavik.giveblood.mynotes.model.MyNoteSection;
import ca.welvavik.giveblood.mynotes.model.NoteSection;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Passed to the adapter as both of its click listeners, so note taps, image taps, delete taps and
 * add-note requests come back to the overridden methods below.
 */
public class MyNotesActivity extends BaseActivityWithBackHandling implements MyNotesRecyclerViewAdapter.NotesListClickListener, MyNotesRecyclerViewAdapter.MedicationNoteListItemClickListener {

    public static final String TAG = "MyNotesActivity";

    /**
     * Fragment manager tag under which the first-time disclaimer dialog is shown.
     */
    public static final String DIALOG_DISCLAIMER = "DIALOG_DISCLAIMER";

    /**
     * Position value meaning no existing item: it is passed as the item position when opening a
     * blank detail screen, so a returned -1 tells addOrUpdateNote to insert rather than replace;
     * it is also the default when a result lacks a position extra.
     */
    public static final int NOTE_POSITION_DEFAULT = -1;

    /**
     * Result codes the detail screens send back; processSaveAndDelete ignores any other code, so a
     * cancelled screen (RESULT_CANCELED, 0) changes nothing.
     */
    public static final int NOTE_TO_ADD_OR_UPDATE = 1;
    public static final int NOTE_TO_DELETE = 2;

    @Inject
    PreferenceManager preferenceManager;
    @Inject
    DonorRepository donorRepository;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    AppShortcutsManager appShortcutsManager;

    private ActivityMyNotesBinding binding;
    private LinearLayoutManager linearLayoutManager;
    private MyNotesRecyclerViewAdapter noteSectionsAdapter;

    /**
     * Snapshots read from preferences by loadAllNotes; later edits go through the adapter's
     * section list, and these fields are not updated after loading.
     */
    private ArrayList<MedicationNote> medicationNotes;
    private ArrayList<TravelNote> travelNotes;
    private ArrayList<AdditionalNote> additionalNotes;

    /**
     * One launcher per section type, so each result callback knows which extra key and section
     * number to use when handling the returned data.
     */
    private ActivityResultLauncher<Intent> medicationNotesDetailsLauncher;
    private ActivityResultLauncher<Intent> travelNotesDetailsLauncher;
    private ActivityResultLauncher<Intent> additionalNotesDetailsLauncher;

    public static void launch(Activity activity) {
        activity.startActivity(createIntent(activity));
    }

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, MyNotesActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMyNotesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        //Pad the bottom of the list by the system bar inset so the last items are not cut off
        ViewCompat.setOnApplyWindowInsetsListener(binding.notesSummaryRecyclerView, (v, windowInsets) -> {
            Insets systemBarsInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, 0, 0, systemBarsInset.bottom);
            // Returning CONSUMED keeps these insets from being passed on to the list's child
            // views.
            return WindowInsetsCompat.CONSUMED;
        });

        // Injection must happen before loadAllNotes and reportShortcutUsed below, since both use
        // injected fields.
        GiveBlood.getGiveBloodComponent().inject(this);
        binding.notesSummaryRecyclerView.setHasFixedSize(true);

        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.notesSummaryRecyclerView.setLayoutManager(linearLayoutManager);

        // The section list built here is held by the adapter from now on; later adds, updates and
        // deletes edit that list in place and read it back for saving.
        noteSectionsAdapter = new MyNotesRecyclerViewAdapter(this, loadAllNotes(), this, this);
        binding.notesSummaryRecyclerView.setAdapter(noteSectionsAdapter);

        //Report shortcut usage
        appShortcutsManager.reportShortcutUsed("shortcut_my_notes");

        // Html.fromHtml turns the markup in the string resource into styled text.
        binding.saveDisclaimer.setText(Html.fromHtml(getString(R.string.my_notes_save_disclaimer)));

        // Launchers are registered in onCreate because the Activity Result API requires
        // registration before the activity is started; each callback passes its own result key and
        // section number, 0 for medication, 1 for travel, 2 for additional.
        medicationNotesDetailsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        processSaveAndDelete(result.getResultCode(), result.getData(), "RESULT_MEDICATION_NOTE", 0);
                    }
                });

        travelNotesDetailsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        processSaveAndDelete(result.getResultCode(), result.getData(), "RESULT_TRAVEL_NOTE", 1);
                    }
                });

        additionalNotesDetailsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        processSaveAndDelete(result.getResultCode(), result.getData(), "RESULT_ADDITIONAL_NOTE", 2);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so returning from a detail screen reports this screen again.
        analyticsTracker.setScreenName("MyNotesScreen");
    }

    @Override
    public void showNoteDetailsOnClick(Object object, int noteSectionListPosition, int itemPositionInSection, View sharedElement) {
        if (object == null) {
            return;
        } else if (object instanceof MedicationNote) {
            MedicationNote medicationNote = (MedicationNote) object;

            // Only a medication note with a non-blank image path gets a shared-element transition
            // on the tapped view; without an image there is no photo to animate, so the plain
            // launch is used.
            if (StringUtils.isNotBlank(medicationNote.getImageFilePath())) {
                Intent intent = MedicationDetailsActivity.createIntent(this, (MedicationNote) object,
                        noteSectionListPosition, itemPositionInSection);
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                        sharedElement, getString(R.string.transition_medication_photo));
                medicationNotesDetailsLauncher.launch(intent, options);
            } else {
                Intent intent = MedicationDetailsActivity.createIntent(this, (MedicationNote) object,
                        noteSectionListPosition, itemPositionInSection);
                medicationNotesDetailsLauncher.launch(intent);
            }
        } else if (object instanceof TravelNote) {
            Intent intent = TravelDetailsActivity.createIntent(this, (TravelNote) object,
                    noteSectionListPosition, itemPositionInSection);
            travelNotesDetailsLauncher.launch(intent);
        } else if (object instanceof AdditionalNote) {
            Intent intent = AdditionalNoteDetailsActivity.createIntent(this, (AdditionalNote) object,
                    noteSectionListPosition, itemPositionInSection);
            additionalNotesDetailsLauncher.launch(intent);
        }
    }

    @Override
    public void deleteNoteOnClick(int noteSectionListPosition, int itemPositionInSection, int sectionType) {
        showDeleteConfirmationDialog(noteSectionListPosition, itemPositionInSection, sectionType);
    }

    @Override
    public void addNewNote(int sectionType, int sectionStartPosition) {
        switch (sectionType) {
            case 0: //medication section
                // The disclaimer is shown at most once per current donor: the flag is saved right
                // after the dialog is shown, before the user taps, and the detail screen then
                // opens only from the dialog's button.
                if (!preferenceManager.hasMyNotesDisclaimerBeenShown(donorRepository.getCurrentDonor())) {
                    showDisclaimerDialog((dialog, which) -> {
                        dialog.dismiss();
                        Intent intent = MedicationDetailsActivity.createIntent(MyNotesActivity.this, null,
                                sectionStartPosition, NOTE_POSITION_DEFAULT);
                        medicationNotesDetailsLauncher.launch(intent);
                    });
                    preferenceManager.setMyNotesDisclaimerShown(true, donorRepository.getCurrentDonor());
                } else {
                    Intent intent = MedicationDetailsActivity.createIntent(MyNotesActivity.this, null,
                            sectionStartPosition, NOTE_POSITION_DEFAULT);
                    medicationNotesDetailsLauncher.launch(intent);
                }
                break;
            case 1: //travel section
                if (!preferenceManager.hasMyNotesDisclaimerBeenShown(donorRepository.getCurrentDonor())) {
                    showDisclaimerDialog((dialog, which) -> {
                        dialog.dismiss();
                        Intent intent = TravelDetailsActivity.createIntent(MyNotesActivity.this,
                                null, sectionStartPosition, NOTE_POSITION_DEFAULT);
                        travelNotesDetailsLauncher.launch(intent);
                    });
                    preferenceManager.setMyNotesDisclaimerShown(true, donorRepository.getCurrentDonor());
                } else {
                    Intent intent = TravelDetailsActivity.createIntent(MyNotesActivity.this,
                            null, sectionStartPosition, NOTE_POSITION_DEFAULT);
                    travelNotesDetailsLauncher.launch(intent);
                }
                break;
            case 2: //additional section
                if (!preferenceManager.hasMyNotesDisclaimerBeenShown(donorRepository.getCurrentDonor())) {
                    showDisclaimerDialog((dialog, which) -> {
                        dialog.dismiss();
                        Intent intent = AdditionalNoteDetailsActivity.createIntent(MyNotesActivity.this,
                                null, sectionStartPosition, NOTE_POSITION_DEFAULT);
                        additionalNotesDetailsLauncher.launch(intent);
                    });
                    preferenceManager.setMyNotesDisclaimerShown(true, donorRepository.getCurrentDonor());
                } else {
                    Intent intent = AdditionalNoteDetailsActivity.createIntent(MyNotesActivity.this,
                            null, sectionStartPosition, NOTE_POSITION_DEFAULT);
                    additionalNotesDetailsLauncher.launch(intent);
                }
                break;
        }
    }

    /**
     * Shows the save disclaimer with a single button that runs function; the dialog cannot be
     * cancelled, so the user must tap that button, which is what opens the detail screen.
     */
    private void showDisclaimerDialog(DialogInterface.OnClickListener function) {
        BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(getString(R.string.notice),
                Html.fromHtml(getString(R.string.my_notes_save_disclaimer)), getString(R.string.got_it));
        dialog.setPositiveButtonOnClickListener(function);
        dialog.setCancelable(false);
        DialogFragmentUtils.show(dialog, getSupportFragmentManager(), DIALOG_DISCLAIMER);
    }

    @Override
    public void showFullMedicationImage(MedicationNote medicationNote, int sectionPosition, int itemPosition, ImageView sharedView) {
        if (medicationNote == null) return;

        if (medicationNote.getImageFilePath() != null) {
            Bundle options = ActivityOptions.makeSceneTransitionAnimation(MyNotesActivity.this,
                    sharedView, getString(R.string.transition_medication_photo)).toBundle();
            // This screen is started without a result launcher, so nothing it does comes back
            // through processSaveAndDelete.
            startActivity(MedicationImageDisplayActivity.createIntent(this, medicationNote.getImageFilePath()), options);
        } else {
            Intent intent = MedicationDetailsActivity.createIntent(MyNotesActivity.this, medicationNote,
                    sectionPosition, itemPosition);
            medicationNotesDetailsLauncher.launch(intent);
        }
    }

    /**
     * Dispatches a detail-screen result by code: 1 adds or updates using the note stored under
     * key, 2 deletes; any other code is ignored.
     */
    private void processSaveAndDelete(int resultCode, Intent data, String key, int section) {
        if (resultCode == NOTE_TO_ADD_OR_UPDATE) {
            retrieveDataAndSave(data, key, section);
        } else if (resultCode == NOTE_TO_DELETE) {
            retrieveDataAndDelete(data, section);
        }
    }

    private void retrieveDataAndDelete(Intent data, int section) {
        // A missing extra leaves the default -1, which deleteNote's range checks reject, so
        // nothing is removed.
        int noteSectionListPosition = data.getIntExtra("NOTE_SECTION_LIST_POSITION_ARG", NOTE_POSITION_DEFAULT);
        int itemPositionInSection = data.getIntExtra("ITEM_POSITION_IN_SECTION_ARG", NOTE_POSITION_DEFAULT);

        deleteNote(noteSectionListPosition, itemPositionInSection, section);
    }

    private void retrieveDataAndSave(Intent data, String key, int section) {
        MyNote note;
        int noteSectionListPosition;
        int itemPositionInSection;

        // The returned note is read as a Serializable under the section's key, for example
        // RESULT_TRAVEL_NOTE for section 1, and cast to MyNote.
        note = (MyNote) data.getSerializableExtra(key);
        noteSectionListPosition = data.getIntExtra("NOTE_SECTION_LIST_POSITION_ARG", NOTE_POSITION_DEFAULT);
        itemPositionInSection = data.getIntExtra("ITEM_POSITION_IN_SECTION_ARG", NOTE_POSITION_DEFAULT);

        addOrUpdateNote(note, noteSectionListPosition, itemPositionInSection, section);
    }

    /**
     * Builds the flat list the adapter shows, where each section is followed by an EmptyRowSection
     * when it has no notes. For example, 2 medication notes, no travel notes and 1 additional note
     * give [medication section, travel section, empty row, additional section].
     */
    private List<MyNoteSection> loadAllNotes() {
        List<MyNoteSection> noteSectionList = new ArrayList<>();

        medicationNotes = preferenceManager.getMedicationNotesList(donorRepository.getCurrentDonor());
        travelNotes = preferenceManager.getTravelNotesList(donorRepository.getCurrentDonor());
        additionalNotes = preferenceManager.getAdditionalNotesList(donorRepository.getCurrentDonor());

        // Header types 0, 1 and 2 are what getSectionPosition later matches on. A null stored list
        // is treated as empty, and a present list is copied into a new ArrayList<MyNote> so the
        // section holds a list of the common base type.
        NoteSection medicationNotesSection =
                new NoteSection(new NoteSectionHeader(0,
                        getString(R.string.summary_section_header_medication), R.drawable.ic_medication_note),
                        (medicationNotes != null) ? new ArrayList<MyNote>(medicationNotes) : new ArrayList<MyNote>());
        noteSectionList.add(medicationNotesSection);

        // The header's empty flag and the placeholder row are set together; addOrUpdateNote and
        // deleteNote keep this pairing when a section gains its first note or loses its last.
        if (medicationNotes == null || medicationNotes.isEmpty()) {
            medicationNotesSection.getHeader().setEmpty(true);
            noteSectionList.add(new EmptyRowSection());
        } else medicationNotesSection.getHeader().setEmpty(false);

        NoteSection travelNotesSection =
                new NoteSection(new NoteSectionHeader(1,
                        getString(R.string.summary_section_header_travel), R.drawable.ic_travel_note),
                        (travelNotes != null) ? new ArrayList<MyNote>(travelNotes) : new ArrayList<MyNote>());
        noteSectionList.add(travelNotesSection);

        if (travelNotes == null || travelNotes.isEmpty()) {
            travelNotesSection.getHeader().setEmpty(true);
            noteSectionList.add(new EmptyRowSection());
        } else travelNotesSection.getHeader().setEmpty(false);

        NoteSection additionalNotesSection =
                new NoteSection(new NoteSectionHeader(2,
                        getString(R.string.summary_section_header_additional), R.drawable.ic_additional_note),
                        (additionalNotes != null) ? new ArrayList<MyNote>(additionalNotes) : new ArrayList<MyNote>());
        noteSectionList.add(additionalNotesSection);

        if (additionalNotes == null || additionalNotes.isEmpty()) {
            additionalNotesSection.getHeader().setEmpty(true);
            noteSectionList.add(new EmptyRowSection());
        } else additionalNotesSection.getHeader().setEmpty(false);

        return noteSectionList;
    }

    private void showDeleteConfirmationDialog(int noteSectionListPosition, int itemPositionInSection, int sectionType) {
        DeleteNoteConfirmationDialogFragment deleteDialog = DeleteNoteConfirmationDialogFragment.newInstance();
        // Only the positive button triggers deleteNote; dismissing the dialog any other way leaves
        // the note in place.
        deleteDialog.setPositiveButtonOnClickListener((DialogInterface dialog, int which)
                -> deleteNote(noteSectionListPosition, itemPositionInSection, sectionType));
        deleteDialog.show(getSupportFragmentManager(), DeleteNoteConfirmationDialogFragment.TAG);
    }

    /**
     * Reads the medication section's items back from the adapter and casts each to MedicationNote
     * for saving; this relies on the section holding only medication notes, since any other type
     * would throw ClassCastException. A null or empty section yields an empty list.
     */
    private ArrayList<MedicationNote> prepareMedicationNotesListToSave() {
        List<MyNote> medicationList = extractListFromAdapter(0);
        ArrayList<MedicationNote> listToSave = new ArrayList<>();

        if (medicationList != null && !medicationList.isEmpty()) {
            for (MyNote note : medicationList) {
                listToSave.add((MedicationNote) note);
            }
        }
        return listToSave;
    }

    /**
     * Same as the medication version, for the travel section, casting each item to TravelNote.
     */
    private ArrayList<TravelNote> prepareTravelNotesListToSave() {
        List<MyNote> travelList = extractListFromAdapter(1);
        ArrayList<TravelNote> listToSave = new ArrayList<>();

        if (travelList != null && !travelList.isEmpty()) {
            for (MyNote note : travelList) {
                listToSave.add((TravelNote) note);
            }
        }
        return listToSave;
    }

    /**
     * Same pattern for the additional section, casting each item to AdditionalNote.
     */
    private ArrayList<AdditionalNote> prepareAdditionalNotesListToSave() {
        List<MyNote> additionalList = extractListFromAdapter(2);
        ArrayList<AdditionalNote> listToSave = new ArrayList<>();

        if (additionalList != null && !additionalList.isEmpty()) {
            for (MyNote note : additionalList) {
                listToSave.add((AdditionalNote) note);
            }
        }
        return listToSave;
    }

    /**
     * Applies a returned note to the adapter's list, then saves the whole list for section.
     * noteSectionListPosition must index a NoteSection, since the element is cast without a check.
     */
    private void addOrUpdateNote(MyNote note, int noteSectionListPosition,
                               int itemPositionInSection, int section) {
        NoteSection noteSection = (NoteSection) noteSectionsAdapter.getNoteSectionsList().get(noteSectionListPosition);
        noteSection.getHeader().setEmpty(false);

        // -1 means a new note: it goes to the top of the section, at item index 0.
        if (itemPositionInSection == NOTE_POSITION_DEFAULT) {
            noteSection.getItems().add(0, note);

            //remove the empty row placeholder that follows this section, if any
            if (noteSectionListPosition < noteSectionsAdapter.getNoteSectionsList().size() - 1) {
                if (noteSectionsAdapter.getNoteSectionsList().get(noteSectionListPosition + 1) instanceof EmptyRowSection) {
                    // Example: with [medication, empty row, travel, additional], adding the first
                    // medication note at section 0 removes index 1, leaving [medication, travel,
                    // additional].
                    noteSectionsAdapter.getNoteSectionsList().remove(noteSectionListPosition + 1);
                }
            }
            noteSectionsAdapter.notifyDataSetChanged();
        } else {
            // An existing note replaces the one at its original item position; the placeholder row
            // is not touched because the section already had items.
            noteSection.getItems().set(itemPositionInSection, note);
            noteSectionsAdapter.notifyDataSetChanged();
        }

        // The save target comes from the launcher's section number, not the header; the rebuilt
        // list is the adapter's full contents for that section.
        switch (section) {
            case 0:
                ArrayList<MedicationNote> medicationListToSave = prepareMedicationNotesListToSave();
                preferenceManager.setMedicationNotesList(medicationListToSave, donorRepository.getCurrentDonor());
                break;
            case 1:
                ArrayList<TravelNote> travelListToSave = prepareTravelNotesListToSave();
                preferenceManager.setTravelNotesList(travelListToSave, donorRepository.getCurrentDonor());
                break;
            case 2:
                ArrayList<AdditionalNote> additionalListToSave = prepareAdditionalNotesListToSave();
                preferenceManager.setAdditionalNotesList(additionalListToSave, donorRepository.getCurrentDonor());
                break;
        }
    }

    /**
     * Removes one note from the adapter's list and saves that section; called from the
     * confirmation dialog and from a detail screen's delete result. Out-of-range positions, or a
     * section position that does not point at a NoteSection, return without change.
     */
    private void deleteNote(int sectionPosition, int itemPositionInSection, int sectionType) {
        //Check for invalid array indices
        if (sectionPosition < 0 || sectionPosition >= noteSectionsAdapter.getNoteSectionsList().size()
                || !(noteSectionsAdapter.getNoteSectionsList().get(sectionPosition) instanceof NoteSection)) return;

        NoteSection noteSection = (NoteSection) noteSectionsAdapter.getNoteSectionsList().get(sectionPosition);

        if (itemPositionInSection < 0 || itemPositionInSection >= noteSection.getItems().size()) return;

        List<MyNote> itemsList = noteSection.getItems();
        Object item = itemsList.get(itemPositionInSection);
        // A medication note's photo file is deleted from disk along with the note.
        if (item instanceof MedicationNote) {
            MedicationNote noteToDelete = (MedicationNote) item;
            if (noteToDelete.getImageFilePath() != null) {
                File file = new File(noteToDelete.getImageFilePath());
                if (file.exists()) {
                    file.delete();
                }
            }
        }

        // When the last note goes, an EmptyRowSection is inserted right after the section and the
        // header is marked empty, matching loadAllNotes. Example: deleting the only medication
        // note at section 0 turns [medication, travel, additional] into [medication, empty row,
        // travel, additional].
        if (itemsList.size() == 1) {
            noteSectionsAdapter.getNoteSectionsList().add(sectionPosition + 1, new EmptyRowSection());
            noteSectionsAdapter.notifyItemChanged(sectionPosition + 1);
            noteSection.getHeader().setEmpty(true);
        }
        // The removal comes after the size check above, which needs the count from before the
        // delete.
        noteSection.getItems().remove(itemPositionInSection);
        noteSectionsAdapter.notifyDataSetChanged();

        switch (sectionType) {
            case 0:
                ArrayList<MedicationNote> medicationListToSave = prepareMedicationNotesListToSave();
                preferenceManager.setMedicationNotesList(medicationListToSave, donorRepository.getCurrentDonor());
                break;
            case 1:
                ArrayList<TravelNote> travelListToSave = prepareTravelNotesListToSave();
                preferenceManager.setTravelNotesList(travelListToSave, donorRepository.getCurrentDonor());
                break;
            case 2:
                ArrayList<AdditionalNote> additionalListToSave = prepareAdditionalNotesListToSave();
                preferenceManager.setAdditionalNotesList(additionalListToSave, donorRepository.getCurrentDonor());
                break;
        }
    }

    /**
     * Finds the adapter-list index of the NoteSection whose header type is sectionType, skipping
     * placeholder rows. With [medication, empty row, travel, additional], type 1 gives 2. If no
     * section matches it returns 0.
     */
    private int getSectionPosition(int sectionType, List<MyNoteSection> noteSectionList) {
        for (int i = 0; i < noteSectionList.size(); i++) {
            Object obj = noteSectionList.get(i);
            if (obj instanceof NoteSection) {
                if (((NoteSection) obj).getHeader().getType() == sectionType) return i;
            }
        }
        return 0;
    }

    /**
     * Gives the items of the section of the given type, located by header type rather than a fixed
     * index, since placeholder rows shift positions.
     */
    private List<MyNote> extractListFromAdapter(int sectionType) {
        int itemsListNumber = getSectionPosition(sectionType, noteSectionsAdapter.getNoteSectionsList());
        return ((NoteSection) noteSectionsAdapter.getNoteSectionsList().get(itemsListNumber)).getItems();
    }
}
