/*
 * Receives the result of a login: the User on success or a ServerError on failure.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.model.User;

public interface LoginCallback {

    public void onLoginSuccess(final User user);

    public void onLoginError(final ServerError error);

}
