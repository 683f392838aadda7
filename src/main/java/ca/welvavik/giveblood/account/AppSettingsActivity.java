/*
 * Hosts the general settings screen. onCreate inflates the layout, injects the preference and
 * donor dependencies, sets up the toolbar with up navigation, pads the content frame for the
 * system bars, and places AppSettingsFragment in that frame. onResume reports the screen name
 * through the analytics tracker that the base class holds.
 */
package ca.welvavik.giveblood.account;

import android.os.Bundle;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityAppSettingsBinding;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;

import javax.inject.Inject;

/**
 * Displays the User Settings, and handles the interactions with the user.
 */
public class AppSettingsActivity extends BaseActivityWithConnectionCheck {

    private ActivityAppSettingsBinding binding;

    @Inject
    PreferenceManager preferenceManager;
    @Inject
    DonorRepository donorRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        GiveBlood.getGiveBloodComponent().inject(this);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        ViewCompat.setOnApplyWindowInsetsListener(binding.inclSettingsLayout.contentFrame, (v, windowInsets) -> {
            // Apply the insets as padding to the view.
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Only the bottom system-bar inset is applied, so the list clears the navigation bar
            // while the top is left to the toolbar layout; returning CONSUMED stops child views
            // from receiving the same insets again.
            binding.inclSettingsLayout.contentFrame.setPadding(0, 0, 0, insets.bottom);

            return WindowInsetsCompat.CONSUMED;
        });

        // After recreation the fragment manager restores the fragment itself, and replacing it
        // again would discard the restored instance and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new AppSettingsFragment(), AppSettingsFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("AppSettingsScreen");
    }
}
