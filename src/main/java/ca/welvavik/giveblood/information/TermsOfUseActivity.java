/*
 * Shows the terms of use by placing a WebViewFragment, loaded from the terms_of_use raw resource,
 * into content_frame. The screen name is reported to analytics each time the activity resumes.
 */
package ca.welvavik.giveblood.information;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.R;

public class TermsOfUseActivity extends BaseActivityWithBackHandling {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_of_use);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        enableUpNavigation();
        // On recreation the fragment manager restores the existing fragment under
        // WebViewFragment.TAG. Replacing it again would throw that instance away and reload the
        // page.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, WebViewFragment.newInstance(R.raw.terms_of_use), WebViewFragment.TAG)
                    .commit();
        }
    }

    //
    // Lifecycle
    //

    @Override
    public void onResume() {
        super.onResume();

        // analyticsTracker is a field inherited from the base activity. Because this runs in
        // onResume, the screen is reported again whenever the user returns to it.
        analyticsTracker.setScreenName("TermsOfUseScreen");
    }
}
