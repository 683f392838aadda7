/*
 * Receives the result of loading a user profile: the User on success or a ServerError.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.model.User;

public interface LoadUserCallback {

    public void onLoadUserProfileSuccess(final User user);

    public void onLoadUserProfileError(final ServerError error);

}
