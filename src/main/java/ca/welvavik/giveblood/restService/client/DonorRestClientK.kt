/*
 * Fetches a donor's donation history from a server and turns it into a list of PastDonation
 * wrapped in a Resource. Optional query parameters are built first; then, on the injected
 * dispatcher, an API wrapper is obtained from the provider, a token is fetched if that wrapper
 * requires OAuth, and the API is called. Every failure path, including thrown exceptions, ends in
 * an error Resource with null data.
 */
package ca.welvavik.giveblood.restService.client

import android.util.Log

import ca.welvavik.giveblood.model.PastDonation
import ca.welvavik.giveblood.restService.Resource
import ca.welvavik.giveblood.restService.RestApiWrapper
import ca.welvavik.giveblood.restService.ServerError
import ca.welvavik.giveblood.restService.api.ApiProvider
import ca.welvavik.giveblood.restService.api.DonorApiK
import ca.welvavik.giveblood.restService.auth.RestCallsControllerK
import ca.welvavik.giveblood.restService.error.ErrorCode
import ca.welvavik.giveblood.restService.error.ServerErrorFactory

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class DonorRestClientK @Inject constructor(
        private val apiProvider: ApiProvider,
        private val serverErrorFactory: ServerErrorFactory,
        private val restCallsController: RestCallsControllerK,
        private val dispatcher: CoroutineDispatcher
) {

    /**
     * Start and end dates are sent as four-digit year, two-digit month and two-digit day,
     * separated by hyphens.
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");

    /**
     * Load the donation history from the server.
     * A maximum record count and a set of dates may optionally be provided as query parameters.
     */
    suspend fun loadDonationHistory(
            donorCrmId: String,
            maxRecords: Int?,
            startDate: LocalDate?,
            endDate: LocalDate?
    ): Resource<List<PastDonation>> {

        // Process query parameters.
        val params = HashMap<String, String>()
        // Zero or negative counts are dropped: maxRecords 5 adds size=5, while 0, -1 or null add
        // no "size" key.
        if (maxRecords != null && maxRecords > 0) {
            params["size"] = maxRecords.toString()
        }
        if (startDate != null) {
            params["startDate"] = dateFormatter.print(startDate)
        }
        if (endDate != null) {
            params["endDate"] = dateFormatter.print(endDate)
        }

        // The try around the whole call turns any exception thrown here into a generic
        // SERVER_ERROR result.
        return withContext(dispatcher) {
            try {
                val wrapper = buildDonorApi("GET_MS_DONATION_HISTORY")
                // The cast fails if the provider returns something other than a DonorApiK, and
                // that failure is caught below.
                val api = wrapper.api as DonorApiK
                // The API call waits until this deferred token step completes, and a failed token
                // step returns that step's own server error.
                val tokenResource = restCallsController.fetchTokenIfNeededAsync(wrapper.requiresOAuth).await()
                if (!tokenResource.isSuccessful) {
                    return@withContext Resource.error<List<PastDonation>>(null, tokenResource.serverError)
                }

                // Query the api
                val response = api.loadDonationHistory(donorCrmId, params)
                if (response.isSuccessful) {

                    // Map the response onto the local data model.
                    val donorHistory = response.body() ?: return@withContext Resource.error<List<PastDonation>>(null, ServerError(ErrorCode.SERVER_ERROR))
                    val donationHistory = donorHistory.donationHistory
                    val pastDonations = ArrayList<PastDonation>()
                    // A null or empty history gives a successful empty list, not an error.
                    if (donationHistory != null && donationHistory.size > 0) {
                        for (pastDonation in donationHistory) {
                            // Only the date and donation type are carried over from each server
                            // record.
                            pastDonations.add(PastDonation(pastDonation.date, pastDonation.donationType))
                        }
                    }
                    return@withContext Resource.success<List<PastDonation>>(pastDonations)
                } else {
                    Log.w("DonationHistory", "Could not get the DonorDonationHistory from the server.")
                    // The error factory builds the error details from the failed response.
                    return@withContext Resource.error<List<PastDonation>>(
                        null,
                        serverErrorFactory.create(response))
                }

            } catch (e: Exception) {
                return@withContext Resource.error<List<PastDonation>>(null, ServerError(ErrorCode.SERVER_ERROR))
            }
        }
    }

    /**
     * The operation key is passed to the provider together with the DonorApiK interface.
     */
    private fun buildDonorApi(method: String): RestApiWrapper<*> {
        return apiProvider.generateApiWrapper(method, DonorApiK::class.java)
    }

}
