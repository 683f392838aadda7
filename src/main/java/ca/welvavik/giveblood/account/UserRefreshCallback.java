/*
 * Receives the outcome of a user refresh: the loaded User on success, or the ServerError on
 * failure.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.model.User;

public interface UserRefreshCallback {

    void onUserRefreshSuccess(User user);
    void onUserRefreshError(ServerError serverError);
}
