/*
 * Retrofit interface for the clinic services, with four GET endpoints, each sending an Accept:
 * application/json header. The location, featured-location and event searches take free-form query
 * maps that ClinicRestClient assembles. The schedule call puts the event id in the path and takes
 * four named query parameters.
 */
package ca.welvavik.giveblood.clinics.service.rest.v2;

import ca.welvavik.giveblood.restService.model.clinic.LocationEventsResponse;
import ca.welvavik.giveblood.restService.model.clinic.LocationsResponse;
import ca.welvavik.giveblood.restService.model.schedule.Timeslot;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ClinicApi {

    @GET("event-service/v1/rest/locationForBooking")
    @Headers("Accept: application/json")
    Call<LocationsResponse> findClinics(@QueryMap Map<String, String> params);

    @GET("event-service/v1/rest/locationForFeaturedEvents")
    @Headers("Accept: application/json")
    Call<LocationsResponse> findFeaturedClinics(@QueryMap Map<String, String> params);

    @GET("event-service/v1/rest/eventForBooking")
    @Headers("Accept: application/json")
    Call<LocationEventsResponse> findEventsForClinic(@QueryMap Map<String, String> params);

    /**
     * ClinicRestClient passes true for both flags, APPOINTMENT as the capacity type, and the Joda
     * Instant text of the current time, which is ISO-8601.
     */
    @GET("schedule-service/v1/rest/event/{eventId}/schedule")
    @Headers("Accept: application/json")
    Call<List<Timeslot>> getEventSchedule(@Path("eventId") long eventId, @Query("isActive") boolean isActive, @Query("isAvailable") boolean isAvailable, @Query("capacityType") String capacityType, @Query("startInstant") String startInstant);
}
