/*
 * Decides whether an alert link should open an in-app screen. handleUrl rejects URLs that
 * java.net.URL cannot parse, then reads the gb_dest query parameter. For the three known values it
 * starts a task whose back stack is the home screen followed by the target screen. It returns true
 * when the link has been dealt with, and false when the caller should open the link itself.
 */
package ca.welvavik.giveblood.alerts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.TaskStackBuilder;

import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.quiz.EligibilityQuizLandingActivity;
import ca.welvavik.giveblood.tips.DonationTipsActivity;
import ca.welvavik.giveblood.utils.StringUtils;

import java.net.URL;

public class AlertUrlHandler {

    public static final String MORE_INFO_DESTINATION_PARAM = "gb_dest";
    public static final String PARAM_DONATION_TIPS = "donationTips";
    public static final String PARAM_ELIGIBILITY_QUIZ = "eligibilityQuiz";
    public static final String PARAM_SEARCH = "search";

    /**
     * The new-task and clear-task flags replace the current task, and TaskStackBuilder places
     * home, with any declared parents, under the target so that back leads home.
     */
    private void launchInternalDestinationScreen(Context context, Intent intent) {
        Intent homeIntent = HomeActivity.createIntent(context);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Create the back stack so it takes the user back to the Home screen when they
        // press the back button
        TaskStackBuilder.create(context)
                .addNextIntentWithParentStack(homeIntent) //Add main Activity to start of the back stack
                .addNextIntent(intent) //Then add the target activity
                .startActivities(); //Then start the whole stack
    }

    public boolean handleUrl(String url, Context context) {
        // An unparseable URL, such as null or one with no protocol, returns true, so callers treat
        // it as handled and open nothing.
        if (!isValid(url)) {
            return true;
        }

        if (StringUtils.isNotBlank(url)) {
            Uri uri = Uri.parse(url);

            String destinationParam = uri.getQueryParameter(MORE_INFO_DESTINATION_PARAM);

            // Matching is exact and case-sensitive; for example, a URL ending in
            // ?gb_dest=donationTips opens the tips screen, while gb_dest=DonationTips or an
            // unknown value returns false.
            if (destinationParam != null) {
                switch (destinationParam) {
                    case PARAM_ELIGIBILITY_QUIZ:
                        launchInternalDestinationScreen(context, EligibilityQuizLandingActivity.createIntent(context));
                        return true;
                    case PARAM_DONATION_TIPS:
                        launchInternalDestinationScreen(context, DonationTipsActivity.createIntent(context));
                        return true;
                    case PARAM_SEARCH:
                        launchInternalDestinationScreen(context, HomeActivity.createFindClinicIntent(context));
                        return true;
                }
            }

            return false;
        }

        return false;
    }

    /**
     * A URL is valid only if the string parses as a java.net.URL and that URL converts to a URI;
     * any exception counts as invalid.
     */
    private boolean isValid(String url) {
        boolean valid = true;
        try {
            new URL(url).toURI();
        } catch (Exception e) {
            valid = false;
        }

        return valid;
    }

}
