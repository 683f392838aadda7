/*
 * Hands token requests straight to the REST client and returns its Resource unchanged.
 */
package ca.welvavik.giveblood.tokens.service

import ca.welvavik.giveblood.model.OAuthToken
import ca.welvavik.giveblood.restService.Resource
import ca.welvavik.giveblood.tokens.service.rest.OAuthTokenRestClientK

import javax.inject.Inject

class OAuthTokenServiceK @Inject constructor(private val restClient: OAuthTokenRestClientK) {

    suspend fun retrieveOAuthToken(): Resource<OAuthToken> =
        restClient.retrieveOAuthToken()

}
