package ca.welvavik.giveblood.restService.auth;

import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.model.OAuthToken;
import ca.welvavik.giveblood.restService.RestCallRunnable;
import ca.welvavik.giveblood.tokens.service.OAuthTokenService;
import ca.welvavik.giveblood.utils.CBSLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Callback;

/**
 * Runs REST calls, first fetching an OAuth token when a call needs one and the stored token is not
 * valid. While a token is being fetched, OAuth calls wait; only one token request is made for all
 * of them. On success they run; on failure each one is failed through its callback.
 */
@Singleton
public class RestCallsController {

    private static final String READY_TOKEN_STATE = "READY_TOKEN";
    private static final String REFRESHING_TOKEN_STATE = "REFRESHING_TOKEN";

    private final LoginCredentialsService loginCredentialsService;
    private final OAuthTokenService oAuthTokenService;

    private final List<RestCallRunnable> waitingCalls = new ArrayList<>();
    private String tokenState = READY_TOKEN_STATE;
    /**
     * The call whose callback was handed to the token request; that callback hears of a failed
     * refresh from the token callback itself.
     */
    private RestCallRunnable tokenRequestOwner;

    @Inject
    public RestCallsController(LoginCredentialsService loginCredentialsService, OAuthTokenService oAuthTokenService) {
        this.loginCredentialsService = loginCredentialsService;
        this.oAuthTokenService = oAuthTokenService;
    }

    public void processCall(RestCallRunnable restCall) {
        boolean waitForToken;
        boolean fetchToken = false;
        synchronized (this) {
            // While a token is being fetched, every OAuth call waits for it.
            waitForToken = restCall.getRequiresOAuth()
                    && (REFRESHING_TOKEN_STATE.equals(tokenState) || !loginCredentialsService.isAuthTokenValid());
            if (waitForToken) {
                waitingCalls.add(restCall);
                if (READY_TOKEN_STATE.equals(tokenState)) {
                    tokenState = REFRESHING_TOKEN_STATE;
                    tokenRequestOwner = restCall;
                    fetchToken = true;
                }
            }
        }
        if (!waitForToken) {
            restCall.run();
        } else if (fetchToken) {
            CBSLogger.logDebug("controller", "processCall: Token being refreshed.");
            oAuthTokenService.retrieveOAuthToken(this, restCall.getCallback());
        }
    }

    public void onTokenRefreshSuccess(OAuthToken oAuthToken) {
        loginCredentialsService.updateAuthTokenInfo(oAuthToken);
        CBSLogger.logDebug("controller", "onTokenRefreshSuccess: Updated Token info in credential store");
        for (RestCallRunnable restCall : takeWaitingCalls()) {
            restCall.run();
        }
    }

    /**
     * @param ownerNotified true when the callback passed with the token request was already told
     *                      of the failure, so it is not told again here
     */
    public void onTokenRefreshFailure(boolean ownerNotified) {
        CBSLogger.logDebug("controller", "onTokenRefreshFailure: Failed to retrieve new authentication token");
        loginCredentialsService.updateAuthTokenInfo(null);
        RestCallRunnable owner = tokenRequestOwner;
        for (RestCallRunnable restCall : takeWaitingCalls()) {
            Callback callback = restCall.getCallback();
            if (callback != null && !(ownerNotified && restCall == owner)) {
                callback.onFailure(null, new IOException("Failed to retrieve authentication token"));
            }
        }
    }

    private synchronized List<RestCallRunnable> takeWaitingCalls() {
        List<RestCallRunnable> calls = new ArrayList<>(waitingCalls);
        waitingCalls.clear();
        tokenRequestOwner = null;
        tokenState = READY_TOKEN_STATE;
        return calls;
    }
}
