/*
 * Picks the first screen to show when the app starts and runs start-up housekeeping. onCreate
 * injects the dependencies and applies the theme. It starts the provisioning and alert loads and
 * reads the push-notification extras and app-link URI through the private helpers. It refreshes a
 * logged-in user, schedules local notifications and a daily background sync, then routes to one
 * launch helper, which starts the target and finishes this activity with no animation. The
 * injected Session carries launch state to later screens: the push flag, launch source id, sharing
 * message and questionnaire flag.
 */
package ca.welvavik.giveblood;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import ca.welvavik.giveblood.alerts.MobileAlertsRepository;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.applicationdata.ApplicationDataService;
import ca.welvavik.giveblood.applicationdata.ErrorCatalogRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.firebase.service.DonorDeviceDataService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.provisioning.ProvisioningService;
import ca.welvavik.giveblood.share.SharingMessageInfo;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.SystemUtils;
import ca.welvavik.giveblood.welcome.WelcomeActivity;
import ca.welvavik.giveblood.worker.SynchronizeDataWorker;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashActivity extends AppCompatActivity {

    public static final String TAG = "SplashActivity";

    /**
     * Extra keys read from push-notification payloads. The share URL and share message are used as
     * a pair: a SharingMessageInfo is stored only when both keys are present.
     */
    public static final String CBS_SHARE_URL = "cbs_share_url";
    public static final String CBS_SHARE_MESSAGE = "cbs_share_message";
    /**
     * When present, this extra sends onCreate to HomeActivity with a web page URL, but only if no
     * destination screen was resolved first.
     */
    public static final String CBS_BROWSER_LAUNCH_URL = "cbs_browser_launch_url";
    /**
     * Only the value "false", trimmed and in any case, turns donor data loading off; see
     * loadDonorData.
     */
    public static final String CBS_LOAD_DONOR_DATA = "cbs_load_donor_data";
    /**
     * Read only on the default welcome/home route, where it is trimmed and passed to launchHome.
     */
    public static final String CBS_ALERT_ID = "cbs_alert_id";

    /**
     * Shared launch state that later screens read; it is protected, unlike the package-private
     * fields below, but all are written directly by SplashActivity_MembersInjector.
     */
    @Inject
    protected Session session;

    @Inject
    PreferenceManager preferenceManager;

    @Inject
    LoginCredentialsStore loginCredentialsStore;

    @Inject
    DonorService donorService;

    @Inject
    UserService userService;

    @Inject
    UserRepository userRepository;

    @Inject
    ProvisioningService provisioningService;

    @Inject
    GlobalConfigRepository globalConfigRepo;

    @Inject
    ErrorCatalogRepository errorCatalogRepository;

    @Inject
    LocalNotificationService localNotificationService;

    @Inject
    AppointmentCollectionRepository appointmentCollectionRepository;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    ApplicationDataService applicationDataService;

    @Inject
    AppShortcutsManager appShortcutsManager;

    @Inject
    ProvisioningDataStore provisioningDataStore;

    @Inject
    DonorDeviceDataService donorDeviceDataService;

    @Inject
    MobileAlertsRepository mobileAlertsRepository;

    /**
     * Routing priority is fixed: a resolved destination screen wins, then a push browser URL, then
     * welcome or home. For example, a questionnaire link that also carries cbs_browser_launch_url
     * opens QUESTIONNAIRE_SCREEN and ignores the URL.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every injected field is null until this call, so it has to come before the first field
        // use on the next line.
        GiveBlood.getGiveBloodComponent().inject(this);

        SystemUtils.setUserThemePreference(preferenceManager.getDayNightAppThemePreference());

        //load provisioning data
        provisioningService.loadProvisioningData();
        donorDeviceDataService.storeCurrentFirebaseDeviceId();
        mobileAlertsRepository.refreshAlertsInBackground();

        //reset provisioning last modified time and token server url when the url contains "token"
        if (provisioningDataStore.getTokenServerUrl()
                .contains("token")) {
            // This reset runs after loadProvisioningData has already been started above, so it
            // changes what later provisioning loads see, not what the call above began with.
            provisioningDataStore.setProvisioningLastModified(DateUtils.EPOCH);
            provisioningDataStore.setTokenServerUrl(null);
        }

        // This must run before the isAppLaunchedFromPushNotification check further down, because
        // it is what sets that flag in the session.
        handleIfOpenedFromPushNotification();

        // loadDonorData is evaluated only when logged in. A push with cbs_load_donor_data set to
        // "false" skips the user refresh and takes the else branch, refreshing shortcuts as if the
        // user were logged out.
        if (loginCredentialsStore.isLoggedIn() && loadDonorData()) {
            userService.refreshUser();
            // The preference flag makes the first device-id send happen once per install; the flag
            // is set right after the call, whatever that call's outcome.
            if (!preferenceManager.getInitialFirebaseTokenSaveDone()) {
                donorDeviceDataService.sendFirebaseDeviceId();
                preferenceManager.setInitialFirebaseTokenSaveDone(true);
            }

            if (userRepository.isUserPopulated()) {
                if(userRepository.getCurrentDonor() != null) {
                    // The donor's CRM id is the value passed on as userLang.
                    var userLang = userRepository.getCurrentDonor()
                            .getCrmId();
                    preferenceManager.clearAbandonedPreferences(userLang);
                    logWhenUserHasBothWBAndPlasmaBookingRemindersEnabled();
                }
            }
        } else {
            // refresh shortcuts when user is logged out
            appShortcutsManager.refreshShortcuts(false);
        }

        // A launch from a push notification skips both the global configuration and the error
        // catalog loads.
        if (!session.isAppLaunchedFromPushNotification()) {
            applicationDataService.loadGlobalConfigurations();
            errorCatalogRepository.loadErrorCatalog();
        }

        localNotificationService.ensureRegisterNotificationScheduled();
        // The next appointment is looked up only when logged in; otherwise null goes to the
        // book-notification scheduling.
        AppointmentData nextAppointment = loginCredentialsStore.isLoggedIn() ? appointmentCollectionRepository.getNextAppointment() : null;
        localNotificationService.ensureBookNotificationScheduled(nextAppointment);

        //initialize session data
        session.setAppLaunchSourceId(null);

        // The sync waits for an unmetered network and a battery that is not low.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .setRequiresBatteryNotLow(true)
                .build();

        // Repeats every day, and the one-day initial delay keeps the first run from firing right
        // at launch.
        PeriodicWorkRequest work = new PeriodicWorkRequest.Builder(SynchronizeDataWorker.class, 1, TimeUnit.DAYS)
                .setConstraints(constraints)
                .setInitialDelay(1, TimeUnit.DAYS)
                .build();

        // The unique name with UPDATE keeps a single periodic job: each launch updates the
        // existing request instead of enqueuing a second one.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("GiveBlood Background Sync", ExistingPeriodicWorkPolicy.UPDATE, work);

        // Must run after the launch source is reset to null above. Otherwise the "PflInviteLink"
        // source set inside it would be wiped. NO_DESTINATION_SCREEN_DEFAULT_VALUE means no screen
        // was requested.
        int destinationScreen = retrieveDestinationScreenIfLaunchedFromAppLinkOrUrl();
        // Read here for every launch, but used only when no destination screen was resolved.
        var notificationDestinationUrl = retrieveNotificationDestinationUrl();
        if (destinationScreen != AppShortcutsManager.NO_DESTINATION_SCREEN_DEFAULT_VALUE) {
            final var intentAction = getIntent() != null ? getIntent().getAction() : null;
            // For a widget launch, the appointment extra is cast as is; it is null when the widget
            // sent none.
            if ("ACTION_LAUNCH_FROM_WIDGET".equalsIgnoreCase(intentAction)) {
                session.setAppLaunchSourceId("Widget");
                launchRequestedWidgetScreen(destinationScreen, (AppointmentData) getIntent().getSerializableExtra("EXTRA_WIDGET_APPOINTMENT_DATA"));
            } else if (HomeActivity.PFL_HOME_SCREEN == destinationScreen) {
                // No launch source is set here, so it stays "PflInviteLink" for the join-team
                // paths and null for the other PFL paths.
                launchPFLHomeScreen(destinationScreen, getIntent() != null ? getIntent().getData() : null);
            } else {
                // Any other non-default screen value is treated as an app shortcut request.
                session.setAppLaunchSourceId("AppShortcut");
                launchRequestedAppShortcutScreen(destinationScreen);
            }
        } else if (notificationDestinationUrl != null) {
            launchRequestedWebPage(notificationDestinationUrl);
        } else {
            // The alert id is only looked at on this default route, so a destination screen or
            // browser URL in the same intent drops it.
            var notificationAlertId = retrieveNotificationDestinationAlertId();
            if (preferenceManager.isWelcomeScreenShown()) {
                // A launch coming from logout leaves the first-run flag as it was; every other
                // launch that reaches home clears it.
                if (!getIntent().getBooleanExtra("LAUNCHED_FROM_LOGOUT", false)) {
                    preferenceManager.setFirstRun(false);
                }
                if (userRepository.isChampionOnly()) {
                    // Champion-only users always land on PFL_HOME_SCREEN, with no URI and no alert
                    // id.
                    launchPFLHomeScreen(HomeActivity.PFL_HOME_SCREEN, null);
                } else {
                    launchHome(notificationAlertId);
                }
            } else {
                // The flag is set before launching, so the next start goes to home instead of
                // welcome.
                preferenceManager.setWelcomeScreenShown(true);
                launchWelcome();
            }
        }

        /* On Android 15 and later, issue a broadcast to this app asking it to update the widget preview. */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // setPackage limits delivery to receivers in this app's own package.
            Intent intent = new Intent("ca.welvavik.giveblood.UPDATE_WIDGET_PREVIEW");
            intent.setPackage(this.getPackageName());
            this.sendBroadcast(intent);
        }
    }

    /**
     * The check runs on a background thread and logs the event on every start where the donor has
     * a non-blank CRM id and both reminder types are on.
     */
    private void logWhenUserHasBothWBAndPlasmaBookingRemindersEnabled() {
        SystemUtils.executeInBackground(() -> {
            Donor donor = userRepository.getCurrentDonor();
            if (StringUtils.isNotBlank(donor.getCrmId())) {
                if (preferenceManager.doesUserHaveWBAndPlasmaBookingRemindersEnabled(donor)) {
                    analyticsTracker.logEvent("wb_plasma_book_reminders_on_in_settings");
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * A null or blank alert id gives a plain home launch.
     */
    private void launchHome(String alertId) {
        if (StringUtils.isNotBlank(alertId)) {
            HomeActivity.launchWithAlertId(this, alertId);
        } else {
            HomeActivity.launch(this);
        }
        // Finishing removes the splash screen from the back stack, and the zero transition pair
        // turns off the animation; every launch helper ends the same way.
        finish();
        overridePendingTransition(0, 0);
    }

    private void launchWelcome() {
        WelcomeActivity.launch(this);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Link paths are matched by substring, in order. The questionnaire path gives
     * QUESTIONNAIRE_SCREEN, and the listed team/verification paths give PFL_HOME_SCREEN. An
     * ARG_DESTINATION_SCREEN extra overrides either result.
     */
    private int retrieveDestinationScreenIfLaunchedFromAppLinkOrUrl() {
        // Sentinel meaning no screen was requested; it is returned when there is no URI, the path
        // is blank or nothing matches and no extra is set.
        int destinationScreen = AppShortcutsManager.NO_DESTINATION_SCREEN_DEFAULT_VALUE;
        Uri uri = getIntent().getData();
        if (uri != null) {
            String uriPath = uri.getPath();
            if (StringUtils.isNotBlank(uriPath)) {

                // Matched anywhere in the path, so a path such as
                // "/fr/questionnaire/eligibility-check" also resolves to QUESTIONNAIRE_SCREEN.
                if (uriPath.contains("/questionnaire/eligibility-check")) {
                    destinationScreen = HomeActivity.QUESTIONNAIRE_SCREEN;
                    // Marks the session so later screens can tell the questionnaire was opened
                    // from a link.
                    session.setAppLaunchedFromQuestionnaireLink(true);
                } else if (uriPath.contains("/join-team")
                        || uriPath.contains("/rejoindre-equipe")
                        || uriPath.contains("champion/linkage/verification")
                        || uriPath.contains("responsable/joindre-comptes/verification")
                        || uriPath.contains("user/account/new-email-verification")
                        || uriPath.contains("utilisateur/compte/verification-nouveau-courriel")
                        || uriPath.contains("/profile/group-summary")) {
                    // Only the two join-team paths mark the launch source. The verification and
                    // group-summary paths reach PFL_HOME_SCREEN without one.
                    if (uriPath.contains("/join-team")
                        || uriPath.contains("/rejoindre-equipe")) {
                        session.setAppLaunchSourceId("PflInviteLink");
                    }
                    destinationScreen = HomeActivity.PFL_HOME_SCREEN;
                }
            }
        }

        // The extra is checked after the URI, so it replaces a path result. A join-team link with
        // ARG_DESTINATION_SCREEN opens the extra's screen, but "PflInviteLink" stays set in the
        // session.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("ARG_DESTINATION_SCREEN")) {
                destinationScreen = extras.getInt("ARG_DESTINATION_SCREEN");
                extras.remove("ARG_DESTINATION_SCREEN");
            }
        }
        return destinationScreen;
    }

    private void launchRequestedAppShortcutScreen(int destinationScreen) {
        // Used for non-widget, non-PFL destination screens after the launch source is set to
        // "AppShortcut".
        HomeActivity.launchAppShortcut(this, destinationScreen);
        finish();
        overridePendingTransition(0, 0);
    }

    private void launchRequestedWidgetScreen(int destinationScreen, AppointmentData data) {
        // The appointment may be null and is passed through unchanged.
        HomeActivity.launchFromWidget(this, destinationScreen, data);
        finish();
        overridePendingTransition(0, 0);
    }

    private void launchRequestedWebPage(String url) {
        // Used only when no destination screen was found and cbs_browser_launch_url is present.
        HomeActivity.launchWithWebPageUrl(this, url);
        finish();
        overridePendingTransition(0, 0);
    }

    private void launchPFLHomeScreen(int destinationScreen, Uri uri) {
        // The URI is the intent's link data for app links, and null for champion-only users.
        HomeActivity.launchWithUri(this, destinationScreen, uri);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Checks whether the app has been launched from a Firebase push notification, and stores the sharing url
     * and sharing message in the session when both are present.
     */
    private void handleIfOpenedFromPushNotification() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // FCM puts google.message_id in the extras of a notification the user tapped, so its
            // presence marks a push launch.
            if (extras.containsKey("google.message_id")) {
                analyticsTracker.onPushNotificationOpened(extras, session);
                session.setAppLaunchedFromPushNotification(true);
            }
            // A payload with only one of the two keys leaves the session's sharing message
            // untouched.
            if (extras.containsKey(CBS_SHARE_URL) && extras.containsKey(CBS_SHARE_MESSAGE)) {
                String shareUrl = extras.getString(CBS_SHARE_URL);
                String shareMessage =  extras.getString(CBS_SHARE_MESSAGE);
                SharingMessageInfo sharingMessageInfo = new SharingMessageInfo(shareUrl, shareMessage);
                session.setSharingMessageInfo(sharingMessageInfo);
            }
        }
    }

    /**
     * Checks whether the app has been launched from a Firebase push notification and extracts the destination url
     * @return the destination url
     */
    private String retrieveNotificationDestinationUrl() {
        String notificationUrl = null;
        Bundle extras = getIntent().getExtras();
        if ((extras != null) && extras.containsKey(CBS_BROWSER_LAUNCH_URL)) {
            // Null when the extra holds null or a non-string value.
            notificationUrl = extras.getString(CBS_BROWSER_LAUNCH_URL, null);
        }
        return notificationUrl;
    }

    /**
     * Checks whether the app has been launched from a Firebase push notification and extracts the alertId
     * @return the alertId
     */
    private String retrieveNotificationDestinationAlertId() {
        String alertId = null;
        Bundle extras = getIntent().getExtras();
        if ((extras != null) && extras.containsKey(CBS_ALERT_ID)) {
            // Only non-blank ids are trimmed, so "  " comes back unchanged, and launchHome then
            // treats it as blank.
            alertId = extras.getString(CBS_ALERT_ID, null);
            if (StringUtils.isNotBlank(alertId)) {
                alertId = alertId.trim();
            }
        }
        return alertId;
    }

    /**
     * If the app has been launched from a firebase push notification, determines if donor data should be loaded.
     * This is from information obtained from the "cbs_load_donor_data" key/value pair if present.
     * @return false only when the value is "false", true otherwise
     */
    private boolean loadDonorData() {
        // Worked cases: key absent gives true; " False " trims to "False" and gives false; "no"
        // gives true; a null value falls back to the "true" default and gives true.
        boolean loadDonorData = true;
        Bundle extras = getIntent().getExtras();
        if ((extras!= null) && extras.containsKey(CBS_LOAD_DONOR_DATA)) {
            String val = extras.getString(CBS_LOAD_DONOR_DATA, "true");
            if ((val !=null) && val.trim().equalsIgnoreCase("false")) {
                loadDonorData = false;
            }
        }
        return loadDonorData;
    }
}
