/*
 * Adapts the generic UICallback for the join request to JoinOrganizationListener: a success is
 * reported without passing on the Boolean result, and an error forwards the ServerError unchanged.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.restService.ServerError;

/**
 * A UICallback implementation for Join Organization functionality.
 */
public class JoinOrganizationUICallback implements UICallback<Boolean> {
    private final JoinOrganizationListener uiCallback;

    public JoinOrganizationUICallback(JoinOrganizationListener uiCallback) {
        this.uiCallback = uiCallback;
    }

    @Override
    public void onSuccess(Boolean data) {
        uiCallback.onJoinOrganizationSuccess();
    }

    @Override
    public void onError(ServerError serverError) {
        uiCallback.onJoinOrganizationError(serverError);
    }
}
