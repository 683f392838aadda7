/*
 * Hosts SuggestedAppointmentFragment on a screen with a toolbar. launch() stores the
 * AppointmentData in the Intent. onCreate injects dependencies, inflates the view-binding layout
 * and sets up the toolbar with up navigation. Only on first creation does it read the extra back
 * and add the fragment to content_frame. onResume reports the screen name to the analytics tracker
 * every time the screen returns to the foreground.
 */
package ca.welvavik.giveblood.appointments.suggestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivitySuggestedAppointmentBinding;
import ca.welvavik.giveblood.model.AppointmentData;

import javax.inject.Inject;

/**
 * The parent Activity for the SuggestedAppointmentFragment
 */
public class SuggestedAppointmentActivity extends BaseActivityWithBackHandling {

    /**
     * Intent extra key shared by launch and onCreate; the two must use the same key for the
     * fragment to receive its data.
     */
    public static final String EXTRA_APPOINTMENT_DATA = "EXTRA_APPOINTMENT_DATA";

    @Inject
    AnalyticsTracker analyticsTracker;

    private ActivitySuggestedAppointmentBinding binding;

    /**
     * Starts the SuggestedAppointmentActivity using the given parameters
     *
     * @param context the context to start the Activity from
     * @param appointmentData the AppointmentData passed on to the SuggestedAppointmentFragment
     */
    public static void launch(Context context, AppointmentData appointmentData) {
        Intent intent = new Intent(context, SuggestedAppointmentActivity.class);
        // onCreate reads this back with getSerializableExtra and casts it, so AppointmentData
        // travels as a Serializable.
        intent.putExtra(EXTRA_APPOINTMENT_DATA, appointmentData);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here because onResume, which runs later, uses analyticsTracker.
        GiveBlood.getGiveBloodComponent().inject(this);

        binding = ActivitySuggestedAppointmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();
        // When the activity is recreated, the fragment manager restores the existing fragment, so
        // adding one here would place a second copy in content_frame.
        if (savedInstanceState == null) {
            // If the Intent carries no such extra, this is null and the fragment is created with
            // null data.
            AppointmentData appointmentData = (AppointmentData) getIntent()
                    .getSerializableExtra(EXTRA_APPOINTMENT_DATA);

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content_frame, SuggestedAppointmentFragment.newInstance(appointmentData))
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("SuggestedAppointmentScreen");
    }

}
