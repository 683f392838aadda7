/*
 * Receives the Retrofit result of a token request. A successful response with a body hands the
 * token to the RestCallsController. An error status or a transport failure is first passed to the
 * optional caller callback and then reported to the controller. The controller's failure handler
 * is told whether a caller callback existed to be notified.
 */
package ca.welvavik.giveblood.tokens;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.model.OAuthToken;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.utils.CBSLogger;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrieveOAuthTokenCallback implements Callback<OAuthToken> {
    private RestCallsController restCallsController;
    private AnalyticsTracker analyticsTracker;
    private ServerErrorFactory serverErrorFactory;
    private Callback restCallback;

    public RetrieveOAuthTokenCallback(RestCallsController restCallsController,
                                      AnalyticsTracker analyticsTracker,
                                      ServerErrorFactory serverErrorFactory,
                                      Callback restCallback) {
        this.restCallsController = restCallsController;
        this.analyticsTracker = analyticsTracker;
        this.serverErrorFactory = serverErrorFactory;
        this.restCallback = restCallback;
    }

    @Override
    public void onResponse(Call<OAuthToken> call, Response<OAuthToken> response) {
        if (response.isSuccessful()) {
            OAuthToken token = response.body();
            // A successful response with an empty body does nothing at all: neither success nor
            // failure reaches the controller or the caller.
            if (token != null) {
                restCallsController.onTokenRefreshSuccess(token);
                CBSLogger.logDebug("TokenCallback", "RetrieveOAuthTokenCallback:onResponse: token retrieved");
            }

        } else {
            // A 401 goes to the caller unchanged, with its original body.
            if(restCallback != null && response.code() == 401) {
                restCallback.onResponse(call, response);
            } else if(restCallback != null && response.code() == 400) {
                // A rejected token request is reported to the caller as an authentication failure
                Response errorResponse = Response.error(401, ResponseBody.create(
                        "Failed to retrieve authentication token", MediaType.parse("application/xml")));
                restCallback.onResponse(call, errorResponse);
            } else if(restCallback != null) {
                // Any other error status, such as 500, is forwarded exactly as received.
                restCallback.onResponse(call, response);
            }
            // Runs after the caller has been notified in every error case, and gets true only when
            // there was a callback to notify.
            restCallsController.onTokenRefreshFailure(restCallback != null);
            CBSLogger.logDebug("TokenCallback", "RetrieveOAuthTokenCallback:onResponse: Unsuccessful Response");
        }
    }

    @Override
    public void onFailure(Call<OAuthToken> call, Throwable e) {
        // Network or conversion failures skip the status mapping and reach the caller with the
        // original exception.
        if(restCallback != null) {
            restCallback.onFailure(call, e);
        }
        // Same order as the error path: caller first, then controller.
        restCallsController.onTokenRefreshFailure(restCallback != null);
        CBSLogger.logDebug("TokenCallback", "RetrieveOAuthTokenCallback:onFailure: " + e.getMessage());
    }
}
