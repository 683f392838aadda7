/*
 * Adapts a UserRefreshCallback to UICallback<User>, forwarding onSuccess to onUserRefreshSuccess
 * and onError to onUserRefreshError with the argument unchanged.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.model.User;

public class UserRefreshUICallback implements UICallback<User> {

    /**
     * Not checked for null, so a null target fails on the first callback.
     */
    private final UserRefreshCallback uiCallback;

    public UserRefreshUICallback(UserRefreshCallback uiCallback) {
        this.uiCallback = uiCallback;
    }

    @Override
    public void onSuccess(User user) {
        uiCallback.onUserRefreshSuccess(user);
    }

    @Override
    public void onError(ServerError serverError) {
        uiCallback.onUserRefreshError(serverError);
    }
}
