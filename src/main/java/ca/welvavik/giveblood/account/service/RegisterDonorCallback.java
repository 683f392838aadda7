/*
 * Turns the Retrofit result of a registration request into either a UI-model Donor or a
 * ServerError for the UI. On a successful status with a body, it converts the API donor, lets
 * AccountService record the registration, and then reports success. Every other outcome reaches
 * the UI callback's onError instead.
 */
package ca.welvavik.giveblood.account.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.account.service.rest.model.RegistrationObject;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.DonorConverter;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterDonorCallback implements Callback<ca.welvavik.giveblood.restService.model.donor.Donor> {
    private AccountService accountService;
    private RegistrationObject registrationObject;
    protected AnalyticsTracker analyticsTracker;
    protected ServerErrorFactory serverErrorFactory;
    protected UICallback<Donor> uiCallback;

    public RegisterDonorCallback(AccountService accountService,
                                 RegistrationObject registrationObject,
                                 AnalyticsTracker analyticsTracker, ServerErrorFactory serverErrorFactory, UICallback<Donor> uiCallback) {
        this.accountService = accountService;
        this.registrationObject = registrationObject;
        this.analyticsTracker = analyticsTracker;
        this.serverErrorFactory = serverErrorFactory;
        this.uiCallback = uiCallback;
    }

    @Override
    public void onResponse(Call<ca.welvavik.giveblood.restService.model.donor.Donor> call,
                           Response<ca.welvavik.giveblood.restService.model.donor.Donor> response) {
        // isSuccessful covers 2xx statuses. A 2xx reply with no body is still reported as an
        // ErrorCode.UNEXPECTED_STATUS_CODE error rather than as a success carrying null.
        if (response.isSuccessful()) {
            ca.welvavik.giveblood.restService.model.donor.Donor apiDonor = response.body();
            if (apiDonor != null) {
                Donor uiDonor = DonorConverter.convertToUIDonor(apiDonor);
                // Called before the UI is notified, so stored state already matches what the
                // screen shows; it runs even when uiCallback is null.
                accountService.onRegistrationSuccess(registrationObject, uiDonor);
                if (uiCallback != null) {
                    uiCallback.onSuccess(uiDonor);
                }
            } else {
                ServerError serverError = new ServerError(ErrorCode.UNEXPECTED_STATUS_CODE);
                if (uiCallback != null) {
                    uiCallback.onError(serverError);
                }
            }
        } else {
            // Non-2xx replies, such as a 409 or a 500, are turned into a ServerError built from
            // the response itself.
            ServerError serverError = serverErrorFactory.create(response);
            if (uiCallback != null) {
                uiCallback.onError(serverError);
            }
        }
    }

    @Override
    public void onFailure(Call<ca.welvavik.giveblood.restService.model.donor.Donor> call, Throwable t) {
        // Retrofit reaches this method when no usable response came back, for example on a network
        // failure or a body that could not be converted. The throwable is mapped to a ServerError.
        ServerError serverError = serverErrorFactory.create(t);
        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }
}
