/*
 * Fetches a user's favourite clinics over REST for the donor profile, the champion profile, or
 * both, and merges them into one sorted, duplicate-free list. It also adds, batch-saves and
 * deletes favourites for each profile. After a load, onFavouriteClinicsLoaded publishes the list
 * through FavouriteClinicsRepository, clears appointment search results and stores the list in
 * preferences with a cache time. The repository field must be set through loadFavouriteClinic or
 * setFavouriteClinicsRepository before onFavouriteClinicsLoaded runs. Where both profiles are
 * called, a donor error is returned ahead of a champion error.
 */
package ca.welvavik.giveblood.clinics.favourite.service

import ca.welvavik.giveblood.Session
import ca.welvavik.giveblood.analytics.AnalyticsTracker
import ca.welvavik.giveblood.clinics.search.v2.SearchResultsRepository
import ca.welvavik.giveblood.model.ClinicLocation
import ca.welvavik.giveblood.model.FavouriteClinics
import ca.welvavik.giveblood.persist.PreferenceManager
import ca.welvavik.giveblood.restService.Resource
import ca.welvavik.giveblood.restService.ServerError
import ca.welvavik.giveblood.restService.error.ErrorCode
import ca.welvavik.giveblood.restService.error.ServerErrorFactory
import ca.welvavik.giveblood.restService.util.RetrofitUtils
import ca.welvavik.giveblood.time.TimeServer
import ca.welvavik.giveblood.user.service.UserRepository
import ca.welvavik.giveblood.utils.CBSLogger
import ca.welvavik.giveblood.utils.DateUtils

