package ca.welvavik.giveblood.restService.auth;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor for the token server. The token request carries the user's credentials in its form
 * body, so nothing is added here; a rejected request (401 or 403) is logged.
 */
public class TokenServerAuthenticator implements Interceptor {

    private final AnalyticsTracker analyticsTracker;

    @Inject
    public TokenServerAuthenticator(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED || response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
            analyticsTracker.sendCustomLogMessage("TokenServerAuthenticator: request rejected (" + response.code() + "): " + request.url().encodedPath());
        }
        return response;
    }
}
