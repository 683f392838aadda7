/*
 * Hosts the donor profile screen. onCreate inflates the activity layout, sets its toolbar as the
 * action bar with up navigation, adds the profile menu, and on first creation puts the profile
 * fragment into content_frame. After recreation the fragment manager restores the existing
 * fragment, so adding it only when savedInstanceState is null avoids stacking a second copy.
 */
package ca.welvavik.giveblood.donor;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityProfileBinding;

/**
 * The donor's profile, shown by {@link ProfileViewFragment}; opened from the account menus.
 */
public class ProfileViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProfileBinding binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // The menu's edit item is handled by ProfileViewFragment's own menu provider.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_profile_view, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // Returning false leaves the selection unhandled here, so other menu providers get
                // the chance to handle it.
                return false;
            }
        });

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, ProfileViewFragment.newInstance(), ProfileViewFragment.TAG).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes this activity, going back to whatever screen started it; returning true
        // marks the event as handled.
        finish();
        return true;
    }
}
