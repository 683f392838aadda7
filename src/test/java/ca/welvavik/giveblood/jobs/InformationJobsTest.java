/*
 * Walks the help and information screens that home's drawer leads to, against the backend started
 * and stopped around the test by AppDriver. Home is reached through splash with the welcome marked
 * shown, and each sub-screen is opened by row(), which clicks a list position on the parent screen
 * and returns that parent. That returned screen is what follow() reads the next activity from, or
 * what started() reads an intent from when the target lies outside the app. The feedback and
 * rate-us dialogs are found by fragment tag on home, and each click is followed by idle() before
 * its started intent is read.
 */
package ca.welvavik.giveblood.jobs;

import static ca.welvavik.giveblood.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.HomeFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.SplashActivity;
import ca.welvavik.giveblood.backend.StandInApp;
import ca.welvavik.giveblood.dialog.FeedbackDialogFragment;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.information.BrochurePDFActivity;
import ca.welvavik.giveblood.information.ContactUsActivity;
import ca.welvavik.giveblood.information.DonatingInfoActivity;
import ca.welvavik.giveblood.information.EligibilityInfoActivity;
import ca.welvavik.giveblood.information.HelpOptionsActivity;
import ca.welvavik.giveblood.information.TermsOfUseActivity;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.tips.DonationTipsActivity;
import ca.welvavik.giveblood.whatsnew.WhatsNewActivity;


import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 43: the help and information screens, from the drawer of home. */
@RunWith(RobolectricTestRunner.class)
public class InformationJobsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startApp() throws Exception {
        start();
    }

    @After
    public void stopBackend() {
        stop();
    }

    @Test
    public void job43_helpAndInformation() throws Exception {
        signIn(DONOR, DONOR_PASSWORD);
        StandInApp.app(PreferenceManager.class).setWelcomeScreenShown(true);
        // With the welcome flagged as shown, splash moves straight on to home, which follow()
        // picks up.
        HomeActivity home = follow(open(SplashActivity.class, new Intent()), HomeActivity.class);
        drawer(home, R.id.nav_help_info);
        HelpOptionsActivity help = follow(home, HelpOptionsActivity.class);

        // contact us: no phone app here, so the call button says so; the email button writes to the app's address
        ContactUsActivity contact = follow(row(help, R.id.helpSubNavList, 0), ContactUsActivity.class);
        tap(contact, R.id.callUsButton);
        // No activity handles the call intent, so the screen shows its dialog rather than starting
        // a call.
        assertEquals(app.getString(R.string.no_phone_app), dialogMessage(contact, "NO_PHONE_APP_DIALOG"));
        tap(contact, R.id.emailUsButton);
        // The email intent's scheme-specific part is the bare address, without the mailto scheme.
        assertEquals(app.getString(R.string.feedback_email_address), started(contact).getData().getSchemeSpecificPart());

        TermsOfUseActivity terms = follow(row(help, R.id.helpSubNavList, 1), TermsOfUseActivity.class);
        // The terms come from a raw HTML resource bundled with the app, with no download.
        assertEquals("file:///android_res/raw/terms_of_use.html", shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());

        // the privacy statement: downloaded from the stand-in, then pdfium, which has no host natives, can't render it
        BrochurePDFActivity privacy = follow(row(help, R.id.helpSubNavList, 2), BrochurePDFActivity.class);
        // The dialog appears only after the download has ended and rendering has failed, so the
        // cached file below is complete by then.
        idleUntil(() -> privacy.getSupportFragmentManager().findFragmentByTag("DIALOG_UNABLE_TO_LOAD_PDF") != null);
        assertEquals(app.getString(R.string.privacy), privacy.getTitle().toString());
        // The downloaded file is cached as brochure.pdf, and its bytes carry the backend's privacy
        // text.
        assertTrue(new String(Files.readAllBytes(new File(privacy.getCacheDir(), "brochure.pdf").toPath())).contains("privacy statement en"));

        WhatsNewActivity whatsNew = follow(row(help, R.id.helpSubNavList, 3), WhatsNewActivity.class);
        assertTrue(((RecyclerView) whatsNew.findViewById(R.id.whats_new_recycler_view)).getAdapter().getItemCount() > 0);
        tap(whatsNew, R.id.continue_button);
        // Continue only finishes the screen and starts nothing.
        assertTrue(whatsNew.isFinishing());

        drawer(home, R.id.nav_donating_info);
        DonatingInfoActivity info = follow(home, DonatingInfoActivity.class);
        // On the donating info list, rows 1 and 2 open eligibility and tips, row 4 opens a browser
        // URL and row 7 opens the PDF screen.
        EligibilityInfoActivity eligibility = follow(row(info, R.id.donating_info_nav_list, 1), EligibilityInfoActivity.class);
        assertEquals("file:///android_res/raw/eligibility_info.html", shadowOf((WebView) eligibility.findViewById(R.id.webView)).getLastLoadedUrl());
        DonationTipsActivity tips = follow(row(info, R.id.donating_info_nav_list, 2), DonationTipsActivity.class);
        // The tips pager holds two pages.
        assertEquals(2, ((ViewPager2) tips.findViewById(R.id.donation_tips_viewpager)).getAdapter().getItemCount());
        // the brochures open in the browser; the donor privacy notice in the PDF screen, from the stand-in's URL
        assertEquals(app.getString(R.string.whole_blood_donation_information_url), started(row(info, R.id.donating_info_nav_list, 4)).getDataString());
        Intent notice = started(row(info, R.id.donating_info_nav_list, 7));
        assertEquals(BrochurePDFActivity.class.getName(), notice.getComponent().getClassName());
        // The notice's URL is built from the backend's address, so only its ending is checked.
        assertTrue(notice.getStringExtra(BrochurePDFActivity.PDF_URL_ARG).endsWith("files/privacy-notice-en.pdf"));

        // feedback: an idea goes out by email, its subject naming the app's version
        drawer(home, R.id.nav_feedback);
        AlertDialog feedback = (AlertDialog) ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag(FeedbackDialogFragment.TAG)).requireDialog();
        // Item 1 of the feedback list is the idea option, and its click starts a chooser wrapping
        // the email.
        feedback.getListView().performItemClick(null, 1, 1);
        idle();
        Intent email = started(home).getParcelableExtra(Intent.EXTRA_INTENT);
        // The subject is the idea string formatted with "4.8.2".
        assertEquals(app.getString(R.string.feedback_idea_subject, "4.8.2"), email.getStringExtra(Intent.EXTRA_SUBJECT));

        // rate us, as home asks after bookings: rating opens the store and is remembered
        ((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_fragment)).showRateUsDialog();
        idle();
        AlertDialog rate = (AlertDialog) ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("RATE_US_DIALOG")).requireDialog();
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=ca.welvavik.giveblood", started(home).getDataString());
        // The rating is stored for the donor now signed in.
        assertTrue(StandInApp.app(PreferenceManager.class).hasAppBeenRated(StandInApp.app(DonorRepository.class).getCurrentDonor()));
    }

    /** Taps a row of a screen's option list; returns the screen. */
    private static Activity row(Activity screen, int list, int position) {
        ListView options = screen.findViewById(list);
        // The click is passed no row view, and settle gives the resulting start time to happen
        // before the caller reads it.
        options.performItemClick(null, position, position);
        settle(200);
        return screen;
    }

    private static Intent started(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        // A null here means the row or button started nothing.
        assertNotNull(next);
        return next;
    }
}
