/*
 * Hosts ProfileEditFragment in a full-screen activity with a toolbar. The screen slides up from
 * the bottom on launch and fades downward when closed. The back press and the toolbar up button
 * both go through finishWithTransition, so the exit animation is the same either way. System bar
 * and keyboard insets become top and bottom margins on the root view.
 */
package ca.welvavik.giveblood.donor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityProfileEditBinding;
import ca.welvavik.giveblood.donor.service.DonorRepository;

import javax.inject.Inject;

public class ProfileEditActivity extends BaseActivityWithConnectionCheckNoBackHandling {
    @Inject
    DonorRepository donorRepository;

    /**
     * Enabled from the start (true), so this callback handles back presses for as long as it stays
     * registered in onCreate.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finishWithTransition();
        }
    };

    private ActivityProfileEditBinding binding;

    /**
     * overridePendingTransition must follow startActivity directly to apply the enter and exit
     * animations to this launch.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ProfileEditActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in_bottom_up, R.anim.fadeout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_profile_edit, menu);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                // Returns false for any other item so that other handlers can still process it.
                if (menuItem.getItemId() == android.R.id.home) {
                    finishWithTransition();
                    return true;
                }
                return false;
            }
        });
        binding = ActivityProfileEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //add the support toolbar
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        GiveBlood.getGiveBloodComponent().inject(this);

        // Combines the system bar and IME insets, so the bottom margin grows while the keyboard is
        // open. Left and right insets are ignored.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = insets.bottom;
            mlp.topMargin = insets.top;
            v.setLayoutParams(mlp);

            // Return CONSUMED to indicate that the window insets have been consumed
            return WindowInsetsCompat.CONSUMED;
        });

        // Adds the fragment only on first creation; after re-creation the FragmentManager restores
        // the existing one, and adding it again would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, ProfileEditFragment.newInstance(), ProfileEditFragment.TAG).commit();
        }

        // Passing this as the lifecycle owner ties the callback to the activity's lifecycle, so it
        // is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    private void finishWithTransition() {
        // The transition is overridden right after finish so the closing animation replaces the
        // default one.
        finish();
        ProfileEditActivity.this.overridePendingTransition(R.anim.fade_in_300, R.anim.top_down_fade_out);
    }
}
