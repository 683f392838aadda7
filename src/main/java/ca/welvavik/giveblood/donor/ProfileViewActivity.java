package ca.welvavik.giveblood.donor;

import android.os.Bundle;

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

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, ProfileViewFragment.newInstance(), ProfileViewFragment.TAG).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