import java.util.Date

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class FavouriteClinicService @Inject constructor(
        private val restClient: FavouriteClinicRestClient,
        private val serverErrorFactory: ServerErrorFactory,
        private val analyticsTracker: AnalyticsTracker,
        private val userRepository: UserRepository,
        private val retrofitUtils: RetrofitUtils,
        @Named("NEW_APPOINTMENT_SEARCH_RESULTS") private val donorAppointmentSearchResults: SearchResultsRepository,
        private val preferenceManager: PreferenceManager,
        private val session: Session,
        private val timeServer: TimeServer
) {
    /**
     * Set on each load, and read by onFavouriteClinicsLoaded; reading it before any assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var favouriteClinicsRepository: FavouriteClinicsRepository

    /**
     * Picks which profiles to query from the user repository, returns the first error, and
     * otherwise passes the remote lists and a Last-Modified date to onFavouriteClinicsLoaded.
     */
    suspend fun loadFavouriteClinic(favouriteClinicsRepository: FavouriteClinicsRepository): Resource<List<ClinicLocation>>  {
        this.favouriteClinicsRepository = favouriteClinicsRepository

        // Without a populated user there is no crmId to query, so a precondition failure is
        // returned with no data.
        if (!userRepository.isUserPopulated) {
            return Resource.error(null, ServerError(ErrorCode.PRECONDITION_FAILED))
        }

        // With both profiles present, the two fetches run concurrently inside coroutineScope, so
        // if one throws, the other is cancelled and the exception propagates.
        if (userRepository.currentDonor != null && userRepository.currentChampion != null) {
            return coroutineScope {
                val donorFavourites = async {
                    restClient.loadFavouriteClinicsFromService(userRepository.currentDonor.crmId)
                }
                val championFavourites = async {
                    restClient.loadFavouriteClinicsFromService(userRepository.currentChampion.crmId)
                }

                // Both requests are already started, so awaiting the donor first does not
                // serialise them; each result pairs a Resource with a Last-Modified date.
                val donorResult = donorFavourites.await()
                val (donorResource, donorLastModifiedHeader) = donorResult.first to donorResult.second
                val championResult = championFavourites.await()
                val (championResource, championsLastModifiedHeader) = championResult.first to championResult.second

                // The donor is checked first, so when both calls fail only the donor's error is
                // returned.
                when {
                    donorResource.status == Resource.Status.ERROR -> donorResource
                    championResource.status == Resource.Status.ERROR -> championResource
                    else -> {
                        // The sign of this day difference chooses which header becomes the cache
                        // time: zero or more keeps the donor's, negative takes the champion's. Two
                        // headers on the same day give 0 and keep the donor's.
                        val numberOfDaysBetween = DateUtils.numberOfDaysBetween(donorLastModifiedHeader, championsLastModifiedHeader)
                        if (numberOfDaysBetween >= 0) {
                            onFavouriteClinicsLoaded(
                                remoteDonorFavouriteClinics = donorResource.data,
                                remoteChampionFavouriteClinics = championResource.data,
                                lastModifiedFromHeader = donorLastModifiedHeader
                            )
                        } else {
                            onFavouriteClinicsLoaded(
                                remoteDonorFavouriteClinics = donorResource.data,
                                remoteChampionFavouriteClinics = championResource.data,
                                lastModifiedFromHeader = championsLastModifiedHeader
                            )
                        }
                    }
                }
            }
        } else if (userRepository.currentChampion == null) {
            CBSLogger.logDebug(TAG,"loadFavouriteClinic thread-${Thread.currentThread().name}")
            // With no champion, only the donor's list is fetched and the champion side is passed
            // as null.
            val result = restClient.loadFavouriteClinicsFromService(userRepository.currentDonor.crmId)
            val resource = result.first
            val lastModifiedHeader = result.second

            return when {
                resource.status == Resource.Status.ERROR -> resource
                else -> onFavouriteClinicsLoaded(
                    remoteDonorFavouriteClinics = resource.data,
                    remoteChampionFavouriteClinics = null,
                    lastModifiedFromHeader = lastModifiedHeader
                )
            }
        } else {
            // Reached when a champion exists but no donor, so only the champion's list is fetched.
            val result = restClient.loadFavouriteClinicsFromService(userRepository.currentChampion.crmId)
            val resource = result.first
            val lastModifiedHeader = result.second

            return when {
                resource.status == Resource.Status.ERROR -> resource
                else -> onFavouriteClinicsLoaded(
                    remoteDonorFavouriteClinics = null,
                    remoteChampionFavouriteClinics = resource.data,
                    lastModifiedFromHeader = lastModifiedHeader
                )
            }
        }
    }

    /**
     * Returns a precondition failure if the repository holds no FavouriteClinics object to update.
     * Otherwise it writes the merged list into that object, republishes it, refreshes search,
     * caches it and, if the session asks, pushes the list back to the server.
     */
    suspend fun onFavouriteClinicsLoaded(remoteDonorFavouriteClinics: List<ClinicLocation>?,
                                         remoteChampionFavouriteClinics: List<ClinicLocation>?,
                                         lastModifiedFromHeader: Date?): Resource<List<ClinicLocation>> {
        CBSLogger.logDebug(TAG, "onFavouriteClinicsLoaded thread-${Thread.currentThread().name}")
        // No favourite clinics data in the repository: report a precondition failure
        val favouriteClinicsData = favouriteClinicsRepository.favouriteClinicsData.value ?:
        return Resource.error(null, ServerError(ErrorCode.PRECONDITION_FAILED))

        // A missing list for a profile is treated as empty, so a single-profile user merges
        // cleanly.
        val donorClinicsList: List<ClinicLocation> = remoteDonorFavouriteClinics ?: ArrayList()
        val championClinicsList: List<ClinicLocation> = remoteChampionFavouriteClinics ?: ArrayList()

        val mergedFavouriteClinicsList: MutableList<ClinicLocation> =
                mergeDonorAndChampionFavouriteClinics(donorFavClinicsList = donorClinicsList,
                                                      championFavClinicsList = championClinicsList)

        // Sorts in place by ClinicLocation's natural ordering, so the published and cached order
        // does not depend on which profile a clinic came from.
        mergedFavouriteClinicsList.sort()

        favouriteClinicsData.favouriteClinicList = mergedFavouriteClinicsList

        // Update the repository so any observer is notified and any interested party can
        // perform UI clean up/updates
        favouriteClinicsRepository.setFavouriteClinics(favouriteClinicsData)
        //  Clear search results so that favorites are updated
        donorAppointmentSearchResults.clearResultsAndRefreshSearch()

        // The same object just published is stamped and saved, so the repository and preferences
        // hold one instance.
        updateCachedClinics(favouriteClinics = favouriteClinicsData,
                            lastModifiedFromHeader = lastModifiedFromHeader)

        // The flag is cleared before the save, so the merged list is sent back at most once per
        // time the flag is set.
        if (session.isNeedToSaveFavouritesToRest) {
            session.isNeedToSaveFavouritesToRest = false
            saveFavouriteClinics(mergedFavouriteClinicsList)
        }

        // The returned list is the same mutable instance stored in the repository's
        // FavouriteClinics.
        return Resource.success(mergedFavouriteClinicsList)
    }

    /**
     * Duplicates are detected with ClinicLocation's equals and hashCode. Donor [A, B] with
     * champion [B, C] gives [A, B, C], with donor entries first.
     */
    fun mergeDonorAndChampionFavouriteClinics(
            donorFavClinicsList: List<ClinicLocation>,
            championFavClinicsList: List<ClinicLocation>
    ): MutableList<ClinicLocation> {
        // If both donor&champion favourite clinics are empty, return a new empty mutable list
        if (donorFavClinicsList.isEmpty() && championFavClinicsList.isEmpty()) return mutableListOf()

        // Create an ordered set of donor and champion favourite clinics, so a clinic that is a
        // member of both lists is kept only once, then convert it into a list.
        val favouriteClinicsSet = LinkedHashSet<ClinicLocation>(donorFavClinicsList)
        favouriteClinicsSet.addAll(championFavClinicsList)

        // Copies the set into a new ArrayList so the caller can sort and keep it independently of
        // the set.
        return ArrayList(favouriteClinicsSet)
    }

    /**
     * Mutates the given FavouriteClinics in place before persisting it, so callers holding it also
     * see the new lastModified.
     */
    fun updateCachedClinics(favouriteClinics: FavouriteClinics, lastModifiedFromHeader: Date?) {
        // Use the Last-Modified header when present, otherwise the current time as the cache time.
        if (lastModifiedFromHeader != null) {
            favouriteClinics.lastModified = lastModifiedFromHeader
        } else {
            favouriteClinics.lastModified = timeServer.currentDate()
        }

        // Update shared preferences
        preferenceManager.setFavouriteClinics(favouriteClinics)
    }

    /**
     * Calls run one after the other, donor first. As with deleting, a donor error is reported ahead
     * of a champion error, and success needs every call to succeed.
     */
    suspend fun addFavouriteClinic(favouriteClinicLocation: ClinicLocation): Resource<Void> {
        // Only when the user model is populated
        if (!userRepository.isUserPopulated) return Resource.success(null)

        // Both profiles are sent the same one-element list, since the REST call takes a list.
        val clinicLocations = listOf(favouriteClinicLocation)

        // If the user has neither profile, no call is made and this default success is returned.
        var resource = Resource.success<Void>(null)
        if (userRepository.currentDonor != null) {
            resource = restClient.addFavouriteClinic(userRepository.currentDonor.crmId, clinicLocations)
        }
        if (userRepository.currentChampion != null) {
            val championResource = restClient.addFavouriteClinic(userRepository.currentChampion.crmId, clinicLocations)
            // The champion call still runs after a donor error, but its result only replaces a
            // successful donor result. A donor error followed by a champion success returns the
            // donor error.
            if (resource.isSuccessful) resource = championResource
        }
        return resource
    }

    // Batch save
    suspend fun saveFavouriteClinics(favouriteClinicLocations: List<ClinicLocation>) {
        // Only when the user model is populated
        if (!userRepository.isUserPopulated) return

        // Both results are discarded, so a failed batch save is not reported to the caller or
        // retried here.
        if (userRepository.currentDonor != null) {
            restClient.addFavouriteClinic(userRepository.currentDonor.crmId, favouriteClinicLocations)
        }
        if (userRepository.currentChampion != null) {
            restClient.addFavouriteClinic(userRepository.currentChampion.crmId, favouriteClinicLocations)
        }
    }

    /**
     * @param siteKey: is the key of the clinic to be removed from the favourites list
     * @return Resource that contains either an Error entity or null if deletion was successful
     */
    suspend fun deleteFavouriteClinic(siteKey: String): Resource<Void> {

        // if the user is populated & site key is not empty; else return error
        if (!userRepository.isUserPopulated || siteKey.isEmpty() ) return Resource.error(null, ServerError(ErrorCode.PRECONDITION_FAILED))

        // Branches on the profiles present; only the two-profile case runs the deletes
        // concurrently.
        return when {
            userRepository.currentDonor != null && userRepository.currentChampion != null -> {
                coroutineScope {
                    CBSLogger.logDebug(TAG,"deleteFavouriteClinic - donor/champion thread-${Thread.currentThread().name}")
                    val donorFavourites = async {
                        restClient.deleteFavouriteClinic(userRepository.currentDonor.crmId, siteKey)
                    }

                    val championFavourites = async {
                        restClient.deleteFavouriteClinic(userRepository.currentChampion.crmId, siteKey)
                    }

                    val donorResource = donorFavourites.await()
                    val championResource = championFavourites.await()

                    when {
                        // A donor error wins over a champion error; success is returned only when
                        // both deletes succeed.
                        donorResource.status == Resource.Status.ERROR -> donorResource
                        championResource.status == Resource.Status.ERROR -> championResource
                        else -> Resource.success(null)
                    }
                }
            }

            // Reached when a champion exists and no donor, since the two-profile case is matched
            // first.
            userRepository.currentChampion != null -> {
                CBSLogger.logDebug(TAG,"deleteFavouriteClinic - champion thread-${Thread.currentThread().name}")
                restClient.deleteFavouriteClinic(userRepository.currentChampion.crmId, siteKey)
            }

            else -> {
                // The remaining case, where the donor is the only profile queried.
                CBSLogger.logDebug(TAG,"deleteFavouriteClinic - donor thread-${Thread.currentThread().name}")
                restClient.deleteFavouriteClinic(userRepository.currentDonor.crmId, siteKey)
            }
        }
    }

    /**
     * Lets a caller attach the repository without loading, so onFavouriteClinicsLoaded can be
     * called directly.
     */
    fun setFavouriteClinicsRepository(favouriteClinicsRepository: FavouriteClinicsRepository) {
        this.favouriteClinicsRepository = favouriteClinicsRepository
    }

    companion object {
        /**
         * Tag used by every CBSLogger debug message in this class.
         */
        private const val TAG = "favourite-clinic-kotlin"
    }
}
