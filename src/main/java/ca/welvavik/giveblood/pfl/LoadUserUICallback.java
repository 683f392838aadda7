/*
 * Adapts a UICallback<User> to a LoadUserCallback. A class can then receive user loading results
 * through onLoadUserProfileSuccess and onLoadUserProfileError while its own onSuccess and onError
 * serve another request.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.service.rest.LoadUserCallback;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.model.User;

public class LoadUserUICallback implements UICallback<User> {

    private final LoadUserCallback userCallback;

    public LoadUserUICallback(LoadUserCallback userCallback) {
        this.userCallback = userCallback;
    }

    @Override
    public void onSuccess(User user) {
        userCallback.onLoadUserProfileSuccess(user);
    }

    @Override
    public void onError(ServerError serverError) {
        userCallback.onLoadUserProfileError(serverError);
    }
}
