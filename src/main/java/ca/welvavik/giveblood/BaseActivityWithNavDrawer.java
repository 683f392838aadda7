/*
 * Abstract base activity that builds a navigation drawer and controls which screens a drawer tap
 * may open. A tap goes through onNavigationItemSelected, which closes the drawer and posts
 * callDrawerItem after a short delay. callDrawerItem runs the login and email-verification checks;
 * when one fails, it launches that screen with the item id, and onActivityResult later replays the
 * id through launchAfterAccountChecks. Donor-only items set a screen id on
 * showDonorNumberEntryPopup, whose observer passes it to showEntryPopup for the donor-access
 * checks. onCreate registers the provisioning and alert observers, onPostCreate assigns
 * drawerLayout and navigationView (null until then), and an outage message from Remote Config is
 * shown after the fetch, on live updates and on each onPostResume, throttled by a stored time.
 */
package ca.welvavik.giveblood;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.GravityCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import ca.welvavik.giveblood.account.AccountOptionsActivity;
import ca.welvavik.giveblood.account.EmailVerificationActivity;
import ca.welvavik.giveblood.account.LoginActivity;
import ca.welvavik.giveblood.alerts.AlertDetailsActivity;
import ca.welvavik.giveblood.alerts.HighPriorityAlertDialog;
import ca.welvavik.giveblood.alerts.MobileAlertListActivity;
import ca.welvavik.giveblood.alerts.MobileAlertsRepository;
import ca.welvavik.giveblood.alerts.rest.MobileAlert;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.AppointmentListActivity;
import ca.welvavik.giveblood.clinics.favourite.FavouriteClinicsActivity;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.dialog.FeedbackDialogFragment;
import ca.welvavik.giveblood.dialog.FirebaseRemoteConfigMessageDialog;
import ca.welvavik.giveblood.dialog.NoDonorAccountDialog;
import ca.welvavik.giveblood.donations.DonationsActivity;
import ca.welvavik.giveblood.donor.DonorCardActivity;
import ca.welvavik.giveblood.donor.DonorRefreshListener;
import ca.welvavik.giveblood.donor.MissingDonorNumberDialogFragment;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.information.DonatingInfoActivity;
import ca.welvavik.giveblood.information.HelpOptionsActivity;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.mynotes.MyNotesActivity;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.PFLHomeActivity;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.provisioning.ProvisioningService;
import ca.welvavik.giveblood.provisioning.UpdateRequiredDialog;
import ca.welvavik.giveblood.selfie.SelfieActivity;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.LanguageUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.SystemUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

public abstract class BaseActivityWithNavDrawer extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, DonorRefreshListener {
	/**
	 * Intent extra read in onCreate; holds the id of an alert opened from a notification, which
	 * onMobileAlertChange looks up on the first alerts delivery.
	 */
	public static final String EXTRA_NOTIFICATION_ALERT_ID = "EXTRA_NOTIFICATION_ALERT_ID";
	public static final String EXTRA_NOTIFICATION_WEBSITE_URL = "EXTRA_NOTIFICATION_WEBSITE_URL";

	private static final String TAG = "BaseActivityWithNavDrawer";

	/**
	 * Fragment tag used by showHighPriorityAlertDialog.
	 */
	public static final String DIALOG_HIGH_PRIORITY_ALERT = "DIALOG_HIGH_PRIORITY_ALERT";

    /**
     * Remote Config keys read by displayOutageMessageIfEnabled: the boolean flag gates everything,
     * and one of the English or French title/text pairs is picked by LanguageUtils.isFrench.
     */
    public static final String OUTAGE_MESSAGE_ENABLED = "outage_message_enabled";
    public static final String OUTAGE_MESSAGE_TITLE_ENGLISH = "outage_message_title_english";
    public static final String OUTAGE_MESSAGE_TEXT_ENGLISH = "outage_message_text_english";
    public static final String OUTAGE_MESSAGE_TITLE_FRENCH = "outage_message_title_french";
    public static final String OUTAGE_MESSAGE_TEXT_FRENCH = "outage_message_text_french";

    public static final int DEFAULT_OUTAGE_MESSAGE_DISPLAY_WAIT_TIME_IN_SECONDS =  5 * 60;

