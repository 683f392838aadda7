/*
 * Hosts the location search fragment and turns the user's final search text into an activity
 * result for the caller. The starting text comes in under EXTRA_SEARCH_TEXT_KEY and is handed to
 * the fragment on first creation; the fragment reports back through the SearchTextListener
 * methods. Text of four or more digits returns as a web code and any other text as an autocomplete
 * selection. Non-blank text of either kind is first added to the recent search history when a user
 * is populated. Injection must finish before onCreate reads the history.
 */
package ca.welvavik.giveblood.clinics.autocomplete;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.clinics.SearchTextListener;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Search screen that returns the chosen text to its caller through the result code:
 * RESULT_SELECTED_AUTOCOMPLETE for free text, RESULT_SELECTED_WEB_CODE for a numeric web code.
 */
public class LocationSearchAutocompleteActivity extends BaseActivity implements SearchTextListener {
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    UserRepository userRepository;

    /**
     * Null when no user is populated, which turns off saving to the history.
     */
    private List<PreviousSearchOption> savedSearchHistoryList;

    public static Intent createIntent(Activity activity, String searchText) {
        Intent intent = new Intent(activity, LocationSearchAutocompleteActivity.class);

        Bundle bundle = new Bundle();
        // Stored with putSerializable but read back with getStringExtra, which works because the
        // value is a String.
        bundle.putSerializable("EXTRA_SEARCH_TEXT_KEY", searchText);
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_location_search_autocomplete);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Injection has to come before the use of userRepository and preferenceManager just below,
        // which are unset until then.
        GiveBlood.getGiveBloodComponent().inject(this);

        if (userRepository.isUserPopulated()) {
            savedSearchHistoryList = preferenceManager.getSearchHistoryList();
        }

        // On recreation, the fragment manager restores the existing fragment, so adding another
        // one here would duplicate it.
        if (savedInstanceState == null) {

            final String searchText = getIntent().getStringExtra("EXTRA_SEARCH_TEXT_KEY");
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, LocationSearchAutocompleteFragment.newInstance(searchText), LocationSearchAutocompleteFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onSearchText(String text) {
        // For example, "12345" is routed as a web code, while "123" or "Main St" is treated as
        // free text.
        if (isPotentialWebCode(text)) {
            onSearchWebCode(text);
        } else {
            saveTextToPreviousSearches(text);

            ViewUtils.hideKeyboard(getCurrentFocus());
            final Intent intent = new Intent();
            intent.putExtra("EXTRA_SEARCH_TEXT_KEY", text);
            // The result code, not RESULT_OK, tells the caller which kind of text came back.
            setResult(GlobalConstants.RESULT_SELECTED_AUTOCOMPLETE, intent);
            ActivityCompat.finishAfterTransition(this);
        }
    }

    @Override
    public void onSearchWebCode(String textNumber) {
        saveTextToPreviousSearches(textNumber);

        analyticsTracker.logEvent("search_web_code_manual");
        ViewUtils.hideKeyboard(getCurrentFocus());
        final Intent intent = new Intent();
        intent.putExtra("EXTRA_SEARCH_TEXT_KEY", textNumber);
        setResult(GlobalConstants.RESULT_SELECTED_WEB_CODE, intent);
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public void onSearchCancel() {
        ViewUtils.hideKeyboard(getCurrentFocus());
        ActivityCompat.finishAfterTransition(this);
    }

    /**
     * Stores the trimmed text at the front of the list, newest first. Duplicates are detected
     * through PreviousSearchOption's equals, and blank text or a null history list means nothing
     * is saved.
     */
    private void saveTextToPreviousSearches(String searchText) {
        if (savedSearchHistoryList != null && StringUtils.isNotBlank(searchText)) {
            PreviousSearchOption searchOption = new PreviousSearchOption(searchText.trim());

            // Only want to add selection to the list of recent searches if it isn't already there
            if (!savedSearchHistoryList.contains(searchOption)) {

                // When the list is at SEARCH_HISTORY_MAX_CAPACITY, the element at index 4 is
                // removed before the new one is inserted at index 0.
                if (savedSearchHistoryList.size() == PreferenceManager.SEARCH_HISTORY_MAX_CAPACITY) {
                    savedSearchHistoryList.remove(4);
                }
                savedSearchHistoryList.add(0, searchOption);
                // Writes the whole list back to preferences after each change.
                preferenceManager.setSearchHistoryList(savedSearchHistoryList);
            }
        }
    }

    private boolean isPotentialWebCode(String number) {
        // Accepts only digits with more than three characters. Null, and anything containing
        // spaces or letters, fails.
        return number != null && number.matches("[0-9]+") && number.length() > 3;
    }
}
