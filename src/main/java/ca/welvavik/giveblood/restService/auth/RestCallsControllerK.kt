/*
 * Makes sure a valid OAuth token is stored before a REST call runs. fetchTokenIfNeededAsync starts
 * a coroutine on the injected dispatcher and returns its Deferred, which callers await to get the
 * outcome. If no OAuth is required, the result is success right away. Otherwise, inside a shared
 * mutex, it checks the stored token and fetches a new one from OAuthTokenServiceK only when the
 * stored one is invalid. A refresh writes either the new token or null to LoginCredentialsService,
 * resets tokenState to ready and maps the outcome to a success or error Resource.
 */
package ca.welvavik.giveblood.restService.auth

import ca.welvavik.giveblood.donor.service.LoginCredentialsService
import ca.welvavik.giveblood.model.OAuthToken
import ca.welvavik.giveblood.restService.Resource
import ca.welvavik.giveblood.tokens.service.OAuthTokenServiceK
import ca.welvavik.giveblood.utils.CBSLogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Every caller must share this one instance, because the mutex is an instance field; a second
 * instance would have its own lock and could refresh at the same time.
 */
@Singleton
class RestCallsControllerK @Inject constructor(
    private val loginCredentialsService: LoginCredentialsService,
    private val oAuthTokenService: OAuthTokenServiceK,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Changed to refreshing only through setRefreshingTokenState, and set back to ready after
     * every refresh outcome, whether it succeeded or failed.
     */
    private var tokenState = READY_TOKEN_STATE

    private val mutex = Mutex()

    suspend fun fetchTokenIfNeededAsync(requiresOAuth: Boolean): Deferred<Resource<*>> {
        // A new scope is created on each call, so the job is not tied to the caller's scope.
        return CoroutineScope(dispatcher).async {
            CBSLogger.logDebug(
                "donor-history-kotlin",
                "RestCallsControllerK fetchTokenIfNeeded coroutine thread-" + Thread.currentThread().name
            )

            // Calls that need no OAuth skip the lock entirely and never wait behind a refresh.
            if (!requiresOAuth) {
                CBSLogger.logDebug(
                    "donor-history-kotlin",
                    "RestCallsControllerK fetchTokenIfNeeded: No OAuth needed direct call"
                )
                return@async Resource.success(null)

            } else {
                // Only one call at a time checks and refreshes the OAuth token
                mutex.withLock {
                    // The check runs inside the lock. If call A refreshed while call B waited, B
                    // finds the token valid and skips a second refresh.
                    if (loginCredentialsService.isAuthTokenValid) {
                        // Token is still valid, possibly refreshed by another authenticated call
                        CBSLogger.logDebug(
                            "donor-history-kotlin",
                            "RestCallsControllerK fetchTokenIfNeeded: Token is valid. Making call."
                        )
                        return@async Resource.success(null)
                    } else {
                        CBSLogger.logDebug(
                            "donor-history-kotlin",
                            "RestCallsControllerK fetchTokenIfNeeded: Token being refreshed."
                        )

                        // The lock is held across this network call, so every other authenticated
                        // caller waits until it finishes.
                        val response = oAuthTokenService.retrieveOAuthToken()

                        if(response.isSuccessful) {
                            CBSLogger.logDebug(
                                "donor-history-kotlin",
                                "RestCallsControllerK fetchTokenIfNeeded: Token refreshed successfully. Executing REST call."
                            )
                            // The cast assumes data is an OAuthToken or null; any other type
                            // throws ClassCastException.
                            onTokenRefreshSuccess(response.data as OAuthToken?)
                            return@async Resource.success(null)
                        } else {
                            onTokenRefreshFailure()
                            return@async Resource.error(null, response.serverError)
                        }
                    }
                }
            }
        }
    }

    /**
     * This runs while the caller still holds the mutex, so the stored token is updated before
     * waiting callers re-check it.
     */
    internal fun onTokenRefreshSuccess(oAuthToken: OAuthToken?) {
        loginCredentialsService.updateAuthTokenInfo(oAuthToken)
        CBSLogger.logDebug(
            "controllerK",
            "onTokenRefreshSuccess: Updated Token info in credential store"
        )
        setTokenState(READY_TOKEN_STATE)
    }

    internal fun onTokenRefreshFailure() {
        CBSLogger.logDebug(
            "controllerK",
            "onTokenRefreshFailure: Failed to retrieve new authentication token"
        )
        loginCredentialsService.updateAuthTokenInfo(null)
        setTokenState(READY_TOKEN_STATE)
    }

    /**
     * This locks on this instance, but setRefreshingTokenState writes the same field without that
     * lock.
     */
    @Synchronized
    private fun setTokenState(tokenState: String) {
        this.tokenState = tokenState
    }

    fun setRefreshingTokenState() {
        tokenState = REFRESHING_TOKEN_STATE
    }

    companion object {
        private const val READY_TOKEN_STATE = "READY_TOKEN"
        private const val REFRESHING_TOKEN_STATE = "REFRESHING_TOKEN"
    }

}
