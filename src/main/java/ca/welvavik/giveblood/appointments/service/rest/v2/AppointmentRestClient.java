/*
 * Turns appointment actions into authenticated REST calls. Each public method builds its request
 * at call time and gets an API wrapper for a named operation from one of the two injected
 * builders. It then wraps the Retrofit call in a RestCallRunnable that carries the wrapper's OAuth
 * flag and the caller's callback. That runnable goes to RestCallsController, and only its run()
 * enqueues the Call. Booking and rescheduling use the builder injected as API_BUILDER_NO_RETRIES,
 * the other calls use the default builder, and results and errors reach the caller only through
 * the Retrofit callback it supplies.
 */
package ca.welvavik.giveblood.appointments.service.rest.v2;

import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.RestApiWrapper;
import ca.welvavik.giveblood.restService.RestCallRunnable;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentBookingResponse;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentBookingValidationRequest;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentQueryResult;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentRequest;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentRescheduleRequest;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentSuggestionResponse;
import ca.welvavik.giveblood.time.TimeServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Callback;

public class AppointmentRestClient {

    private ApiBuilder builder;
    /**
     * Injected under the API_BUILDER_NO_RETRIES name and used only for booking and rescheduling.
     */
    private ApiBuilder noRetriesBuilder;
    private RestCallsController restCallsController;
    private DonorRepository donorRepository;
    TimeServer timeServer;
    private ProvisioningDataStore provisioningDataStore;

    @Inject
    public AppointmentRestClient(ApiBuilder builder, @Named("API_BUILDER_NO_RETRIES") ApiBuilder noRetriesBuilder, RestCallsController restCallsController, DonorRepository donorRepository, TimeServer timeServer, ProvisioningDataStore provisioningDataStore) {

        this.builder = builder;
        this.noRetriesBuilder = noRetriesBuilder;
        this.restCallsController = restCallsController;
        this.donorRepository = donorRepository;

        this.timeServer = timeServer;
        this.provisioningDataStore = provisioningDataStore;
    }

    public void loadDonorAppointments(final Callback<AppointmentQueryResult> callback) {

        // Uses LoadDonorAppointmentsApi rather than AppointmentApi, so this call does not go
        // through buildAppointmentRestApi.
        final RestApiWrapper appointmentApiWrapper = builder.generateApiWrapper("GET_MS_DONOR_APPOINTMENTS", LoadDonorAppointmentsApi.class);
        // The date is read here, not inside run(). If the controller runs the call later, it still
        // queries from the day this method was invoked.
        final LocalDate now = timeServer.currentLocalDate();
        final DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");

        // The query sends status PENDING, the captured date in four-digit-year, month, day form
        // joined by hyphens, type APPOINTMENT and -1, all fixed when the runnable is created.
        RestCallRunnable restCallRunnable = new RestCallRunnable(appointmentApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((LoadDonorAppointmentsApi) appointmentApiWrapper.getApi())
                        .getDonorAppointments("PENDING",  dateTimeFormatter.print(now), "APPOINTMENT", -1)
                        .enqueue(callback);
            }
        };

