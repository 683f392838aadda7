/*
 * Fetches clinic events for a clinic by forwarding the caller's search parameters to
 * ClinicRestClientK and returning its Resource unchanged.
 */
package ca.welvavik.giveblood.clinics.service

import ca.welvavik.giveblood.analytics.AnalyticsTracker
import ca.welvavik.giveblood.clinics.service.rest.v2.ClinicRestClientK
import ca.welvavik.giveblood.donor.service.DonorRepository
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository
import ca.welvavik.giveblood.model.ClinicEvent
import ca.welvavik.giveblood.persist.PreferenceManager
import ca.welvavik.giveblood.restService.Resource
import ca.welvavik.giveblood.restService.error.ServerErrorFactory
import ca.welvavik.giveblood.time.TimeServer

import javax.inject.Inject

import org.joda.time.LocalDate

class ClinicServiceK @Inject constructor(
    private val serverErrorFactory: ServerErrorFactory,
    private val analyticsTracker: AnalyticsTracker,
    private val restClient: ClinicRestClientK,
    private val donorRepository: DonorRepository,
    private val timeServer: TimeServer,
    var loginCredentialsStore: LoginCredentialsStore,
    var preferenceManager: PreferenceManager,
    private val globalConfigRepository: GlobalConfigRepository) {

    @JvmOverloads
    suspend fun loadClinicEvents(
        clinicId:Int,
        customSearchStartDate:LocalDate?,
        maxResultNumber:Int?,
        searchType: Int,
        collectionType: String,
        isClosedToPublic:Boolean = false) : Resource<List<ClinicEvent>> {
        // The rest client takes isClosedToPublic before searchType and collectionType, so the
        // argument order differs from this method's parameter order.
        return restClient.loadClinicEvents(clinicId,
            customSearchStartDate,
            maxResultNumber,
            isClosedToPublic,
            searchType,
            collectionType)
    }
}
