/*
 * Front door for account actions: registration, password and username recovery, resending and
 * completing email verification, and password change. Each public method wraps the caller's
 * UICallback in a Retrofit callback and passes it, with the request data, to AccountRestClient.
 * That client runs the call asynchronously, so results arrive later through the UICallback rather
 * than as return values. Registration uses RegisterDonorCallback, which calls back into
 * onRegistrationSuccess before the UI hears of it. The other calls use BaseCallback with their own
 * list of HTTP status codes, and the verification calls take the email from the stored login
 * username rather than from a parameter.
 */
package ca.welvavik.giveblood.account.service;

import ca.welvavik.giveblood.BaseCallback;
import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.account.service.rest.AccountRestClient;
import ca.welvavik.giveblood.account.service.rest.model.DonorAccountVerificationData;
import ca.welvavik.giveblood.account.service.rest.model.RegistrationObject;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.model.PasswordUpdateInfo;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import javax.inject.Inject;

import retrofit2.Callback;

public class AccountService {
    private DonorService donorService;
    private ServerErrorFactory serverErrorFactory;
    private PreferenceManager preferenceManager;
    private LoginCredentialsService loginCredentialsService;
    private AnalyticsTracker analyticsTracker;
    private AccountRestClient accountRestClient;

    @Inject
    public AccountService(DonorService donorService, ServerErrorFactory serverErrorFactory, PreferenceManager preferenceManager,
                          LoginCredentialsService loginCredentialsService,
                          AnalyticsTracker analyticsTracker, AccountRestClient accountRestClient) {
        this.donorService = donorService;
        this.serverErrorFactory = serverErrorFactory;
        this.preferenceManager = preferenceManager;
        this.loginCredentialsService = loginCredentialsService;
        this.analyticsTracker = analyticsTracker;
        this.accountRestClient = accountRestClient;
    }

    /**
     * Passing this service into the callback is what lets a successful response reach
     * onRegistrationSuccess, and the reg object is kept so the same registration data reaches
     * DonorService afterwards.
     */
    public void registerUser(RegistrationObject reg, UICallback<Donor> callback) {
        Callback<ca.welvavik.giveblood.restService.model.donor.Donor> registrationCallback =
                new RegisterDonorCallback(this, reg, analyticsTracker, serverErrorFactory, callback);
        accountRestClient.registerUser(reg, registrationCallback);
    }

    /**
     * Runs from RegisterDonorCallback before the UI callback's onSuccess, so the registration flag
     * and donor state are already stored when the screen reacts to the new donor.
     */
    public void onRegistrationSuccess(RegistrationObject reg, ca.welvavik.giveblood.model.Donor donor) {
        preferenceManager.setIsFromRegistration();
        donorService.onRegistrationSuccess(reg, donor);
    }

    public void forgotPassword(String email, UICallback<Void> callback) {
        // Status codes handed to BaseCallback for this request. The lists differ per method:
        // forgotUsername leaves out 422, and both verification calls leave out 401, so each list
        // has to be edited on its own.
        Integer[] errorCodes = new Integer[] {
                400,
                401,
                404,
                412,
                422,
        };

        Callback<Void> apiCallback = new BaseCallback<>(analyticsTracker,
                serverErrorFactory,
                callback,
                errorCodes);
        accountRestClient.forgotPassword(email, apiCallback);
    }

    public void forgotUsername(String email, UICallback<Void> callback) {
        Integer[] errorCodes = new Integer[] {
                400,
                401,
                404,
                412
        };

        Callback<Void> apiCallback = new BaseCallback<>(analyticsTracker,
                serverErrorFactory,
                callback,
                errorCodes);
        accountRestClient.forgotUsername(email, apiCallback);
    }

    public void resendEmailVerification(UICallback<Void> callback) {
        Integer[] errorCodes = new Integer[] {
                400,
                404,
                412,
                422,
        };

        Callback<Void> apiCallback = new BaseCallback<>(analyticsTracker, serverErrorFactory, callback, errorCodes);
        // The address comes from the saved login username, so this only targets the intended
        // account once credentials have been stored by LoginCredentialsService.
        String email = loginCredentialsService.getUsername();
        accountRestClient.resendVerificationEmail(email, apiCallback);
    }

    public void changePassword(String email, String password, String key, UICallback<Void> callback) {
        // The email travels in the URL path, while only the new password and the key go into the
        // request body.
        PasswordUpdateInfo passwordUpdateInfo = new PasswordUpdateInfo();
        passwordUpdateInfo.setNewPassword(password);
        passwordUpdateInfo.setKey(key);

        Integer[] errorCodes = new Integer[] {
                400,
                401,
                404,
                412,
                422,
        };

        Callback<Void> apiCallback = new BaseCallback<>(analyticsTracker,
                serverErrorFactory,
                callback,
                errorCodes);
        accountRestClient.setPassword(email, passwordUpdateInfo, apiCallback);
    }

    public void verifyEmailAccount(String key, UICallback<Void> callback) {
        Integer[] errorCodes = new Integer[] {
                400,
                404,
                412,
                422,
        };

        Callback<Void> apiCallback = new BaseCallback<>(analyticsTracker, serverErrorFactory, callback, errorCodes);
        String email = loginCredentialsService.getUsername();
        // Only the key is set on the body, and the account is identified by the stored username
        // placed in the path.
        DonorAccountVerificationData data = new DonorAccountVerificationData();
        data.setKey(key);
        accountRestClient.verifyEmailAccount(email, data, apiCallback);
    }
}
