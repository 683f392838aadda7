/*
 * Starts the app as a user would, from the launcher signed out or in and from incoming links, then
 * checks which screen opens and what the start leaves behind: stored preferences, scheduled work
 * and alarms, and the error catalogue. Data come from BackendStandIn stores reached with standIn;
 * the dashboard jobs edit those stores, fire pull to refresh by calling the SwipeRefreshLayout's
 * listener taken by reflection, and wait with idleUntil for the view to change. The drawer job
 * reads each started Intent from the home screen's shadow instead of opening the screen.
 */
package ca.welvavik.giveblood.jobs;

import static ca.welvavik.giveblood.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkManager;

import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.ProcessSearchLinkActivity;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.SplashActivity;
import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.account.AccountOptionsActivity;
import ca.welvavik.giveblood.account.LoginActivity;
import ca.welvavik.giveblood.alerts.MobileAlertListActivity;
import ca.welvavik.giveblood.applicationdata.ErrorCatalogRepository;
import ca.welvavik.giveblood.applicationdata.LoadErrorCatalogCallback;
import ca.welvavik.giveblood.appointments.AppointmentListActivity;
import ca.welvavik.giveblood.backend.StandInApp;
import ca.welvavik.giveblood.clinics.ClinicFilter;
import ca.welvavik.giveblood.clinics.favourite.FavouriteClinicsActivity;
import ca.welvavik.giveblood.donations.DonationsActivity;
import ca.welvavik.giveblood.donor.DonorCardActivity;
import ca.welvavik.giveblood.information.DonatingInfoActivity;
import ca.welvavik.giveblood.information.HelpOptionsActivity;
import ca.welvavik.giveblood.model.ErrorMessageRest;
import ca.welvavik.giveblood.mynotes.MyNotesActivity;
import ca.welvavik.giveblood.notifications.LocalNotificationReceiver;
import ca.welvavik.giveblood.pfl.PFLHomeActivity;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.selfie.SelfieActivity;
import ca.welvavik.giveblood.welcome.WelcomeActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import retrofit2.Response;

