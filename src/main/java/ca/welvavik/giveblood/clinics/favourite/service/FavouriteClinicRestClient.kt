/*
 * Loads, adds and deletes a donor's favourite clinic locations through a REST API, running each
 * network call on the injected dispatcher. Each suspend method follows the same order: it builds
 * an API wrapper for a named operation, awaits a token fetch when the wrapper requires OAuth, and
 * only then sends the request. Every outcome is returned as a Resource, and exceptions never
 * propagate because they become a generic SERVER_ERROR. Loading also returns the response's
 * Last-Modified date and maps the response facades to ClinicLocation objects through
 * convertToClinicLocations.
 */
package ca.welvavik.giveblood.clinics.favourite.service

import android.util.Log

import ca.welvavik.giveblood.donor.service.DonorRepository
import ca.welvavik.giveblood.model.ClinicLocation
import ca.welvavik.giveblood.restService.Resource
import ca.welvavik.giveblood.restService.RestApiWrapper
import ca.welvavik.giveblood.restService.ServerError
import ca.welvavik.giveblood.restService.api.ApiProvider
import ca.welvavik.giveblood.restService.api.FavouriteClinicRestApi
import ca.welvavik.giveblood.restService.auth.RestCallsControllerK
import ca.welvavik.giveblood.restService.error.ErrorCode
import ca.welvavik.giveblood.restService.error.ServerErrorFactory
import ca.welvavik.giveblood.restService.model.favourites.DonorFavouriteClinicLocationFacade
import ca.welvavik.giveblood.restService.model.favourites.DonorFavouriteClinicLocationCreateFacadeRequest
import ca.welvavik.giveblood.restService.util.RetrofitUtils
import ca.welvavik.giveblood.utils.CBSLogger

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * All collaborators are constructor-injected, and the dispatcher decides which thread the token
 * wait and the HTTP call run on.
 */
