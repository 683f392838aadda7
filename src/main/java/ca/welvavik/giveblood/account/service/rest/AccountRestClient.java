/*
 * Issues the account REST requests through Retrofit, each as a deferred RestCallRunnable. Every
 * public method first builds a RestApiWrapper by API name. It then wraps the actual request in a
 * runnable that carries the wrapper's OAuth requirement and the callback, and hands it to
 * RestCallsController, which decides when run() enqueues the call. Registration is built from the
 * builder injected as API_BUILDER_NO_RETRIES, and every other request uses the default builder.
 * Results are delivered only through the given Retrofit callback.
 */
package ca.welvavik.giveblood.account.service.rest;

import ca.welvavik.giveblood.account.service.rest.model.DonorAccountVerificationData;
import ca.welvavik.giveblood.account.service.rest.model.RegistrationObject;
import ca.welvavik.giveblood.model.PasswordUpdateInfo;
import ca.welvavik.giveblood.restService.RestApiWrapper;
import ca.welvavik.giveblood.restService.RestCallRunnable;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.restService.model.donor.Donor;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Callback;

public class AccountRestClient {
    private ApiBuilder builder;
    /**
     * Used only by buildRegistrationApiNoRetries, so account creation never goes through the
     * default builder.
     */
    private ApiBuilder noRetriesBuilder;
    private RestCallsController restCallsController;

    @Inject
    public AccountRestClient(ApiBuilder builder,
                             @Named("API_BUILDER_NO_RETRIES") ApiBuilder noRetriesBuilder,
                             RestCallsController restCallsController) {
        this.builder = builder;
        this.noRetriesBuilder = noRetriesBuilder;
        this.restCallsController = restCallsController;
    }

    public void registerUser(final RegistrationObject reg, Callback<Donor> callback) {

        // The wrapper is built immediately, but the request is sent only when the controller runs
        // the runnable. reg is final so that the anonymous class can capture it.
        final RestApiWrapper registrationApiWrapper = buildRegistrationApiNoRetries("MS_CREATE_REGISTRANT");
        // getRequiresOAuth tells the controller whether this call needs authorization. The cast
        // inside run() holds only because this wrapper was built from RegistrationApi.class.
        RestCallRunnable restCall = new RestCallRunnable(registrationApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((RegistrationApi) registrationApiWrapper.getApi()).createRegistrant(reg).enqueue(callback);
            }
        };
        // From here the controller owns the runnable, and this method returns before any response
        // exists.
        restCallsController.processCall(restCall);
    }

    public void forgotPassword(final String email, Callback<Void> callback) {
        // The string is the API name handed to the builder, and each method uses its own, e.g.
        // MS_RESET_PASSWORD here and MS_FORGOT_USERNAME in forgotUsername.
        final RestApiWrapper userAccountServicesApiWrapper = buildUserAccountServicesApi("MS_RESET_PASSWORD");
        RestCallRunnable restCall = new RestCallRunnable(userAccountServicesApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((UserAccountServicesApi) userAccountServicesApiWrapper.getApi()).resetPassword(email).enqueue(callback);
            }
        };
        restCallsController.processCall(restCall);
    }

    public void forgotUsername(final String email, Callback<Void> callback) {
        final RestApiWrapper userAccountServicesApiWrapper = buildUserAccountServicesApi("MS_FORGOT_USERNAME");
        RestCallRunnable restCall = new RestCallRunnable(userAccountServicesApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((UserAccountServicesApi) userAccountServicesApiWrapper.getApi()).forgotUserName(email).enqueue(callback);
            }
        };
        restCallsController.processCall(restCall);
    }

    public void setPassword(final String email, final PasswordUpdateInfo passwordUpdateInfo, Callback<Void> callback) {
        final RestApiWrapper userAccountServicesApiWrapper = buildUserAccountServicesApi("MS_SET_PASSWORD");
        RestCallRunnable restCall = new RestCallRunnable(userAccountServicesApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((UserAccountServicesApi) userAccountServicesApiWrapper.getApi()).setPassword(email, passwordUpdateInfo).enqueue(callback);
            }
        };
        restCallsController.processCall(restCall);
    }

    public void resendVerificationEmail(String userEmail, final Callback<Void> callback) {
        // This is a final copy of the parameter for capture by the anonymous runnable; the
        // callback parameter is declared final for the same reason.
        final String email = userEmail;
        final RestApiWrapper userAccountServicesApiWrapper = buildUserAccountServicesApi("RESEND_MS_VERIFICATION_EMAIL");
        RestCallRunnable restCall = new RestCallRunnable(userAccountServicesApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((UserAccountServicesApi) userAccountServicesApiWrapper.getApi()).resendVerificationEmail(email).enqueue(callback);
            }
        };
        restCallsController.processCall(restCall);
    }

    public void verifyEmailAccount(String userEmail, final DonorAccountVerificationData data, final Callback<Void> callback) {
        final String finalUserEmail = userEmail;
        final RestApiWrapper userAccountServicesApiWrapper = buildUserAccountServicesApi("VERIFY_MS_EMAIL_ACCOUNT");
        RestCallRunnable restCall = new RestCallRunnable(userAccountServicesApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((UserAccountServicesApi) userAccountServicesApiWrapper.getApi()).verifyEmailAccount(finalUserEmail, data).enqueue(callback);
            }
        };
        restCallsController.processCall(restCall);
    }

    /**
     * Each call creates a fresh wrapper from the default builder. The class argument fixes which
     * interface getApi() returns, which is what the UserAccountServicesApi casts above depend on.
     */
    private RestApiWrapper buildUserAccountServicesApi(String apiName) {
        return builder.generateApiWrapper(apiName, UserAccountServicesApi.class);
    }

    private RestApiWrapper buildRegistrationApiNoRetries(String apiName) {
        return noRetriesBuilder.generateApiWrapper(apiName, RegistrationApi.class);
    }
}
