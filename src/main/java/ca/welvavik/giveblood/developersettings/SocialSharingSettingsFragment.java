/*
 * Offers a developer preference screen whose only action opens the share screen with a fixed
 * sample message, so that the sharing flow can be tried without real content.
 */
package ca.welvavik.giveblood.developersettings;

import android.os.Bundle;

import androidx.preference.Preference;

import ca.welvavik.giveblood.AbstractPreferenceFragment;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.share.ShareMessageActivity;
import ca.welvavik.giveblood.share.SharingMessageInfo;

public class SocialSharingSettingsFragment extends AbstractPreferenceFragment {

    public static final String TAG = SocialSharingSettingsFragment.class.getSimpleName();

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.developer_social_sharing, rootKey);
        GiveBlood.getGiveBloodComponent().inject(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Only the "showSharingScreen" key triggers anything; clicks on other preferences fall
        // through to the false return.
        if (preference.getKey().equals("showSharingScreen")) {

            // The message is a hardcoded sample made of a link and promotional text, with no link
            // to donor data.
            SharingMessageInfo messageInfo = new SharingMessageInfo(
                "https://www.welvavik.ca/donate",
                "Demand for blood is on the rise over the long weekend. Book an appointment today! Encourage others too.");

            ShareMessageActivity.launch(getContext(), messageInfo);
        }
        return false;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Returning false rejects every change, so any editable preference on this screen keeps
        // its previous value.
        return false;
    }
}
