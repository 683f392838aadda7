/*
 * Declares the Retrofit endpoints of the appointment service: booking, cancelling, rescheduling,
 * checking a reschedule for conflicts and fetching suggestions. Each method returns an unstarted
 * Call that the caller must enqueue, and the @Path arguments fill the placeholders in the path
 * constants below.
 */
package ca.welvavik.giveblood.appointments.service.rest.v2;

import ca.welvavik.giveblood.restService.model.appointment.AppointmentBookingResponse;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentBookingValidationRequest;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentRequest;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentRescheduleRequest;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentSuggestionResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AppointmentApi {

    /**
     * Booking posts to the v2 path, while every other endpoint here stays on v1.
     */
    @Headers("Accept: application/json")
    @POST(APPOINTMENTS)
    Call<AppointmentBookingResponse> bookAppointment(@Body AppointmentRequest appointmentRequest);

    /**
     * The response has no body, so it is typed as Void. The id argument replaces the {id} segment
     * of APPOINTMENT.
     */
    @DELETE(APPOINTMENT)
    Call<Void> deleteAppointment(@Path(APPOINTMENT_ID) Long appointmentId);

    @PUT(RESCHEDULE)
    @Headers("Accept: application/json")
    Call<AppointmentBookingResponse> rescheduleAppointment(@Body AppointmentRescheduleRequest request, @Path(APPOINTMENT_ID) Long appointmentId);


    @GET(APPOINTMENT_SUGGESTION)
    @Headers("Accept: application/json")
    Call<AppointmentSuggestionResponse> getAppointmentSuggestions(@Path("crmId") String donorCrmId);

    /**
     * Posts a validation request and reads the reply body as the appointment Error model.
     */
    @POST(CONFLICTS)
    @Headers("Accept: application/json")
    Call<ca.welvavik.giveblood.restService.model.appointment.Error> getRescheduleConflicts(@Body AppointmentBookingValidationRequest request);

    /**
     * The paths have no leading slash, so Retrofit resolves them against the path of the base URL.
     * Interface fields are implicitly static final constants, which is why the annotations above
     * can use them before they are declared.
     */
    String APPOINTMENTS = "appointment-service/v2/rest/donor-appointments";
    String APPOINTMENT = "appointment-service/v1/rest/donor-appointments/{id}";
    String RESCHEDULE =  "appointment-service/v1/rest/donor-appointments/{id}/reschedule";
    String CONFLICTS =  "appointment-service/v1/rest/donor-appointments/conflicts";
    String APPOINTMENT_SUGGESTION = "appointment-service/v1/rest/appointment-suggestions/{crmId}";

    /**
     * Must match the {id} placeholder in APPOINTMENT and RESCHEDULE. The suggestions path uses the
     * literal "crmId" instead.
     */
    String APPOINTMENT_ID = "id";

}
