/*
 * Shows the help screen: binds its layout, installs the toolbar with up navigation, and reports
 * the screen name to analytics on every resume.
 */
package ca.welvavik.giveblood.information.help;

import android.os.Bundle;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivityHelpBinding;

import javax.inject.Inject;

public class HelpActivity extends BaseActivityWithBackHandling {
    @Inject
    AnalyticsTracker analyticsTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityHelpBinding binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView( binding.getRoot());

        // Must run before onResume reads the injected analyticsTracker; onCreate always completes
        // first.
        GiveBlood.getGiveBloodComponent().inject(this);

        setSupportActionBar(binding.toolbarLayout.toolbar);

        enableUpNavigation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on each resume, so coming back to this screen is counted again.
        analyticsTracker.setScreenName("HelpScreen");
    }
}
