/*
 * Adapts a UICallback<User> to a LoginCallback. It passes the user to onLoginSuccess and the
 * ServerError to onLoginError without changing either.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.service.rest.LoginCallback;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.model.User;

public class LoginUICallback implements UICallback<User> {

    private final LoginCallback loginCallback;

    public LoginUICallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onSuccess(User user) {
        loginCallback.onLoginSuccess(user);
    }

    @Override
    public void onError(ServerError serverError) {
        loginCallback.onLoginError(serverError);
    }
}
