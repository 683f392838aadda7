/*
 * Builds the provisioning API wrapper and hands a runnable to the rest call controller, which
 * decides when the call runs. The store supplies the URL, app version and stored Last-Modified
 * time only when the runnable runs. The response then goes straight to the given callback, whose
 * handling of 200 and 304 completes the exchange.
 */
package ca.welvavik.giveblood.provisioning;

import android.os.Build;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.restService.RestApiWrapper;
import ca.welvavik.giveblood.restService.RestCallRunnable;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.api.ApiConstants;
import ca.welvavik.giveblood.restService.api.ProvisioningDataApi;
import ca.welvavik.giveblood.restService.auth.RestCallsController;

import javax.inject.Inject;

/**
 * Fetches the provisioning data (server URLs, update flag, configuration) from the stored
 * provisioning URL, sending this device's client id, app version and OS version.
 */
public class ProvisioningDataRestClient {

    /**
     * The builder and store come through the constructor, while the analytics tracker and call
     * controller are field-injected. loadProvisioningData therefore works only after field
     * injection has set restCallsController.
     */
    private ApiBuilder builder;
    private ProvisioningDataStore provisioningDataStore;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    RestCallsController restCallsController;

    @Inject
    public ProvisioningDataRestClient(ApiBuilder builder, ProvisioningDataStore provisioningDataStore) {
        this.builder = builder;
        this.provisioningDataStore = provisioningDataStore;
    }

    public void loadProvisioningData(final ProvisioningDataCallback callback) {
        // A new wrapper is built for every load. Its requiresOAuth flag is passed on to the
        // runnable below.
        final RestApiWrapper apiWrapper = builder.generateApiWrapper(ApiBuilder.GET_PROVISIONING_SERVICE_INFO, ProvisioningDataApi.class);

        // The callback is handed to the runnable as well as to enqueue, so the runnable can report
        // to it through whatever path RestCallRunnable provides.
        RestCallRunnable restCall = new RestCallRunnable(apiWrapper.getRequiresOAuth(), callback) {
            // The store is read inside run rather than when the load is requested. A call that the
            // controller runs later therefore uses the URL and Last-Modified time current at that
            // moment.
            @Override
            public void run() {
                ((ProvisioningDataApi) apiWrapper.getApi())
                        .getProvisioningServiceInfo(provisioningDataStore.getProvisioningUrl(),
                                ApiConstants.CLIENT_ID_GIVEBLOOD,
                                provisioningDataStore.retrieveAppVersion(),
                                Build.VERSION.RELEASE,
                                provisioningDataStore.getProvisioningLastModified())
                        .enqueue(callback);
            }
        };

        // The call is not made here: the controller runs the runnable, so the request may start
        // after this method has returned.
        restCallsController.processCall(restCall);
    }
}
