/*
 * Shows the first pre-questionnaire page, filling its body text from the appointment list. It
 * scans the repository's appointments for the earliest one after the current time and names that
 * date in the body. Without such an appointment, it uses the generic text. Fields are injected at
 * the start of onCreateView, before the repository is read, and the analytics screen name is set
 * again on every resume.
 */
package ca.welvavik.giveblood.qpass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.databinding.FragmentPreQuestionnaireFirstBinding;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

import java.util.List;

import javax.inject.Inject;

/**
 * The first page before the questionnaire: what it is for, and the appointment it prepares when one is booked.
 */
public class QPassPreQuestionnaireFirstFragment extends Fragment {

    @Inject
    AppointmentCollectionRepository appointmentCollectionRepository;
    @Inject
    ProvisioningDataStore provisioningDataStore;
    @Inject
    AnalyticsTracker analyticsTracker;

    public static QPassPreQuestionnaireFirstFragment newInstance() {
        return new QPassPreQuestionnaireFirstFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection must run before the repository is used below. It happens again each time the
        // view is created.
        GiveBlood.getGiveBloodComponent().inject(this);
        FragmentPreQuestionnaireFirstBinding binding = FragmentPreQuestionnaireFirstBinding.inflate(inflater, container, false);
        binding.headerText.setText(R.string.qpass_title);

        // Tracks the earliest future appointment. For appointments yesterday, in ten days and in
        // three days, it ends on the one in three days.
        LocalDateTime next = null;
        List<AppointmentData> appointments = appointmentCollectionRepository.getAppointmentList();
        // A null list is treated like an empty one, and the page then shows the generic text.
        if (appointments != null) {
            for (AppointmentData appointment : appointments) {
                LocalDateTime time = appointment.getAppointmentDateTime();
                // Appointments without a time are skipped. isAfter is strict, so an appointment at
                // exactly the current instant does not count.
                if (time != null && time.isAfter(LocalDateTime.now()) && (next == null || time.isBefore(next))) {
                    next = time;
                }
            }
        }
        // The date is printed in Joda's medium date style for the default locale and passed as the
        // format argument of the appointment text.
        binding.mainBodyText.setText(next == null ? getString(R.string.pre_questionnaire_first_body)
                : getString(R.string.pre_questionnaire_first_body_for_appointment,
                        DateTimeFormat.mediumDate().print(next)));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the screen is reported again each time the user comes back to
        // it.
        analyticsTracker.setScreenName("PreQuestionnaireFirstScreen");
    }
}
