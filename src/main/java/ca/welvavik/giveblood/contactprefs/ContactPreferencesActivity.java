/*
 * Hosts the contact preferences screen. It inflates the layout, sets the toolbar with up
 * navigation and puts LegacyContactPreferencesFragment in the content frame. It also sends back
 * presses to that fragment so it can check for unsaved edits before leaving.
 */
package ca.welvavik.giveblood.contactprefs;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityContactPreferencesBinding;

public class ContactPreferencesActivity extends BaseActivityWithConnectionCheckNoBackHandling {
    public static final String TAG = "ContactPreferencesActivity";

    /**
     * This callback stays enabled, so every back press goes to the fragment's unsaved-change check
     * instead of the default back behaviour.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true /* enabled by default */) {
        @Override
        public void handleOnBackPressed() {
            verifyIfUnsavedUpdates();
        }
    };

    private ActivityContactPreferencesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityContactPreferencesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // The fragment is added only on first creation. After recreation the FragmentManager
        // restores it, and replacing it again would create a second instance.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.content_frame, LegacyContactPreferencesFragment.newInstance(), LegacyContactPreferencesFragment.TAG)
                    .commit();
        }

        // Registering with this activity as lifecycle owner removes the callback automatically
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    /**
     * Verify if the current contact preferences have been updated and need to be saved/dismissed by the user.
     */
    private void verifyIfUnsavedUpdates() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // The lookup needs a fragment registered under this tag by onCreate. If none is found, the
        // null result makes the next call throw.
        LegacyContactPreferencesFragment fragmentContactPrefs = (LegacyContactPreferencesFragment) fragmentManager.findFragmentByTag("LegacyContactPreferencesFragment");
        fragmentContactPrefs.checkIfUnsavedUpdates();
    }

}
