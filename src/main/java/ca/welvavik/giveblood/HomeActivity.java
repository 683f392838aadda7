/*
 * Runs the app's main screen, which swaps between a home fragment and a clinic search fragment,
 * and routes launches from shortcuts, widgets, notifications and email links to other screens. The
 * static launch and create methods put extras on an intent, and onCreate, onPostCreate,
 * onNewIntent and launchDestinationScreen read them back from getIntent(). Most screen switches
 * are posted to requestedScreenData, whose observer calls changeVisibleScreen; currentScreen
 * records the result for back handling and saved state. A search view model scoped to this
 * activity is set up in onCreate and given a rebuilt filter when login completes. Separately, the
 * Play in-app update API is polled for a flexible update, its install state is tracked, and a
 * restart snackbar is offered once the download finishes.
 */
package ca.welvavik.giveblood;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.account.LoginActivity;
import ca.welvavik.giveblood.account.UserRefreshUICallback;
import ca.welvavik.giveblood.applicationdata.ApplicationDataService;
import ca.welvavik.giveblood.appointments.AppointmentDetailsActivity;
import ca.welvavik.giveblood.appointments.AppointmentListActivity;
import ca.welvavik.giveblood.appointments.confirmation.AppointmentConfirmationActivity;
import ca.welvavik.giveblood.appointments.service.AppointmentSuggestionRepository;
import ca.welvavik.giveblood.appointments.suggestion.SuggestedAppointmentActivity;
import ca.welvavik.giveblood.clinics.AppointmentSuggestionDialogListener;
import ca.welvavik.giveblood.clinics.ClinicFilter;
import ca.welvavik.giveblood.clinics.SearchRefreshListener;
import ca.welvavik.giveblood.clinics.calendar.ClinicCalendarActivity;
import ca.welvavik.giveblood.clinics.common.SearchTypeValues;
import ca.welvavik.giveblood.clinics.search.v2.SearchCentresFragment;
import ca.welvavik.giveblood.clinics.search.v2.SearchCentresViewModel;
import ca.welvavik.giveblood.clinics.search.v2.SearchCentresViewModelProviderFactory;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.clinics.service.SearchContext;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.NoDonorAccountDialog;
import ca.welvavik.giveblood.donor.DonorCardActivity;
import ca.welvavik.giveblood.donor.DonorRefreshListener;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.mynotes.MyNotesActivity;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.PFLHomeActivity;
import ca.welvavik.giveblood.qpass.QPassDisplayActivity;
import ca.welvavik.giveblood.share.ShareMessageActivity;
import ca.welvavik.giveblood.share.SharingMessageInfo;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.PermissionUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.SystemUtils;
import ca.welvavik.giveblood.utils.ViewUtils;
import ca.welvavik.giveblood.whatsnew.WhatsNewActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.LocalDate;

/**
 * The home screen of GiveBlood.
 */
