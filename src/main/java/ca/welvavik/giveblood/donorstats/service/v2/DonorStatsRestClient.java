/*
 * Starts donor-statistics requests for the current donor. Each public method builds an API wrapper
 * named LOAD_MS_DONOR_STATS, wraps the Retrofit call in a RestCallRunnable and hands it to the
 * RestCallsController, which decides when run() executes. The donor's crmId is read inside run(),
 * not when the request is queued. When no donor is current, nothing is sent and the callback is
 * not called.
 */
package ca.welvavik.giveblood.donorstats.service.v2;

import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donorstats.DonorStatType;
import ca.welvavik.giveblood.restService.RestApiWrapper;
import ca.welvavik.giveblood.restService.RestCallRunnable;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.restService.model.donorstats.DonorStatisticsResponse;

import javax.inject.Inject;

import retrofit2.Callback;

public class DonorStatsRestClient {
    /**
     * Set by field injection after the two-argument constructor returns, so it is null until then;
     * both load methods need it when they call processCall.
     */
    @Inject
    RestCallsController restCallsController;

    private ApiBuilder builder;
    private DonorRepository donorRepository;


    @Inject
    public DonorStatsRestClient(ApiBuilder builder, DonorRepository donorRepository) {
        this.builder = builder;
        this.donorRepository = donorRepository;
    }

    /**
     * Lets a caller pass the controller directly instead of relying on field injection.
     */
    public DonorStatsRestClient(ApiBuilder builder, DonorRepository donorRepository, RestCallsController restCallsController) {
        this.builder = builder;
        this.donorRepository = donorRepository;
        this.restCallsController = restCallsController;
    }


    public void loadDonorStat(final DonorStatType statType, final Callback<DonorStatisticsResponse> callback) {
        // With no current donor the method returns without a request and without notifying the
        // callback.
        if (donorRepository.getCurrentDonor() != null) {
            final RestApiWrapper<DonorStatsRestApi> donorStatsRestApiWrapper = buildDonorStatsRestApi("LOAD_MS_DONOR_STATS");

            // The runnable receives the wrapper's OAuth requirement and the callback; run() only
            // issues the request and leaves the response to that callback.
            RestCallRunnable callRunnable = new RestCallRunnable(donorStatsRestApiWrapper.getRequiresOAuth(), callback) {
                public void run() {
                    // The donor is looked up again at run time, and statType's REST key becomes
                    // the single testTypes value; enqueue returns at once and Retrofit delivers
                    // the result to the callback asynchronously.
                    donorStatsRestApiWrapper.getApi()
                            .loadDonorStats(donorRepository.getCurrentDonor().getCrmId(), statType.getRestStatKey())
                            .enqueue(callback);
                }
            };
            restCallsController.processCall(callRunnable);
        }
    }

    public void loadDonorStatsForAllTypes(final Callback<DonorStatisticsResponse> callback) {
        if (donorRepository.getCurrentDonor() != null) {
            final RestApiWrapper<DonorStatsRestApi> donorStatsRestApiWrapper = buildDonorStatsRestApi("LOAD_MS_DONOR_STATS");

            // Builds "hemoglobin key,bleed time key,ferritin key,collection volume key" in this
            // fixed order, with no trailing comma, so a single request covers all four types.
            final StringBuilder strBuilder = new StringBuilder();
            strBuilder.append(DonorStatType.HEMOGLOBIN.getRestStatKey());
            strBuilder.append(",");
            strBuilder.append(DonorStatType.BLEED_TIME.getRestStatKey());
            strBuilder.append(",");
            strBuilder.append(DonorStatType.FERRITIN.getRestStatKey());
            strBuilder.append(",");
            strBuilder.append(DonorStatType.COLLECTION_VOLUME.getRestStatKey());

            // Captures the finished StringBuilder, and run() turns it into the query string only
            // when the controller runs the call.
            RestCallRunnable callRunnable = new RestCallRunnable(donorStatsRestApiWrapper.getRequiresOAuth(), callback) {
                public void run() {
                    donorStatsRestApiWrapper.getApi()
                            .loadDonorStats(donorRepository.getCurrentDonor().getCrmId(), strBuilder.toString())
                            .enqueue(callback);
                }
            };
            restCallsController.processCall(callRunnable);
        }
    }

    /**
     * Both public methods pass the same request name, so the builder configures both calls the
     * same way.
     */
    private RestApiWrapper<DonorStatsRestApi> buildDonorStatsRestApi(String requestName) {
        return builder.generateApiWrapper(requestName,DonorStatsRestApi.class);
    }
}
