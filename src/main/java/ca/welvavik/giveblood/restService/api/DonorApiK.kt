/*
 * Declares a Retrofit interface for a donor service together with its endpoint paths.
 * loadDonationHistory fills {crmId} from its argument, adds each map entry as a query parameter
 * and returns the whole Response so the caller can check its status. It is a suspend function and
 * has no RxJava return type.
 */
package ca.welvavik.giveblood.restService.api

import ca.welvavik.giveblood.donor.service.rest.model.DonorDonationHistory
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface DonorApiK {
    /*****
     *
     * DONATION HISTORY
     *
     */

    @Headers("Accept: application/json")
    @GET(DONATION_HISTORY)
    suspend fun loadDonationHistory(@Path("crmId") crmId: String, @QueryMap queryMap: Map<String, String>): Response<DonorDonationHistory>

    /**
     * None of these paths starts with a slash, so Retrofit resolves them against the base URL's
     * path. For example, a base ending in "/root/" gives "/root/donor-service/v1/...".
     */
    companion object {
        //***** DONOR ENDPOINT
        const val DONOR = "donor-service/v1/rest/donor/loginid/{loginId}"

        const val MAK_ID_DATA = "donor-service/v1/rest/accountManagement/donor/crmid/{crmId}/makId"
        const val UPDATE_DONOR = "donor-service/v1/rest/accountManagement/donor/crmid/{crmId}/selfManageableDetails"
        // {crmId} must match the @Path name in loadDonationHistory.
        const val DONATION_HISTORY = "donor-service/v1/rest/donor/crmid/{crmId}/donationHistory"

    }
}
