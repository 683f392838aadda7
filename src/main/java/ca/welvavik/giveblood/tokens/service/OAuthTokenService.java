/*
 * Starts a token request through the REST client. It builds a fresh RetrieveOAuthTokenCallback for
 * each call, so every request carries its own controller and caller callback, while the injected
 * tracker and error factory are shared across calls.
 */
package ca.welvavik.giveblood.tokens.service;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.tokens.RetrieveOAuthTokenCallback;
import ca.welvavik.giveblood.tokens.service.rest.OAuthTokenRestClient;

import javax.inject.Inject;

import retrofit2.Callback;

public class OAuthTokenService {
    private OAuthTokenRestClient restClient;
    private AnalyticsTracker analyticsTracker;
    private ServerErrorFactory serverErrorFactory;

    @Inject
    public OAuthTokenService(OAuthTokenRestClient restClient,
                             AnalyticsTracker analyticsTracker,
                             ServerErrorFactory serverErrorFactory) {
        this.restClient = restClient;
        this.analyticsTracker = analyticsTracker;
        this.serverErrorFactory = serverErrorFactory;
    }

    /**
     * Returns at once and the result arrives later through the callback; restCallback may be null,
     * and then only the controller is told of a failure.
     */
    public void retrieveOAuthToken(RestCallsController restCallsController, Callback restCallback) {
        restClient.retrieveOAuthToken(new RetrieveOAuthTokenCallback(restCallsController, analyticsTracker, serverErrorFactory, restCallback));
    }
}
