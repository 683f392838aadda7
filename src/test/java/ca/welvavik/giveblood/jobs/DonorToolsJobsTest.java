/*
 * Drives the donor tools from the home screen of a running app, through the JUnit 4 and
 * Robolectric runners, against the backend that AppDriver's start() brings up and stop() ends
 * around each test. Each test signs in, launches or opens a screen, then walks on by taps, drawer
 * picks and follow(), which takes the activity the last screen started. Backend records are
 * changed through standIn() before the screens that read them are launched. Progress hangs on the
 * main looper being run by idle, idleUntil and settle. job23 also moves the default time zone,
 * which the shared zone field lets the teardown put back.
 */
package ca.welvavik.giveblood.jobs;

import static ca.welvavik.giveblood.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.welvavik.giveblood.AppDriver;
import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.SplashActivity;
import ca.welvavik.giveblood.alerts.AlertDetailsActivity;
import ca.welvavik.giveblood.alerts.MobileAlertListActivity;
import ca.welvavik.giveblood.backend.BackendStandIn;
import ca.welvavik.giveblood.backend.StandInApp;
import ca.welvavik.giveblood.information.DonatingInfoActivity;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.qpass.QPassDisplayActivity;
import ca.welvavik.giveblood.qpass.QPassPreQuestionnaireActivity;
import ca.welvavik.giveblood.qpass.QPassQuestionnaireActivity;
import ca.welvavik.giveblood.qpass.QPassService;
import ca.welvavik.giveblood.quiz.BasicEligibilityInfoActivity;
import ca.welvavik.giveblood.quiz.EligibilityQuizActivity;
import ca.welvavik.giveblood.quiz.EligibilityQuizLandingActivity;
import ca.welvavik.giveblood.selfie.SelfieActivity;
import ca.welvavik.giveblood.share.ShareMessageActivity;
import ca.welvavik.giveblood.share.SharingBroadcastReceiver;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 23-27: the questionnaire pass, the eligibility quiz, the selfie, sharing a message and the alerts, each from home. */
@RunWith(RobolectricTestRunner.class)
public class DonorToolsJobsTest {

