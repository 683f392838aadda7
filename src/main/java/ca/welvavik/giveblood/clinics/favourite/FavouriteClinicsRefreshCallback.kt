package ca.welvavik.giveblood.clinics.favourite

import ca.welvavik.giveblood.model.ClinicLocation
import ca.welvavik.giveblood.restService.ServerError

/**
 * Receives a favourites refresh outcome: the clinic list, or a ServerError.
 */
interface FavouriteClinicsRefreshCallback {
    fun onFavouriteClinicsRefreshSuccess(favouriteClinicsList: List<ClinicLocation>)
    fun onFavouriteClinicsRefreshError(error: ServerError)
}
