/*
 * Hosts the provisioning info fragment under a toolbar with up navigation. Injection runs first in
 * onCreate, then the layout and toolbar are set up. The fragment is added only on a fresh start,
 * because after recreation the fragment manager restores the existing one.
 */
package ca.welvavik.giveblood.provisioning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityDeveloperProvisioningInfoBinding;

import javax.inject.Inject;

/**
 * Developer screen that fetches the provisioning data and shows the raw response, in
 * {@link ProvisioningDataInfoFragment}; it has the same toolbar-and-content shape as the provisioning settings screen.
 */
public class ProvisioningDataInfoActivity extends BaseActivityWithConnectionCheck {

    @Inject
    ProvisioningService provisioningService;

    public static Intent newIntent(Context context) {
        return new Intent(context, ProvisioningDataInfoActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate and before anything else in this method, so
        // the injected fields are set before the layout and fragment setup run.
        GiveBlood.getGiveBloodComponent().inject(this);
        ActivityDeveloperProvisioningInfoBinding binding = ActivityDeveloperProvisioningInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // After a configuration change or process restore, the fragment manager already holds the
        // fragment under its tag. Adding it again here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, ProvisioningDataInfoFragment.newInstance(), ProvisioningDataInfoFragment.TAG)
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen rather than navigating to a parent, returning the user to whatever
        // screen opened it.
        finish();
        return true;
    }
}
