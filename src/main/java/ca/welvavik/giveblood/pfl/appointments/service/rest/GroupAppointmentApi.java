/*
 * Declares the Retrofit endpoints of the group appointment service, each requesting a JSON
 * response. One GET lists a group's appointments from a start date. Two PUTs change a single
 * appointment. Each method returns a Call that the caller must enqueue or execute before anything
 * is sent.
 */
package ca.welvavik.giveblood.pfl.appointments.service.rest;

import ca.welvavik.giveblood.pfl.appointments.service.rest.model.AppointmentUpdateResponse;
import ca.welvavik.giveblood.pfl.appointments.service.rest.model.GroupAppointmentAssignmentRequest;
import ca.welvavik.giveblood.pfl.appointments.service.rest.model.GroupAppointmentQueryResult;
import ca.welvavik.giveblood.pfl.appointments.service.rest.model.GroupAppointmentRescheduleRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GroupAppointmentApi {

    /**
     * Both values travel as URL query parameters; Retrofit leaves out a query parameter whose
     * value is null.
     */
    @Headers("Accept: application/json")
    @GET("appointment-service/v1/rest/group-appointments")
    Call<GroupAppointmentQueryResult> loadGroupAppointments(@Query("refGroupId") String orgPartnerId, @Query("startDate") String startDate);

    /**
     * The id fills the path segment, so a null Long makes Retrofit reject the request when it
     * builds it, since path values cannot be null.
     */
    @Headers("Accept: application/json")
    @PUT("appointment-service/v1/rest/group-appointments/{appointmentId}")
    Call<AppointmentUpdateResponse> assignGroupAppointment(@Path("appointmentId") Long appointmentId,
                                                           @Body GroupAppointmentAssignmentRequest request);

    /**
     * The appointment being moved goes in the path, and its target is described by the request
     * body.
     */
    @Headers("Accept: application/json")
    @PUT("appointment-service/v1/rest/group-appointments/{appointmentId}/reschedule")
    Call<AppointmentUpdateResponse> rescheduleAppointment(@Path("appointmentId") long appointmentId,
                                                          @Body GroupAppointmentRescheduleRequest request);
}
