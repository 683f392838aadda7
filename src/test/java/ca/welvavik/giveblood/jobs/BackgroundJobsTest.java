/*
 * Drives the app under Robolectric through its background features, with AppDriver's start()
 * before each test and stop() after it. Tests sign in with signIn, open screens with launch, and
 * read system state through Robolectric shadows: the work database for the daily sync's
 * constraints, AlarmManager for reminder alarms, NotificationManager for posted notifications, and
 * AppWidgetManager and ShortcutManager for the widget and the shortcuts. Remote data is read and
 * changed through the maps standIn returns, and app singletons are fetched with StandInApp.app.
 * reminderAlarms keeps only alarms aimed at LocalNotificationReceiver, so other alarms the app
 * sets do not change the counts.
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
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import ca.welvavik.giveblood.account.AccountOptionsActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.SplashActivity;
import ca.welvavik.giveblood.backend.StandInApp;
import ca.welvavik.giveblood.developersettings.BackgroundSyncActivity;
import ca.welvavik.giveblood.developersettings.DeveloperAppPreferencesActivity;
import ca.welvavik.giveblood.developersettings.DeveloperFeatureControlActivity;
import ca.welvavik.giveblood.developersettings.DeveloperFirebaseInfoActivity;
import ca.welvavik.giveblood.developersettings.DeveloperLocalNotificationsActivity;
import ca.welvavik.giveblood.developersettings.DeveloperMobileAlertsActivity;
import ca.welvavik.giveblood.developersettings.DeveloperProvisioningInfoActivity;
import ca.welvavik.giveblood.developersettings.DeveloperSettingsActivity;
import ca.welvavik.giveblood.developersettings.SocialSharingSettingsActivity;
import ca.welvavik.giveblood.donations.DonationsActivity;
import ca.welvavik.giveblood.donor.DonorCardActivity;
import ca.welvavik.giveblood.donor.service.persistence.DonorPersistenceService;
import ca.welvavik.giveblood.firebase.FirebaseMessageService;
import ca.welvavik.giveblood.information.HelpOptionsActivity;
import ca.welvavik.giveblood.notifications.LocalNotificationFactory;
import ca.welvavik.giveblood.notifications.LocalNotificationReceiver;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.widget.GiveBloodWidget;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 44-49: background sync, local notifications, push, the widget, app shortcuts and the developer settings. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    /**
     * The Robolectric application context, used for every system service here. JUnit 4 builds a
     * new instance for each test method, so each test reads it afresh.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Holds what start() returns; job49 expects the provisioning screen to show this value
     * followed by oauth/.
     */
    private String base;

    @Before
    public void startApp() throws Exception {
        // Runs before any launch or signIn in the tests, and its return value is kept in base.
        base = start();
        // Granted up front for every test, because job45 and job46 count the notifications posted
        // to the shadow NotificationManager.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void stopBackend() {
        // Pairs with start() in startApp, so each test ends by undoing what its setup started.
        stop();
    }

    /**
     * Looks up a string resource through GiveBlood.getContext(), so assertions compare against the
     * app's own texts rather than copied literals.
     */
    private static String string(int id) {
        return GiveBlood.getContext().getString(id);
    }

    /**
     * Alarms with no PendingIntent operation are dropped first, so getSavedIntent is never called
     * on null. The rest are kept only when the saved intent's component is
     * LocalNotificationReceiver.
     */
    private List<ScheduledAlarm> reminderAlarms() {
        return shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().stream().filter(alarm -> alarm.operation != null
                && LocalNotificationReceiver.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName()))
                .collect(Collectors.toList());
    }

    @Test
    public void job44_dailyBackgroundSync() throws Exception {
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE; // debuggable, the sync records its results
        signIn(DONOR, DONOR_PASSWORD);
        launch();
        // the start enqueues the daily sync, waiting for wifi and a battery that is not low
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        // get() blocks on the ListenableFuture, and get(0) throws if launch enqueued nothing under
        // this unique name.
        WorkInfo daily = workManager.getWorkInfosForUniqueWork("GiveBlood Background Sync").get().get(0);
        // The WorkSpec lookup runs on a new thread and is awaited with FutureTask.get(), which
        // keeps the database query off the test thread.
        FutureTask<WorkSpec> read = new FutureTask<>(() -> workManager.getWorkDatabase().workSpecDao().getWorkSpec(daily.getId().toString()));
        new Thread(read).start();
        WorkSpec spec = read.get();
        assertEquals(NetworkType.UNMETERED, spec.constraints.getRequiredNetworkType());
        assertTrue(spec.constraints.requiresBatteryNotLow());
        // intervalDuration is held in milliseconds, so one day must equal 86,400,000.
        assertEquals(Duration.ofDays(1).toMillis(), spec.intervalDuration);

        // rather than wait a day on wifi, the worker runs as WorkManager's processor starts it once the constraints hold
        Map<String, JsonObject> donors = standIn("donors");
        // Changing seeded donor 1001's firstName in the standIn map lets the last assertion show
        // that the worker fetched fresh data. Alexis is not the value that sign-in saved.
        donors.get("1001").addProperty("firstName", "Alexis");
        // Built by hand from the enqueued work's own id and tags, with empty input, run attempt 0
        // and generation 0. Runnable::run is the background executor, so anything handed to it
        // runs inline. The two trailing nulls leave out the progress updater and the foreground
        // updater.
        WorkerParameters parameters = new WorkerParameters(daily.getId(), Data.EMPTY, daily.getTags(), new WorkerParameters.RuntimeExtras(), 0, 0,
                Runnable::run, workManager.getWorkTaskExecutor(), workManager.getConfiguration().getWorkerFactory(), null, null);
        // The configured factory is tried first, with a reflective fallback on
        // spec.workerClassName. The cast requires the sync worker to be a plain Worker, because
        // doWork is called directly below.
        Worker worker = (Worker) workManager.getConfiguration().getWorkerFactory().createWorkerWithDefaultFallback(app, spec.workerClassName, parameters);
        // on its own thread, as WorkManager runs it; it ends only once the donor and appointments are saved
        FutureTask<ListenableWorker.Result> run = new FutureTask<>(worker::doWork);
        new Thread(run).start();
        // Waits through idleUntil on run::isDone rather than calling run.get() at once, which
        // would block the test thread while the worker runs.
        idleUntil(run::isDone);
        assertEquals(ListenableWorker.Result.success(), run.get());
        PreferenceManager preferences = StandInApp.app(PreferenceManager.class);
        // For appointments only the SUCCESS: prefix is checked, while the donor result must equal
        // SUCCESS: followed by DONOR exactly.
        assertTrue(String.valueOf(preferences.getLastBackgroundSyncAppointmentResults()).startsWith("SUCCESS: "));
        assertEquals("SUCCESS: " + DONOR, preferences.getLastBackgroundSyncDonorResults());
        // Reading the donor back from persistence shows the worker saved what it fetched, because
        // Alexis exists only in the changed standIn map.
        assertEquals("Alexis", StandInApp.app(DonorPersistenceService.class).deserializeDonor().getFirstName());
    }

    @Test
    public void job45_localNotificationsAndBootReArm() throws Exception {
        // signed out, the start arms the two reminders to register
        launch();
        // Two reminders are armed while signed out. The test later relies on index 1 being the
        // reminder that is still due after index 0 fires.
        List<ScheduledAlarm> armed = reminderAlarms();
        assertEquals(2, armed.size());

        // the first alarm goes off: its reminder shows, and it is done
        armed.get(0).operation.send();
        // send() only dispatches the broadcast, so settle(200) gives the receiver time to post
        // before notifications are counted.
        settle(200);
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals(LocalNotificationReceiver.class.getName(), shadowOf(armed.get(0).operation).getSavedIntent().getComponent().getClassName());
        // The notification's contentIntent must be an activity PendingIntent, so tapping the
        // reminder opens a screen rather than sending a broadcast.
        assertTrue(shadowOf(shown.get(0).contentIntent).isActivityIntent());

        // a reboot drops the alarms; boot completed re-arms the one still to come
        for (ScheduledAlarm alarm : reminderAlarms()) {
            // The shadow AlarmManager keeps alarms through a simulated boot, so each one is
            // cancelled by its PendingIntent to mimic the wipe.
            app.getSystemService(AlarmManager.class).cancel(alarm.operation);
        }
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        settle(200);
        // Exactly one alarm comes back, and it has the second reminder's trigger time, so the
        // reminder already shown is not armed again.
        assertEquals(1, reminderAlarms().size());
        assertEquals(armed.get(1).getTriggerAtMs(), reminderAlarms().get(0).getTriggerAtMs());

        // signed in, the appointment reminder the donor turned off stays off after a reboot
        signIn(DONOR, DONOR_PASSWORD);
        launch();
        // Matches alarms by the EXTRA_NOTIFICATION_ID string in their saved intent, here the
        // one-day-before appointment reminder.
        Predicate<ScheduledAlarm> oneDayBefore = alarm -> "ReminderOfAppointmentOneDay".equals(
                shadowOf(alarm.operation).getSavedIntent().getStringExtra(LocalNotificationFactory.EXTRA_NOTIFICATION_ID));
        assertTrue(reminderAlarms().stream().anyMatch(oneDayBefore));
        // Changing the preference does not cancel anything here; the cancel loop and the boot
        // broadcast that follow are what re-arm from the new setting.
        StandInApp.app(PreferenceManager.class).setShowNextAppointmentReminders(false, StandInApp.app(UserRepository.class).getCurrentDonor());
        for (ScheduledAlarm alarm : reminderAlarms()) {
            app.getSystemService(AlarmManager.class).cancel(alarm.operation);
        }
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        settle(200);
        // Some alarms still come back, which shows boot re-arming still ran and only the one-day
        // reminder was left out.
        assertFalse(reminderAlarms().isEmpty());
        assertTrue(reminderAlarms().stream().noneMatch(oneDayBefore));
    }

    @Test
    public void job46_pushMessagesAndDeviceToken() {
        signIn(DONOR, DONOR_PASSWORD);
        Activity home = launch();
        // Built and created directly with Robolectric, so onNewToken and onMessageReceived can be
        // called on it synchronously.
        FirebaseMessageService push = Robolectric.buildService(FirebaseMessageService.class).create().get();
        push.onNewToken("device-token-46");
        Map<String, JsonObject> devices = standIn("devices");
        // The token reaches the standIn devices map asynchronously, under donor 1001's
        // firebaseDeviceId, so the test polls until it matches.
        idleUntil(() -> devices.containsKey("1001") && "device-token-46".equals(devices.get("1001").get("firebaseDeviceId").getAsString()));

        // a campaign message while the app is open shows as a notification that opens the app
        Bundle message = new Bundle();
        message.putString("cbs_marketing_campaign", "spring");
        message.putString("gcm.n.e", "1");
        // The gcm.notification keys give this message a notification payload, which the dataOnly
        // bundle below does not have.
        message.putString("gcm.notification.title", "Give this spring");
        message.putString("gcm.notification.body", "Book now");
        push.onMessageReceived(new RemoteMessage(message));
        // Index 0 is the campaign notification, since nothing else is posted earlier in this test.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Give this spring", shown.extras.getString(Notification.EXTRA_TITLE));
        // The tap goes to SplashActivity, not straight to HomeActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        // a message that is no campaign shows nothing
        message.remove("cbs_marketing_campaign");
        // The notification keys are unchanged and only cbs_marketing_campaign is gone, so the
        // count must stay at 1.
        push.onMessageReceived(new RemoteMessage(message));
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
        // nor does a campaign sent as data only
        Bundle dataOnly = new Bundle();
        dataOnly.putString("cbs_marketing_campaign", "winter");
        push.onMessageReceived(new RemoteMessage(dataOnly));
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
        // a newer campaign's notification leaves the older one opening its own message
        message.putString("cbs_marketing_campaign", "autumn");
        // The same bundle is reused, so the autumn message differs from the spring one only in its
        // campaign value.
        push.onMessageReceived(new RemoteMessage(message));
        // PendingIntents that match on intent and request code share their extras, so reading
        // spring here shows the autumn post left the older notification's intent as it was.
        assertEquals("spring", shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("cbs_marketing_campaign"));

        // logging out deletes the new token, so the signed-out device gets no more pushes
        drawer(home, R.id.nav_account);
        tapRow(follow(home, AccountOptionsActivity.class), R.id.account_sub_nav_list, string(R.string.nav_title_log_out));
        // Logging out through the account list must remove donor 1001's entry from the standIn
        // devices map.
        idleUntil(() -> !devices.containsKey("1001"));
    }

    @Test
    public void job47_homeScreenWidget() {
        // Robolectric's shadow AppWidgetManager inflates the widget's views, so tests can read and
        // click them like ordinary views.
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // signed out, the widget asks to sign in
        int signedOut = shadowOf(widgets).createWidget(GiveBloodWidget.class, R.layout.give_blood_widget);
        assertEquals(string(R.string.sign_in_view_or_book_next),
                ((TextView) shadowOf(widgets).getViewFor(signedOut).findViewById(R.id.app_widget_not_logged_in_text)).getText().toString());

        signIn(DONOR, DONOR_PASSWORD);
        launch();
        // A second widget, created after sign-in, shows the signed-in state; the earlier
        // signed-out widget is not checked again.
        int id = shadowOf(widgets).createWidget(GiveBloodWidget.class, R.layout.give_blood_widget);
        View widget = shadowOf(widgets).getViewFor(id);
        assertEquals(View.GONE, widget.findViewById(R.id.not_logged_in_container).getVisibility());
        // the donations button opens the app on the donations
        widget.findViewById(R.id.donations_button).performClick();
        Intent fromWidget = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), fromWidget.getComponent().getClassName());
        // Launching with the widget's intent has to pass through SplashActivity to reach
        // HomeActivity, which then has to open DonationsActivity.
        Activity home = launch(fromWidget);
        assertTrue(home instanceof HomeActivity);
        follow(home, DonationsActivity.class);
    }

    @Test
    public void job48_appShortcuts() {
        // Dynamic shortcuts are read back from the system ShortcutManager, which the shadow keeps
        // in memory.
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        // signed out, of the app's shortcuts only the clinic search
        launch();
        List<String> ids = shortcuts.getDynamicShortcuts().stream().map(ShortcutInfo::getId).collect(Collectors.toList());
        assertTrue(ids.contains(AppShortcutsManager.SHORTCUT_FIND_CLINICS));
        assertFalse(ids.contains(AppShortcutsManager.SHORTCUT_DONOR_CARD));

        signIn(DONOR, DONOR_PASSWORD);
        launch();
        // containsAll is used rather than equality, so extra shortcuts or a different order do not
        // fail the test.
        assertTrue(shortcuts.getDynamicShortcuts().stream().map(ShortcutInfo::getId).collect(Collectors.toList()).containsAll(List.of(
                AppShortcutsManager.SHORTCUT_FIND_CLINICS, AppShortcutsManager.SHORTCUT_DONOR_CARD, AppShortcutsManager.SHORTCUT_MY_APPOINTMENTS,
                AppShortcutsManager.SHORTCUT_MY_NOTES)));
        // findFirst().get() throws if the donor card shortcut is missing.
        ShortcutInfo card = shortcuts.getDynamicShortcuts().stream()
                .filter(shortcut -> AppShortcutsManager.SHORTCUT_DONOR_CARD.equals(shortcut.getId())).findFirst().get();
        // The shortcut's own intent starts the app, and home must then open DonorCardActivity.
        Activity home = launch(card.getIntent());
        follow(home, DonorCardActivity.class);
    }

    @Test
    public void job49_developerSettings() throws Exception {
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        Activity home = launch();
        drawer(home, R.id.nav_help_info);
        HelpOptionsActivity help = follow(home, HelpOptionsActivity.class);
        tapRow(help, R.id.helpSubNavList, string(R.string.nav_title_developer_settings));
        DeveloperSettingsActivity developer = follow(help, DeveloperSettingsActivity.class);

        // signed out, the user preferences need a login
        tap(developer, R.id.user_preferences);
        // Signed out, the user preferences row only shows a toast, and the null next activity
        // confirms that nothing was started.
        assertEquals(string(R.string.preferences_login_required), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(developer).getNextStartedActivity());

        tap(developer, R.id.provisioning_info);
        Activity provisioning = follow(developer, DeveloperProvisioningInfoActivity.class);
        // base comes from start() in setup, so the provisioning screen must show an oauth URL
        // built on it.
        assertTrue(text(provisioning).contains(base + "oauth/"));
        // a date picked for "last updated" is kept and shown
        Preference updated = ((PreferenceFragmentCompat) ((FragmentActivity) provisioning).getSupportFragmentManager().findFragmentById(R.id.content_frame))
                .findPreference("profileLastUpdatedDate");
        // The click opens a DatePickerDialog, which is then fetched as the latest dialog and given
        // a date.
        updated.performClick();
        settle(200);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2024, Calendar.MARCH, 1);
        // The positive button keeps the date. The summary is checked only by prefix, so any text
        // after the formatted date does not matter.
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(updated.getSummary().toString(), updated.getSummary().toString().startsWith("Fri, 01 Mar 2024"));
        tap(developer, R.id.bg_sync);
        BackgroundSyncActivity sync = follow(developer, BackgroundSyncActivity.class);
        ((PreferenceFragmentCompat) sync.getSupportFragmentManager().getFragments().get(0)).findPreference("triggerBackgroundSync").performClick();
        // Tapping triggerBackgroundSync enqueues unique work named DevBackgroundSync, which is
        // separate from the daily sync's unique name.
        assertFalse(WorkManager.getInstance(app).getWorkInfosForUniqueWork("DevBackgroundSync").get().isEmpty());

        // Pairs of row id and expected activity class, checked in turn. Object[] is the element
        // type, so the loop casts both values back.
        Object[][] entries = {{R.id.local_notifications, DeveloperLocalNotificationsActivity.class}, {R.id.app_preferences, DeveloperAppPreferencesActivity.class},
                {R.id.firebase_info, DeveloperFirebaseInfoActivity.class}, {R.id.social_sharing, SocialSharingSettingsActivity.class},
                {R.id.feature_control, DeveloperFeatureControlActivity.class}, {R.id.mobile_alerts, DeveloperMobileAlertsActivity.class}};
        for (Object[] entry : entries) {
            tap(developer, (Integer) entry[0]);
            // Only the class of the started intent is compared; none of these activities is
            // created.
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(developer).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
