/*
 * Adapts a ResendVerificationEmailCallback to UICallback<Void> by forwarding success and error to
 * its named methods. A screen can then receive results without implementing UICallback itself.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.restService.ServerError;

public class ResendVerificationEmailUICallback implements UICallback<Void> {

    private final ResendVerificationEmailCallback uiCallback;

    public ResendVerificationEmailUICallback(ResendVerificationEmailCallback uiCallback) {
        this.uiCallback = uiCallback;
    }

    @Override
    public void onSuccess(Void data) {
        uiCallback.onResendVerificationEmailSuccess();
    }

    @Override
    public void onError(ServerError serverErrors) {
        uiCallback.onResendVerificationEmailError(serverErrors);
    }
}