class FavouriteClinicRestClient @Inject constructor(
        private val apiProvider: ApiProvider,
        private val donorRepository: DonorRepository,
        private val restCallsController: RestCallsControllerK,
        private val serverErrorFactory: ServerErrorFactory,
        private val retrofitUtils: RetrofitUtils,
        private val dispatcher: CoroutineDispatcher
) {

    /**
     * The Date in the pair is the Last-Modified header value and is non-null only on success;
     * every error path pairs the error Resource with null.
     */
    suspend fun loadFavouriteClinicsFromService(crmId: String): Pair<Resource<List<ClinicLocation>>, Date?> {
        CBSLogger.logDebug("favourite-clinic-kotlin", "loadFavouriteClinicsFromService thread-${Thread.currentThread().name}")
        return withContext(dispatcher) {
            try {
                // This repeats the earlier log line, now inside withContext, so the two lines show
                // the caller's thread and the dispatcher's thread.
                CBSLogger.logDebug("favourite-clinic-kotlin", "loadFavouriteClinicsFromService thread-${Thread.currentThread().name}")

                val restApiWrapper = buildFavouriteClinicRestApi("LOAD_MS_DONOR_FAVOURITE_CLINICS")
                // The cast relies on apiProvider returning a FavouriteClinicRestApi; a
                // ClassCastException here is caught below and reported as SERVER_ERROR.
                val favouriteClinicRestApi = restApiWrapper.api as FavouriteClinicRestApi

                // The token must be settled before the request. On failure, the token's own
                // serverError is returned and no request is sent.
                val tokenResource = restCallsController.fetchTokenIfNeededAsync(restApiWrapper.requiresOAuth)
                        .await()

                if (!tokenResource.isSuccessful) {
                    return@withContext Pair(Resource.error(null, tokenResource.serverError), null)
                }

                val response = favouriteClinicRestApi.loadDonorFavouriteClinics(crmId)
                if (response.isSuccessful) {
                    val lastModified = retrofitUtils.getLastModifiedFromHeader(response)
                    val donorMsFavoriteClinicsFacade = response.body()
                    // A successful status with no body still counts as a server error, and the
                    // header date is discarded in that case.
                    return@withContext if (donorMsFavoriteClinicsFacade == null) {
                        Pair(Resource.error(null, ServerError(ErrorCode.SERVER_ERROR)), null)
                    } else {
                        val list = convertToClinicLocations(donorMsFavoriteClinicsFacade.donorFavouriteClinicLocationResponse)
                        Pair(Resource.success(list), lastModified)
                    }
                } else {
                    CBSLogger.logDebug("LoadFavouriteClinics", "Could not get the user's list of favourite clinics from the server.")
                    val serverError = serverErrorFactory.create(response)
                    return@withContext Pair(Resource.error(null, serverError), null)
                }
            } catch (e: Exception) {
                // Any exception thrown inside the block, whether from the cast, the token wait or
                // the call, becomes a generic SERVER_ERROR with a null date.
                return@withContext Pair(Resource.error(null, ServerError(ErrorCode.SERVER_ERROR)), null)
            }
        }
    }

    /**
     * A null or empty input yields an empty list, not null. Each entry without a location is
     * skipped, so three facades with one null location give two ClinicLocations.
     */
    fun convertToClinicLocations(donorFavoriteClinicLocationList: List<DonorFavouriteClinicLocationFacade>?): List<ClinicLocation> {
        val clinicLocations = mutableListOf<ClinicLocation>()
        if (donorFavoriteClinicLocationList != null && !donorFavoriteClinicLocationList.isEmpty()) {

            for (donorFavoriteClinicLocationFacade in donorFavoriteClinicLocationList) {
                val donorFavoriteClinicLocation = donorFavoriteClinicLocationFacade.location ?: continue
                val clinicLocation = ClinicLocation()
                clinicLocation.address = donorFavoriteClinicLocation.address
                clinicLocation.city = donorFavoriteClinicLocation.city
                clinicLocation.clinicType = donorFavoriteClinicLocation.clinicTypeName
                // Every converted entry is marked as a favourite and gets a fixed distance of 0,
                // whatever the clinic data says.
                clinicLocation.isFavouriteClinic = true
                clinicLocation.distance = 0
                // A missing coordinate falls back to 0.0 instead of leaving the field unset. For
                // example, a null latitude with a present longitude gives latitude 0.0 and the
                // converted longitude.
                donorFavoriteClinicLocation.latitude?.let {
                    clinicLocation.latitude = it.toDouble()
                } ?: run {
                    clinicLocation.latitude = 0.0
                }
                donorFavoriteClinicLocation.longitude?.let {
                    clinicLocation.longitude = it.toDouble()
                } ?: run {
                    clinicLocation.longitude = 0.0
                }
                clinicLocation.name = donorFavoriteClinicLocation.name
                clinicLocation.postalCode = donorFavoriteClinicLocation.postalCode
                clinicLocation.province = donorFavoriteClinicLocation.province
                // refSiteKey is stored in its string form, which is the siteKey that
                // addFavouriteClinic later collects into its request.
                clinicLocation.siteKey = donorFavoriteClinicLocation.refSiteKey.toString()
                clinicLocation.timezone = donorFavoriteClinicLocation.timezone
                clinicLocation.isFeaturedCentre = donorFavoriteClinicLocation.isFeaturedLocation

                clinicLocations.add(clinicLocation)
            }
        }
        return clinicLocations
    }

    /**
     * All given locations are sent in a single request, identified only by their siteKeys. Success
     * carries no data.
     */
    suspend fun addFavouriteClinic(crmId: String, clinicLocations: List<ClinicLocation>?): Resource<Void> {
        // A null or empty list returns success before any token fetch or request.
        if (clinicLocations.isNullOrEmpty()) {
            return Resource.success(null)
        }
        return withContext(dispatcher) {
            try {
                CBSLogger.logDebug("favourite-clinic-kotlin", "addFavouriteClinic thread-${Thread.currentThread().name}")

                val request = DonorFavouriteClinicLocationCreateFacadeRequest()
                // The keys keep the list's order, and duplicates are not removed.
                val siteKeys = mutableListOf<String>()
                clinicLocations.forEach {
                    siteKeys.add(it.siteKey)
                }
                request.siteKeys = siteKeys
                request.crmId = crmId

                val restApiWrapper = buildFavouriteClinicRestApi("ADD_MS_FAVOURITE_CLINIC")
                val favouriteClinicRestApi = restApiWrapper.api as FavouriteClinicRestApi

                val tokenResource = restCallsController.fetchTokenIfNeededAsync(restApiWrapper.requiresOAuth)
                        .await()
                // As in the load, a failed token fetch returns its error before any request is
                // made.
                if (!tokenResource.isSuccessful) {
                    return@withContext Resource.error(null, tokenResource.serverError)
                }
                val response = favouriteClinicRestApi.addFavouriteClinic(request)
                if (response.isSuccessful) {
                    return@withContext Resource.success(null)
                } else {
                    return@withContext Resource.error(null, serverErrorFactory.create(response))
                }
            } catch (e: Exception) {
                CBSLogger.logDebug("ADD_FAVOURITE_CLINIC_REST_CALL", "Exception caught while attempting to save favourite clinic: ${e.message}")
                return@withContext Resource.error(null, ServerError(ErrorCode.SERVER_ERROR))
            }
        }
    }

    /**
     * The delete targets one clinic, identified by crmId and siteKey. Errors follow the same
     * mapping as the other calls: token error, then HTTP error via serverErrorFactory, then
     * SERVER_ERROR for exceptions.
     */
    suspend fun deleteFavouriteClinic(crmId: String, siteKey: String): Resource<Void> {
        val rslt: Resource<Void> = withContext(dispatcher) {
            try {
                CBSLogger.logDebug("favourite-clinic-kotlin", "deleteFavouriteClinic thread-${Thread.currentThread().name}")

                val restApiWrapper = buildFavouriteClinicRestApi("DELETE_MS_FAVOURITE_CLINIC")
                val favouriteClinicRestApi = restApiWrapper.api as FavouriteClinicRestApi

                val tokenResource = restCallsController.fetchTokenIfNeededAsync(restApiWrapper.requiresOAuth)
                        .await()
                if (!tokenResource.isSuccessful) {
                    return@withContext Resource.error(null, tokenResource.serverError)
                }

                val response = favouriteClinicRestApi.deleteFavouriteClinic(crmId, siteKey)
                if (response.isSuccessful) {
                    return@withContext Resource.success(null)
                } else {
                    Log.w("DonationHistory", "Could not get the DonorDonationHistory from the server.")
                    val serverError = serverErrorFactory.create(response)
                    return@withContext Resource.error(null, serverError)
                }

            } catch (e: Exception) {
                return@withContext Resource.error(null, ServerError(ErrorCode.SERVER_ERROR))
            }
        }
        // This runs after withContext returns, so the status is logged on the caller's context for
        // both success and error results.
        CBSLogger.logDebug("FAVOURITE_REST_DELETE_CALL", "deleteFavouriteClinic: ${rslt.status}")
        return rslt
    }

    /**
     * The method string names the operation to apiProvider. The wrapper's type parameter is
     * unchecked, which is why each caller casts its api.
     */
    private fun buildFavouriteClinicRestApi(method: String): RestApiWrapper<*> {
        return apiProvider.generateApiWrapper(method, FavouriteClinicRestApi::class.java)
    }
}