    /**
     * The application context, used here to resolve the expected strings and the files directory.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startApp() throws Exception {
        // Brings the backend and app driver up before each test, so every test starts from the
        // same seeded data.
        start();
    }

    /**
     * JUnit builds a new instance for each test, so this holds the zone as it was before the test
     * body ran.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void stopBackend() {
        stop();
        // job23 replaces the JVM-wide default zone, and putting it back here keeps later tests in
        // the same run from reading a shifted clock.
        TimeZone.setDefault(zone);
    }

    @Test
    public void job23_questionnairePass() throws Exception {
        // the questionnaire opens from 2 am: the day's clock is read in a zone where it is now noon, whenever this runs
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 12 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY))));
        // The appointment must be moved before signing in and launching, so the first fetch by
        // home already sees it.
        appointmentToday();
        signIn(DONOR, DONOR_PASSWORD);
        HomeActivity home = (HomeActivity) launch(new Intent());
        View complete = home.findViewById(R.id.complete_questionnaire_button);
        // The button shows only after home has loaded the appointment, and tapping it any earlier
        // would miss.
        idleUntil(() -> complete.isShown() && complete.isEnabled());
        tap(home, R.id.complete_questionnaire_button);
        QPassDisplayActivity display = follow(home, QPassDisplayActivity.class);
        QPassPreQuestionnaireActivity intro = follow(display, QPassPreQuestionnaireActivity.class);
        tap(intro, R.id.button_next);
        tap(intro, R.id.button_begin_questionnaire);
        QPassQuestionnaireActivity form = follow(intro, QPassQuestionnaireActivity.class);
        WebView web = form.findViewById(R.id.webView);
        // The object the questionnaire page registered under the name "Android"; calling its
        // method by name does what the page's script would do.
        Object page = shadowOf(web).getJavascriptInterface("Android");
        String details = "cbs_mak_id=C1234567&questCode=HQ1001";
        // the web form's session, as the page leaves it in the web view (which draws nothing here)
        CookieManager.getInstance().setCookie(StandInApp.app(ProvisioningDataStore.class).getQPassUrl(), "SESSION=HQ1001");

        // the page's submit with a question unanswered: the form comes back and shows again
        ReflectionHelpers.callInstanceMethod(page, "onSubmitQuestionnaire", ReflectionHelpers.ClassParameter.from(String.class, details + "&q0=yes"));
        // The first submit holds only q0, so the form is loaded back into the web view rather than
        // sent on.
        idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Are you feeling well today?"));

        // answered: the stand-in makes the pass, the app saves its PDF and reads its QR code through pdfium, which has no host natives
        ReflectionHelpers.callInstanceMethod(page, "onSubmitQuestionnaire",
                ReflectionHelpers.ClassParameter.from(String.class, details + "&q0=yes&q1=no&q2=no"));
        // The PDF path comes from the same helper the app uses, for the files directory and the
        // key "1001", which is also the donor checked below.
        File pdf = new File(QPassService.generateQPassPdfFileFullPathName(app.getFilesDir().toString(), "1001"));
        // The condition is never true, so this passes only if running the queued work raises
        // UnsatisfiedLinkError, the failure of the native QR read.
        assertThrows(UnsatisfiedLinkError.class, () -> idleUntil(() -> false));
        // Checked after the failure, so the PDF has to be written in full before the QR read is
        // tried.
        assertTrue(new String(Files.readAllBytes(pdf.toPath())).startsWith("%PDF-"));
        // The backend's donor record for "1001" is marked as holding a pass once the answered form
        // has gone through.
        assertTrue(AppDriver.<JsonObject>standIn("donors").get("1001").get("hasQPass").getAsBoolean());
    }

    @Test
    public void job24_eligibilityQuiz() {
        appointmentToday();
        signIn(DONOR, DONOR_PASSWORD);
        HomeActivity home = (HomeActivity) launch(new Intent());
        View check = home.findViewById(R.id.eligibility_check_item_card);
        // The card shows once home has finished loading, and clicking it any earlier would start
        // nothing.
        idleUntil(check::isShown);
        assertTrue(check.performClick());
        BasicEligibilityInfoActivity basics = follow(home, BasicEligibilityInfoActivity.class);
        RecyclerView criteria = basics.findViewById(R.id.eligibilityCriteriaRecyclerView);
        // The basics screen lists seven criteria, and the first row shown is the age rule.
        assertEquals(7, criteria.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.basic_eligibility_criteria_age),
                ((TextView) criteria.getChildAt(0).findViewById(R.id.criteria_details)).getText().toString());

        drawer(home, R.id.nav_donating_info);
        DonatingInfoActivity info = follow(home, DonatingInfoActivity.class);
        ListView options = info.findViewById(R.id.donating_info_nav_list);
        // Position 0 of the donating info list opens the quiz landing, the same page the home card
        // leads toward.
        options.performItemClick(options.getChildAt(0), 0, 0);
        EligibilityQuizLandingActivity landing = follow(info, EligibilityQuizLandingActivity.class);
        tap(landing, R.id.start_now_button);
        EligibilityQuizActivity quiz = follow(landing, EligibilityQuizActivity.class);
        answer(quiz, R.id.eligibility_quiz_yes_button);
        // a tattoo last month: the reason shows, back returns to the question
        answer(quiz, R.id.eligibility_quiz_yes_button);
        // The resource string holds markup while the TextView shows rendered text, so the tags are
        // stripped and both sides trimmed before they are compared.
        assertEquals(app.getString(R.string.eligibility_quiz_ineligible_reason_tattoo).replaceAll("<[^>]*>", "").trim(),
                ((TextView) shown(quiz, R.id.eligibility_quiz_ineligible_reason)).getText().toString().trim());
        answer(quiz, R.id.eligibility_quiz_back_button);
        // The loop variable is named yes but holds both kinds of button. Five "no" answers and a
        // final "yes" lead to the eligible page that carries the book-now button.
        for (int yes : new int[] {R.id.eligibility_quiz_no_button, R.id.eligibility_quiz_no_button, R.id.eligibility_quiz_no_button,
                R.id.eligibility_quiz_no_button, R.id.eligibility_quiz_no_button, R.id.eligibility_quiz_yes_button}) {
            answer(quiz, yes);
        }
        answer(quiz, R.id.eligibility_quiz_eligible_book_now_button);
        // Book now hands the donor back to home, the screen booking starts from.
        assertEquals(HomeActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job25_selfie() {
        signIn(DONOR, DONOR_PASSWORD);
        HomeActivity home = (HomeActivity) launch(new Intent());
        // without a camera the screen says so
        drawer(home, R.id.nav_selfie);
        SelfieActivity selfie = follow(home, SelfieActivity.class);
        assertEquals(app.getString(R.string.no_camera_detected), dialogMessage(selfie, "NO_CAMERA_DIALOG"));

        // The camera features, a single front-facing camera with id "1" and the camera permission
        // must all be in place before the screen opens again, or it takes the no-camera path once
        // more.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.any", true);
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.front", true);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("1", front);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        drawer(home, R.id.nav_selfie);
        selfie = follow(home, SelfieActivity.class);
        // The carousel's first child is the RecyclerView that holds the frames.
        RecyclerView frames = (RecyclerView) ((android.view.ViewGroup) selfie.findViewById(R.id.carousel_view)).getChildAt(0);
        assertTrue(frames.getAdapter().getItemCount() > 3);
        assertTrue(frames.getChildCount() > 0);
        // CameraX takes the manifest's camera2 config (no configuration error); its camera provider never comes back on the host
        settle(1000);
        // Neither an error dialog nor finishing is seen, though the camera provider never comes
        // back on the host.
        assertNull(selfie.getSupportFragmentManager().findFragmentByTag("ERROR_DIALOG_TAG"));
        assertFalse(selfie.isFinishing());
    }

    @Test
    public void job26_shareMessage() throws Exception {
        signIn(DONOR, DONOR_PASSWORD);
        // a push message with a campaign to share opens the app, and home opens the message to share
        HomeActivity home = (HomeActivity) launch(new Intent().putExtra(SplashActivity.CBS_SHARE_URL, "https://example.org/give")
                .putExtra(SplashActivity.CBS_SHARE_MESSAGE, "I gave blood today"));
        ShareMessageActivity share = follow(home, ShareMessageActivity.class);
        // The shared text is the message, a newline, then the URL.
        assertTrue(((TextView) share.findViewById(R.id.message_to_share)).getText().toString().contains("I gave blood today\nhttps://example.org/give"));

        // no app takes text: the screen says so
        tap(share, R.id.shareButton);
        // The package manager has no activity for plain text yet, so the tap ends in a toast and
        // starts nothing.
        assertEquals(app.getString(R.string.no_sharing_apps_found), ShadowToast.getTextOfLatestToast());

        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Send");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter text = new IntentFilter(Intent.ACTION_SEND);
        text.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            text.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mail, text);
        tap(share, R.id.shareButton);
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The text to share rides as EXTRA_TEXT on the intent the chooser wraps.
        assertEquals("I gave blood today\nhttps://example.org/give",
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        // the chooser fills the app picked into the screen's callback
        chooser.<IntentSender>getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER)
                .sendIntent(app, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, mail), null, null);
        // The sender fires a broadcast, and the last one on record must carry the component filled
        // in above.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(mail, sent.get(sent.size() - 1).getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT));
        // the chooser tells the app picked to the screen's receiver
        Intent picked = new Intent(SharingBroadcastReceiver.ACTION).putExtra(Intent.EXTRA_CHOSEN_COMPONENT, mail);
        // Only a registered SharingBroadcastReceiver for the action would receive the app picked.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(picked).stream()
                .anyMatch(receiver -> receiver instanceof SharingBroadcastReceiver));
        // Delivering the pick and idling runs the receiver, and the test passes so long as that
        // raises nothing.
        app.sendBroadcast(picked);
        idle();
    }

    @Test
    public void job27_alerts() {
        signIn(DONOR, DONOR_PASSWORD);
        // the first start only notes that the news were skipped; the next start shows the high-priority alert as a popup
        StandInApp.app(PreferenceManager.class).setWelcomeScreenShown(true);
        // location allowed, as the welcome pages ask: home's clinic search then asks for nothing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The first start runs from splash, and its next intent is what home is built from, as at
        // a real first launch.
        Intent first = shadowOf(open(SplashActivity.class, new Intent())).getNextStartedActivity();
        ActivityController<HomeActivity> left = Robolectric.buildActivity(HomeActivity.class, first).setup();
        // Waits until home has noted the news skip, which the second start depends on.
        idleUntil(StandInApp.app(PreferenceManager.class)::isInitialRunNewsSkipDone);
        // The first home is paused and stopped before the second launch, so the two don't run side
        // by side.
        left.pause().stop();
        HomeActivity home = (HomeActivity) launch(new Intent());
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("DIALOG_HIGH_PRIORITY_ALERT") != null);
        DialogFragment popup = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("DIALOG_HIGH_PRIORITY_ALERT");
        // The title comes from the alert seeded in the backend, and the list and details below
        // show the same alert.
        assertEquals("Donors needed this week", ((TextView) popup.requireDialog().findViewById(R.id.titleText)).getText().toString());
        popup.requireDialog().findViewById(R.id.close_button).performClick();
        idle();

        drawer(home, R.id.nav_alerts);
        MobileAlertListActivity list = follow(home, MobileAlertListActivity.class);
        RecyclerView alerts = list.findViewById(R.id.alertsRecyclerView);
        // One alert is listed, and clicking its container opens the details screen.
        assertEquals(1, alerts.getAdapter().getItemCount());
        assertTrue(alerts.getChildAt(0).findViewById(R.id.basicAlertContainer).performClick());
        AlertDetailsActivity details = follow(list, AlertDetailsActivity.class);
        assertEquals("Donors needed this week", ((TextView) details.findViewById(R.id.titleText)).getText().toString());
        assertEquals("Book now", ((TextView) details.findViewById(R.id.seeMoreButton)).getText().toString());

        // a refresh while the server is down says so
        BackendStandIn.stop();
        SwipeRefreshLayout swipe = list.findViewById(R.id.alerts_list_swipe_refresh_layout);
        // The listener field is read by reflection and called directly, as a swipe gesture would
        // do.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        idleUntil(() -> list.getSupportFragmentManager().findFragmentByTag("ERROR_DIALOG_TAG") != null);
        // Once the error dialog is up, the spinner has to be cleared as well.
        assertFalse(swipe.isRefreshing());
    }

    /** Moves the donor's seeded appointment to today's clinic in the stand-in. */
    private void appointmentToday() {
        // Sets timeslotId on appointment 30001 in the backend's appts map, and screens launched
        // after this read the changed record.
        AppDriver.<JsonObject>standIn("appts").get(30001L).addProperty("timeslotId", 900847L);
    }

    /** Taps a view of the quiz page showing now and lets the next page slide in. */
    private static void answer(FragmentActivity quiz, int id) {
        assertTrue(shown(quiz, id).performClick());
        // A second of main-looper time lets the page transition finish, so the next lookup finds
        // the new page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View shown(FragmentActivity screen, int id) {
        // The lookup is scoped to the fragment now in content_frame, so a button on a page already
        // replaced is not found.
        View view = screen.getSupportFragmentManager().findFragmentById(R.id.content_frame).requireView().findViewById(id);
        // The failure message is the id's resource name, so a missing view is named in the report.
        assertNotNull(screen.getResources().getResourceName(id), view);
        return view;
    }
}
