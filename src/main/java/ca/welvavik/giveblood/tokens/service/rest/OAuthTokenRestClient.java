/*
 * Sends the password-grant token request through an API built by ApiBuilder. It reads the username
 * and password from LoginCredentialsService at call time and hands the Retrofit callback to
 * enqueue, so the response arrives asynchronously.
 */
package ca.welvavik.giveblood.tokens.service.rest;

import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.model.OAuthToken;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.api.TokenServiceApi;

import javax.inject.Inject;

import retrofit2.Callback;

public class OAuthTokenRestClient {
    private ApiBuilder builder;
    private LoginCredentialsService loginCredentialsService;

    @Inject
    public OAuthTokenRestClient(ApiBuilder builder,
                                LoginCredentialsService loginCredentialsService) {
        this.builder = builder;
        this.loginCredentialsService = loginCredentialsService;
    }

    public void retrieveOAuthToken(Callback<OAuthToken> callback) {
        // Credentials are read on every call, so the values current at request time are the ones
        // sent; the "RETRIEVE_OAUTH_TOKEN" key is passed to generateApi as is.
        builder.generateApi("RETRIEVE_OAUTH_TOKEN", TokenServiceApi.class).retrieveOAuthToken(
                "password",
                loginCredentialsService.getUsername(),
                loginCredentialsService.getPassword(),
                ".*"
        ).enqueue(callback);
    }
}
