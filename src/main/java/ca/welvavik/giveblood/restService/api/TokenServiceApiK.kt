package ca.welvavik.giveblood.restService.api

import ca.welvavik.giveblood.model.OAuthToken
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Suspend twin of [TokenServiceApi]: fetches an OAuth token with the given credentials. A failing
 * status comes back inside the Response rather than as an exception.
 */
interface TokenServiceApiK {

    @FormUrlEncoded
    @POST(TokenServiceApi.TOKEN)
    suspend fun retrieveOAuthToken(
        @Field(TokenServiceApi.GRANT_TYPE) grantType: String,
        @Field(TokenServiceApi.USERNAME) username: String?,
        @Field(TokenServiceApi.PASSWORD) password: String?,
        @Field(TokenServiceApi.SCOPE) scope: String
    ): Response<OAuthToken>
}
