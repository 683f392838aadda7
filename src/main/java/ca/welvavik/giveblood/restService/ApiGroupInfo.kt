/*
 * Pairs an API group name with whether its calls need OAuth.
 */
package ca.welvavik.giveblood.restService

data class ApiGroupInfo(val apiGroup: String, val requiresOAuth: Boolean = false)
