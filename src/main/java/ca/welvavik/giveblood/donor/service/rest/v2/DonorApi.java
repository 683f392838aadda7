/*
 * Declares the donor-service HTTP endpoints as a Retrofit interface: one donor lookup by login id,
 * one donation-history query and two PUT updates keyed by CRM id. Each method only builds a Call.
 * Nothing is sent until the caller enqueues or executes it, which DonorRestClient does for the
 * history query and both updates.
 */
package ca.welvavik.giveblood.donor.service.rest.v2;

import ca.welvavik.giveblood.donor.service.rest.model.DonorDonationHistory;
import ca.welvavik.giveblood.donor.service.rest.model.MakIdData;
import ca.welvavik.giveblood.model.DonorLite;
import ca.welvavik.giveblood.restService.model.donor.Donor;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface DonorApi {
    /**
     * Relative path: Retrofit fills {loginId} from the emailAddress argument below and resolves
     * the result against its base URL.
     */
    String DONOR = "donor-service/v1/rest/donor/loginid/{loginId}";

    @Headers("Accept: application/json")
    @GET(DONOR)
    Call<Donor> loadDonor(@Path("loginId") String emailAddress,
                           @Query("includeDonationHistory") boolean includeDonationHistory,
                           @Query("includeFutureAppointments") boolean includeFutureAppointments);

    String DONATION_HISTORY = "donor-service/v1/rest/donor/crmid/{crmId}/donationHistory";

    @Headers("Accept: application/json")
    @GET(DONATION_HISTORY)
    Call<DonorDonationHistory> loadDonationHistory(@Path("crmId") String donorCrmId,
                                                   @QueryMap Map<String, String> parameters);


    String MAK_ID_DATA = "donor-service/v1/rest/accountManagement/donor/crmid/{crmId}/makId";

    @Headers("Accept: application/json")
    @PUT(MAK_ID_DATA)
    Call<Donor> updateDonorMakId(@Path("crmId") String donorCrmId,
                                 @Body MakIdData makIdData);

    String UPDATE_DONOR = "donor-service/v1/rest/accountManagement/donor/crmid/{crmId}/selfManageableDetails";

    @Headers("Accept: application/json")
    @PUT(UPDATE_DONOR)
    Call<Donor> updateDonorProfile(@Path("crmId") String donorCrmId,
                                   @Body DonorLite donor);
}
