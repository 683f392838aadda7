/*
 * Registers or removes a device ID for a donor by building a FirebaseDonor body and sending it
 * through the Retrofit interface. Each public method rejects blank input and asks the ApiBuilder
 * for a wrapper keyed by an API name. It then wraps the actual call in a RestCallRunnable and
 * hands that to the RestCallsController, so the request is only created and enqueued when the
 * controller runs it. Results reach the caller only through the supplied Retrofit callback.
 */
package ca.welvavik.giveblood.firebase.service.rest;

import ca.welvavik.giveblood.restService.RestApiWrapper;
import ca.welvavik.giveblood.restService.RestCallRunnable;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.utils.StringUtils;

import javax.inject.Inject;

import retrofit2.Callback;

public class DonorDeviceDataRestClient {

    private ApiBuilder builder;
    private RestCallsController restCallsController;

    @Inject
    public DonorDeviceDataRestClient(ApiBuilder builder, RestCallsController restCallsController) {
        this.builder = builder;
        this.restCallsController = restCallsController;
    }

    public void sendFirebaseDeviceId(String crmId, String firebaseDeviceId, Callback<FirebaseDonor> callback) {
        // A blank crm ID or device ID returns at once: no request is built and the callback is
        // never called.
        if (StringUtils.isBlank(crmId)) {
            return;
        }

        if (StringUtils.isBlank(firebaseDeviceId)) {
            return;
        }

        // The string is the API name the builder uses to produce the wrapper; the wrapper supplies
        // both the API instance and whether OAuth is required.
        RestApiWrapper donorDeviceDataRestApiWrapper = buildDonorDeviceDataRestApi("ADD_MS_FIREBASE_DEVICE_ID");
        final FirebaseDonor firebaseDonor = new FirebaseDonor();
        firebaseDonor.setCrmId(crmId);
        firebaseDonor.setFirebaseDeviceId(firebaseDeviceId);

        // The runnable carries the OAuth flag and the callback, but the Retrofit call itself is
        // only created inside run(), so it is built when the controller runs it, not here.
        RestCallRunnable restCallRunnable = new RestCallRunnable(donorDeviceDataRestApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((DonorDeviceDataRestApi) donorDeviceDataRestApiWrapper.getApi()).sendFirebaseDeviceId(firebaseDonor).enqueue(callback);
            }
        };
        restCallsController.processCall(restCallRunnable);
    }

    public void deleteFirebaseDeviceId(String crmId, String firebaseDeviceId, Callback<Void> callback) {
        if (StringUtils.isBlank(crmId)) {
            return;
        }

        if (StringUtils.isBlank(firebaseDeviceId)) {
            return;
        }

        // Same sequence as registration, differing only in the API name passed to the builder and
        // the DELETE endpoint used in run().
        RestApiWrapper donorDeviceDataRestApiWrapper = buildDonorDeviceDataRestApi("DELETE_MS_FIREBASE_DEVICE_ID");
        final FirebaseDonor firebaseDonor = new FirebaseDonor();
        firebaseDonor.setCrmId(crmId);
        firebaseDonor.setFirebaseDeviceId(firebaseDeviceId);

        RestCallRunnable restCallRunnable = new RestCallRunnable(donorDeviceDataRestApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((DonorDeviceDataRestApi) donorDeviceDataRestApiWrapper.getApi()).deleteFirebaseDeviceId(firebaseDonor).enqueue(callback);
            }
        };
        restCallsController.processCall(restCallRunnable);
    }

    private RestApiWrapper buildDonorDeviceDataRestApi(String api) {
        return builder.generateApiWrapper(api, DonorDeviceDataRestApi.class);
    }

}
