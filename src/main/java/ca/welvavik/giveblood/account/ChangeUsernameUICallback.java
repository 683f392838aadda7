/*
 * Adapts a DonorService result callback to ChangeUsernameActivity, passing success and errors
 * straight to its handlers.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.restService.ServerError;

public class ChangeUsernameUICallback implements UICallback<Void> {
    private final ChangeUsernameActivity changeUsernameActivity;

    public ChangeUsernameUICallback(ChangeUsernameActivity changeUsernameActivity) {
        this.changeUsernameActivity = changeUsernameActivity;
    }

    @Override
    public void onSuccess(Void response) {
        changeUsernameActivity.onChangeUsernameSuccess();
    }

    @Override
    public void onError(ServerError error) {
        // The error may be null; onChangeUsernameFailure treats that as status 0.
        changeUsernameActivity.onChangeUsernameFailure(error);
    }
}
