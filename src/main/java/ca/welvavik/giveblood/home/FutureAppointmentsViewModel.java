/*
 * Builds the home screen's upcoming-appointment state from the appointment list held by the
 * repository. init registers an observer on that list. On every change the observer picks which
 * appointment to show, works out the "multiple" and team flags, and publishes the result to
 * uiStateLiveData. A separate loading flag is set by callers through onLoadingAppointments and
 * onLoadingAppointmentsCompleted. The injected fields must be set before init runs.
 */
package ca.welvavik.giveblood.home;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.time.TimeServer;

import java.util.List;

import javax.inject.Inject;

/**
 * Field injection means all four repositories are null until the members injector has run on this
 * instance.
 */
public class FutureAppointmentsViewModel extends ViewModel {

    @Inject
    AppointmentCollectionRepository appointmentCollectionRepository;

    @Inject
    DonorRepository donorRepository;

    @Inject
    TimeServer timeServer;

    @Inject
    PFLOrganizationRepository pflOrganizationRepository;

    // Data
    private final MutableLiveData<FutureAppointmentsUiState> uiStateLiveData = new MutableLiveData<>();

    /**
     * Holds no value until onLoadingAppointments or onLoadingAppointmentsCompleted is called
     * first.
     */
    private MutableLiveData<Boolean> loadingAppointments = new MutableLiveData<>();

    /**
     * Observation is tied to the given lifecycle owner, so updates stop when it is destroyed. Each
     * call registers one more observer.
     */
    public void init(LifecycleOwner fragmentLifecycleOwner) {
        Observer<List<AppointmentData>> appointmentListObserver = new Observer<List<AppointmentData>>() {

            @Override
            public void onChanged(List<AppointmentData> futureAppointmentList) {
                FutureAppointmentsUiState futureAppointmentsUiState;
                // The appointment to inspect comes from the repository, not from the observed
                // list. The list is only used for its size and its second entry.
                AppointmentData appointment = appointmentCollectionRepository.getNextAppointment();
                if(appointment == null) {
                    // With no appointment, the screen falls back to eligibility data for the
                    // current donor, which may be null.
                    futureAppointmentsUiState = FutureAppointmentsUiState.noFutureAppointment(donorRepository.getCurrentDonor());
                } else {
                    // Only the calendar date of the next appointment is compared with today; the
                    // time of day is ignored.
                    if(timeServer.isToday(appointment.getAppointmentDateTime().toLocalDate())) {
                        // Next appointment is today; show the one after it, if any
                        boolean multipleAppointments = futureAppointmentList.size() >= 3;
                        // Index 1 is taken as the appointment after today's. With a list of size
                        // 1, nothing is shown and "multiple" is false. With size 3, index 1 is
                        // shown and "multiple" is true, because at least one more remains after
                        // it.
                        AppointmentData displayedAppointment = futureAppointmentList.size() > 1 ? futureAppointmentList.get(1) : null;
                        // The team flag is forced to false when nothing is displayed, so the
                        // organization lookup is never called on a null appointment.
                        futureAppointmentsUiState = FutureAppointmentsUiState.loaded(displayedAppointment, multipleAppointments, displayedAppointment != null && pflOrganizationRepository.isDonorMemberOfOrganization(displayedAppointment.getOrgPartnerId()));
                    } else {
                        // Next appointment is not today; show it
                        boolean multipleAppointment = futureAppointmentList.size() >= 2;
                        // Not today: the next appointment itself is shown, and "multiple" is true
                        // from two entries up. For example, a list of size 2 sets it to true.
                        futureAppointmentsUiState = FutureAppointmentsUiState.loaded(appointment, multipleAppointment, pflOrganizationRepository.isDonorMemberOfOrganization(appointment.getOrgPartnerId()));
                    }
                }
                // setValue must run on the main thread. LiveData observers are called there, which
                // holds for this callback.
                uiStateLiveData.setValue(futureAppointmentsUiState);
            }
        };
        // Returns at once. The first state is published only when the list LiveData delivers a
        // value.
        appointmentCollectionRepository.getAppointmentListData().observe(fragmentLifecycleOwner, appointmentListObserver);
    }

    public LiveData<FutureAppointmentsUiState> getUiStateLiveData() {
        return uiStateLiveData;
    }

    /**
     * Pairs with onLoadingAppointmentsCompleted. Both use setValue, so they must be called from
     * the main thread.
     */
    public void onLoadingAppointments() {
        loadingAppointments.setValue(true);
    }

    public void onLoadingAppointmentsCompleted() {
        loadingAppointments.setValue(false);
    }

    public LiveData<Boolean> isLoadingAppointments() {
        return loadingAppointments;
    }

}
