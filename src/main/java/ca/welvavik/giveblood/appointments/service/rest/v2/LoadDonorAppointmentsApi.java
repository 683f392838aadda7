/*
 * Declares the Retrofit GET endpoint that returns a donor's appointments. The path is relative to
 * the Retrofit base URL, the response is requested as JSON, and four query parameters are named by
 * the constants below. The returned Call yields AppointmentQueryResult, the type
 * LoadAppointmentsRestCallback handles.
 */
package ca.welvavik.giveblood.appointments.service.rest.v2;

import ca.welvavik.giveblood.restService.model.appointment.AppointmentQueryResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Retrofit interface used to retrieve the donor's appointments
 */
public interface LoadDonorAppointmentsApi {
    String DISPOSITION = "disposition";
    String START_DATE = "startDate";
    String TYPE = "type";
    String SIZE = "size";
    String APPOINTMENTS = "appointment-service/v1/rest/donor-appointments";

    /**
     * Retrofit leaves out a String query parameter whose argument is null, while size, being an
     * int, is always sent.
     */
    @GET(APPOINTMENTS)
    @Headers("Accept: application/json")
    Call<AppointmentQueryResult> getDonorAppointments(@Query(DISPOSITION)String disposition,
                                                      @Query(START_DATE)String startDate,
                                                      @Query(TYPE)String type,
                                                      @Query(SIZE)int size);

}
