/*
 * Starts donor contact information requests without waiting for their results. Each public method
 * builds an API wrapper for a named operation and wraps the Retrofit call in a RestCallRunnable
 * that carries the wrapper's OAuth requirement and the caller's callback. It then hands that
 * runnable to RestCallsController, which decides when run() executes. Results reach the caller
 * only through the callback, because run() uses enqueue.
 */
package ca.welvavik.giveblood.contactprefs.rest;

import ca.welvavik.giveblood.contactprefs.model.DonorContactInfoDetails;
import ca.welvavik.giveblood.contactprefs.rest.model.DonorContactInformation;
import ca.welvavik.giveblood.restService.RestApiWrapper;
import ca.welvavik.giveblood.restService.RestCallRunnable;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.restService.dataconverter.DonorContactInformationConverter;

import javax.inject.Inject;

import retrofit2.Callback;

public class DonorContactRestClient {

    /**
     * Shared by both operations to create their API wrappers.
     */
    private ApiBuilder builder;
    private RestCallsController restCallsController;

    @Inject
    public DonorContactRestClient(ApiBuilder builder, RestCallsController restCallsController) {
        this.builder = builder;
        this.restCallsController = restCallsController;
    }

    /**
     * Returns nothing; success or failure is delivered later to the callback.
     */
    public void retrieveDonorContactInformation(final String crmId, final Callback<DonorContactInformation> callback) {
        final RestApiWrapper donorContactApiWrapper = buildDonorContactApi("MS_RETRIEVE_DONOR_CONTACT_INFORMATION");
        // Only builds the request here; the Retrofit call is not created until the controller
        // invokes run().
        RestCallRunnable call = new RestCallRunnable(donorContactApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((DonorContactApi) donorContactApiWrapper.getApi())
                        .retrieveDonorContactInformation(crmId)
                        .enqueue(callback);
            }
        };
        restCallsController.processCall(call);
    }

    public void updateDonorContactInformation(final String crmId, DonorContactInfoDetails contactPrefs, final Callback<DonorContactInformation> callback) {
        final RestApiWrapper donorContactApiWrapper = buildDonorContactApi("MS_UPDATE_DONOR_CONTACT_INFORMATION");
        // Converts to the REST model here, outside run(), so a conversion exception reaches this
        // method's caller at once instead of the callback.
        final DonorContactInformation restContactPrefs = DonorContactInformationConverter.convertToRestContactInfo(contactPrefs);

        RestCallRunnable call = new RestCallRunnable(donorContactApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((DonorContactApi) donorContactApiWrapper.getApi())
                        .updateDonorContactInformation(crmId, restContactPrefs)
                        .enqueue(callback);
            }
        };
        restCallsController.processCall(call);
    }

    /**
     * The cast to DonorContactApi inside run() relies on this wrapper being built from
     * DonorContactApi.class; the operation string selects the operation settings, including
     * whether OAuth is required.
     */
    private RestApiWrapper buildDonorContactApi(String operation) {
        return builder.generateApiWrapper(operation, DonorContactApi.class);
    }
}
