/*
 * Adapts a UICallback with no payload to EmailAccountConfirmationCallback, passing success and
 * error straight to the wrapped callback's matching methods.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.restService.ServerError;

/**
 * Generic UI callback for handling server responses related to confirming
 * a user's email address.
 */

public class EmailAccountConfirmationUICallback implements UICallback<Void>
{
    private final EmailAccountConfirmationCallback uiCallback;

    public EmailAccountConfirmationUICallback(EmailAccountConfirmationCallback uiCallback)
    {
        this.uiCallback = uiCallback;
    }

    @Override
    public void onSuccess(Void object)
    {
        // The Void payload is ignored because success carries no data.
        uiCallback.onEmailAccountConfirmationSuccess();
    }

    @Override
    public void onError(ServerError error)
    {
        uiCallback.onEmailAccountConfirmationError(error);
    }
}
