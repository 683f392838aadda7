/*
 * Builds and dispatches donor-service REST calls. Each public method asks ApiBuilder for a wrapper
 * around a Retrofit interface under its own API name. It captures its arguments in a
 * RestCallRunnable whose run() enqueues the call with the caller's callback, then hands that
 * runnable to RestCallsController instead of enqueueing directly. The wrapper's OAuth flag travels
 * with the runnable, so the controller governs how the request goes out, and results arrive only
 * through the supplied callback.
 */
package ca.welvavik.giveblood.donor.service.rest.v2;

import ca.welvavik.giveblood.donor.service.rest.model.DonorDonationHistory;
import ca.welvavik.giveblood.donor.service.rest.model.MakIdData;
import ca.welvavik.giveblood.model.ChangeLoginIdData;
import ca.welvavik.giveblood.model.DonorLite;
import ca.welvavik.giveblood.restService.RestApiWrapper;
import ca.welvavik.giveblood.restService.RestCallRunnable;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.api.DonorServicesRestApi;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.restService.model.donor.Donor;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Callback;

public class DonorRestClient {

    private ApiBuilder builder;
    private RestCallsController restCallsController;
    /**
     * Shared by both date parameters; Joda formatters are immutable, so one instance serves every
     * call.
     */
    private DateTimeFormatter dateFormatter;

    @Inject
    public DonorRestClient(ApiBuilder builder, RestCallsController restCallsController) {
        this.builder = builder;
        this.restCallsController = restCallsController;
        // Produces year-month-day with zero-padded month and day, the form placed in startDate and
        // endDate.
        dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");
    }

    public void loadDonationHistory(final String donorCrmId, Integer limit, LocalDate startDate,
                                    LocalDate endDate, Callback<DonorDonationHistory> callback) {
        final RestApiWrapper<DonorApi> donorApiWrapper = buildDonorApi("GET_MS_DONATION_HISTORY");
        // Only non-null filters go into the map, so an omitted argument sends no parameter rather
        // than an empty one.
        final Map<String, String> paramMap = new HashMap<>();
        // A limit of 5 becomes size=5; a null, zero or negative limit adds no size parameter.
        if(limit != null && limit > 0) {
            paramMap.put("size", limit.toString());
        }
        if(startDate != null) {
            paramMap.put("startDate", dateFormatter.print(startDate));
        }
        if(endDate != null) {
            paramMap.put("endDate", dateFormatter.print(endDate));
        }
        // The runnable captures the CRM id and map; the Retrofit call is only built and enqueued
        // when run() is invoked.
        RestCallRunnable runnable = new RestCallRunnable(donorApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                donorApiWrapper.getApi().loadDonationHistory(donorCrmId, paramMap).enqueue(callback);
            }
        };
        // Nothing is sent before this hand-off, and the method returns without waiting for a
        // response.
        restCallsController.processCall(runnable);
    }

    public void addDonorMakId(final String donorCrmId, String makId, Callback<Donor> callback) {
        final RestApiWrapper<DonorApi> donorApiWrapper = buildDonorApi("UPDATE_MS_DONOR_MAK_ID");
        // Wrapped in MakIdData so the body is a JSON object with a makId field rather than a bare
        // string.
        final MakIdData makIdData = new MakIdData(makId);
        RestCallRunnable runnable = new RestCallRunnable(donorApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                donorApiWrapper.getApi().updateDonorMakId(donorCrmId, makIdData).enqueue(callback);
            }
        };
        restCallsController.processCall(runnable);
    }

    public void updateDonorProfile(final String donorCrmId, final DonorLite donorLite,
                                   Callback<Donor> callback) {
        final RestApiWrapper<DonorApi> donorApiWrapper = buildDonorApi("UPDATE_MS_DONOR_PROFILE");
        RestCallRunnable runnable = new RestCallRunnable(donorApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                donorApiWrapper.getApi().updateDonorProfile(donorCrmId, donorLite).enqueue(callback);
            }
        };
        restCallsController.processCall(runnable);
    }

    /**
     * Each caller passes a distinct API name, which ApiBuilder receives together with the
     * interface type.
     */
    private RestApiWrapper<DonorApi> buildDonorApi(String apiName){
        return builder.generateApiWrapper(apiName, DonorApi.class);
    }

    /**
     * Uses DonorServicesRestApi instead of DonorApi but follows the same runnable hand-off; the
     * callback receives a Void body.
     */
    public void changeLoginId(final String emailAddress, final ChangeLoginIdData changeLoginIdData, Callback<Void> callback) {
        final RestApiWrapper<DonorServicesRestApi> donorRestApiWrapper = buildDonorServicesRestApi("CHANGE_LOGIN_ID");
        RestCallRunnable runnable = new RestCallRunnable(donorRestApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                donorRestApiWrapper.getApi().changeLoginId(emailAddress, changeLoginIdData).enqueue(callback);
            }
        };
        restCallsController.processCall(runnable);
    }

    private RestApiWrapper<DonorServicesRestApi> buildDonorServicesRestApi(String apiName){
        return builder.generateApiWrapper(apiName, DonorServicesRestApi.class);
    }
}
