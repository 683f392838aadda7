/*
 * Shows one appointment, carried as a serializable extra, in AppointmentDetailsFragment and lets
 * the user add it to or remove it from a calendar from the action bar. The calendar item checks
 * permissions and, if missing, requests them with code 1; onRequestPermissionsResult resumes the
 * same flow when they are granted. handleAddRemoveFromCalendar tries to add first and removes only
 * when the add result matches no handled case. A NO_CALENDAR result opens a calendar picker, whose
 * result stores the preferred calendar and retries. When the fragment reports new data, a flag is
 * set, and onPostResume consumes it to swap in a fresh fragment.
 */
package ca.welvavik.giveblood.appointments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.TaskStackBuilder;
import androidx.core.view.MenuProvider;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.calendar.UserCalendarInfo;
import ca.welvavik.giveblood.databinding.ActivityAppointmentDetailsBinding;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.utils.PermissionUtils;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

public class AppointmentDetailsActivity extends BaseActivity implements AppointmentDetailsFragment.RescheduleAppointmentListener {

    /**
     * Key under which createIntent stores the appointment and onCreate reads it back.
     */
    public final static String APPOINTMENT_DATA_ARG = "APPOINTMENT_DATA_ARG";
    public static final String TAG = AppointmentDetailsActivity.class.getSimpleName();

    @Inject GoogleCalendarFacade googleCalendarFacade;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    DonorRepository donorRepository;
    @Inject
    AnalyticsTracker analyticsTracker;

    private AppointmentData appointmentData;
    /**
     * Set by refreshAppointmentData and cleared in onPostResume, so the fragment swap waits until
     * the activity has resumed.
     */
    private boolean shouldShowAppointmentFragment;
    private ActivityAppointmentDetailsBinding binding;
    /**
     * Registered in onCreate because AndroidX requires registerForActivityResult to be called
     * before the activity reaches STARTED.
     */
    private ActivityResultLauncher<Intent> calendarAccountPickerLauncher;

    /**
     * Does nothing when appointmentData is null, so no intent without the appointment extra is
     * started from here.
     */
    public static void launch(Activity activity, AppointmentData appointmentData) {
        if(appointmentData != null) {
            activity.startActivity(createIntent(activity, appointmentData));
        }
    }

    /**
     * Launches the appointment details on top of a new back stack with the home screen as parent.
     * @param activity
     * @param appointmentData
     */
    public static void launchWithNewBackStack(Activity activity, AppointmentData appointmentData) {
        // Home and its parent stack are added first and the details go on top, so Back from the
        // details lands on the home screen instead of leaving the app.
        if(appointmentData != null) {
            Intent appointmentDetailsIntent = createIntent(activity, appointmentData);
            Intent homeIntent = HomeActivity.createIntent(activity);

            TaskStackBuilder.create(activity)
                    .addNextIntentWithParentStack(homeIntent)
                    .addNextIntent(appointmentDetailsIntent)
                    .startActivities();
        }
    }

