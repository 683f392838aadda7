/*
 * Fetches the current donor's past donations. Both methods read the donor from the repository and
 * return a PRECONDITION_FAILED error resource when none is stored. Otherwise they pass the donor's
 * crmId, the record limit and the optional date range to the REST client and return its resource
 * unchanged.
 */
package ca.welvavik.giveblood.donor.service

import ca.welvavik.giveblood.model.PastDonation
import ca.welvavik.giveblood.restService.Resource
import ca.welvavik.giveblood.restService.ServerError
import ca.welvavik.giveblood.restService.client.DonorRestClientK
import ca.welvavik.giveblood.restService.error.ErrorCode
import javax.inject.Inject
import org.joda.time.LocalDate

class DonorServiceK @Inject constructor(private val donorRepository: DonorRepository, private val donorRestClient: DonorRestClientK) {


    suspend fun loadDonationHistory(maxRecords: Int): Resource<List<PastDonation>> {
        // Passes no start or end date, only the record limit.
        return makeDonationHistoryCall(null, null, maxRecords)
    }

    suspend fun makeDonationHistoryCall(startDate: LocalDate?, endDate: LocalDate?, maxRecords: Int): Resource<List<PastDonation>> {
        val donor = donorRepository.getCurrentDonor()
        if (donor == null) {
            return Resource.error(null, ServerError(ErrorCode.PRECONDITION_FAILED))
        }
        return donorRestClient.loadDonationHistory(donor.crmId, maxRecords, startDate, endDate)
    }
}
