/*
 * Receives the result of loading a clinic's events: either the event list or a server error.
 */
package ca.welvavik.giveblood.clinics.favourite

import ca.welvavik.giveblood.model.ClinicEvent
import ca.welvavik.giveblood.restService.ServerError

interface ClinicEventsRetrievalCallback {
    fun onClinicEventsRetrievalSuccess(events: List<@JvmSuppressWildcards ClinicEvent>)
    fun onClinicEventsRetrievalError(error: ServerError)
}
