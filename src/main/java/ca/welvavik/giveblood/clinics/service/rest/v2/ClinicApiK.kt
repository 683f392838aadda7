/*
 * Retrofit turns this suspend call into a JSON GET for bookable events, sending each map entry as
 * a query parameter.
 */
package ca.welvavik.giveblood.clinics.service.rest.v2

import ca.welvavik.giveblood.restService.model.clinic.LocationEventsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

interface ClinicApiK {
    @GET("event-service/v1/rest/eventForBooking")
    @Headers("Accept: application/json")
    suspend fun findEventsForClinic(@QueryMap queryMap: Map<String, String>): Response<LocationEventsResponse>
}
