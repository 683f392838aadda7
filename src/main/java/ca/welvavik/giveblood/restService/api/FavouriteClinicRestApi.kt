/*
 * Declares the Retrofit calls for a donor's favourite clinic locations: a GET that loads the list
 * for a crmId, a POST that sends a create request and a DELETE that removes one clinic by crmId
 * and siteKey. All paths are relative constants in the companion object, and their placeholders
 * are filled from the matching @Path arguments. Each call is suspend and returns a Retrofit
 * Response, so callers check the status themselves. Add and delete declare Response<Void> because
 * only their status matters.
 */
package ca.welvavik.giveblood.restService.api

import ca.welvavik.giveblood.restService.model.favourites.DonorFavouriteClinicLocationCreateFacadeRequest
import ca.welvavik.giveblood.restService.model.favourites.DonorFavouriteClinicLocationFacadeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * REST API for loading, adding and removing Donor favourite clinic locations.
 *
 */
interface FavouriteClinicRestApi {

    /**
     * The {crmId} placeholder is replaced by the crmId argument, and the parsed list is available
     * from body() only on a successful response.
     */
    @GET(FAVOURITE_CLINICS)
    @Headers("Accept: application/json")
    suspend fun loadDonorFavouriteClinics(@Path("crmId")crmId:String)
            : Response<DonorFavouriteClinicLocationFacadeResponse>

    /**
     * There is no path placeholder here; the request object is serialized as the body by the
     * converter configured on the Retrofit instance.
     */
    @Headers("Accept: application/json")
    @POST(ADD_CLINIC)
    suspend fun addFavouriteClinic(@Body favouriteClinicRequest: DonorFavouriteClinicLocationCreateFacadeRequest):
            Response<Void>

    @Headers("Accept: application/json")
    @DELETE(DELETE_CLINIC)
    suspend fun deleteFavouriteClinic(@Path("crmId")crmId:String, @Path("siteKey")siteKey:String):
            Response<Void>


    companion object {
        const val FAVOURITE_CLINICS =
            "donorfavoritelocation-facade-service/v1/rest/favoritelocation/{crmId}"
        const val ADD_CLINIC =
            "donorfavoritelocation-facade-service/v1/rest/favoritelocation"
        // Both placeholders must match the @Path names exactly, or Retrofit rejects the method
        // when it builds the request.
        const val DELETE_CLINIC =
            "donorfavoritelocation-facade-service/v1/rest/favoritelocation/{crmId}/{siteKey}"
    }
}
