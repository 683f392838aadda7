/*
 * Declares the Retrofit endpoint that fetches one donor's test statistics as JSON, with the
 * donor's crmId in the path and the requested test types in a query parameter.
 */
package ca.welvavik.giveblood.donorstats.service.v2;

import ca.welvavik.giveblood.restService.model.donorstats.DonorStatisticsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DonorStatsRestApi {
    final static String DONOR_STATS = "donorstatistics-facade-service/v1/rest/donorstatistics/{crmId}";
    final static String TEST_TYPES = "testTypes";

    @Headers("Accept: application/json")
    @GET(DONOR_STATS)
    Call<DonorStatisticsResponse> loadDonorStats(@Path("crmId") String crmId, @Query(TEST_TYPES) String testTypes);
}
