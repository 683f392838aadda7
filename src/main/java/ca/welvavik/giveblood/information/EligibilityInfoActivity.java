/*
 * Shows eligibility information from a bundled raw resource in a WebViewFragment under a toolbar
 * with up navigation, and reports its screen name on each resume.
 */
package ca.welvavik.giveblood.information;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.R;

public class EligibilityInfoActivity extends BaseActivityWithBackHandling {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility_info);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        enableUpNavigation();

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding it again would create a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame,
                            WebViewFragment.newInstance(R.raw.eligibility_info),
                            WebViewFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // analyticsTracker is the field inherited from the base class.
        analyticsTracker.setScreenName("EligibilityInfoScreen");
    }
}
