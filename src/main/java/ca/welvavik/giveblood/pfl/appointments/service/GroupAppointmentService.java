/*
 * Sends book, cancel and reschedule requests for group appointments through
 * GroupAppointmentRestClient. Each request builds a REST callback that is handed this service, the
 * error factory, the analytics tracker and the caller's UICallback. The public on... methods pass
 * each outcome on to the shared AppointmentService. Booking and rescheduling go ahead only when
 * DonorRepository has a current donor. Cancelling needs only a non-null appointment id.
 */
package ca.welvavik.giveblood.pfl.appointments.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.pfl.appointments.service.rest.BookGroupAppointmentRestCallback;
import ca.welvavik.giveblood.pfl.appointments.service.rest.CancelGroupAppointmentRestCallback;
import ca.welvavik.giveblood.pfl.appointments.service.rest.GroupAppointmentRestClient;
import ca.welvavik.giveblood.pfl.appointments.service.rest.RescheduleGroupAppointmentRestCallback;
import ca.welvavik.giveblood.pfl.model.GroupAppointment;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import java.util.Collections;

import javax.inject.Inject;

public class GroupAppointmentService {

    private AppointmentService appointmentService;
    private GroupAppointmentRestClient restClient;
    private DonorRepository donorRepository;
    private ServerErrorFactory serverErrorFactory;
    private AnalyticsTracker analyticsTracker;
    private ProvisioningDataStore provisioningDataStore;

    @Inject
    public GroupAppointmentService(DonorRepository donorRepository, AnalyticsTracker analyticsTracker,
                                   AppointmentService appointmentService, ProvisioningDataStore provisioningDataStore,
                                   ServerErrorFactory serverErrorFactory, GroupAppointmentRestClient restClient) {
        this.donorRepository = donorRepository;
        this.analyticsTracker = analyticsTracker;
        this.appointmentService = appointmentService;
        this.provisioningDataStore = provisioningDataStore;
        this.serverErrorFactory = serverErrorFactory;
        this.restClient = restClient;
    }

    public void bookAppointment(GroupAppointment appointment, UICallback<AppointmentData> uiCallback) {
        // With no current donor nothing is sent and the UICallback is never called, so a caller
        // waiting on it receives no result.
        if (donorRepository.getCurrentDonor() != null) {
            final BookGroupAppointmentRestCallback groupAppointmentsRestCallback = new BookGroupAppointmentRestCallback(this, serverErrorFactory, analyticsTracker, uiCallback);

            // The current donor's CRM id identifies who the group appointment is booked for.
            restClient.bookGroupAppointments(donorRepository.getCurrentDonor().getCrmId(), appointment, groupAppointmentsRestCallback);
        }
    }

    public void onBookAppointmentSuccessful(AppointmentData model) {
        appointmentService.onBookAppointmentSuccessful(model);
    }

    public void onBookAppointmentFailure(ServerError serverError) {
        appointmentService.onBookAppointmentFailure(serverError, false);
    }

    public void cancelAppointment(Long appointmentId, UICallback<Void> uiCallback) {
        // A null id returns silently, without calling the UICallback.
        if (appointmentId == null) {
            return;
        }

        // The appointment id goes into the callback so a success can report which appointment was
        // cancelled.
        final CancelGroupAppointmentRestCallback groupAppointmentsRestCallback = new CancelGroupAppointmentRestCallback(appointmentId, this, serverErrorFactory, analyticsTracker, uiCallback);

        restClient.cancelGroupAppointments(appointmentId, groupAppointmentsRestCallback);
    }

    public void onCancelAppointmentSuccessful(long appointmentId) {
        appointmentService.onCancelAppointmentSuccess(appointmentId);
    }

    public void onCancelAppointmentFailure(ServerError serverError) {
        appointmentService.onCancelAppointmentFailure(serverError);
    }

    /**
     * The appointment id is a primitive, so no null check applies. The donor check is only a gate
     * here, since the donor's CRM id is not sent with a reschedule.
     */
    public void rescheduleAppointment(long appointmentId, long newEventId, UICallback<AppointmentData> uiCallback) {
        if (donorRepository.getCurrentDonor() != null) {
            // The callback gets the old appointment id, not newEventId, matching
            // onRescheduleAppointmentSuccessful, which takes the old id and the new appointment
            // data.
            final RescheduleGroupAppointmentRestCallback groupAppointmentsRestCallback = new RescheduleGroupAppointmentRestCallback(appointmentId, this, serverErrorFactory,
                    analyticsTracker, uiCallback);
            restClient.rescheduleGroupAppointments(appointmentId, newEventId, groupAppointmentsRestCallback);
        }
    }

    public void onRescheduleAppointmentSuccessful(long appointmentId, AppointmentData appointment) {
        appointmentService.onRescheduleAppointmentSuccess(appointmentId, appointment, Collections.emptyList());
    }

    public void onRescheduleAppointmentFailure(ServerError serverError) {
        appointmentService.onRescheduleAppointmentFailure(serverError);
    }
}
