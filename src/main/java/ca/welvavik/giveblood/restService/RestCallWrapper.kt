/*
 * Bundles a suspending REST call with a flag for whether it needs OAuth.
 */
package ca.welvavik.giveblood.restService

data class RestCallWrapper<T>(val requiresOAuth: Boolean = false, val restCall: suspend () -> Resource<T>)
