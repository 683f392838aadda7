/*
 * Declares one Retrofit call that posts credentials as a form to the relative path "token" and
 * parses the reply into an OAuthToken.
 */
package ca.welvavik.giveblood.restService.api;

import ca.welvavik.giveblood.model.OAuthToken;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * REST API to fetch an OAuth Token with provided credentials.
 */
public interface TokenServiceApi {

    String GRANT_TYPE = "grant_type";
    String USERNAME = "username";
    String PASSWORD = "password";
    String SCOPE = "scope";
    String TOKEN = "token";

    @FormUrlEncoded
    @POST(TOKEN)
    Call<OAuthToken> retrieveOAuthToken(
            @Field(GRANT_TYPE) String grantType,
            @Field(USERNAME) String username,
            @Field(PASSWORD) String password,
            @Field(SCOPE) String scope);
}
