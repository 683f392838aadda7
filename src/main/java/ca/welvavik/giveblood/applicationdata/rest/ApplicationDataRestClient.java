/*
 * Fetches error-code details and the global configuration map from the application-data service.
 * Each request builds a fresh API wrapper from the ApiBuilder by key and wraps the Retrofit call
 * in a RestCallRunnable that carries the wrapper's OAuth flag. The runnable goes to the
 * RestCallsController, which decides when run() fires. Results reach the caller's Callback
 * asynchronously through enqueue. restCallsController must be set before either load method runs.
 */
package ca.welvavik.giveblood.applicationdata.rest;

import ca.welvavik.giveblood.model.ErrorMessageDetailResponse;
import ca.welvavik.giveblood.restService.RestApiWrapper;
import ca.welvavik.giveblood.restService.RestCallRunnable;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.api.ApplicationDataApi;
import ca.welvavik.giveblood.restService.auth.RestCallsController;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Callback;

public class ApplicationDataRestClient {

    private ApiBuilder builder;

    @Inject
    RestCallsController restCallsController;

    @Inject
    public ApplicationDataRestClient(ApiBuilder builder) {
        this.builder = builder;
    }

    public ApplicationDataRestClient(ApiBuilder builder, RestCallsController restCallsController) {
        this.builder = builder;
        this.restCallsController = restCallsController;
    }

    public void loadErrorCodesFromService(String seqNumber, final Callback<ErrorMessageDetailResponse> callback) {
        // A new wrapper is built on every call. Its getRequiresOAuth value is handed to the
        // runnable, which the controller receives.
        RestApiWrapper applicationDataApiWrapper = buildApplicationDataApi("ERROR_CODES");

        // run() only enqueues the request, and nothing is sent until the controller invokes it. A
        // null seqNumber is passed through unchanged to getErrorCodes.
        RestCallRunnable restCall = new RestCallRunnable(applicationDataApiWrapper.getRequiresOAuth()) {
            @Override
            public void run() {
                ((ApplicationDataApi)applicationDataApiWrapper.getApi())
                        .getErrorCodes(seqNumber).enqueue(callback);
            }
        };

        restCallsController.processCall(restCall);
    }

    public void loadGlobalConfiguration(final Callback<Map<String, String>> callback) {
        // Same flow as loadErrorCodesFromService, under the key "GLOBAL_CONFIGURATIONS" and with
        // no request arguments.
        RestApiWrapper applicationDataApiWrapper = buildApplicationDataApi("GLOBAL_CONFIGURATIONS");

        RestCallRunnable restCall = new RestCallRunnable(applicationDataApiWrapper.getRequiresOAuth()) {
            @Override
            public void run() {
                ((ApplicationDataApi)applicationDataApiWrapper.getApi())
                        .getGlobalConfigurations().enqueue(callback);
            }
        };
        restCallsController.processCall(restCall);
    }

    /**
     * The key picks which wrapper the builder produces. The cast in each run() relies on it having
     * been built for ApplicationDataApi.class.
     */
    private RestApiWrapper buildApplicationDataApi(String key) {
        return builder.generateApiWrapper(key, ApplicationDataApi.class);
    }

}