    /**
     * Drawer ids that callDrawerItem opens only for a logged-in, email-verified user. Ids not
     * listed here (find clinic, alerts, help, donating info, feedback) pass both checks in any
     * account state.
     */
    private static List<Integer> requiresLoginAndVerification = Arrays.asList(R.id.nav_home, R.id.nav_pfl_orgs,
			R.id.nav_appointments, R.id.nav_favourite_clinics, R.id.nav_donor_card, R.id.nav_donations, R.id.nav_account, R.id.nav_my_notes,
			R.id.nav_selfie);

	static final int BASE_STATUS_BAR_HEIGHT = 26;
	/**
	 * Milliseconds that onNavigationItemSelected waits before running the chosen item, so the
	 * drawer starts closing before the next screen is launched.
	 */
	static final int NAV_DRAWER_LAUNCH_DELAY = 250;

	/**
	 * Carries a HomeActivity screen constant. The on*NavigationItemSelected methods set it, and
	 * the observer in onCreate passes each non-null value to showEntryPopup. setValue is used, so
	 * writers must be on the main thread.
	 */
	protected MutableLiveData<Integer> showDonorNumberEntryPopup = new MutableLiveData<>();

	/**
	 * Assigned in onPostCreate. isDrawerOpen, toggleDrawer and the back callback dereference it,
	 * so they need onPostCreate to have run.
	 */
	DrawerLayout drawerLayout;
	NavigationView navigationView;
	/**
	 * Created in onCreate with the main thread's looper; it posts the delayed drawer selections.
	 */
	private Handler handler;

	@Inject
	protected AnalyticsTracker analyticsTracker;

	@Inject
	LoginCredentialsService loginCredentialsService;

	@Inject
	MobileAlertsRepository mobileAlertsRepository;

	@Inject
	ProvisioningService provisioningService;

	@Inject
	ProvisioningDataStore provisioningDataStore;

	@Inject
	ConnectionManager connectionManager;

	@Inject
	DonorRepository donorRepository;

	@Inject
	DonorService donorService;

	@Inject
	UserRepository userRepository;

	@Inject
	UserService userService;

	@Inject
    PreferenceManager preferenceManager;

	@Inject
    TimeServer timeServer;

	private FirebaseRemoteConfig firebaseRemoteConfig;

	private ConfigUpdateListenerRegistration configUpdateListenerRegistration;

	/**
	 * Consumed once: onMobileAlertChange nulls it after its first run, so later alert updates do
	 * not reopen the same alert.
	 */
	private String alertIdFromNotification;

