/*
 * Adds an HTTP Basic Authorization header, built from the stored username and password, to each
 * outgoing request, then reports 401 responses to analytics. The credentials are read on every
 * call to intercept, so a change to the stored login applies from the next request without
 * rebuilding the HTTP client.
 */
package ca.welvavik.giveblood.restService.auth;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.utils.StringUtils;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Authenticates requests with the stored user's login credentials (HTTP Basic). Without stored
 * credentials the request goes out as it is. A rejected request is logged.
 */
@Singleton
public class UserAuthenticator implements Interceptor {

    private final LoginCredentialsService loginCredentialsService;
    private final AnalyticsTracker analyticsTracker;

    @Inject
    public UserAuthenticator(LoginCredentialsService loginCredentialsService, AnalyticsTracker analyticsTracker) {
        this.loginCredentialsService = loginCredentialsService;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String username = loginCredentialsService.getUsername();
        String password = loginCredentialsService.getPassword();
        // Both values must be non-blank. If either one is missing or blank, the request goes out
        // unchanged, keeping any Authorization header it already carries.
        if (StringUtils.isNotBlank(username) && StringUtils.isNotBlank(password)) {
            // header() replaces an existing Authorization value instead of adding a second one.
            // Credentials.basic Base64-encodes "username:password".
            request = request.newBuilder().header("Authorization", Credentials.basic(username, password)).build();
        }
        Response response = chain.proceed(request);
        // Only 401 is reported here, not 403. The response is returned as received, with no retry.
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // encodedPath holds the path without the query string, so neither query parameters nor
            // the credentials reach the log message.
            analyticsTracker.sendCustomLogMessage("UserAuthenticator: request rejected (401): " + request.url().encodedPath());
        }
        return response;
    }
}