public class HomeActivity extends BaseActivityWithNavDrawer implements
        AppointmentSuggestionDialogListener,
        HomeNavigationItemListener,
        SearchRefreshListener,
        DonorRefreshListener,
        SearchCentresFragment.OnCentreSelectedListener {

    public static final String TAG = "HomeActivity";
    public static final String DIALOG_HIGH_PRIORITY_ALERT = "DIALOG_HIGH_PRIORITY_ALERT";
    public static final String EXTRA_SEARCH_FILTER = "EXTRA_SEARCH_FILTER";
    /**
     * Screen ids are used both as values of the "ARG_DESTINATION_SCREEN" and EXTRA_DEFAULT_SCREEN
     * extras and as the visible screen. Only HOME_SCREEN and FIND_CLINIC_SCREEN are fragments in
     * this activity, and changeVisibleScreen shows the home fragment for any id other than
     * FIND_CLINIC_SCREEN. In launchDestinationScreen the other ids open separate activities or
     * drawer items, and an id with no case there, SELFIE_SCREEN among them, takes the default
     * branch and opens clinic search.
     */
    public static final int HOME_SCREEN = 0;
    public static final int FIND_CLINIC_SCREEN = 100;
    public static final int DONOR_CARD_SCREEN = 200;
    public static final int APPOINTMENT_LIST_SCREEN = 300;
    public static final int MY_NOTES_SCREEN = 400;
    public static final int DONATIONS_SCREEN = 500;
    public static final int APPOINTMENT_DETAILS_SCREEN = 600;
    public static final int QUESTIONNAIRE_SCREEN = 700;
    public static final int PFL_HOME_SCREEN = 800;
    public static final int SELFIE_SCREEN = 900;
    /**
     * Read by findDefaultVisibleScreen only for a logged-in user. A user who is not logged in
     * lands on clinic search whatever this extra holds.
     */
    public static final String EXTRA_DEFAULT_SCREEN = "EXTRA_DEFAULT_SCREEN";
    public static final String EXTRA_NOTIFICATION_ALERT_ID = "EXTRA_NOTIFICATION_ALERT_ID";
    public static final String EXTRA_NOTIFICATION_WEBSITE_URL = "EXTRA_NOTIFICATION_WEBSITE_URL";
    public static final String EXTRA_RESULT_BOOKING_SUCCESS = "EXTRA_RESULT_BOOKING_SUCCESS";
    public static final String EXTRA_PFL_LAUNCH_URI = "EXTRA_PFL_LAUNCH_URI";
    public static final String EXTRA_ORG_JOIN_INVITE_PFL_ID = "EXTRA_ORG_JOIN_INVITE_PFL_ID";
    /**
     * Saved in onSaveInstanceState from currentScreen and restored in onPostCreate through
     * requestedScreenData.
     */
    public static final String STATE_SELECTED_SCREEN = "STATE_SELECTED_SCREEN";
    /**
     * Read once in onPostCreate and then removed from the intent. The activity keeps the same
     * intent when it is recreated, so without the removal the dialog would show again after a
     * rotation.
     */
    public static final String EXTRA_SHOW_DONOR_REQUIRED_DIALOG = "EXTRA_SHOW_DONOR_REQUIRED_DIALOG";
    public static final String EXTRA_WIDGET_APPOINTMENT_DATA = "EXTRA_WIDGET_APPOINTMENT_DATA";
    @Inject
    ApplicationDataService applicationDataService;
    @Inject
    AppointmentSuggestionRepository appointmentSuggestionRepository;
    @Inject
    ClinicService clinicService;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    LoginCredentialsStore loginCredentialStore;
    /**
     * The named qualifier picks which injected factory builds SearchCentresViewModel. A factory
     * bound under a different name would give this screen a differently configured search.
     */
    @Named("NEW_APPOINTMENT_SEARCH_RESULTS")
    @Inject
    SearchCentresViewModelProviderFactory providerFactory;
    private SearchCentresViewModel viewModel;
    private HomeFragment homeFragment;
    private SearchCentresFragment searchCentresFragment;
    /**
     * Holds the screen last passed to changeVisibleScreen. Its initial 0 equals HOME_SCREEN, which
     * is the value seen until the first change.
     */
    private int currentScreen;
    /**
     * Screen requests are set here rather than applied directly. The observer registered in
     * onCreate then calls changeVisibleScreen with animation, and only once the activity's
     * lifecycle lets LiveData deliver.
     */
    private MutableLiveData<Integer> requestedScreenData = new MutableLiveData<>();
    private ActivityResultLauncher<IntentSenderRequest> appUpdatePromptLauncher;
    private AppUpdateManager appUpdateManager;
    /**
     * Stays null until launchUpdateProcess creates it. removeInstallStateUpdateListener checks for
     * null, so it can be called before any update flow has started.
     */
    private InstallStateUpdatedListener installStateUpdatedListener;
    /**
     * Registered in onCreate with this activity as lifecycle owner. It is created enabled, so it
     * sees every back press that the drawer does not take first.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            //If the user is logged in, and they are going to close the app from a screen
            // other than the home screen, navigate to the home screen.
            if (!isDrawerOpen() && currentScreen != HOME_SCREEN && isLoggedIn()) {
                changeVisibleScreen(HOME_SCREEN, true, null);
            } else {
                //If we are already on the home screen or the user isn't logged in when
                //exiting the activity, finish it.
                setEnabled(false);
                // The callback has just been disabled so that the dispatcher hands this press to
                // the next handler, which ends up finishing the activity. If it stayed enabled,
                // the dispatcher would call this same method again. It is re-enabled right after
                // so the next back press is intercepted again.
                HomeActivity.super.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
            }
        }
    };

    public static void launch(Context context) {
        context.startActivity(createIntent(context));
    }

    /**
     * TaskStackBuilder puts the parent activities declared for HomeActivity under it and starts
     * them all as one fresh stack. The boolean becomes EXTRA_SHOW_DONOR_REQUIRED_DIALOG, which
     * onPostCreate reads.
     */
    public static void launchWithNewBackStack(Activity context, boolean showDonorRequiredDialog) {
        Intent intent = createIntent(context);
        intent.putExtra(EXTRA_SHOW_DONOR_REQUIRED_DIALOG, showDonorRequiredDialog);
        TaskStackBuilder.create(context).addNextIntentWithParentStack(intent).startActivities();
    }

    public static void launchWithAlertId(Context context, String alertId) {
        Intent intent = createIntent(context);
        intent.putExtra(EXTRA_NOTIFICATION_ALERT_ID, alertId);
        context.startActivity(intent);
    }

    public static void launchFindClinic(Context context) {
        context.startActivity(createFindClinicIntent(context));
    }

    /**
     * onCreate reads "EXTRA_COLLECTION_TYPE" and passes it to viewModel.init. Because
     * createFindClinicIntent also sets EXTRA_DEFAULT_SCREEN, a logged-in user opens on clinic
     * search.
     */
    public static void launchFindClinicForCollectionType(Context context, int collectionType) {
        Intent intent = createFindClinicIntent(context);
        intent.putExtra("EXTRA_COLLECTION_TYPE", collectionType);
        context.startActivity(intent);
    }

    /**
     * The screen id goes into "ARG_DESTINATION_SCREEN". onPostCreate, or onNewIntent when the
     * activity is already running, sees it through hasValidDestinationScreen and passes it to
     * launchDestinationScreen.
     */
    public static void launchAppShortcut(Context context, int screen) {
        context.startActivity(createAppShortcutIntent(context, screen));
    }

    public static void launchFromWidget(Context context, int screen, AppointmentData appointmentData) {
        context.startActivity(createWidgetIntent(context, screen, appointmentData));
    }

    /**
     * Uses FLAG_ACTIVITY_CLEAR_TOP alone, without NEW_TASK, because the caller is an Activity
     * already inside the app's task. The activities above HomeActivity are cleared off the stack.
     */
    public static void launchWithNewAppointment(Activity context, AppointmentData appointmentData) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_RESULT_BOOKING_SUCCESS, appointmentData);
        context.startActivity(intent);
    }

    public static void launchWithNewStack(Activity context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void launchWithWebPageUrl(Activity context, String url) {
        Intent intent = createIntent(context);
        intent.putExtra(EXTRA_NOTIFICATION_WEBSITE_URL, url);
        context.startActivity(intent);
    }

    public static void launchWithUri(Context context, int screen, Uri uri) {
        context.startActivity(createPflHomeWithUriIntent(context, screen, uri));
    }

    /**
     * Returns an intent to launch the HomeActivity that is configured with
     * FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_NEW_TASK. This causes the
     * intent to clear any existing activity stack, to start with a new
     * activity stack.
     */
    static Intent createBaseIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Example: a logged-in user with no intent data gets FIND_CLINIC_SCREEN (100) from
     * findDefaultVisibleScreen. A user who is not logged in gets 100 anyway.
     */
    public static Intent createFindClinicIntent(Context context) {
        Intent intent = HomeActivity.createBaseIntent(context);
        intent.putExtra(EXTRA_DEFAULT_SCREEN, HomeActivity.FIND_CLINIC_SCREEN);
        return intent;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    /**
     * The destination extra is dispatched in launchDestinationScreen. Without a setAction call
     * here, the widget-specific analytics labels are not chosen.
     */
    public static Intent createAppShortcutIntent(Context context, int screen) {
        Intent intent = HomeActivity.createBaseIntent(context);
        intent.putExtra("ARG_DESTINATION_SCREEN", screen);
        return intent;
    }

    /**
     * The action lets isLaunchedFromWidget tell widget launches apart from shortcut launches. That
     * choice decides labels such as "WidgetDonorCard" versus "DonorCardShortcut". The appointment
     * is read back only for APPOINTMENT_DETAILS_SCREEN.
     */
    public static Intent createWidgetIntent(Context context, int screen, AppointmentData appointmentData) {
        Intent intent = HomeActivity.createBaseIntent(context);
        intent.setAction("ACTION_LAUNCH_FROM_WIDGET");
        intent.putExtra("ARG_DESTINATION_SCREEN", screen);
        intent.putExtra(EXTRA_WIDGET_APPOINTMENT_DATA, appointmentData);
        return intent;
    }

    /**
     * The URI is read back in the PFL_HOME_SCREEN case only, after login. Its path selects the
     * analytics label.
     */
    public static Intent createPflHomeWithUriIntent(Context context, int screen, Uri uri) {
        Intent intent = HomeActivity.createBaseIntent(context);
        intent.putExtra("ARG_DESTINATION_SCREEN", screen);
        intent.putExtra(EXTRA_PFL_LAUNCH_URI, uri);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDoNotRegister();
        setContentView(R.layout.activity_home);

        // Injection fills the @Inject fields, so it has to come before the first use of
        // preferenceManager, providerFactory, clinicService and the others below.
        GiveBlood.getGiveBloodComponent().inject(this);

        analyticsTracker.logNotificationTappedAnalytics(getIntent().getExtras());

        // The Activity Result API requires launchers to be registered before the activity reaches
        // STARTED, so this registration cannot move to a later callback. The launcher is handed to
        // startUpdateFlowForResult, and this callback receives the user's answer to the update
        // prompt.
        appUpdatePromptLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A dismissed prompt records today as the last prompt date in preferences.
                        // An accepted prompt is only logged, because download progress arrives
                        // through installStateUpdatedListener.
                        if (Activity.RESULT_CANCELED == result.getResultCode()) {
                            //Remember when the user dismissed the prompt.
                            preferenceManager.setLastAppUpdatePromptDate(LocalDate.now());
                            analyticsTracker.logEvent("app_update_prompt_dismissed");
                        } else if (Activity.RESULT_OK == result.getResultCode()) {
                            analyticsTracker.logEvent("app_update_prompt_accepted");
                        } else if (com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
                                == result.getResultCode()) {
                            // The in-app update failure code is the Play library's own result
                            // code, not an Activity constant. A failure shows an error dialog and
                            // also records today as the last prompt date.
                            showUpdateInitializationErrorDialog();
                            preferenceManager.setLastAppUpdatePromptDate(LocalDate.now());
                        }
                    }
                });

        // Kept in a field because onResume, the install listener and the snackbar action all use
        // the same manager.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // The flow starts only when an update is available and the flexible (background
                // download) type is allowed. Any other combination, such as an immediate-only
                // update, does nothing here.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    try {
                        // applicationDataService decides whether enough time has passed since the
                        // last prompt. The date it can consult is stored by the result callback
                        // and the install listener.
                        if (applicationDataService.isOkToPromptForNewAppVersion()) {
                            launchUpdateProcess(appUpdateInfo);
                        }
                    } catch (Exception e) {
                        // launchUpdateProcess may have registered the install listener before the
                        // exception was thrown, so it is unregistered before the exception is
                        // logged.
                        removeInstallStateUpdateListener();
                        analyticsTracker.logCrashlyticsException(
                                e, "Exception caught when attempting to start app update flow.");
                    }
                }
            }
        });

        // The home fragment is declared in the layout, so the FragmentManager owns it and it can
        // be looked up by id. The search fragment is added in code below.
        homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentById(R.id.home_fragment);

        // Scoping the view model to the activity lets the search state outlive configuration
        // changes. The view model is created before the fragments are switched, which read it.
        viewModel = new ViewModelProvider(this, providerFactory).get(SearchCentresViewModel.class);

        SearchContext searchContext = createSearchContext();
        boolean hasLocationPermissions = PermissionUtils.hasLocationPermissions(this);
        // A serialized filter on the intent means the screen was opened with a ready-made search.
        // It takes precedence over any filter saved in the instance state.
        ClinicFilter searchFilter = (ClinicFilter) getIntent().getSerializableExtra(EXTRA_SEARCH_FILTER);
        // NO_COLLECTION_TYPE when no collection type was passed.
        int collectionType = getIntent().getIntExtra("EXTRA_COLLECTION_TYPE", GlobalConstants.NO_COLLECTION_TYPE);
        if (searchFilter != null) {
            //If the entry point to this screen was through an external URL, go ahead and execute the search immediately
            viewModel.setLaunchedViaUrl(true);
            viewModel.init(searchContext, searchFilter, 1, hasLocationPermissions, collectionType);
            // The launched-via-URL flag is set only around this one init call, so later searches
            // are treated as normal ones.
            viewModel.setLaunchedViaUrl(false);
        } else {
            // On first creation there is no saved state and the filter is null. After recreation
            // it is the filter stored by onSaveInstanceState under the same key.
            ClinicFilter savedClinicFilter =
                    null != savedInstanceState ? (ClinicFilter) savedInstanceState.getSerializable("EXTRA_CLINIC_FILTER_KEY") : null;
            // Both branches ask init for page 1.
            viewModel.init(searchContext, savedClinicFilter, 1, hasLocationPermissions, collectionType);
        }

        // The search fragment is added only on first creation. After recreation the
        // FragmentManager has already restored it, so it is found by tag; adding it again would
        // create a second copy.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            searchCentresFragment = SearchCentresFragment.newInstance(false);
            fm.beginTransaction().replace(
                    R.id.find_clinic_home_fragment, searchCentresFragment, SearchCentresFragment.TAG)
                    .commit();
        } else {
            searchCentresFragment = (SearchCentresFragment) getSupportFragmentManager().findFragmentByTag(SearchCentresFragment.TAG);
        }

        // Null values are ignored. Every request routed through here is animated, unlike the
        // direct call made in onPostCreate on first creation.
        requestedScreenData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer requestedScreen) {
                if (requestedScreen != null) {
                    changeVisibleScreen(requestedScreen, true, null);
                }
            }
        });

        // Runs each time the donor repository publishes a login result. The view model is told
        // only when its own login flag differs, and it then receives a fresh SearchContext built
        // from the current user.
        donorRepository.getCompletedSuccessfulLogin().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean loginStatus) {
                if (viewModel.isLoggedIn() != loginStatus) {
                    viewModel.onLoginStatusChange(createSearchContext());
                }
                ClinicFilter searchFilter = (ClinicFilter) getIntent().getSerializableExtra(EXTRA_SEARCH_FILTER);
                // The intent is read again here rather than captured from onCreate, so a filter
                // delivered later through onNewIntent and setIntent is taken into account. The new
                // search runs only after a successful login, when the screen was not opened with a
                // filter.
                if (searchFilter == null && loginStatus) {
                    //Start a new search since the logged-in status has changed
                    ClinicFilter currentFilter = viewModel.getClinicFilter();
                    // A fresh initial filter supplies defaults for the new login state. The copied
                    // fields keep the user's place, distance, search text, web code, donor count,
                    // favourites choice and collection type, so the results refresh without losing
                    // the search the user typed.
                    ClinicFilter filter = clinicService.buildInitialClinicFilter();
                    filter.setDistance(currentFilter.getDistance());
                    filter.setLatitude(currentFilter.getLatitude());
                    filter.setLongitude(currentFilter.getLongitude());
                    filter.setSearchString(currentFilter.getSearchString());
                    filter.setWebCode(currentFilter.getWebCode());
                    filter.setNumDonors(currentFilter.getNumDonors());
                    filter.setSearchFavourites(currentFilter.isSearchFavourites());
                    filter.setForCollectionType(currentFilter.getForCollectionType());

                    // Passing the rebuilt filter to the view model is what starts the new search.
                    viewModel.updateClinicFilter(filter);
                }
            }
        });
        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        navigationView.getHeaderView(0);

        // onPostCreate runs after onCreate and onStart, once both fragments exist. On first
        // creation the screen is switched at once with no animation, to avoid a fade on launch.
        // After recreation the saved screen goes through requestedScreenData instead, falling back
        // to the default screen if none was saved.
        if (savedInstanceState == null) {
            changeVisibleScreen(findDefaultVisibleScreen(), false, null);
        } else {
            int savedSelectedScreen = savedInstanceState.getInt(STATE_SELECTED_SCREEN, findDefaultVisibleScreen());
            requestedScreenData.setValue(savedSelectedScreen);
        }

        // Called here and in onNewIntent, so a sharing message stored in the session is picked up
        // both on creation and when a new intent arrives.
        handleSharingMessageNotification();

        // A destination extra is acted on after the default screen is set, so screens opened as
        // separate activities sit on top of a home screen that is already shown.
        if (hasValidDestinationScreen()) {
            launchDestinationScreen();
        }

        // The stored value is read before the update below, so the -1 check further down still
        // sees what was stored at launch.
        int lastWhatsNewScreenVersionSeen = preferenceManager.getLastWhatsNewScreenVersionSeen();
        if (!session.isAppLaunchedFromPushNotification() &&
                WhatsNewActivity.showWhatsNewScreen(lastWhatsNewScreenVersionSeen, preferenceManager.isFirstRun())) {
            WhatsNewActivity.launch(this);
            preferenceManager.setLastWhatsNewScreenVersionSeen(SystemUtils.getVersionNumber(this));
        }

        // A stored value of -1 is replaced with the current version even when the What's New
        // screen was skipped, for example on a launch from a push notification.
        if (lastWhatsNewScreenVersionSeen == -1) {
            preferenceManager.setLastWhatsNewScreenVersionSeen(SystemUtils.getVersionNumber(this));
        }

        // A notification may carry a web address. It opens in an external app, and
        // ActivityNotFoundException is caught because a device may have no app that can view the
        // URI.
        String websiteUrl = getIntent().getStringExtra(EXTRA_NOTIFICATION_WEBSITE_URL);
        if (websiteUrl != null) {
            Uri uri = Uri.parse(websiteUrl);
            Intent browseIntent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(browseIntent);
            } catch (ActivityNotFoundException e) {
                BasicFragmentDialog
                        .newInstance(getString(R.string.sorry_exclamation), getString(R.string.no_browser_found))
                        .show(getSupportFragmentManager(), "NO_BROWSE_APP_DIALOG");
                analyticsTracker.logEvent("no_browser_app_found");
            }
        }

        // The extra is removed after the dialog is shown. The activity keeps its intent across
        // recreation, and without the removal the dialog would reappear.
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_DONOR_REQUIRED_DIALOG, false)) {
            DialogFragmentUtils.show(
                    NoDonorAccountDialog.newInstance(),
                    getSupportFragmentManager(),
                    NoDonorAccountDialog.TAG);
            getIntent().removeExtra(EXTRA_SHOW_DONOR_REQUIRED_DIALOG);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //Use the latest incoming intent
        setIntent(intent);
        // setIntent just above makes every later getIntent() call read the new extras. Without a
        // destination extra, the default screen is requested; for a logged-in user that is
        // EXTRA_DEFAULT_SCREEN or HOME_SCREEN.
        if (hasValidDestinationScreen()) {
            launchDestinationScreen();
        } else {
            int defaultScreen = findDefaultVisibleScreen();
            requestedScreenData.setValue(defaultScreen);
        }

        handleSharingMessageNotification();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Suggestions are fetched only for a logged-in user, and only when the repository
        // considers its copy stale, so repeated starts do not refetch.
        if (loginCredentialStore.isLoggedIn()) {
            appointmentSuggestionRepository.fetchAppointmentSuggestionsIfStale();
        }
        // Makes the framework rebuild the options menu, which may depend on login state that
        // changed while the activity was stopped.
        invalidateOptionsMenu();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A flexible update can finish downloading while the app is in the background, when no
        // snackbar can be shown. Checking the install status on every resume brings the restart
        // prompt back.
        if (null != appUpdateManager) {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
                @Override
                public void onSuccess(AppUpdateInfo appUpdateInfo) {
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        showDownloadCompletedSnackBar();
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The install listener is registered with the app update manager, so it is unregistered
        // here so that it does not outlive the activity.
        removeInstallStateUpdateListener();
        appUpdatePromptLauncher = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The filter and the current screen are written before super, under the keys that onCreate
        // and onPostCreate read back.
        outState.putSerializable("EXTRA_CLINIC_FILTER_KEY", viewModel.getClinicFilter());
        outState.putInt(STATE_SELECTED_SCREEN, currentScreen);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Forwarded because the search fragment handles the return from an activity it started.
        // The keyboard is then hidden for whichever view has focus.
        searchCentresFragment.onActivityReenter(resultCode, data);
        ViewUtils.hideKeyboard(getCurrentFocus());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Login requests come from launchDestinationScreen. Calling it again after RESULT_OK works
        // because the questionnaire and PFL cases leave "ARG_DESTINATION_SCREEN" on the intent
        // until the user is logged in.
        switch (requestCode) {
            // ACCOUNT_SCREEN_LOGIN_REQUEST is the request code passed to LoginActivity.launch in
            // launchDestinationScreen(). The case must stay in step with those calls.
            case GlobalConstants.ACCOUNT_SCREEN_LOGIN_REQUEST:
                if (Activity.RESULT_OK == resultCode) {
                    // After a successful login, continue to the requested screen.
                    launchDestinationScreen();
                }
                break;
            // The location-services result is passed on only when the search fragment exists,
            // because the fragment made the request.
            case GlobalConstants.REQUEST_ENABLE_LOCATION_SERVICES:
                if (searchCentresFragment != null) {
                    searchCentresFragment.onActivityResult(requestCode, resultCode, data);
                    break;
                }
        }
    }

    private void launchUpdateProcess(final AppUpdateInfo appUpdateInfo) {
        if (null != appUpdateManager) {
            // The prompt's result arrives in the callback registered in onCreate.
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo, appUpdatePromptLauncher, AppUpdateOptions
                            .newBuilder(AppUpdateType.FLEXIBLE).build());
            // The listener is created and registered after the flow starts. When the download
            // finishes, it shows the restart snackbar.
            installStateUpdatedListener = new InstallStateUpdatedListener() {
                @Override
                public void onStateUpdate(InstallState state) {
                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                        showDownloadCompletedSnackBar();
                    } else if (state.installStatus() == InstallStatus.INSTALLED) {
                        // Unregister the listener to release the resources held by this listener
                        removeInstallStateUpdateListener();
                        // Clear the last prompt date.
                        preferenceManager.setLastAppUpdatePromptDate(null);
                    } else if (state.installStatus() == InstallStatus.FAILED) {
                        // Unregister the listener to release the resources held by this listener
                        removeInstallStateUpdateListener();
                        // Set the last prompt date to tomorrow so that the user won't be prompted again today.
                        preferenceManager.setLastAppUpdatePromptDate(LocalDate.now().plusDays(1));
                    }
                }
            };
            // Once the install ends in INSTALLED or FAILED, the listener unregisters itself.
            // Example: on FAILED the prompt date becomes tomorrow, so the user is not prompted
            // again today.
            appUpdateManager.registerListener(installStateUpdatedListener);
        }
    }

    private void showDownloadCompletedSnackBar() {
        // The snackbar is indefinite so that the restart offer stays until the user acts on it.
        final Snackbar snackbar = Snackbar
                .make(findViewById(android.R.id.content),
                        getString(R.string.update_has_been_downloaded),
                        Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(
                getString(R.string.restart),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (appUpdateManager != null) {
                            // completeUpdate asks the Play update library to install the
                            // downloaded update, which restarts the app.
                            appUpdateManager.completeUpdate();
                        }
                        snackbar.dismiss();
                    }
                }).setActionTextColor(getResources().getColor(R.color.check_mark_green, getTheme())).show();
    }

    private void showUpdateInitializationErrorDialog() {
        BasicFragmentDialog
                .newInstance(getString(R.string.error), getString(R.string.error_starting_update_flow))
                .show(getSupportFragmentManager(), "INITIALIZATION_ERROR_DIALOG");
    }

    private void removeInstallStateUpdateListener() {
        // Both fields are checked because this runs from onDestroy and the error path even when no
        // update flow was ever started.
        if (appUpdateManager != null && installStateUpdatedListener != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }

    @Override
    public void onBookSelected(AppointmentData appointmentData) {
        // The "_Suggestion" string is passed with the appointment to the confirmation screen,
        // which shows the suggested appointment for booking.
        startActivity(AppointmentConfirmationActivity.newIntent(this, appointmentData, "_Suggestion"));
    }

    @Override
    public void onModifySelected(AppointmentData appointmentData) {
        SuggestedAppointmentActivity.launch(this, appointmentData);
    }

    @Override
    protected void onHomeNavigationItemSelected() {
        requestedScreenData.setValue(HOME_SCREEN);
    }

    @Override
    public void onSearchRefreshSelected() {
        viewModel.refreshSearch();
    }

    @Override
    protected void onFindClinicsNavigationItemSelected() {
        requestedScreenData.setValue(FIND_CLINIC_SCREEN);
    }

    @Override
    protected void onFindClinicsNavigationItemSelected(int collectionType) {
        // The collection type is applied and its search started before the screen request is
        // posted, so clinic search opens already filtered.
        viewModel.applyCollectionTypeAndSearch(collectionType);
        requestedScreenData.setValue(FIND_CLINIC_SCREEN);
    }

    @Override
    void showNoInternetConnectionWarning() {
        Snackbar.make(findViewById(android.R.id.content),
                getString(R.string.error_no_internet_data_out_of_date),
                Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void changeVisibleScreen(int screen, boolean animate, @Nullable Integer collectionType) {
        // Set before the fragment transaction, so the back callback and onSaveInstanceState see
        // the new screen even while the fade is running.
        currentScreen = screen;

        // A resource id of 0 means no animation, which is what callers passing animate=false get.
        int fadeInAnim = animate ? R.anim.fade_in : 0;
        int fadeOutAnim = animate ? R.anim.fade_out : 0;
        // The collection type is applied only for clinic search and only when it is non-null.
        // Callers that pass null keep the current filter.
        if (screen == FIND_CLINIC_SCREEN) {
            if (collectionType != null) {
                viewModel.applyCollectionTypeAndSearch(collectionType);
            }

            selectNavigationItem(R.id.nav_find_clinic);

            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(fadeInAnim, fadeOutAnim)
                    .show(searchCentresFragment)
                    .hide(homeFragment)
                    .commit();

            // Translucent status is cleared, and the window is allowed to draw the bar background,
            // so the transparent color set below takes effect.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Layout fullscreen lets the search content extend under the now-transparent status
            // bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            selectNavigationItem(R.id.nav_home);

            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(fadeInAnim, fadeOutAnim)
                    .show(homeFragment)
                    .hide(searchCentresFragment)
                    .commit();

            // In day mode, dark status bar icons are requested. setSystemUiVisibility replaces the
            // whole flag set rather than adding to it, so the earlier fullscreen flag is dropped
            // here.
            if (!SystemUtils.isSystemInNightMode(this)) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            getWindow().setStatusBarColor(
                    getResources().getColor(R.color.home_screen_status_bar_colour, getTheme())
            );
        }
    }

    /** The clinic filter of the search that this screen hosts. */
    public ClinicFilter retrieveCurrentClinicFilter() {
        return viewModel.getClinicFilter();
    }

    @Override
    public void onCentreSelected(ClinicLocation centre, ClinicFilter clinicFilter) {
        // Champion-only users get the no-donor-account dialog instead of a clinic calendar, and
        // the selection stops there.
        if (userRepository.isChampionOnly()) {
            DialogFragmentUtils.show(
                    NoDonorAccountDialog.newInstance(),
                    getSupportFragmentManager(),
                    NoDonorAccountDialog.TAG);
            return;
        }

        // The label passed to the calendar depends on whether the current search used a web code.
        ClinicCalendarActivity.launch(this, centre,
                viewModel.isWebCodeSet() ? "_WebCode" : "_Location_Tab", clinicFilter);
    }

    private void handleSharingMessageNotification() {
        SharingMessageInfo info = session.getSharingMessageInfo();
        // Info is consumed only for users who are not champion-only, and it is cleared before
        // ShareMessageActivity starts, so a second call from onNewIntent cannot launch it twice.
        if (info != null && !userRepository.isChampionOnly()) {
            //Reset saved info to prevent repeated occurrence
            session.setSharingMessageInfo(null);
            ShareMessageActivity.launch(this, info);
        }
    }

    private boolean isLoggedIn() {
        // Credentials alone are not enough. The donor's email must also be verified and a current
        // donor loaded, so a half-finished login counts as logged out for back handling and the
        // default screen.
        return loginCredentialStore.isLoggedIn() &&
                donorService.isCurrentDonorEmailVerified() &&
                donorRepository.getCurrentDonor() != null;
    }

    /**
     * A launch URI in the intent data always opens clinic search. Otherwise a logged-in user gets
     * EXTRA_DEFAULT_SCREEN (HOME_SCREEN if absent), and any other user gets FIND_CLINIC_SCREEN.
     */
    private int findDefaultVisibleScreen() {
        //if the intent that launched the home screen has a specific link, start the home screen
        //but not the default screen.
        if (getIntent().getData() != null) {
            return FIND_CLINIC_SCREEN;
        }

        return isLoggedIn() ?
                getIntent().getIntExtra(EXTRA_DEFAULT_SCREEN, HOME_SCREEN) :
                FIND_CLINIC_SCREEN;
    }

    private void launchDestinationScreen() {
        // The label stays empty for HOME_SCREEN, the default branch, and the login branches, so
        // those paths log nothing below.
        String screenEntryLabel = "";
        String action = getIntent().getAction();
        // NO_DESTINATION_SCREEN_DEFAULT_VALUE means no destination was requested.
        // hasValidDestinationScreen() uses the same sentinel.
        int destinationScreen = getIntent().getIntExtra("ARG_DESTINATION_SCREEN", AppShortcutsManager.NO_DESTINATION_SCREEN_DEFAULT_VALUE);
        // The sentinel check makes this method do nothing for intents without a destination.
        // onActivityResult calls it without checking hasValidDestinationScreen first.
        if (destinationScreen != AppShortcutsManager.NO_DESTINATION_SCREEN_DEFAULT_VALUE) {
            switch (destinationScreen) {
                case HOME_SCREEN:
                    onHomeNavigationItemSelected();
                    break;
                case FIND_CLINIC_SCREEN:
                    onFindClinicsNavigationItemSelected();
                    screenEntryLabel = "FindCentresShortcut";
                    break;
                case DONOR_CARD_SCREEN:
                    startActivity(DonorCardActivity.createIntent(this));
                    // The same screen id is logged differently by source. Example:
                    // DONOR_CARD_SCREEN with action "ACTION_LAUNCH_FROM_WIDGET" logs
                    // "app_launched_from_WidgetDonorCard", and without that action it logs
                    // "app_launched_from_DonorCardShortcut".
                    screenEntryLabel = isLaunchedFromWidget(action) ? "WidgetDonorCard" : "DonorCardShortcut";
                    break;
                case APPOINTMENT_LIST_SCREEN:
                    startActivity(AppointmentListActivity.createIntent(this));
                    screenEntryLabel = "MyAppointmentsShortcut";
                    break;
                case MY_NOTES_SCREEN:
                    startActivity(MyNotesActivity.createIntent(this));
                    screenEntryLabel = isLaunchedFromWidget(action) ? "WidgetMyNotes" : "MyNotesShortcut";
                    break;
                case DONATIONS_SCREEN:
                    navigateToRequestedScreen(R.id.nav_donations);
                    screenEntryLabel = "WidgetDonations";
                    break;
                case APPOINTMENT_DETAILS_SCREEN:
                    // A widget intent without appointment data falls back to the appointment list
                    // instead of the details screen.
                    AppointmentData appointmentData = (AppointmentData) getIntent().getSerializableExtra(EXTRA_WIDGET_APPOINTMENT_DATA);
                    startActivity(appointmentData == null ?
                            AppointmentListActivity.createIntent(this) : AppointmentDetailsActivity.createIntent(this, appointmentData));
                    screenEntryLabel = "WidgetAppointment";
                    break;
                case QUESTIONNAIRE_SCREEN:
                    // The destination extra is kept while the user is sent to log in with request
                    // ACCOUNT_SCREEN_LOGIN_REQUEST. onActivityResult then calls
                    // launchDestinationScreen() again and finds the same screen still requested.
                    if (!loginCredentialStore.isLoggedIn()) {
                        LoginActivity.launch(this, GlobalConstants.ACCOUNT_SCREEN_LOGIN_REQUEST, QUESTIONNAIRE_SCREEN);
                    } else {
                        QPassDisplayActivity.launch(this, true);
                        // The extra is removed only after QPassDisplayActivity has been started.
                        // Otherwise a later onNewIntent or recreation with this intent would open
                        // it again.
                        getIntent().removeExtra("ARG_DESTINATION_SCREEN");
                        screenEntryLabel = "QuestionnaireEmailLink";
                    }
                    break;
                case PFL_HOME_SCREEN: {
                    if (!loginCredentialStore.isLoggedIn()) {
                        LoginActivity.launch(this, GlobalConstants.ACCOUNT_SCREEN_LOGIN_REQUEST, PFL_HOME_SCREEN);
                    } else {
                        // The URI may be absent, in which case no label is chosen, but the extra
                        // is still removed.
                        Uri pflLaunchUri = getIntent().getParcelableExtra(EXTRA_PFL_LAUNCH_URI);
                        PFLHomeActivity.launch(this, pflLaunchUri);
                        if (pflLaunchUri != null) {
                            String path = pflLaunchUri.getPath();
                            // Paths are matched in English and French forms, and the first match
                            // wins. Example: a path containing "/rejoindre-equipe" gives
                            // "JoinPflOrgEmailLink". A path matching none of the three leaves the
                            // label empty.
                            if (path.contains("/join-team") || path.contains("/rejoindre-equipe")) {
                                screenEntryLabel = "JoinPflOrgEmailLink";
                            } else if (path.contains("champion/linkage/verification") || path.contains("responsable/joindre-comptes/verification")) {
                                screenEntryLabel = "LinkAccountsEmailLink";
                            } else if (path.contains("/profile/group-summary")) {
                                screenEntryLabel = "ViewPflOrgEmailLink";
                            }
                        }
                        getIntent().removeExtra("ARG_DESTINATION_SCREEN");
                    }
                    break;
                }
                default:
                    onFindClinicsNavigationItemSelected();
                    break;
            }

            // Only non-blank labels are logged, under the event name "app_launched_from_" followed
            // by the label.
            if (StringUtils.isNotBlank(screenEntryLabel)) {
                analyticsTracker.logExtraInfoEvent("app_launched_from_".concat(screenEntryLabel));
            }
        }
    }

    private boolean isLaunchedFromWidget(String action) {
        // Comparing from the constant side makes a null action return false.
        return "ACTION_LAUNCH_FROM_WIDGET".equalsIgnoreCase(action);
    }

    private boolean hasValidDestinationScreen() {
        // Uses the same sentinel as launchDestinationScreen, so the two agree on whether a
        // destination was requested. The null check guards the intent itself.
        return getIntent() != null && getIntent().getIntExtra("ARG_DESTINATION_SCREEN", AppShortcutsManager.NO_DESTINATION_SCREEN_DEFAULT_VALUE) != AppShortcutsManager.NO_DESTINATION_SCREEN_DEFAULT_VALUE;
    }

    @Override
    public void refreshProspectDonor() {
        // The callback is given the home fragment, so the refresh result is applied to the home
        // screen.
        userService.refreshUser(new UserRefreshUICallback(homeFragment));
    }

    private SearchContext createSearchContext() {
        // The CRM ids are null when no donor or champion is loaded, which covers logged-out users.
        // Login state and roles are read at call time, which is why the login observer builds a
        // new context instead of reusing the one from onCreate.
        String crmId = userRepository.getCurrentDonor() != null ?
                userRepository.getCurrentDonor().getCrmId() : null;
        String championCrmId = userRepository.getCurrentChampion() != null ?
                userRepository.getCurrentChampion().getCrmId() : null;
        return new SearchContext(SearchTypeValues.EventStandard,
                loginCredentialsService.isLoggedIn(), userRepository.isDonor(),
                userRepository.isChampion(), crmId, championCrmId);
    }

}