    public static Intent createIntent(Context context, AppointmentData appointmentData) {
        Intent intent = new Intent(context, AppointmentDetailsActivity.class);

        Bundle bundle = new Bundle();
        // Stored as Serializable, so AppointmentData must be serializable; onCreate reads it with
        // getSerializableExtra under the same key.
        bundle.putSerializable(APPOINTMENT_DATA_ARG, appointmentData);

        intent.putExtras(bundle);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreateMenu inflates nothing, so this provider only reacts to item selection.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                 //Handle action bar item clicks here. The action bar will
                // automatically handle clicks on the Home/Up button, so long
                // as you specify a parent activity in AndroidManifest.xml.
                int id = menuItem.getItemId();

                if (id == android.R.id.home) {
                    finish();
                    return true;
                }
                else if(id == R.id.action_update_calendar) {
                    if (PermissionUtils.hasCalendarPermissions(AppointmentDetailsActivity.this)) {
                        handleAddRemoveFromCalendar();
                    } else {
                        // Request code 1 matches case 1 in onRequestPermissionsResult, which calls
                        // handleAddRemoveFromCalendar once the permission is granted.
                        PermissionUtils.requestCalendarPermissions(AppointmentDetailsActivity.this, 1);
                    }
                    return true;
                }

                // Returning false leaves unhandled items to other handlers.
                return false;
            }
        }, this);

        // Injection has to come before the injected fields are used, starting with
        // analyticsTracker a few lines below.
        GiveBlood.getGiveBloodComponent().inject(this);

        binding = ActivityAppointmentDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        analyticsTracker.logNotificationTappedAnalytics(getIntent().getExtras());

        // This is null when the activity was started without the extra; the launch helpers never
        // start it that way.
        appointmentData = (AppointmentData) getIntent().getSerializableExtra(APPOINTMENT_DATA_ARG);

        calendarAccountPickerLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            // Any other result code, such as a cancelled picker, leaves the
                            // preferred calendar unchanged and does not retry.
                            if (result.getResultCode() == Activity.RESULT_OK) {

                                UserCalendarInfo newPrefCal = (UserCalendarInfo)
                                        result.getData().getSerializableExtra("SELECTED_CALENDAR");
                                // The chosen calendar is saved together with the current donor
                                // before the retry, so the next addToCalendar can find it.
                                preferenceManager.setPreferredCalendar(newPrefCal, donorRepository.getCurrentDonor());

                                // Then re-attempt to add the appointment to the calendar
                                handleAddRemoveFromCalendar();
                            }
                        });

        // Only on first creation. After recreation the FragmentManager restores the existing
        // fragment, so replacing here again would discard that restored instance.
        if (savedInstanceState == null) {

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame,
                            AppointmentDetailsFragment.newInstance(appointmentData), AppointmentDetailsFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("AppointmentDetailsScreen");
    }

    /**
     * Add is tried first. ERROR reports a failure and ADDED reports success. NO_CALENDAR opens the
     * picker and leaves, because the picker callback re-enters this method. Any other add result
     * falls through to removal. Every path except NO_CALENDAR ends by invalidating the menu.
     */
    private void handleAddRemoveFromCalendar() {
        GoogleCalendarFacade.Result result = googleCalendarFacade.addToCalendar(this, appointmentData);
        if (result == GoogleCalendarFacade.Result.ERROR) {
            Snackbar.make(binding.appointmentDetailsRoot, R.string.no_sharing_apps_found, Snackbar.LENGTH_LONG).show();
            analyticsTracker.logSuccessFailEvent("AddToCalendar", AnalyticsTracker.RESULT.FAILURE);
        } else if (result == GoogleCalendarFacade.Result.ADDED) {
            Snackbar.make(binding.appointmentDetailsRoot, R.string.added_to_calendar, Snackbar.LENGTH_LONG).show();
            analyticsTracker.logEvent("appointment_added_to_calendar");
            analyticsTracker.logSuccessFailEvent("AddToCalendar", AnalyticsTracker.RESULT.SUCCESS);
        } else if (result == GoogleCalendarFacade.Result.NO_CALENDAR) {
            googleCalendarFacade.showUserCalendarPicker(this, calendarAccountPickerLauncher);
            // Returning early skips invalidateOptionsMenu, since nothing has changed yet.
            return;
        }
        else {
            // Only REMOVED counts as success; any other remove result shows the generic
            // unable-to-update message and logs a failure.
            GoogleCalendarFacade.Result removeResult = googleCalendarFacade.removeFromCalendar(this, appointmentData);

            if(removeResult == GoogleCalendarFacade.Result.REMOVED) {
                Snackbar.make(binding.appointmentDetailsRoot, R.string.removed_from_cal, Snackbar.LENGTH_LONG).show();
                analyticsTracker.logEvent("appointment_removed_from_calendar");
                analyticsTracker.logSuccessFailEvent("RemoveFromCalendar", AnalyticsTracker.RESULT.SUCCESS);

            }
            else {
                Snackbar.make(binding.appointmentDetailsRoot, R.string.unable_to_update_calendar, Snackbar.LENGTH_LONG).show();
                analyticsTracker.logSuccessFailEvent("RemoveFromCalendar", AnalyticsTracker.RESULT.FAILURE);
            }

        }

        // Invalidate menu to trigger refresh of the menu selection between add / remove
        invalidateOptionsMenu();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            // Answers the request made from the calendar menu item and reruns the add/remove flow
            // once the permission is granted.
            case 1:
                if (PermissionUtils.isPermissionsGranted(grantResults)) {
                    handleAddRemoveFromCalendar();
                } else {
                    Toast.makeText(AppointmentDetailsActivity.this, R.string.perm_calendar_update_denied, Toast.LENGTH_LONG).show();
                }

                break;

            // Code 3 removes the appointment only if the permission is granted, but the activity
            // finishes either way.
            case 3:
                if (PermissionUtils.isPermissionsGranted(grantResults)) {
                    googleCalendarFacade.removeFromCalendar(this, appointmentData);
                }
                else {
                    Toast.makeText(AppointmentDetailsActivity.this, R.string.perm_calendar_update_denied, Toast.LENGTH_LONG).show();
                }

                // Finish since we were just deleting the appointment
                finish();
                // Called right after finish() so the closing screen slides down instead of using
                // the default transition.
                overridePendingTransition(R.anim.no_change, R.anim.bottom_down);
                break;
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();

        // Cleared after use so each refresh replaces the fragment only once.
        if (shouldShowAppointmentFragment) {
            showAppointmentFragment();
            shouldShowAppointmentFragment = false;
        }
    }

    /**
     * Called through RescheduleAppointmentListener. The fragment swap is deferred to onPostResume
     * so commit() never runs after the activity has saved its state, where it would throw
     * IllegalStateException.
     */
    @Override
    public void refreshAppointmentData(AppointmentData appointmentData) {
        // Refresh data
        this.appointmentData = appointmentData;
        shouldShowAppointmentFragment = true;
    }

    /**
     * Creates the fragment from whatever appointmentData holds at this moment, which is the
     * refreshed copy when reached from onPostResume.
     */
    void showAppointmentFragment() {
        AppointmentDetailsFragment appointmentDetailsFragment
                = AppointmentDetailsFragment.newInstance(appointmentData);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame,
                        appointmentDetailsFragment)
                .commit();
    }
}