	/**
	 * Closes an open drawer. Otherwise the callback disables itself and re-dispatches, so the next
	 * enabled callback or the default back behaviour handles the press. It then re-enables itself.
	 * Without the disable, the dispatcher would call this same callback again without end.
	 */
	private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
		@Override
		public void handleOnBackPressed() {
			if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
				drawerLayout.closeDrawer(GravityCompat.START);
			} else {
				this.setEnabled(false);
				getOnBackPressedDispatcher().onBackPressed();
				this.setEnabled(true);
			}
		}
	};

	/**
	 * The overload with a collection type is called from onActivityResult when
	 * REQUEST_VIEW_APPOINTMENTS returns a type other than NO_COLLECTION_TYPE.
	 */
	protected abstract void onFindClinicsNavigationItemSelected();
	protected abstract void onFindClinicsNavigationItemSelected(int collectionType);

	/**
	 * Called from showEntryPopup for HOME_SCREEN, only after canAccessDonorAreas passes.
	 */
	protected abstract void onHomeNavigationItemSelected();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any @Inject field below is used.
		GiveBlood.getGiveBloodComponent().inject(this);
		// Read before the alert observers are registered, since onMobileAlertChange reads it on
		// the first alerts delivery.
		alertIdFromNotification = getIntent().getStringExtra(EXTRA_NOTIFICATION_ALERT_ID);

		handler = new Handler();
		// Zero resources turn off the transition animation into this activity.
		overridePendingTransition(0, 0);
		// Each observer is bound to this activity's lifecycle. It receives values only while the
		// activity is started and is given the latest value when it becomes active.
		provisioningService.getUpdateRequiredData().observe(this, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean updateRequired) {
				processProvisioningDataChange(updateRequired);
			}
		});

		showDonorNumberEntryPopup.observe(this, new Observer<Integer>() {
			@Override
			public void onChanged(Integer menuEventId) {
				if (menuEventId != null) {
					showEntryPopup(menuEventId);
				}
			}
		});

		mobileAlertsRepository.getMobileAlertsData().observe(this, new Observer<List<MobileAlert>>() {
			@Override
			public void onChanged(List<MobileAlert> mobileAlerts) {
				onMobileAlertChange();
			}
		});

		mobileAlertsRepository.getNewAlertsCount().observe(this, new Observer<Integer>() {
			@Override
			public void onChanged(Integer newAlertCount) {
				onNewAlertsChange(newAlertCount);
			}
		});

		// Registered with this activity as lifecycle owner, so the callback is detached when the
		// activity is destroyed.
		getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // A subclass may already have set an action bar; the toolbar is installed only when none
        // exists.
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
		drawerLayout = findViewById(R.id.drawer_layout);
		// The toggle ties the drawer to the toolbar's navigation icon. syncState runs after the
		// listener is added and the slide animation is off, so the icon matches the drawer's
		// current state.
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
				this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawerLayout.addDrawerListener(toggle);
		toggle.setDrawerSlideAnimationEnabled(false);
		toggle.syncState();

		navigationView = findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(this);

		// Greet user in header of nav drawer
		View headerView = navigationView.getHeaderView(0);
		TextView userGreeting = (TextView) headerView.findViewById(R.id.nav_header_user_greeting);
		// The greeting defaults to the app name. It changes to the "hi name" text only for a
		// logged-in, verified donor with a valid first name.
		adjustHeaderPadding();
		userGreeting.setText(getString(R.string.app_name));
		if (loginCredentialsService.isLoggedIn() && donorService.isCurrentDonorEmailVerified()) {
			Donor donor = donorRepository.getCurrentDonor();
			if (donor != null && donor.isValidFirstName()) {
				userGreeting.setText(getString(R.string.hi_name, donor.getFirstName()));
			}
		}

		TextView appVersion = (TextView) headerView.findViewById(R.id.nav_header_app_version);
		String appVersionText = SystemUtils.getAppVersion(this);
		// Debug builds get " build-0" appended to the version text before it is formatted into
		// app_version.
		appVersion.setText(getString(R.string.app_version, SystemUtils.isDebugBuild(this) ? appVersionText + " build-0" : appVersionText));

		// Covers a count delivered by the onCreate observer before navigationView was assigned,
		// which displayUnreadAlertCountOnNavigationDrawer would have skipped.
		Integer alertCount = mobileAlertsRepository.getNewAlertsCount().getValue();
		if (alertCount != null && alertCount > 0) {
			displayUnreadAlertCountOnNavigationDrawer(alertCount);
		}

		firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
		// Live-update listener. It activates the new values and then re-runs the outage check. The
		// registration is kept so onDestroy can remove it.
		configUpdateListenerRegistration = firebaseRemoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
			@Override
			public void onUpdate(@NonNull ConfigUpdate configUpdate) {
				// The activate result is not inspected; the outage check runs whether activation
				// succeeded or not.
				firebaseRemoteConfig.activate().addOnCompleteListener(new OnCompleteListener() {
					@Override
					public void onComplete(@NonNull Task task) {
						CBSLogger.logDebug(TAG, "Config params on update activated. ");
						displayOutageMessageIfEnabled();
					}
				});
			}

			@Override
			public void onError(@NonNull FirebaseRemoteConfigException error) {
				Log.w(TAG, "Config update error with code: " + error.getCode(), error);
				analyticsTracker.logFailure("Remote Config update error: Code=" + error.getCode() + ", details=" + error.getMessage());
			}
		});

		// Listener scoped to this activity, so the Tasks API drops it when the activity stops. On
		// success the activated values drive the outage check; failures are only logged.
		firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
			@Override
			public void onComplete(@NonNull Task<Boolean> task) {
				if (task.isSuccessful()) {
					CBSLogger.logDebug(TAG, "Config params fetched and activated.");
					displayOutageMessageIfEnabled();
				} else {
					CBSLogger.logDebug(TAG, "Config params fetch failed.");
					Exception ex = task.getException();
					if (ex != null) {
						analyticsTracker.logFailure("Remote Config fetch and activation failed: Ex: " + ex.getMessage());
					}
				}
			}
		});
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		CBSLogger.logDebug(TAG, "onPostResume: ");
		// Runs on every resume, so the outage message can reappear. Repeats are limited by the
		// wait time in displayOutageMessageIfEnabled.
		firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
		displayOutageMessageIfEnabled();
	}

	@Override
	protected void onDestroy() {
		// Removes the live-update listener so its callbacks stop reaching this activity after
		// destruction.
		if (configUpdateListenerRegistration != null) {
			configUpdateListenerRegistration.remove();
			configUpdateListenerRegistration = null;
		}
		super.onDestroy();
	}

	public boolean isDrawerOpen() {
		return drawerLayout.isDrawerOpen(GravityCompat.START);
	}

	public void toggleDrawer() {
		if (drawerLayout.isDrawerOpen(GravityCompat.START))
			drawerLayout.closeDrawer(GravityCompat.START);
		else
			drawerLayout.openDrawer(GravityCompat.START);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The snackbar appears on every resume while there is no connection.
		if (!connectionManager.hasConnection()) {
			showNoInternetConnectionWarning();
		}
	}

	// When the user selects an item in the nav drawer
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		// The id is captured before posting. The drawer closes right away, and access checks run
		// later inside callDrawerItem. Returning false leaves the tapped item unselected in the
		// NavigationView.
		int menuEventId = item.getItemId();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				callDrawerItem(menuEventId);
			}
		}, NAV_DRAWER_LAUNCH_DELAY);

		drawerLayout.closeDrawer(GravityCompat.START);
		return false;
	}

	@SuppressLint("MissingSuperCall")
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request codes must match those passed to LoginActivity.launch
		// (ACCOUNT_SCREEN_LOGIN_REQUEST) and EmailVerificationActivity.launch
		// (REQUEST_VERIFY_EMAIL) in the checks below. The requested item id travels through those
		// screens and is replayed by launchAfterAccountChecks.
		switch (requestCode) {
			// The extra "giveblood.extra.requestedItemId" defaults to -1. Android resource ids are
			// positive, so -1 matches no drawer branch and callDrawerItem then does nothing.
			case GlobalConstants.ACCOUNT_SCREEN_LOGIN_REQUEST: // login
				if (resultCode == RESULT_OK) {
					refreshHeaderGreeting();
					// The replay goes back through callDrawerItem, so the verification check still
					// applies after a successful login.
					launchAfterAccountChecks(data);
				} else if (resultCode == GlobalConstants.RESULT_REGISTER_SUCCESS) {
					refreshHeaderGreeting();
					// A fresh registration goes straight to the verification screen, carrying the
					// requested item id forward.
					EmailVerificationActivity.launch(this, EmailVerificationActivity.JUST_REGISTERED_CONTENT, GlobalConstants.REQUEST_VERIFY_EMAIL, data != null ? data.getIntExtra("giveblood.extra.requestedItemId", -1) : -1);
					overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				} else if (resultCode == GlobalConstants.RESULT_EMAIL_NOT_VERIFIED) {
					EmailVerificationActivity.launch(this, EmailVerificationActivity.WAITING_VERIFICATION_CONTENT, GlobalConstants.REQUEST_VERIFY_EMAIL, data != null ? data.getIntExtra("giveblood.extra.requestedItemId", -1) : -1);
					overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				}
				break;
			case GlobalConstants.REQUEST_VERIFY_EMAIL: // email verification
				if (resultCode == RESULT_OK) {
					launchAfterAccountChecks(data);
				}
				break;
			case GlobalConstants.REQUEST_VIEW_APPOINTMENTS: // find clinics
				if (resultCode == RESULT_OK) {
					// NO_COLLECTION_TYPE marks "none chosen" and selects the no-argument overload.
					int collectionType = GlobalConstants.NO_COLLECTION_TYPE;
					if (data != null) {
						collectionType = data.getIntExtra("EXTRA_COLLECTION_TYPE", GlobalConstants.NO_COLLECTION_TYPE);
					}
					if (collectionType != GlobalConstants.NO_COLLECTION_TYPE) {
						onFindClinicsNavigationItemSelected(collectionType);
					} else {
						onFindClinicsNavigationItemSelected();
					}
				}
				break;
			case GlobalConstants.REQUEST_UNLINK_ACCOUNTS:
				// Only the champion-only unlink result leads on, routing to the PFL organisations
				// item with the usual checks.
				if (resultCode == GlobalConstants.RESULT_ACCOUNTS_UNLINKED_NOW_CHAMPION_ONLY) {
					navigateToRequestedScreen(R.id.nav_pfl_orgs);
				}
				break;
			default:
				super.onActivityResult(requestCode, resultCode, data);
				break;
		}
    }

	/**
	 * Checks the matching top-level item and unchecks all others; an id not in the menu leaves
	 * nothing checked.
	 */
	protected void selectNavigationItem(int menuId) {
		if (navigationView != null) {
			for (int i = 0; i < navigationView.getMenu().size(); i++) {
				boolean checked = menuId == navigationView.getMenu().getItem(i).getItemId();
				navigationView.getMenu().getItem(i).setChecked(checked);
			}
		}
	}

	/**
	 * Routes an item id through the same checks as a drawer tap, with no delay and without
	 * touching the drawer.
	 */
	protected void navigateToRequestedScreen(int requestedItemId) {
		callDrawerItem(requestedItemId);
	}

	private void callDrawerItem(int menuEventId) {
		// Login is checked before verification, and && stops at the first failure, so at most one
		// account screen is launched. Ids matching no branch do nothing.
		if (checkLoggedInAccess(menuEventId) && checkUserEmailVerified(menuEventId)) {
			if (menuEventId == R.id.nav_home) {
				onPreHomeNavigationItemSelected();
			} else if (menuEventId == R.id.nav_find_clinic) {
				onFindClinicsNavigationItemSelected();
			} else if (menuEventId == R.id.nav_pfl_orgs) {
				PFLHomeActivity.launch(this);
			} else if (menuEventId == R.id.nav_appointments) {
				onAppointmentsNavigationItemSelected();
			} else if (menuEventId == R.id.nav_favourite_clinics) {
				FavouriteClinicsActivity.launch(this);
			} else if (menuEventId == R.id.nav_donor_card) {
				onDonorCardNavigationItemSelected();
			} else if (menuEventId == R.id.nav_donations) {
				onDonationsNavigationItemSelected();
			} else if (menuEventId == R.id.nav_alerts) {
				hideUnreadAlertCount();
				MobileAlertListActivity.launch(this);
			} else if (menuEventId == R.id.nav_account) {
				AccountOptionsActivity.launch(this);
			} else if (menuEventId == R.id.nav_my_notes) {
				onMyNotesNavigationItemSelected();
			} else if (menuEventId == R.id.nav_help_info) {
				HelpOptionsActivity.launch(this);
			} else if (menuEventId == R.id.nav_donating_info) {
				DonatingInfoActivity.launch(this);
			} else if (menuEventId == R.id.nav_feedback) {
				onFeedbackSelected();
			} else if (menuEventId == R.id.nav_selfie) {
				onSelfieSelected();
			}
		}
	}

	private boolean checkLoggedInAccess(int menuEventId) {
		// Returns false after launching login with the item id, which comes back via
		// onActivityResult.
		if (!loginCredentialsService.isLoggedIn() && requiresLoginAndVerification.contains(menuEventId)) {
			LoginActivity.launch(this, GlobalConstants.ACCOUNT_SCREEN_LOGIN_REQUEST, menuEventId);
			return false;
		}
		return true;
	}

	private boolean checkUserEmailVerified(int menuEventId) {
		// Uses userService for verification, while the header greeting in onPostCreate uses
		// donorService.
		if (!userService.isCurrentUserEmailVerified() && requiresLoginAndVerification.contains(menuEventId)) {
			EmailVerificationActivity.launch(this, EmailVerificationActivity.WAITING_VERIFICATION_CONTENT, GlobalConstants.REQUEST_VERIFY_EMAIL, menuEventId);
			return false;
		}
		return true;
	}

	private void launchAfterAccountChecks(Intent data) {
		// Expects the account screens to return the requested item id as an extra.
		callDrawerItem(data.getIntExtra("giveblood.extra.requestedItemId", -1));
	}

	private void processProvisioningDataChange(Boolean updateRequired) {
		// Shows the dialog only when an update is required and no fragment with that tag exists
		// yet, so repeated emissions do not stack dialogs.
		if (updateRequired && getSupportFragmentManager().findFragmentByTag(UpdateRequiredDialog.class.getName()) == null) {
			UpdateRequiredDialog updateRequiredDialog = UpdateRequiredDialog.newInstance(provisioningDataStore.getLastPlayStoreUrl());
			DialogFragmentUtils.show(updateRequiredDialog, getSupportFragmentManager(), UpdateRequiredDialog.class.getName());
			analyticsTracker.logEvent("update_required_pop_up_shown");
		}
	}

	private void onFeedbackSelected() {
		// Adds the dialog with a direct fragment transaction instead of DialogFragmentUtils.
		getSupportFragmentManager().beginTransaction().add(FeedbackDialogFragment.newInstance(), FeedbackDialogFragment.TAG).commit();
	}

	private void onSelfieSelected() {
		showDonorNumberEntryPopup.setValue(HomeActivity.SELFIE_SCREEN);
	}

	void showNoInternetConnectionWarning() {
		Snackbar.make(findViewById(android.R.id.content), getString(R.string.error_no_internet), Snackbar.LENGTH_LONG).show();
	}

	/**
	 * The header's top padding becomes the top system-bar/cutout inset, keeping its own left,
	 * right and bottom padding. The drawer's bottom padding becomes the bottom inset, and its
	 * other sides are set to 0. For example, insets of 63 px top and 48 px bottom give the header
	 * a top padding of 63 and the drawer a bottom padding of 48. Returning CONSUMED stops the
	 * insets from reaching the children.
	 */
	private void adjustHeaderPadding() {
		ViewCompat.setOnApplyWindowInsetsListener(navigationView, new OnApplyWindowInsetsListener() {
			@Override
			public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
				Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
				int top = systemInsets.top;
				int bottom = systemInsets.bottom;

				View headerView = navigationView.getHeaderView(0);
				headerView.setPadding(headerView.getPaddingLeft(), top, headerView.getPaddingRight(), headerView.getPaddingBottom());
				navigationView.setPadding(0, 0, 0, bottom);

				return WindowInsetsCompat.CONSUMED;
			}
		});
	}

	protected void displayUnreadAlertCountOnNavigationDrawer(int newAlertCount) {
		if (navigationView != null) {
			// The badge is the alerts item's action view: a FrameLayout whose first child is the
			// count TextView.
			FrameLayout frameLayout = (FrameLayout) navigationView.getMenu().findItem(R.id.nav_alerts).getActionView();
			frameLayout.setVisibility(View.VISIBLE);
			TextView textView = (TextView) frameLayout.getChildAt(0);
			textView.setText(String.valueOf(newAlertCount));
		}
	}

	private void hideUnreadAlertCount() {
		// Called when the alerts item is chosen, so opening the list clears the badge.
		FrameLayout frameLayout = (FrameLayout) navigationView.getMenu().findItem(R.id.nav_alerts).getActionView();
		frameLayout.setVisibility(View.GONE);
	}

	protected void onDonorCardNavigationItemSelected() {
		// These setters route the screen through the showDonorNumberEntryPopup observer instead of
		// launching directly; subclasses may override them.
		showDonorNumberEntryPopup.setValue(HomeActivity.DONOR_CARD_SCREEN);
	}

	protected void onDonationsNavigationItemSelected() {
		showDonorNumberEntryPopup.setValue(HomeActivity.DONATIONS_SCREEN);
	}

	protected void onAppointmentsNavigationItemSelected() {
		showDonorNumberEntryPopup.setValue(HomeActivity.APPOINTMENT_LIST_SCREEN);
	}

	protected void onPreHomeNavigationItemSelected() {
		showDonorNumberEntryPopup.setValue(HomeActivity.HOME_SCREEN);
	}

	protected void onMyNotesNavigationItemSelected() {
		showDonorNumberEntryPopup.setValue(HomeActivity.MY_NOTES_SCREEN);
	}

	/**
	 * Donor card and donations use the same test: a current donor exists and hasDonorAccess
	 * returns true.
	 */
	protected boolean canAccessDonorCard() {
		return donorRepository.getCurrentDonor() != null && donorRepository.getCurrentDonor().hasDonorAccess();
	}

	protected boolean canAccessDonations() {
		return donorRepository.getCurrentDonor() != null && donorRepository.getCurrentDonor().hasDonorAccess();
	}

	protected boolean canAccessDonorAreas() {
		// Uses userRepository's donor, unlike the two checks above, which use donorRepository.
		return userRepository.getCurrentDonor() != null;
	}

	private void showEntryPopup(int eventId) {
		// The donor-area check comes first for every screen and shows the no-account dialog. Donor
		// card and donations then add a donor-access check that shows the missing-donor-number
		// dialog. Unknown ids do nothing.
		if (eventId == HomeActivity.DONOR_CARD_SCREEN) {
			if (!canAccessDonorAreas()) {
				showNoDonorAccountDialog();
			} else if (!canAccessDonorCard()) {
				showNoDonorCardDialog();
			} else {
				DonorCardActivity.launch(this);
			}
		} else if (eventId == HomeActivity.DONATIONS_SCREEN) {
			if (!canAccessDonorAreas()) {
				showNoDonorAccountDialog();
			} else if (!canAccessDonations()) {
				showNoDonationsDialog();
			} else {
				DonationsActivity.launch(this);
			}
		} else if (eventId == HomeActivity.APPOINTMENT_LIST_SCREEN) {
			if (!canAccessDonorAreas()) {
				showNoDonorAccountDialog();
			} else {
				AppointmentListActivity.launch(this);
			}
		} else if (eventId == HomeActivity.HOME_SCREEN) {
			if (!canAccessDonorAreas()) {
				showNoDonorAccountDialog();
			} else {
				onHomeNavigationItemSelected();
			}
		} else if (eventId == HomeActivity.MY_NOTES_SCREEN) {
			if (!canAccessDonorAreas()) {
				showNoDonorAccountDialog();
			} else {
				MyNotesActivity.launch(this);
			}
		} else if (eventId == HomeActivity.SELFIE_SCREEN) {
			if (!canAccessDonorAreas()) {
				showNoDonorAccountDialog();
			} else {
				SelfieActivity.launch(this);
			}
		}
	}

	private void showNoDonorCardDialog() {
		MissingDonorNumberDialogFragment dialogFragment = MissingDonorNumberDialogFragment.newInstance(MissingDonorNumberDialogFragment.DataType.DONOR_CARD);
		// This activity registers itself as the dialog's DonorRefreshListener.
		dialogFragment.setDonorRefreshListener(this);
		DialogFragmentUtils.show(dialogFragment, getSupportFragmentManager(), MissingDonorNumberDialogFragment.TAG);
	}

	private void showNoDonationsDialog() {
		MissingDonorNumberDialogFragment dialogFragment = MissingDonorNumberDialogFragment.newInstance(MissingDonorNumberDialogFragment.DataType.DONATIONS);
		dialogFragment.setDonorRefreshListener(this);
		DialogFragmentUtils.show(dialogFragment, getSupportFragmentManager(), MissingDonorNumberDialogFragment.TAG);
	}

	private void onMobileAlertChange() {
		// A notification alert found by id opens its details. An id that was given but not found
		// opens the alert list. With no id, high-priority alerts show only after the first-run
		// flag is set: the first run only sets the flag. Image alerts open details directly
		// instead of the popup, and the shown alert is recorded through
		// storeLastHighPriorityAlertDisplayed.
		MobileAlert foundMobileAlert = mobileAlertsRepository.findAlert(alertIdFromNotification);
		if (foundMobileAlert != null) {
			AlertDetailsActivity.launch(this, foundMobileAlert);
		} else if (StringUtils.isNotBlank(alertIdFromNotification)) {
			MobileAlertListActivity.launch(this);
		} else if (preferenceManager.isInitialRunNewsSkipDone()) {
			MobileAlert mobileAlert = mobileAlertsRepository.getLatestHighPriorityAlertToDisplay();
			if (mobileAlert != null) {
				if ("image".equalsIgnoreCase(mobileAlert.getType())) {	// if image alert, then don't show popup, launch the alert details directly
					AlertDetailsActivity.launch(this, mobileAlert);
				} else {
					showHighPriorityAlertDialog(mobileAlert);
				}
				mobileAlertsRepository.storeLastHighPriorityAlertDisplayed(mobileAlert);
			}
		} else {
			preferenceManager.setInitialRunNewsSkipDone(true);
		}

		// Cleared after the first run, so the notification id affects only the first alerts
		// delivery.
		alertIdFromNotification = null;
	}

	protected void onNewAlertsChange(Integer newAlertCount) {
		// Only positive counts update the badge and show the snackbar; zero or null leave the
		// badge as it is.
		if (newAlertCount != null && newAlertCount > 0) {
			displayUnreadAlertCountOnNavigationDrawer(newAlertCount);
			showNewAlertsIndicatorSnackbar();
		}
	}

	protected void showHighPriorityAlertDialog(MobileAlert mobileAlert) {
		DialogFragmentUtils.show(HighPriorityAlertDialog.newInstance(mobileAlert), getSupportFragmentManager(), DIALOG_HIGH_PRIORITY_ALERT);
	}

	protected void showNewAlertsIndicatorSnackbar() {
		// Custom duration of 4000 milliseconds.
		Snackbar.make(findViewById(android.R.id.content), getString(R.string.new_alerts_received), 4000).show();
	}

	private void showNoDonorAccountDialog() {
		DialogFragmentUtils.show(NoDonorAccountDialog.newInstance(), getSupportFragmentManager(), NoDonorAccountDialog.TAG);
	}

	protected void refreshHeaderGreeting() {
		// Looks up navigationView again. The text changes only when a donor with a valid first
		// name exists; otherwise the existing greeting stays.
		navigationView = (NavigationView) findViewById(R.id.nav_view);
		if (navigationView != null) {
			View headerView = navigationView.getHeaderView(0);
			TextView userGreeting = (TextView) headerView.findViewById(R.id.nav_header_user_greeting);
			Donor donor = donorRepository.getCurrentDonor();
			if (donor != null && donor.isValidFirstName() && userGreeting != null) {
				userGreeting.setText(getString(R.string.hi_name, donor.getFirstName()));
			}
		}
	}

	private void displayOutageMessageIfEnabled() {
		// Does nothing until firebaseRemoteConfig is set and the enabled flag is true.
		if (firebaseRemoteConfig != null && firebaseRemoteConfig.getBoolean(OUTAGE_MESSAGE_ENABLED)) {
			LocalDateTime dialogLastDisplayed = preferenceManager.getFirebaseOutageDialogLastDisplayed();
			int outageMessageWaitTimeInSeconds = preferenceManager.getOutageMessageDisplayWaitTimeInSeconds();

			// Shows the message when it was never shown, or when DateUtils reports the last
			// display outside the stored wait window measured against timeServer's current time.
			if (dialogLastDisplayed == null ||
					!DateUtils.isTimeWithinSecondsRange(dialogLastDisplayed, timeServer.currentLocalDateTime(), outageMessageWaitTimeInSeconds)) {

				String title = firebaseRemoteConfig.getString(OUTAGE_MESSAGE_TITLE_ENGLISH);
				String message = firebaseRemoteConfig.getString(OUTAGE_MESSAGE_TEXT_ENGLISH);

				String titleFR = firebaseRemoteConfig.getString(OUTAGE_MESSAGE_TITLE_FRENCH);
				String messageFR = firebaseRemoteConfig.getString(OUTAGE_MESSAGE_TEXT_FRENCH);

				// French replaces the English pair as a whole, with no fallback per field.
				if (LanguageUtils.isFrench()) {
					title = titleFR;
					message = messageFR;
				}

				try {
					FirebaseRemoteConfigMessageDialog firebaseRemoteConfigMessageDialog = FirebaseRemoteConfigMessageDialog.newInstance(title, message);
					firebaseRemoteConfigMessageDialog.show(getSupportFragmentManager(), "OUTAGE_DIALOG");
					// The display time is saved on a background thread after show. Any exception
					// from building or showing the dialog is logged and not rethrown, and in that
					// case no timestamp or analytics event is recorded.
					SystemUtils.executeInBackground(() -> preferenceManager.setFirebaseOutageDialogLastDisplayed(timeServer.currentLocalDateTime()));
					analyticsTracker.logEvent("firebase_outage_message_shown");
				} catch (Exception e) {
					Log.e(TAG, "Exception thrown while attempting to display outage message.", e);
				}
			}
		}
	}
}
