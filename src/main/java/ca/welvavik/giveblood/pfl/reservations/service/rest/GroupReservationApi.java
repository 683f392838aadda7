/*
 * Both endpoints share one path but use different API versions. Reserving posts a
 * GroupBookingRequest to the v2 path and returns a booking response, while cancelling sends a
 * DELETE with a body to the v1 path and expects no content.
 */
package ca.welvavik.giveblood.pfl.reservations.service.rest;

import ca.welvavik.giveblood.pfl.reservations.service.rest.model.AppointmentGroupBookingResponse;
import ca.welvavik.giveblood.pfl.reservations.service.rest.model.GroupAppointmentCancellationRequest;
import ca.welvavik.giveblood.pfl.reservations.service.rest.model.GroupBookingRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit API for create and cancel reservation requests.
 */

public interface GroupReservationApi {

    @Headers("Accept: application/json")
    @POST("appointment-service/v2/rest/group-appointments")
    Call<AppointmentGroupBookingResponse> reserveAppointments(
        @Body GroupBookingRequest groupBookingRequest);

    /**
     * The generic HTTP annotation is used because Retrofit's plain DELETE annotation cannot carry
     * a Body parameter. hasBody must be true for the request body to be accepted.
     */
    @Headers("Accept: application/json")
    @HTTP(method = "DELETE", path = "appointment-service/v1/rest/group-appointments", hasBody = true)
    Call<Void> cancelGroupReservations(@Body GroupAppointmentCancellationRequest cancelRequest);
}
