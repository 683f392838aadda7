/*
 * Builds and dispatches group appointment REST requests. Each public method gets an API wrapper by
 * name from ApiBuilder and prepares the request data up front. It then wraps the Retrofit call in
 * a RestCallRunnable that carries the wrapper's OAuth flag and the caller's callback, and hands
 * that runnable to RestCallsController. The network call is made only inside run, and its result
 * reaches the caller through the supplied Retrofit callback.
 */
package ca.welvavik.giveblood.pfl.appointments.service.rest;

import ca.welvavik.giveblood.pfl.appointments.service.rest.model.AppointmentUpdateResponse;
import ca.welvavik.giveblood.pfl.appointments.service.rest.model.GroupAppointmentAssignmentRequest;
import ca.welvavik.giveblood.pfl.appointments.service.rest.model.GroupAppointmentQueryResult;
import ca.welvavik.giveblood.pfl.appointments.service.rest.model.GroupAppointmentRescheduleRequest;
import ca.welvavik.giveblood.pfl.model.GroupAppointment;
import ca.welvavik.giveblood.restService.RestApiWrapper;
import ca.welvavik.giveblood.restService.RestCallRunnable;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.StringUtils;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import retrofit2.Callback;

public class GroupAppointmentRestClient {

    /**
     * Produces the wrappers that hold a GroupAppointmentApi instance and whether that API requires
     * OAuth.
     */
    private ApiBuilder builder;
    private RestCallsController restCallsController;
    /**
     * Source of the current date used as the start filter when loading.
     */
    private TimeServer timeServer;

    @Inject
    public GroupAppointmentRestClient(ApiBuilder builder, RestCallsController restCallsController, TimeServer timeServer) {
        this.builder = builder;
        this.restCallsController = restCallsController;
        this.timeServer = timeServer;
    }

    /**
     * Requests the partner organization's group appointments with a start date of today.
     */
    public void loadGroupAppointments(final String orgPartnerId, final Callback<GroupAppointmentQueryResult> callback) {

        final RestApiWrapper groupAppointmentsApiWrapper = buildPFLGroupBookingRestApi("GET_MS_GROUP_APPOINTMENTS");

        // At this point we filter from today (without time).
        LocalDate currentLocalDate = timeServer.currentLocalDate();
        // Prints year, month and day with two-digit month and day and no time part. The string is
        // fixed here, so it keeps the date at the moment the request was prepared, even if run
        // executes later.
        final String startDate = DateTimeFormat.forPattern("yyyy-MM-dd").print(currentLocalDate);

        // The wrapper, id and date are captured by the anonymous runnable; the API lookup and
        // enqueue happen only when run is invoked.
        RestCallRunnable request = new RestCallRunnable(groupAppointmentsApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                GroupAppointmentApi api = (GroupAppointmentApi) groupAppointmentsApiWrapper.getApi();
                api.loadGroupAppointments(orgPartnerId, startDate).enqueue(callback);
            }
        };

        // Execution is left to the controller, and the response always arrives later through the
        // callback, because enqueue is asynchronous.
        restCallsController.processCall(request);
    }

    /**
     * Sends an assignment PUT for groupAppointment, with the parsed groupAppointmentId and the
     * appointment's version in the body. The path uses groupAppointment.getId() instead.
     */
    public void bookGroupAppointments(final String groupAppointmentId, final GroupAppointment groupAppointment, final Callback<AppointmentUpdateResponse> callback) {

        // A null or non-numeric id ends the method with no request sent and no callback invoked,
        // so the caller receives no response at all.
        if (groupAppointmentId == null || !StringUtils.isLong(groupAppointmentId)) {
            // Badly formatted group appointment number
            return;
        }

        final RestApiWrapper groupAppointmentsApiWrapper = buildPFLGroupBookingRestApi("ASSIGN_MS_GROUP_APPOINTMENTS");

        // Parsing happens only after the check above. groupAppointment must be non-null here,
        // since its version is read immediately.
        final GroupAppointmentAssignmentRequest body = new GroupAppointmentAssignmentRequest(Long.valueOf(Long.parseLong(groupAppointmentId)), groupAppointment.getVersion());

        RestCallRunnable request = new RestCallRunnable(groupAppointmentsApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                GroupAppointmentApi api = (GroupAppointmentApi) groupAppointmentsApiWrapper.getApi();
                api.assignGroupAppointment(groupAppointment.getId(), body).enqueue(callback);
            }
        };

        restCallsController.processCall(request);
    }

    /**
     * Cancels by sending the same assignment PUT for the given appointment id, with both body
     * fields set to null.
     */
    public void cancelGroupAppointments(final Long appointmentId, final Callback<AppointmentUpdateResponse> callback) {

        final RestApiWrapper groupAppointmentsApiWrapper = buildPFLGroupBookingRestApi("ASSIGN_MS_GROUP_APPOINTMENTS");

        final GroupAppointmentAssignmentRequest body = new GroupAppointmentAssignmentRequest(null, null);

        RestCallRunnable request = new RestCallRunnable(groupAppointmentsApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                GroupAppointmentApi api = (GroupAppointmentApi) groupAppointmentsApiWrapper.getApi();
                api.assignGroupAppointment(appointmentId, body).enqueue(callback);
            }
        };

        restCallsController.processCall(request);
    }

    /**
     * Requests that originalAppointmentId, sent in the path, be rescheduled to newAppointmentId,
     * sent in the request body.
     */
    public void rescheduleGroupAppointments(final long originalAppointmentId,
                                            final long newAppointmentId,
                                            final Callback<AppointmentUpdateResponse> callback) {
        final RestApiWrapper groupAppointmentsApiWrapper = buildPFLGroupBookingRestApi("RESCHEDULE_MS_GROUP_APPOINTMENTS");

        final GroupAppointmentRescheduleRequest body = new GroupAppointmentRescheduleRequest(newAppointmentId);

        RestCallRunnable request = new RestCallRunnable(groupAppointmentsApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                GroupAppointmentApi api = (GroupAppointmentApi) groupAppointmentsApiWrapper.getApi();
                api.rescheduleAppointment(originalAppointmentId, body).enqueue(callback);
            }
        };

        restCallsController.processCall(request);
    }

    /**
     * Every caller uses GroupAppointmentApi; only the name passed to ApiBuilder differs between
     * requests.
     */
    private RestApiWrapper buildPFLGroupBookingRestApi(String apiName) {
        return builder.generateApiWrapper(apiName, GroupAppointmentApi.class);
    }
}
