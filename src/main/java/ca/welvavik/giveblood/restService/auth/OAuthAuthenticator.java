package ca.welvavik.giveblood.restService.auth;

import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.utils.StringUtils;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored OAuth access token to each request as a Bearer Authorization header. The token
 * is read per request, so a refreshed token is used at once; with no stored token the request
 * goes out as it is.
 */
@Singleton
public class OAuthAuthenticator implements Interceptor {

    private final LoginCredentialsStore loginCredentialsStore;

    @Inject
    public OAuthAuthenticator(LoginCredentialsStore loginCredentialsStore) {
        this.loginCredentialsStore = loginCredentialsStore;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String accessToken = loginCredentialsStore.getAuthTokenString();
        if (StringUtils.isNotBlank(accessToken)) {
            request = request.newBuilder().header("Authorization", "Bearer " + accessToken).build();
        }
        return chain.proceed(request);
    }
}
