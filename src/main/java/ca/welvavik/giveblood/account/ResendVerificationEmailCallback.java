/*
 * Receives the outcome of a request to resend the account verification email.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.restService.ServerError;

public interface ResendVerificationEmailCallback {

    void onResendVerificationEmailSuccess();

    void onResendVerificationEmailError(ServerError serverErrors);
}
