/*
 * Screen for writing a new additional note or editing one, which hands its outcome back to the
 * caller as an activity result. createIntent packs the note (null for a new one) with its section
 * and in-section positions, and onCreate reads them back and fills the fields. The save menu item,
 * up button, back press and delete button are wired in onCreate. Saving checks the required
 * details field, then builds a new note or edits the passed one, stamps today's date, and returns
 * it with the positions under NOTE_TO_ADD_OR_UPDATE. A confirmed delete returns only the positions
 * under NOTE_TO_DELETE.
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
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivityAdditionalNoteDetailsBinding;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.validate.RequiredFieldValidator;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class AdditionalNoteDetailsActivity extends BaseActivity {

    public static final String TAG = "AdditionalNoteDetailsActivity";
    public static final String ADDITIONAL_NOTES_ARG = "ADDITIONAL_NOTES_ARG";
    public static final String RESULT_ADDITIONAL_NOTE = "RESULT_ADDITIONAL_NOTE";

    @Inject
    PreferenceManager preferenceManager;
    @Inject
    DonorRepository donorRepository;

    private AdditionalNote additionalNote;
    private int sectionPosition;
    private int itemPositionInSection;

    private DateTimeFormatter dateFormatter;

    @Inject
    AnalyticsTracker analyticsTracker;

    private ActivityAdditionalNoteDetailsBinding binding;

    /**
     * Enabled from the start, so every back press goes through runOnExit and gets the reverse
     * slide for existing notes.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            runOnExit();
        }
    };

    /**
     * The position keys are string literals repeated in onCreate, executeSave and
     * removeNoteAndFinish, so all copies must stay identical.
     */
    public static Intent createIntent(Activity activity, AdditionalNote additionalNote, int sectionPosition,
                                      int itemPositionInSection) {
        Intent intent = new Intent(activity, AdditionalNoteDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ADDITIONAL_NOTES_ARG, additionalNote);
        bundle.putInt("NOTE_SECTION_LIST_POSITION_ARG", sectionPosition);
        bundle.putSerializable("ITEM_POSITION_IN_SECTION_ARG", itemPositionInSection);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the up arrow and save are handled here; returning false lets other handlers deal
        // with any other item.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_my_notes_save, menu);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                int id = menuItem.getItemId();
                if (id == android.R.id.home) {
                    runOnExit();
                    return true;
                } else if (id == R.id.save) {
                    executeSave();
                    return true;
                }
                return false;
            }
        });

        binding = ActivityAdditionalNoteDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // Uses the system bar and keyboard insets as top and bottom margins, so the keyboard does
        // not cover the details field. Returning CONSUMED stops child views from applying the same
        // insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = insets.bottom;
            mlp.topMargin = insets.top;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        // Fills the @Inject fields. It must run before onResume, which uses analyticsTracker.
        GiveBlood.getGiveBloodComponent().inject(this);

        // The pattern comes from a string resource and the locale from the app setting, so the
        // printed date follows the app's language rather than the device's.
        dateFormatter = DateTimeFormat.forPattern(getString(R.string.MMMM_d_yyyy))
            .withLocale(LocaleUtil.getAppSupportedLocale(this));

        // Null when opened for a new note. A missing position falls back to -1 and is passed back
        // unchanged in the result.
        additionalNote = (AdditionalNote) getIntent().getSerializableExtra(ADDITIONAL_NOTES_ARG);
        sectionPosition = getIntent().getIntExtra("NOTE_SECTION_LIST_POSITION_ARG", -1);
        itemPositionInSection = getIntent().getIntExtra("ITEM_POSITION_IN_SECTION_ARG", -1);

        // The slide-in plays only when an existing note is opened, matching the slide-out in
        // runOnExit.
        if (additionalNote != null) {
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }

        // The listener is always attached, but initializeViewData makes the button visible only
        // for an existing note.
        binding.inclContent.deleteOption.setOnClickListener(v -> showDeleteConfirmationDialog());

        initializeViewData();
        initializeValidators();

        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsTracker.setScreenName("MyNotesAdditionalNotesAddEditScreen");
    }

    /**
     * Tapping delete in the dialog calls removeNoteAndFinish; "no" only closes the dialog and
     * leaves this screen open.
     */
    private void showDeleteConfirmationDialog() {
        DeleteNoteConfirmationDialogFragment dialog = DeleteNoteConfirmationDialogFragment.newInstance();
        dialog.setPositiveButtonOnClickListener((dialog1, which) -> removeNoteAndFinish());
        dialog.show(getSupportFragmentManager(), DeleteNoteConfirmationDialogFragment.TAG);
    }

    private void removeNoteAndFinish() {

        // send the note's position to the caller so it can remove the note from the list
        Intent resultData = new Intent();
        resultData.putExtra("NOTE_SECTION_LIST_POSITION_ARG", sectionPosition);
        resultData.putExtra("ITEM_POSITION_IN_SECTION_ARG", itemPositionInSection);
        // NOTE_TO_DELETE, unlike the NOTE_TO_ADD_OR_UPDATE that executeSave sends.
        setResult(MyNotesActivity.NOTE_TO_DELETE, resultData);
        finish();
    }

    /**
     * A new note keeps the layout's defaults. For an existing one, the example is hidden, and the
     * date row appears only if getLastModifiedLocalDate yields a date, which may convert a text
     * date first.
     */
    private void initializeViewData() {
        if (additionalNote != null) {
            binding.inclContent.contentExample.setVisibility(View.GONE);
            binding.inclContent.additionalNoteTitle.setText(additionalNote.getTitle());
            binding.inclContent.additionalNoteContent.setText(additionalNote.getDetails());
            LocalDate lastModifiedDate = additionalNote.getLastModifiedLocalDate();
            if (lastModifiedDate != null) {
                binding.inclContent.lastModifiedDate.setText(getString(R.string.last_modified_date, dateFormatter.print(lastModifiedDate)));
                binding.inclContent.lastModifiedDate.setVisibility(View.VISIBLE);
            }
            binding.inclContent.deleteOption.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the details field gets a required-field check; the title may be left empty.
     */
    private void initializeValidators() {
        binding.inclContent.additionalNoteContent.setValidator(new RequiredFieldValidator(this, getString(R.string.additional_notes_details_hint)));
        binding.inclContent.additionalNoteContent.bindLayout(binding.inclContent.contentInputLayout);
    }

    private boolean areFieldsValid() {
        return binding.inclContent.additionalNoteContent.isValid();
    }

    /**
     * An invalid form shows its errors and keeps the screen open; a valid one always finishes
     * after setting the result.
     */
    private void executeSave() {
        if (areFieldsValid()) {
            if (additionalNote == null) {
                // This local shadows the field, so the field stays null for a new note.
                AdditionalNote additionalNote = createNote();
                Intent data = new Intent();
                data.putExtra(RESULT_ADDITIONAL_NOTE, additionalNote);
                data.putExtra("NOTE_SECTION_LIST_POSITION_ARG", sectionPosition);
                data.putExtra("ITEM_POSITION_IN_SECTION_ARG", itemPositionInSection);
                setResult(MyNotesActivity.NOTE_TO_ADD_OR_UPDATE, data);
            } else {
                // Changes the note read from the intent in place; that same object is then put
                // into the result.
                updateNote();
                Intent data = new Intent();
                data.putExtra(RESULT_ADDITIONAL_NOTE, additionalNote);
                data.putExtra("NOTE_SECTION_LIST_POSITION_ARG", sectionPosition);
                data.putExtra("ITEM_POSITION_IN_SECTION_ARG", itemPositionInSection);
                setResult(MyNotesActivity.NOTE_TO_ADD_OR_UPDATE, data);
            }
            finish();
        } else {
            binding.inclContent.additionalNoteContent.displayValidationErrors();
        }
    }

    /**
     * A null title becomes an empty string. Both texts are trimmed, so "  Iron  " is stored as
     * "Iron".
     */
    private AdditionalNote createNote() {
        String title = "";
        if (binding.inclContent.additionalNoteTitle.getText() != null) {
            title = binding.inclContent.additionalNoteTitle.getText().toString().trim();
        }
        String details = binding.inclContent.additionalNoteContent.getText().toString().trim();
        return new AdditionalNote(title, details, LocalDate.now());
    }

    /**
     * Today's date is stamped even if neither text changed.
     */
    private void updateNote() {
        additionalNote.setTitle(binding.inclContent.additionalNoteTitle.getText().toString().trim());
        additionalNote.setDetails(binding.inclContent.additionalNoteContent.getText().toString().trim());
        additionalNote.setLastModifiedLocalDate(LocalDate.now());
    }

    /**
     * No result is set on this path, so the caller gets Android's default canceled result. The
     * reverse animation runs only for an existing note.
     */
    private void runOnExit() {
        finish();
        if (additionalNote != null) {
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
    }
}
