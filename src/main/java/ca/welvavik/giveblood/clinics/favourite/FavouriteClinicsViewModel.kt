/*
 * Holds favourite-clinic state for the screen. It runs repository and clinic service calls in
 * viewModelScope coroutines and publishes each result, wrapped in Resource, to one of two LiveData
 * streams. Each asynchronous method first posts a loading Resource, then replaces it with the
 * result when the suspend call returns. Refresh and delete share the favourites stream, so
 * observers see a deletion as a fresh full list. The lateinit services must be assigned before any
 * method that uses them runs.
 */
package ca.welvavik.giveblood.clinics.favourite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ca.welvavik.giveblood.analytics.AnalyticsTracker
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository
import ca.welvavik.giveblood.clinics.service.ClinicServiceK
import ca.welvavik.giveblood.donor.service.DonorService
import ca.welvavik.giveblood.model.ClinicEvent
import ca.welvavik.giveblood.model.ClinicLocation
import ca.welvavik.giveblood.restService.Resource
import ca.welvavik.giveblood.utils.CBSLogger
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class FavouriteClinicsViewModel : ViewModel {

    @Inject
    lateinit var clinicService: ClinicServiceK

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var donorService: DonorService

    @Inject
    lateinit var favouriteClinicsRepository: FavouriteClinicsRepository

    /**
     * This is the private mutable source behind the read-only view below. The second constructor
     * can replace it with a caller-supplied instance.
     */
    private var _favouriteClinicsRefreshResultData = MutableLiveData<Resource<List<ClinicLocation>>>()
    val favouriteClinicsRefreshResultData: LiveData<Resource<List<ClinicLocation>>>
        get() = _favouriteClinicsRefreshResultData

    private var _clinicEventsResultData = MutableLiveData<Resource<List<ClinicEvent>>>()
    val clinicEventsResultData: LiveData<Resource<List<ClinicEvent>>>
        get() = _clinicEventsResultData

    /**
     * Leaves all four services to field injection.
     */
    constructor() {

    }

    /**
     * Sets only two services plus both streams. clinicService and favouriteClinicsRepository still
     * have to be assigned before the load, delete or check methods are called.
     */
    constructor(donorService: DonorService, analyticsTracker: AnalyticsTracker,
                favouriteClinicsRefreshResultData: MutableLiveData<Resource<List<ClinicLocation>>>,
                clinicEventsResultData: MutableLiveData<Resource<List<ClinicEvent>>>) {
        this.donorService = donorService
        this.analyticsTracker = analyticsTracker
        _favouriteClinicsRefreshResultData = favouriteClinicsRefreshResultData
        _clinicEventsResultData = clinicEventsResultData
    }

    /**
     * Load data asynchronously using a coroutine.
     *
     */
    fun executeFavouriteClinicsListRefresh() {
        // Posted synchronously so observers see loading before the coroutine begins. Assigning
        // value this way has to happen on the main thread.
        _favouriteClinicsRefreshResultData.value = Resource.loading(null)
        viewModelScope.launch {
            CBSLogger.logDebug("favourite-clinic-kotlin", "FavouriteClinicsViewModel.launch " +
                    "thread-${Thread.currentThread().name}")
            val resource: Resource<List<ClinicLocation>> = favouriteClinicsRepository.loadFavouriteClinicsList()
            _favouriteClinicsRefreshResultData.value = resource}
    }

    /**
     * Load data asynchronously using a coroutine.
     *
     */
    fun executeClinicEventsLoad(clinicLocation: ClinicLocation, collectionType: String, searchStartDate: LocalDate?) {
        // Any earlier events result is replaced by loading until the new request finishes.
        _clinicEventsResultData.value = Resource.loading(null)
        viewModelScope.launch {
            CBSLogger.logDebug("clinic-event-kotlin", "FavouriteClinicsViewModel.launch " +
                    "thread-${Thread.currentThread().name}")
            val resource: Resource<List<ClinicEvent>> = clinicService.loadClinicEvents(clinicLocation.siteKeyAsInt,
                    searchStartDate, 150, 0, collectionType, clinicLocation.isFeaturedCentre)
            _clinicEventsResultData.value = resource}
    }

    /**
     * Load clinic data synchronously.
     *
     */
    fun loadFavouriteClinics() : List<ClinicLocation> {
        // Runs on the caller's thread, unlike the refresh, and leaves the LiveData untouched.
        return favouriteClinicsRepository.getFavouriteClinics()
    }

    /**
     * Delete a clinic asynchronously using a coroutine.
     *
     */
    fun deleteFavouriteClinic(clinicLocation: ClinicLocation) {
        _favouriteClinicsRefreshResultData.value = Resource.loading(null)
        viewModelScope.launch {
            CBSLogger.logDebug("favourite-clinic-kotlin", "FavouriteClinicsViewModel.launch " +
                    "thread-${Thread.currentThread().name}")
            val resource = favouriteClinicsRepository.removeFavouriteClinic(clinicLocation, false)
            // On success, the list is read back from the repository rather than taken from the
            // remove result, so this stream carries the full remaining list. On failure, only the
            // server error is published, with no data.
            if (resource.isSuccessful) {
                _favouriteClinicsRefreshResultData.value = Resource.success(favouriteClinicsRepository.getFavouriteClinics())
            } else {
                _favouriteClinicsRefreshResultData.value = Resource.error(null, resource.serverError)
            }
        }
    }

    /**
     * Check whether there are any favourite clinics.
     *
     */
    fun hasFavouriteClinics() : Boolean {
        return favouriteClinicsRepository.hasFavouriteClinics()
    }
}
