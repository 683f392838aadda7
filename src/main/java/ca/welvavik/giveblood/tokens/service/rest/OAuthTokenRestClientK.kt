/*
 * Requests an OAuth token with the stored username and password through a freshly generated token
 * API, then maps the outcome to a Resource. A successful body becomes a success. A missing body or
 * a thrown exception becomes a plain SERVER_ERROR. Error statuses become errors built by the
 * server error factory.
 */
package ca.welvavik.giveblood.tokens.service.rest

import ca.welvavik.giveblood.donor.service.LoginCredentialsService
import ca.welvavik.giveblood.model.OAuthToken
import ca.welvavik.giveblood.restService.Resource
import ca.welvavik.giveblood.restService.ServerError
import ca.welvavik.giveblood.restService.api.ApiProvider
import ca.welvavik.giveblood.restService.api.TokenServiceApiK
import ca.welvavik.giveblood.restService.error.ErrorCode
import ca.welvavik.giveblood.restService.error.ServerErrorFactory
import ca.welvavik.giveblood.utils.CBSLogger

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Response

class OAuthTokenRestClientK @Inject constructor(
    private val builder: ApiProvider,
    private val loginCredentialsService: LoginCredentialsService,
    private val serverErrorFactory: ServerErrorFactory
) {

    /**
     * Never throws except on cancellation. Any other exception, including one from building the API or reading the credentials,
     * becomes a SERVER_ERROR resource.
     */
    suspend fun retrieveOAuthToken(): Resource<OAuthToken> {
        return try {
            val api =
                builder.generateTokenApi("RETRIEVE_OAUTH_TOKEN", TokenServiceApiK::class.java)
            val username = loginCredentialsService.username
            val password = loginCredentialsService.password
            // The grant type is fixed to "password", and every request sends the same final
            // argument.
            val response = api.retrieveOAuthToken("password", username, password, ".*")

            if (response.isSuccessful) {
                val token = response.body()
                // A 2xx response with no body still yields an error, so callers never get a
                // success holding a null token.
                if (token != null) {
                    CBSLogger.logDebug(
                        "TokenCallback",
                        "RetrieveOAuthTokenCallback:onResponse: token received"
                    )
                    Resource.success(token)
                } else {
                    Resource.error(null, ServerError(ErrorCode.SERVER_ERROR))
                }
            } else if (response.code() == 401) {
                // The factory receives the real 401 response with its own status and body.
                Resource.error(
                    null,
                    serverErrorFactory.create(response)
                )
            } else if (response.code() == 400) {
                // A rejected token request is reported as an authentication failure
                val errorResponse = Response.error<OAuthToken>(
                    401, "Failed to retrieve authentication token"
                        .toResponseBody("application/xml".toMediaType())
                )
                Resource.error(
                    null,
                    serverErrorFactory.create(errorResponse)
                )
            } else {
                // Any other non-2xx status, such as 500, is logged and passed to the factory with
                // the original response.
                CBSLogger.logDebug(
                    "TokenCallback",
                    "RetrieveOAuthTokenCallback:onResponse: Unsuccessful Response"
                )
                Resource.error(
                    null,
                    serverErrorFactory.create(response)
                )
            }

        } catch (e: CancellationException) {
            // This must come before the generic catch, because CancellationException is an
            // Exception and would otherwise become an error result instead of cancelling the
            // caller.
            throw e
        } catch (e: Exception) {
            Resource.error(null, ServerError(ErrorCode.SERVER_ERROR))
        }

    }
}