/** Jobs 1-4: the start, the home dashboard, the navigation drawer and links, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class StartAndShellJobsTest {

    /**
     * The Application context, used to read preferences and to reach WorkManager and AlarmManager.
     */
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
    public void job01_start() throws Exception {
        // Location permission is granted before the splash opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The Intent the launcher sends: action MAIN with category LAUNCHER.
        Activity splash = open(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        WelcomeActivity welcome = follow(splash, WelcomeActivity.class);

        // what the splash starts: provisioning and the alerts from the stand-in, the daily sync, the local notification alarm
        idleUntil(() -> app.getSharedPreferences("URL_PROVIDER", Context.MODE_PRIVATE).getString("LAST_CLIENT_ID", "").startsWith("MOBILE-")
                && app.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("MOBILE_ALERTS", null) != null);
        assertFalse(WorkManager.getInstance(app).getWorkInfosForUniqueWork("GiveBlood Background Sync").get().isEmpty());
        // Any alarm whose PendingIntent targets LocalNotificationReceiver passes; alarms with no
        // PendingIntent are skipped before their saved intent is read.
        assertTrue(shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().stream().anyMatch(alarm -> alarm.operation != null
                && LocalNotificationReceiver.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())));

        // Home is followed only after a second tap, with a second of main-looper time between the
        // two.
        tap(welcome, R.id.intro_continue_button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(welcome, R.id.intro_continue_button);
        HomeActivity home = follow(welcome, HomeActivity.class);
        assertFalse(home.isFinishing());
        // the next start, signed in, lands on home directly
        signIn(DONOR, DONOR_PASSWORD);
        assertTrue(launch() instanceof HomeActivity);

        // the error catalogue the start loaded can be written out as the Serializable it says it is
        ErrorCatalogRepository errors = StandInApp.app(ErrorCatalogRepository.class);
        assertFalse(errors.getErrorCatalog().isEmpty());
        // Writing to a null stream serializes the whole catalogue and discards the bytes; any part
        // that is not Serializable throws and fails the job.
        new ObjectOutputStream(OutputStream.nullOutputStream()).writeObject(errors.getErrorCatalog());
        // the server's Not Modified: the cached catalogue stands, and a caller waiting on the load hears so (no new messages)
        List<Object> answers = new ArrayList<>();
        // A 304 error response is fed straight to onResponse, with null for the call and for the
        // four other constructor arguments.
        new LoadErrorCatalogCallback(errors, new UICallback<List<ErrorMessageRest>>() {
            public void onSuccess(List<ErrorMessageRest> messages) { answers.add(messages); }
            public void onError(ServerError error) { answers.add(error); }
        }, null, null, null, null).onResponse(null, Response.error(ResponseBody.create(null, ""), new okhttp3.Response.Builder().code(304)
                .message("Not Modified").protocol(Protocol.HTTP_1_1).request(new Request.Builder().url("http://127.0.0.1/").build()).build()));
        // Exactly one onSuccess with an empty list; an onError would add a ServerError and a
        // second call a second entry, either failing the equality.
        assertEquals(List.of(List.of()), answers);
        assertFalse(errors.getErrorCatalog().isEmpty());
    }

    @Test
    public void job02_homeDashboard() {
        signIn(DONOR, DONOR_PASSWORD);
        Activity home = launch();
        TextView greeting = home.findViewById(R.id.toolbar_greeting);
        // The greeting is filled after launch, so it is awaited rather than read at once.
        idleUntil(() -> greeting.getText().toString().contains("Alex"));
        assertEquals("O+", ((TextView) home.findViewById(R.id.blood_type_value)).getText().toString());
        assertEquals("3", ((TextView) home.findViewById(R.id.donation_count_value)).getText().toString());

        // pull to refresh shows what the stand-in now holds
        Map<String, JsonObject> donors = standIn("donors");
        // The donor's abo is changed in the store; after the refresh the screen is expected to
        // show AB+.
        donors.get("1001").addProperty("abo", "AB");
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipe_refresh_layout);
        // onRefresh is called through the listener kept in the mListener field, which skips the
        // swipe gesture itself.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        TextView bloodType = home.findViewById(R.id.blood_type_value);
        idleUntil(() -> bloodType.getText().toString().equals("AB+"));

        // the last donation's stats: gone from the stand-in, then back
        Map<String, JsonArray> tests = standIn("tests");
        // remove returns the donor's stats so they can be put back; the row hides while they are
        // absent and shows again once restored.
        JsonArray stats = tests.remove("1001");
        View lastDonation = home.findViewById(R.id.last_donation_row_bottom);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        idleUntil(() -> lastDonation.getVisibility() == View.GONE);
        tests.put("1001", stats);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        idleUntil(() -> lastDonation.getVisibility() == View.VISIBLE);
    }

    @Test
    public void job02_homeDashboardTodaysTeamAppointment() {
        signIn(DONOR, DONOR_PASSWORD);
        // Waits until the team repository knows the donor belongs to team 3001 before launching
        // Home.
        idleUntil(() -> StandInApp.app(PFLOrganizationRepository.class).isDonorMemberOfOrganization("3001"));
        Activity home = launch();
        View next = home.findViewById(R.id.future_appointment_row);
        // Waits for the future appointment row to be filled before the store is changed.
        idleUntil(() -> ((TextView) next.findViewById(R.id.appointment_date_time)).getText().length() > 0);

        // the donor takes the team's open appointment for today: refreshed, home shows it, then the plasma one, no team's
        Map<String, JsonObject> appts = standIn("appts");
        // The team's open appointment 40001 is given to donor 1001 with a new timeslot id, both
        // written straight into the store.
        appts.get(40001L).addProperty("refDonorId", "1001");
        appts.get(40001L).addProperty("timeslotId", 900800L);
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipe_refresh_layout);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        TextView today = home.findViewById(R.id.today_appointment_date_time);
        idleUntil(() -> today.getText().length() > 0);
        // After the refresh the today row is filled and the future row shows no team header.
        assertEquals(View.GONE, next.findViewById(R.id.future_team_header).getVisibility());
    }

    @Test
    public void job03_navigationDrawer() {
        // signed out, a donor item asks for the login first
        Activity home = launch();
        drawer(home, R.id.nav_account);
        follow(home, LoginActivity.class);

        signIn(DONOR, DONOR_PASSWORD);
        home = launch();
        // Each drawer item id paired with the screen it must start.
        Object[][] items = {{R.id.nav_account, AccountOptionsActivity.class}, {R.id.nav_appointments, AppointmentListActivity.class},
                {R.id.nav_favourite_clinics, FavouriteClinicsActivity.class}, {R.id.nav_donor_card, DonorCardActivity.class},
                {R.id.nav_donations, DonationsActivity.class}, {R.id.nav_alerts, MobileAlertListActivity.class},
                {R.id.nav_my_notes, MyNotesActivity.class}, {R.id.nav_help_info, HelpOptionsActivity.class},
                {R.id.nav_donating_info, DonatingInfoActivity.class}, {R.id.nav_selfie, SelfieActivity.class},
                {R.id.nav_pfl_orgs, PFLHomeActivity.class}};
        for (Object[] item : items) {
            drawer(home, (Integer) item[0]);
            // getNextStartedActivity removes the Intent it returns, so each item sees only its own
            // start; null becomes "nothing" so a failure names the expected screen instead of
            // throwing.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) item[1]).getName(), next == null ? "nothing" : next.getComponent().getClassName());
        }
    }

    @Test
    public void job04_links() {
        signIn(DONOR, DONOR_PASSWORD);
        // a clinic search link: the search runs on home with the link's place and type
        Activity link = openLink("https://myaccount.example.com/en/donate/select-clinic?apt-slc=Ottawa&apt-typ=plasma");
        // A clinic search link opens ProcessSearchLinkActivity, which passes a ClinicFilter to
        // Home as a Serializable extra.
        assertTrue(link instanceof ProcessSearchLinkActivity);
        HomeActivity home = follow(link, HomeActivity.class);
        ClinicFilter filter = (ClinicFilter) home.getIntent().getSerializableExtra(HomeActivity.EXTRA_SEARCH_FILTER);
        assertEquals("Ottawa", filter.getSearchString());
        // The plasma type in the link is expected as collection type 3.
        assertEquals(3, filter.getForCollectionType());

        // a team invitation link: the splash routes it through home to the team screen
        Activity splash = openLink("https://myaccount.example.com/en/join-team?pflId=P100");
        // An invitation link goes to SplashActivity rather than the search link screen, then on
        // through Home.
        assertTrue(splash instanceof SplashActivity);
        home = follow(splash, HomeActivity.class);
        follow(home, PFLHomeActivity.class);

        // a search link with no search in it opens the clinic search without one
        link = openLink("https://www.example.com/en/find-a-clinic");
        // No search in the link means Home gets no filter extra at all.
        assertNull(follow(link, HomeActivity.class).getIntent().getSerializableExtra(HomeActivity.EXTRA_SEARCH_FILTER));
    }
}
