/*
 * Hosts the reschedule screen, started with the original appointment in its extras, and shows a
 * RescheduleFragment built from it. When the user picks a new clinic on another screen,
 * onActivityResult only stores that clinic and a webcode flag in fields. onPostResume then
 * replaces the fragment with one carrying the new clinic and clears the stored clinic, so it is
 * applied once. Other activity results are passed on to the fragment. A back press and the toolbar
 * home item both finish the screen with the same slide-down animation.
 */
package ca.welvavik.giveblood.appointments.reschedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.databinding.ActivityRescheduleBinding;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.ClinicLocation;

import javax.inject.Inject;

/**
 * Hosts the screen for rescheduling an existing appointment.
 */
public class RescheduleActivity extends BaseActivity {

    /**
     * Extras key that launch and createIntent write and showRescheduleFragment reads.
     */
    public final static String ORIGINAL_APPOINTMENT_DATA_ARG = "ORIGINAL_APPOINTMENT_DATA_ARG";
    public final static String NEW_APPOINTMENT_DATA_ARG = "NEW_APPOINTMENT_DATA_ARG";
    private ActivityRescheduleBinding binding;

    @Inject AnalyticsTracker analyticsTracker;

    /**
     * Clinic picked on the search screen and waiting to be applied; null means nothing is pending.
     */
    private ClinicLocation newClinicLocation = null;
    /**
     * Sent to the fragment together with the pending clinic; it keeps its last value after the
     * clinic is used and is overwritten on the next pick.
     */
    private Boolean newClinicLocationIsFromWebcode = false;


    /**
     * Setting this to true will intercept the system back button and fire the finish()
     * method of the containing activity to close the screen.
     */
    private final OnBackPressedCallback onBackPressedCallback =
            new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    finish();
                    // Called right after finish() so this animation replaces the default close
                    // transition.
                    overridePendingTransition(R.anim.fadein_fast, R.anim.bottom_down);
                }
            };

    public static void launch(final Activity activity, final AppointmentData appointmentData) {
        // A null appointment starts nothing. Otherwise the screen slides up from the bottom, with
        // no exit animation for the caller.
        if (appointmentData == null) {
            return;
        }

        final Bundle bundle = new Bundle();
        bundle.putSerializable(ORIGINAL_APPOINTMENT_DATA_ARG, appointmentData);

        final Intent intent = new Intent(activity, RescheduleActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_up, 0);
    }

    /**
     * Creates an intent for launching this Activity.
     *
     * @param activity the calling Activity
     * @param appointmentData the appointment data to provide to the Activity
     *
     * @return the Intent
     */
    public static Intent createIntent(Activity activity, AppointmentData appointmentData) {
        // Unlike launch, this neither starts the activity nor sets an animation, and it returns
        // null for null data, so callers must check the result.
        if (appointmentData == null) {
            return null;
        }

        final Bundle bundle = new Bundle();
        bundle.putSerializable(ORIGINAL_APPOINTMENT_DATA_ARG, appointmentData);

        final Intent intent = new Intent(activity, RescheduleActivity.class);
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {}

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem item) {
                    // Handles the toolbar up/home item the same way as the back-press callback.
                    if (item.getItemId() == android.R.id.home) { // Back pressed
                        finish();
                        overridePendingTransition(R.anim.fadein_fast, R.anim.bottom_down);
                        return true;
                    }
                    return false;
            }
        }, this);

        // Injection comes before anything uses the injected fields, such as analyticsTracker in
        // onResume.
        GiveBlood.getGiveBloodComponent().inject(this);

        binding = ActivityRescheduleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);

        enableUpNavigation();

        // Tied to this activity's lifecycle, so the callback stops when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("AppointmentRescheduleScreen");
    }

    @Override
    public void onPostResume() {
        super.onPostResume();

        // Builds the fragment when none exists yet, or rebuilds it when a clinic pick is pending.
        // For example, returning from clinic search sets newClinicLocation, the fragment is
        // replaced with that clinic, and the field is cleared so later resumes keep the current
        // fragment. Committing here rather than in onActivityResult runs the transaction after the
        // activity has resumed.
        if(getSupportFragmentManager().findFragmentByTag(RescheduleFragment.TAG) == null ||
                this.newClinicLocation != null) {
            showRescheduleFragment(this.newClinicLocation, this.newClinicLocationIsFromWebcode);
            this.newClinicLocation = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Shows the rescheduling fragment in the frame layout.
     * @param clinicLocation An optional new clinic location that has been selected
     *                       by the user on a search screen
     */
    void showRescheduleFragment(ClinicLocation clinicLocation, Boolean locationIsFromForcedWebcode){
        // Expects the extras written by launch or createIntent. Each rebuilt fragment starts again
        // from the original appointment plus the new clinic.
        final Bundle bundle = getIntent().getExtras();
        AppointmentData appointmentData = (AppointmentData) bundle.getSerializable(ORIGINAL_APPOINTMENT_DATA_ARG);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace swaps out whatever fragment sits in content_frame, and the TAG lets onPostResume
        // and onActivityResult find it again.
        fragmentTransaction.replace(R.id.content_frame, RescheduleFragment.newInstance(
                appointmentData,
                clinicLocation,
                locationIsFromForcedWebcode),
                RescheduleFragment.TAG);
        fragmentTransaction.commit();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // REQUEST_NEW_CLINIC_LOCATION carries the clinic chosen on the clinic search screen.
        if (requestCode == GlobalConstants.REQUEST_NEW_CLINIC_LOCATION) {
            if (resultCode == RESULT_OK && data != null) {
                final ClinicLocation parcelableClinicLocation =
                        (ClinicLocation) data.getSerializableExtra("SELECTED_CLINIC");
                final String clinicOrigin = data.getStringExtra("CLINIC_ORIGIN_KEY");

                // This only records the result. The fragment is rebuilt with it in onPostResume.
                // The webcode flag is set from the clinic origin on every pick.
                if (parcelableClinicLocation != null) {
                    this.newClinicLocation = parcelableClinicLocation;
                    // Calling equalsIgnoreCase on the literal makes a null origin give false
                    // instead of throwing.
                    this.newClinicLocationIsFromWebcode = "_WebCode".equalsIgnoreCase(clinicOrigin);
                }
            }
        } else {
            // Any other request is passed to the reschedule fragment, if one is present, and then
            // to the superclass.
            final Fragment fragment = getSupportFragmentManager().findFragmentByTag(RescheduleFragment.TAG);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
