/*
 * Handles the server reply to an email-change verification. A successful response with a body
 * becomes an EmailUpdateResult holding the champion and donor update flags, which is passed with
 * the new address and the UI callback to UserService; this class makes no UI call itself on that
 * path. A successful reply with an empty body, an error status or a transport failure ends instead
 * in onError on the UI callback, when one is set.
 */
package ca.welvavik.giveblood.donor.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.EmailUpdateResult;
import ca.welvavik.giveblood.pfl.service.rest.model.EmailUpdateStatus;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.user.service.UserService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeEmailVerificationRestCallback implements Callback<EmailUpdateStatus> {

    private UICallback<EmailUpdateResult> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    private UserService userService;
    /**
     * The address being verified, forwarded to UserService on success; it is never read from the
     * response.
     */
    private String newEmailAddress;

    public ChangeEmailVerificationRestCallback(String newEmailAddress,
                                               UICallback<EmailUpdateResult> uiCallback,
                                               ServerErrorFactory serverErrorFactory,
                                               UserService userService) {
        this.newEmailAddress = newEmailAddress;
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.userService = userService;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onResponse(Call<EmailUpdateStatus> call, Response<EmailUpdateStatus> response) {

        if (response.isSuccessful()) {
            EmailUpdateStatus emailUpdateStatus = response.body();

            // A 2xx reply can still carry no body, for example 204 No Content. That case is
            // reported as a generic SERVER_ERROR rather than as success.
            if (emailUpdateStatus != null) {
                EmailUpdateResult emailUpdateResult = new EmailUpdateResult(emailUpdateStatus.isEmailUpdatedForChampion(),
                        emailUpdateStatus.isEmailUpdatedForDonor());

                userService.onEmailChangeVerificationSuccess(newEmailAddress, emailUpdateResult, uiCallback);
            }
            else {
                if (uiCallback != null) {
                    uiCallback.onError(new ServerError(ErrorCode.SERVER_ERROR));
                }
            }
        }
        else {
            ServerError error = serverErrorFactory.create(response);
            if (uiCallback != null) {
                uiCallback.onError(error);
            }
        }
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onFailure(Call<EmailUpdateStatus> call, Throwable t) {
        // Transport failures go through the same factory as HTTP errors, so every onError call in
        // this class receives a ServerError.
        ServerError error = serverErrorFactory.create(t);
        if (uiCallback != null) {
            uiCallback.onError(error);
        }
    }
}
