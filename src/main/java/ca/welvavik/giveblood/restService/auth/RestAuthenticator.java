package ca.welvavik.giveblood.restService.auth;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor for the app's own REST server (provisioning, alerts, dynamic content and its
 * images). It holds no credential of its own, so requests go out as they are; a rejected request
 * (401 or 403) is logged.
 */
public class RestAuthenticator implements Interceptor {

    private final AnalyticsTracker analyticsTracker;

    @Inject
    public RestAuthenticator(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED || response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
            analyticsTracker.sendCustomLogMessage("RestAuthenticator: request rejected (" + response.code() + "): " + request.url().encodedPath());
        }
        return response;
    }
}
