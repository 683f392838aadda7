/*
 * Lets the user add a new travel note or edit an existing one, and hands the result back to the
 * screen that launched it. createIntent packs the note and two list positions into extras, and
 * onCreate reads them back; a null note means a new note is being created. When editing, the
 * fields are filled from the note, and all three required fields get validators. Saving from the
 * menu validates, builds or updates the note, then finishes with NOTE_TO_ADD_OR_UPDATE. Confirmed
 * deletion finishes with NOTE_TO_DELETE, while Back and Up both go through runOnExit, which
 * finishes without setting a result.
 */
package ca.welvavik.giveblood.mynotes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivityTravelDetailsBinding;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.validate.RequiredFieldValidator;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TravelDetailsActivity extends BaseActivity {

    public static final String TAG = "TravelDetailsActivity";
    /**
     * Extra key under which executeSave puts the new or updated note in the result intent.
     */
    public static final String RESULT_TRAVEL_NOTE = "RESULT_TRAVEL_NOTE";
    /**
     * Extra key for the incoming note; when it is absent, travelNote is null and the screen works
     * in create mode.
     */
    public static final String TRAVEL_NOTE_ARG = "TRAVEL_NOTE_ARG";

    /**
     * Built in onCreate from a localized pattern resource and used only to print the last-modified
     * date.
     */
    private DateTimeFormatter dateFormatter;

    /**
     * Null in create mode; in edit mode it is the deserialized copy from the intent, which
     * updateNote changes in place before it is returned.
     */
    private TravelNote travelNote;
    /**
     * Both positions default to -1 when the extras are missing, and they are echoed back unchanged
     * in every result so the caller can locate the note.
     */
    private int sectionPosition;
    private int itemPositionInSection;

    private ActivityTravelDetailsBinding binding;

    /**
     * Enabled from construction (true), so every back press is routed to runOnExit instead of the
     * default back handling.
     */
    private final OnBackPressedCallback onBackPressedCallback =
            new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    runOnExit();
                }
            };

    @Inject
    PreferenceManager preferenceManager;
    @Inject
    DonorRepository donorRepository;
    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Positions are stored under literal keys that onCreate, removeNoteAndFinish and executeSave
     * all reuse, so these strings must match exactly. For example, a note at section 2, item 0
     * yields extras of that note, 2 and 0.
     */
    public static Intent createIntent(Activity parent, TravelNote travelNote, int listPosition, int itemPositionInSection) {
        Intent intent = new Intent(parent, TravelDetailsActivity.class);
        Bundle args = new Bundle();
        args.putSerializable(TravelDetailsActivity.TRAVEL_NOTE_ARG, travelNote);
        args.putInt("NOTE_SECTION_LIST_POSITION_ARG", listPosition);
        args.putSerializable("ITEM_POSITION_IN_SECTION_ARG", itemPositionInSection);
        intent.putExtras(args);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Up (android.R.id.home) and Back share runOnExit so both play the same exit animation;
        // returning false for other items leaves them to other handlers.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_my_notes_save, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                if (itemId == android.R.id.home) {
                    runOnExit();
                    return true;
                } else if (itemId == R.id.save) {
                    executeSave();
                    return true;
                }
                return false;
            }
        });
        binding = ActivityTravelDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // Applies the combined system bar and keyboard insets as margins on the root. For example,
        // a 900 px keyboard inset becomes a 900 px bottom margin, which keeps the form above the
        // keyboard. Returning CONSUMED stops child views from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());

            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = systemInsets.bottom;
            mlp.topMargin = systemInsets.top;

            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        // Fills the injected fields; onResume relies on analyticsTracker being set by this call.
        GiveBlood.getGiveBloodComponent().inject(this);

        dateFormatter = DateTimeFormat
                .forPattern(getString(R.string.MMMM_d_yyyy))
                .withLocale(LocaleUtil.getAppSupportedLocale(this));

        // The item position was stored through putSerializable as a boxed Integer, and it is read
        // back here as an int with a default of -1.
        travelNote = (TravelNote) getIntent().getSerializableExtra(TRAVEL_NOTE_ARG);
        sectionPosition = getIntent().getIntExtra("NOTE_SECTION_LIST_POSITION_ARG", -1);
        itemPositionInSection = getIntent().getIntExtra("ITEM_POSITION_IN_SECTION_ARG", -1);
        // The slide-in animation only plays in edit mode; runOnExit plays the matching slide-out
        // under the same condition.
        if (travelNote != null) {
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }

        // The delete option is only made visible in edit mode by initializeViewData, so this
        // listener only fires for an existing note.
        binding.inclContent.deleteOption.setOnClickListener(v -> deleteNote());

        // View data is filled before validators are attached, so the prefilled text is already
        // present when validation first runs.
        initializeViewData();
        initializeValidators();

        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsTracker.setScreenName("MyNotesTravelAddEditScreen");
    }

    /**
     * Deletion always goes through the confirmation dialog first.
     */
    void deleteNote() {
        showDeleteConfirmationDialog();
    }

    private void showDeleteConfirmationDialog() {
        DeleteNoteConfirmationDialogFragment deleteNoteConfirmationDialog = DeleteNoteConfirmationDialogFragment.newInstance();
        // Only the positive button removes the note; dismissing or cancelling the dialog leaves
        // the screen as it is.
        deleteNoteConfirmationDialog.setPositiveButtonOnClickListener((dialog, which) -> removeNoteAndFinish());
        deleteNoteConfirmationDialog.show(getSupportFragmentManager(), DeleteNoteConfirmationDialogFragment.TAG);
    }

    /**
     * Returns only the two positions, which the caller uses to find the note to remove.
     */
    private void removeNoteAndFinish() {
        Intent intent = new Intent();
        intent.putExtra("NOTE_SECTION_LIST_POSITION_ARG", sectionPosition);
        intent.putExtra("ITEM_POSITION_IN_SECTION_ARG", itemPositionInSection);
        // NOTE_TO_DELETE tells the caller to delete the note at these positions. No note is
        // attached.
        setResult(MyNotesActivity.NOTE_TO_DELETE, intent);
        finish();
    }

    /**
     * In create mode nothing is changed here, so the example text stays visible and the delete
     * option and last-modified label keep their layout defaults.
     */
    private void initializeViewData() {
        if (travelNote != null) {
            // No need to provide an example if they are updating an existing note
            binding.inclContent.travelExample.setVisibility(View.GONE);

            binding.inclContent.location.setText(travelNote.getLocation());
            binding.inclContent.returnDate.setText(travelNote.getReturnDate());
            binding.inclContent.duration.setText(travelNote.getDuration());
            binding.inclContent.extraTravelNotes.setText(travelNote.getExtraTravelNotes());
            // This call may parse the note's string date; a null result leaves the last-modified
            // label untouched.
            LocalDate lastModifiedDate = travelNote.getLastModifiedLocalDate();
            if (lastModifiedDate != null) {
                binding.inclContent.lastModifiedDate.setText(getString(R.string.last_modified_date, dateFormatter.print(lastModifiedDate)));
                binding.inclContent.lastModifiedDate.setVisibility(View.VISIBLE);
            }
            binding.inclContent.deleteOption.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each validator gets the field's label for its message, and bindLayout links the field to the
     * input layout where errors are shown. Extra notes get no validator and are optional.
     */
    private void initializeValidators() {

        binding.inclContent.location.setValidator(new RequiredFieldValidator(this, getString(R.string.travel_location)));
        binding.inclContent.location.bindLayout(binding.inclContent.locationInputLayout);

        binding.inclContent.returnDate.setValidator(new RequiredFieldValidator(this, getString(R.string.travel_return_date)));
        binding.inclContent.returnDate.bindLayout(binding.inclContent.returnDateInputLayout);

        binding.inclContent.duration.setValidator(new RequiredFieldValidator(this, getString(R.string.travel_duration)));
        binding.inclContent.duration.bindLayout(binding.inclContent.durationInputLayout);
    }

    /**
     * The && chain stops at the first invalid field, which is why executeSave calls
     * displayValidationErrors on all three fields separately.
     */
    private boolean areFieldsValid() {
        return binding.inclContent.location.isValid() &&
                binding.inclContent.returnDate.isValid() &&
                binding.inclContent.duration.isValid();
    }

    /**
     * Both branches return the same result code and extras. They differ only in whether a new note
     * stamped with today's date is built or the existing note is changed in place. When validation
     * fails, the activity stays open and every required field shows its errors.
     */
    private void executeSave() {
        if (areFieldsValid()) {
            if (travelNote == null) {
                TravelNote updatedNote = createNote();
                Intent intent = new Intent();
                intent.putExtra(RESULT_TRAVEL_NOTE, updatedNote);
                intent.putExtra("NOTE_SECTION_LIST_POSITION_ARG", sectionPosition);
                intent.putExtra("ITEM_POSITION_IN_SECTION_ARG", itemPositionInSection);
                setResult(MyNotesActivity.NOTE_TO_ADD_OR_UPDATE, intent);
            } else {
                updateNote();
                Intent intent = new Intent();
                intent.putExtra(RESULT_TRAVEL_NOTE, travelNote);
                intent.putExtra("NOTE_SECTION_LIST_POSITION_ARG", sectionPosition);
                intent.putExtra("ITEM_POSITION_IN_SECTION_ARG", itemPositionInSection);
                setResult(MyNotesActivity.NOTE_TO_ADD_OR_UPDATE, intent);
            }
            finish();
        } else {
            binding.inclContent.location.displayValidationErrors();
            binding.inclContent.returnDate.displayValidationErrors();
            binding.inclContent.duration.displayValidationErrors();
        }
    }

    /**
     * Values are trimmed, so "  Peru " is stored as "Peru". A null extra-notes text becomes ""
     * rather than failing on toString.
     */
    private TravelNote createNote() {
        String location = binding.inclContent.location.getText().toString().trim();
        String returnDate = binding.inclContent.returnDate.getText().toString().trim();
        String duration = binding.inclContent.duration.getText().toString().trim();
        String extraNotes = binding.inclContent.extraTravelNotes.getText() != null ? binding.inclContent.extraTravelNotes.getText().toString().trim() : "";
        return new TravelNote(location, returnDate, duration, extraNotes, LocalDate.now());
    }

    /**
     * Overwrites every field of the existing note and stamps the last-modified date with today.
     */
    private void updateNote() {
        travelNote.setLocation(binding.inclContent.location.getText().toString().trim());
        travelNote.setReturnDate(binding.inclContent.returnDate.getText().toString().trim());
        travelNote.setDuration(binding.inclContent.duration.getText().toString().trim());
        travelNote.setExtraTravelNotes(binding.inclContent.extraTravelNotes.getText().toString().trim());
        travelNote.setLastModifiedLocalDate(LocalDate.now());
    }

    /**
     * Calls finish before overridePendingTransition, so the reverse slide is applied to this exit;
     * no result is set here.
     */
    private void runOnExit() {
        finish();
        if (travelNote != null) {
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
    }
}
