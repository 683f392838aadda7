/*
 * Holds the user's favourite clinics in observable LiveData, seeded from the preference cache only
 * when a user is populated. Adding or removing a clinic changes the current FavouriteClinics
 * object in place, writes it to preferences, calls the remote service, then republishes it. Unless
 * the change came from search results, the new-appointment search results are then cleared and
 * refreshed. loadFavouriteClinicsList reloads from cache before passing this repository to the
 * service. Reads go through getFavouriteClinics, which gives an empty list when no value is set.
 */
package ca.welvavik.giveblood.clinics.favourite.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ca.welvavik.giveblood.clinics.search.v2.SearchResultsRepository
import ca.welvavik.giveblood.model.ClinicLocation
import ca.welvavik.giveblood.model.FavouriteClinics
import ca.welvavik.giveblood.persist.PreferenceManager
import ca.welvavik.giveblood.restService.Resource
import ca.welvavik.giveblood.user.service.UserRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import org.apache.commons.lang3.SerializationUtils

@Singleton
class FavouriteClinicsRepository {

    /**
     * Declared var so the second constructor can replace it with a caller-supplied instance.
     */
    private var _favouriteClinicsData = MutableLiveData<FavouriteClinics>()
    val favouriteClinicsData: LiveData<FavouriteClinics>
        get() = _favouriteClinicsData

    private var userRepository: UserRepository
    private var preferenceManager: PreferenceManager
    private var donorAppointmentSearchResults: SearchResultsRepository
    private var favouriteClinicService: FavouriteClinicService

    @Inject
    constructor(
        userRepository: UserRepository,
        preferenceManager: PreferenceManager,
        @Named("NEW_APPOINTMENT_SEARCH_RESULTS") donorAppointmentSearchResults: SearchResultsRepository,
        favouriteClinicService: FavouriteClinicService) {
        this.userRepository = userRepository
        this.preferenceManager = preferenceManager
        this.donorAppointmentSearchResults = donorAppointmentSearchResults
        this.favouriteClinicService = favouriteClinicService
        // Seeds the LiveData at injection time, so observers get a value before any network load.
        _favouriteClinicsData.value = getFavouriteClinicsFromCache()
    }

    // Uses the supplied LiveData as-is instead of filling it from the cache
    constructor(
        userRepository: UserRepository,
        preferenceManager: PreferenceManager,
        donorAppointmentSearchResults: SearchResultsRepository,
        favouriteClinicService: FavouriteClinicService,
        favouriteClinicsData: MutableLiveData<FavouriteClinics>) {
        this.userRepository = userRepository
        this.preferenceManager = preferenceManager
        this.donorAppointmentSearchResults = donorAppointmentSearchResults
        this.favouriteClinicService = favouriteClinicService
        _favouriteClinicsData = favouriteClinicsData
    }

    suspend fun loadFavouriteClinicsList(): Resource<List<ClinicLocation>> {
        // Resets the LiveData to the cached state before the service call, which receives this
        // repository.
        _favouriteClinicsData.value = getFavouriteClinicsFromCache()
        return favouriteClinicService.loadFavouriteClinic(this)
    }

    fun setFavouriteClinics(favouriteClinics: FavouriteClinics) {
        _favouriteClinicsData.value = favouriteClinics
    }

    fun getFavouriteClinics(): List<ClinicLocation> {
        return _favouriteClinicsData.value?.favouriteClinicList ?: emptyList()
    }

    fun getFavouriteClinicsFromCache(): FavouriteClinics {
        var favouriteClinics = FavouriteClinics()
        // When isUserPopulated is false, the stored favourites are ignored and a new
        // FavouriteClinics() is returned.
        if (userRepository.isUserPopulated)
            favouriteClinics = preferenceManager.favouriteClinics
        return favouriteClinics
    }

    suspend fun addFavouriteClinic(favouriteClinic: ClinicLocation, fromSearchResults: Boolean): Resource<Void> {
        // With no LiveData value, nothing is cached or sent and the call reports success with
        // null.
        val favouriteClinics = _favouriteClinicsData.value ?: return Resource.success<Void>(null)
        val favouriteClinicList = favouriteClinics.favouriteClinicList
        // A clinic whose siteKey is already present is treated as a success without calling the
        // service.
        if (favouriteClinics.contains(favouriteClinic.siteKey))
            return Resource.success(null)
        // Deep copy via Java serialization, so clearing clinicEvents below leaves the caller's
        // ClinicLocation untouched; ClinicLocation must be serializable.
        val clinicLocationCopy = SerializationUtils.clone(favouriteClinic) as ClinicLocation
        // Remove ClinicEvents so they don't get cached
        clinicLocationCopy.clinicEvents = ArrayList()
        favouriteClinicList.add(clinicLocationCopy)
        favouriteClinicList.sort()
        // Preferences are written before the service call, so the cache holds the change whatever
        // the response is.
        preferenceManager.favouriteClinics = favouriteClinics
        val response = favouriteClinicService.addFavouriteClinic(clinicLocationCopy)
        // Reassigning the same mutated instance is what notifies observers of the change.
        _favouriteClinicsData.value = favouriteClinics
        if (!fromSearchResults) {
            donorAppointmentSearchResults.clearResultsAndRefreshSearch()
        }
        return response
    }

    suspend fun removeFavouriteClinic(favouriteClinic: ClinicLocation,
                                      fromSearchResults: Boolean): Resource<Void> {
        val favouriteClinics = _favouriteClinicsData.value ?: return Resource.success<Void>(null)
        val favouriteClinicList = favouriteClinics.favouriteClinicList
        // Removes by ClinicLocation equality, while the service delete below is keyed by siteKey.
        favouriteClinicList.remove(favouriteClinic)
        preferenceManager.favouriteClinics = favouriteClinics
        val response = favouriteClinicService.deleteFavouriteClinic(favouriteClinic.siteKey)
        _favouriteClinicsData.value = favouriteClinics
        if (!fromSearchResults) {
            donorAppointmentSearchResults.clearResultsAndRefreshSearch()
        }
        return response
    }

    fun isFavouriteClinic(clinicId: String?): Boolean {
        // A null id gives false; with no LiveData value the id is checked against a new
        // FavouriteClinics().
        return (clinicId != null) && (_favouriteClinicsData.value ?: FavouriteClinics())
                .contains(clinicId)
    }

    fun hasFavouriteClinics(): Boolean {
        return !getFavouriteClinics().isEmpty()
    }

    val numberOfFavouriteClinics: Int
        get() = getFavouriteClinics().size

}
