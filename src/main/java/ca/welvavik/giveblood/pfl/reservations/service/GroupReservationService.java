/*
 * Builds group reservation and cancellation requests for an org partner, hands them to
 * GroupReservationRestClient, and routes successful server results back into
 * GroupAppointmentRepository. Each public request method creates a REST callback for that call,
 * and the callback holds a reference back to this service. On success that callback calls
 * onReserveAppointmentSuccess or onCancelReservationsSuccess here before it notifies the UI
 * callback, so the repository is updated before the UI hears of the result. The service keeps no
 * state of its own beyond its injected collaborators.
 */
package ca.welvavik.giveblood.pfl.reservations.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;
import ca.welvavik.giveblood.pfl.reservations.SelectedAppointment;
import ca.welvavik.giveblood.pfl.reservations.service.rest.CancelGroupReservationsRestCallback;
import ca.welvavik.giveblood.pfl.reservations.service.rest.GroupReservationRestClient;
import ca.welvavik.giveblood.pfl.reservations.service.rest.ReserveGroupAppointmentsCallback;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GroupReservationService {

    private AnalyticsTracker analyticsTracker;
    private GroupAppointmentRepository groupAppointmentRepository;
    private ProvisioningDataStore provisioningDataStore;
    private ServerErrorFactory serverErrorFactory;
    private RetrofitUtils retrofitUtils;
    private GroupReservationRestClient restClient;

    @Inject
    public GroupReservationService(
            AnalyticsTracker analyticsTracker,
            GroupAppointmentRepository groupAppointmentRepository,
            ProvisioningDataStore provisioningDataStore,
            ServerErrorFactory serverErrorFactory,
            RetrofitUtils retrofitUtils,
            GroupReservationRestClient restClient) {
        this.analyticsTracker = analyticsTracker;
        this.groupAppointmentRepository = groupAppointmentRepository;
        this.provisioningDataStore = provisioningDataStore;
        this.serverErrorFactory = serverErrorFactory;
        this.retrofitUtils = retrofitUtils;
        this.restClient = restClient;
    }

    public void reserveGroupAppointments(String orgPartnerId, List<SelectedAppointment> selectedAppointments, boolean confirmTimeSlot, UICallback<GroupAppointmentCollection> callback) {
        // The callback carries orgPartnerId so that the success path updates the repository under
        // the same partner the request was made for.
        ReserveGroupAppointmentsCallback groupAppointmentsCallback = new ReserveGroupAppointmentsCallback(this, orgPartnerId, serverErrorFactory, retrofitUtils, analyticsTracker, callback);

        // Each selection is expanded into one time-slot id per requested count. A slot chosen with
        // count 3 and another with count 1 give a list of four ids, the first three identical. An
        // empty selection list gives an empty id list, which the REST client rejects without
        // sending a request.
        List<Long> appointmentIds = new ArrayList<>();
        for (SelectedAppointment appointment : selectedAppointments) {
            for (int i = 0; i < appointment.getCount(); i++) {
                appointmentIds.add(appointment.getTimeSlot().getId());
            }
        }

        restClient.reserveGroupAppointments(orgPartnerId, appointmentIds, confirmTimeSlot, groupAppointmentsCallback);
    }

    public void onReserveAppointmentSuccess(String orgPartnerId, GroupAppointmentCollection appointmentCollection) {
        groupAppointmentRepository.onReservedGroupAppointmentsSuccess(orgPartnerId, appointmentCollection);
    }

    public void cancelGroupReservations(String orgPartnerId, GroupAppointmentCollection groupAppointmentCollection, UICallback<Void> uiCallback) {
        CancelGroupReservationsRestCallback cancelReservationsRestCallback = new CancelGroupReservationsRestCallback(orgPartnerId, this, groupAppointmentCollection, serverErrorFactory, retrofitUtils, analyticsTracker, uiCallback);
        // The cancel request is keyed by the last client id held in provisioning data.
        // orgPartnerId travels only inside the callback, where it keys the repository update after
        // success.
        restClient.cancelGroupAppointments(provisioningDataStore.getLastClientId(), groupAppointmentCollection.getGroupAppointmentList(), cancelReservationsRestCallback);
    }

    public void onCancelReservationsSuccess(String orgPartnerId, GroupAppointmentCollection groupAppointmentCollection) {
        groupAppointmentRepository.onCancelGroupReservationsSuccess(orgPartnerId, groupAppointmentCollection);
    }
}
