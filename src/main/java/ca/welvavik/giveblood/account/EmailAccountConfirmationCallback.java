/*
 * Receives the outcome of confirming a user's email address: success, or failure with the server's
 * error.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.restService.ServerError;

public interface EmailAccountConfirmationCallback
{
    public void onEmailAccountConfirmationSuccess();

    public void onEmailAccountConfirmationError(ServerError error);
}