        // The request is sent only if and when the controller invokes run(), the only place the
        // Call is enqueued.
        restCallsController.processCall(restCallRunnable);
    }

    public void bookAppointment(AppointmentData appointment, Callback<AppointmentBookingResponse> callback) {

        // The request is built before anything is queued, so the id conversions run on the
        // caller's thread. Any exception they raise comes out of this method, not through the
        // callback.
        final AppointmentRequest appointmentRequest = new AppointmentRequest(Long.valueOf(appointment.getDonorCrmId()), Long.valueOf(appointment.getTimeSlotId()));

        // Booking goes through the no-retries builder.
        final RestApiWrapper bookAppointmentApiWrapper = buildAppointmentRestApiNoRetries("ADD_MS_APPOINTMENT");
        RestCallRunnable restCallRunnable = new RestCallRunnable(bookAppointmentApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((AppointmentApi) bookAppointmentApiWrapper.getApi()).bookAppointment(appointmentRequest).enqueue(callback);
            }
        };

        restCallsController.processCall(restCallRunnable);
    }

    public void cancelAppointment(long appointmentId, Callback<Void> callback) {

        // Cancellation uses the default builder. The runnable captures appointmentId, which fills
        // the {id} path segment.
        final RestApiWrapper bookAppointmentApiWrapper = buildAppointmentRestApi("DELETE_MS_APPOINTMENT");
        RestCallRunnable restCallRunnable = new RestCallRunnable(bookAppointmentApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((AppointmentApi) bookAppointmentApiWrapper.getApi()).deleteAppointment(appointmentId).enqueue(callback);
            }
        };
        restCallsController.processCall(restCallRunnable);

    }

    /**
     * Asks the server whether booking timeslotId for the current donor would conflict, leaving
     * excludedAppointmentId out of the check. The reply arrives as the Error model through the
     * callback.
     */
    public void fetchRescheduleConflicts(long excludedAppointmentId, long timeslotId, Callback<ca.welvavik.giveblood.restService.model.appointment.Error> callback) {

        final AppointmentBookingValidationRequest validationRequest = new AppointmentBookingValidationRequest();
        // singletonList returns an immutable list, so the single id is copied into an ArrayList
        // before it is set on the request.
        validationRequest.setExcludedAppointmentIds(new ArrayList<Long>(Collections.singletonList(excludedAppointmentId)));

        AppointmentRequest proposedAppointment = new AppointmentRequest();
        // Requires a current donor whose CRM id parses as a long. With no donor or a non-numeric
        // id this line throws before any call is queued.
        proposedAppointment.setRefDonorId(Long.parseLong(donorRepository.getCurrentDonor().getCrmId()));
        proposedAppointment.setTimeslotId(timeslotId);
        // Same APPOINTMENT type string that loadDonorAppointments sends.
        proposedAppointment.setType("APPOINTMENT");


        validationRequest.setProposedAppointment(proposedAppointment);

        final RestApiWrapper bookAppointmentApiWrapper = buildAppointmentRestApi("GET_MS_RESCHEDULE_CONFLICTS");
        RestCallRunnable restCallRunnable = new RestCallRunnable(bookAppointmentApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((AppointmentApi) bookAppointmentApiWrapper.getApi()).getRescheduleConflicts(validationRequest).enqueue(callback);
            }
        };

        restCallsController.processCall(restCallRunnable);
    }

    /**
     * Sends timeslotId and the ids to cancel in the body, while appointmentIdToReschedule fills
     * the {id} segment of the RESCHEDULE path.
     */
    public void rescheduleAppointment(List<Long> appointmentsToCancel, Long timeslotId, Long appointmentIdToReschedule, Callback<AppointmentBookingResponse> callback) {

        // Rescheduling, like booking, goes through the no-retries builder.
        final RestApiWrapper bookAppointmentApiWrapper = buildAppointmentRestApiNoRetries("RESCHEDULE_MS_APPOINTMENT");

        final AppointmentRescheduleRequest rescheduleRequest = new AppointmentRescheduleRequest();
        rescheduleRequest.setAppointmentsToCancel(appointmentsToCancel);
        rescheduleRequest.setTimeslotId(timeslotId);

        RestCallRunnable restCallRunnable = new RestCallRunnable(bookAppointmentApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((AppointmentApi) bookAppointmentApiWrapper.getApi()).rescheduleAppointment(rescheduleRequest, appointmentIdToReschedule).enqueue(callback);
            }
        };
        restCallsController.processCall(restCallRunnable);
    }

    public void loadAppointmentSuggestions(final Callback<AppointmentSuggestionResponse> callback) {

        // With no current donor the method returns without queuing anything and without invoking
        // the callback, so the caller receives no response at all.
        if (donorRepository.getCurrentDonor() == null){
            return;
        }
        final String donorCrmId = donorRepository.getCurrentDonor().getCrmId();

        final RestApiWrapper appointmentApiWrapper = buildAppointmentRestApi("GET_MS_APPOINTMENT_SUGGESTION");
        RestCallRunnable restCallRunnable = new RestCallRunnable(appointmentApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                // The donor's CRM id was read when this method was called, right after the
                // check above.
                ((AppointmentApi) appointmentApiWrapper.getApi()).getAppointmentSuggestions(donorCrmId).enqueue(callback);
            }
        };

        restCallsController.processCall(restCallRunnable);
    }

    /**
     * Wraps AppointmentApi through the default builder, passing the operation name through
     * unchanged.
     */
    private RestApiWrapper buildAppointmentRestApi(String operation) {
        return builder.generateApiWrapper(operation, AppointmentApi.class);
    }

    /**
     * Same as buildAppointmentRestApi, but uses the builder injected as API_BUILDER_NO_RETRIES.
     */
    private RestApiWrapper buildAppointmentRestApiNoRetries(String operation) {
        return noRetriesBuilder.generateApiWrapper(operation, AppointmentApi.class);
    }
}
