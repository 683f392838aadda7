/*
 * Turns reservation and cancellation inputs into request bodies and submits them through
 * RestCallsController. Each public method validates its input, resolves an API wrapper by name
 * through ApiBuilder, and builds the request body right away. It then wraps the Retrofit call in a
 * RestCallRunnable that carries the wrapper's OAuth flag and the callback, and hands that runnable
 * to processCall. The call is enqueued asynchronously with the caller's callback only when run is
 * invoked.
 */
package ca.welvavik.giveblood.pfl.reservations.service.rest;

import ca.welvavik.giveblood.pfl.model.GroupAppointment;
import ca.welvavik.giveblood.pfl.reservations.service.rest.model.AppointmentCancellationRequest;
import ca.welvavik.giveblood.pfl.reservations.service.rest.model.AppointmentGroupBookingResponse;
import ca.welvavik.giveblood.pfl.reservations.service.rest.model.GroupAppointmentCancellationRequest;
import ca.welvavik.giveblood.pfl.reservations.service.rest.model.GroupBookingRequest;
import ca.welvavik.giveblood.pfl.reservations.service.rest.model.SimpleGroupBookingRequest;
import ca.welvavik.giveblood.restService.RestApiWrapper;
import ca.welvavik.giveblood.restService.RestCallRunnable;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Contains RetroFit calls and runnables for the reservations service.
 */
public class GroupReservationRestClient {

    private ApiBuilder builder;
    private RestCallsController restCallsController;

    @Inject
    public GroupReservationRestClient(ApiBuilder builder, RestCallsController restCallsController) {
        this.builder = builder;
        this.restCallsController = restCallsController;
    }


    public void reserveGroupAppointments(
        String orgPartnerId,
        List<Long> appointmentTimeSlotIds,
        boolean confirmTimeSlot,
        final Callback<AppointmentGroupBookingResponse> callback) {
        // Invalid input ends the method silently. A null orgPartnerId, one that StringUtils.isLong
        // rejects, or a null or empty id list sends nothing and never invokes the callback, so the
        // UI callback receives neither success nor error.
        if (orgPartnerId == null || !StringUtils.isLong(orgPartnerId)
                || appointmentTimeSlotIds == null || appointmentTimeSlotIds.isEmpty()) {
            return;
        }

        final RestApiWrapper groupAppointmentsApiWrapper = buildRestApi("RESERVE_GROUP_APPOINTMENTS");
        // The first constructor flag is always false here; only the second one follows
        // confirmTimeSlot.
        final GroupBookingRequest groupBookingRequest = new GroupBookingRequest(false, confirmTimeSlot);

        // Duplicate ids are kept as one request item each, so an id that appears three times
        // produces three items for the same slot.
        for (Long appointmentTimeSlotId : appointmentTimeSlotIds) {
            groupBookingRequest.addGroupBookingRequestsItem(new SimpleGroupBookingRequest(orgPartnerId, appointmentTimeSlotId));
        }

        // The request body is fully built before the runnable is created and is captured as final.
        // run only has to pick the API and enqueue the call.
        RestCallRunnable restRunnable = new RestCallRunnable(groupAppointmentsApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                Call<AppointmentGroupBookingResponse> call =
                        ((GroupReservationApi) groupAppointmentsApiWrapper.getApi()).reserveAppointments(groupBookingRequest);
                call.enqueue(callback);
            }
        };
        restCallsController.processCall(restRunnable);
    }

    public void cancelGroupAppointments(String clientId, List<GroupAppointment> appointmentsToCancel, final Callback<Void> callback) {
        if (appointmentsToCancel == null || appointmentsToCancel.isEmpty()) {
            return;
        }
        final RestApiWrapper groupAppointmentsApiWrapper = buildRestApi("CANCEL_GROUP_RESERVATIONS");

        final List<AppointmentCancellationRequest> cancellationRequestList = new ArrayList<>();
        // Each appointment adds its id and version as a pair, in list order, to a single request
        // body.
        for(GroupAppointment groupAppointment : appointmentsToCancel) {
            cancellationRequestList.add(new AppointmentCancellationRequest(groupAppointment.getId(), groupAppointment.getVersion()));
        }
        final GroupAppointmentCancellationRequest cancellationRequest = new GroupAppointmentCancellationRequest(cancellationRequestList);

        RestCallRunnable restRunnable = new RestCallRunnable(groupAppointmentsApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                Call<Void> call = ((GroupReservationApi)groupAppointmentsApiWrapper.getApi()).cancelGroupReservations(cancellationRequest);
                call.enqueue(callback);
            }
        };
        restCallsController.processCall(restRunnable);
    }

    /**
     * The name picks which API entry ApiBuilder builds the wrapper for. The interface class is
     * always GroupReservationApi, which is why both run methods can cast getApi to that interface.
     */
    private RestApiWrapper buildRestApi(String apiName) {
        return this.builder.generateApiWrapper(apiName, GroupReservationApi.class);
    }
}
