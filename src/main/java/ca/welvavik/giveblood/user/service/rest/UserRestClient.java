/*
 * Sends the app's user-account REST requests: loading a user profile, updating a champion profile,
 * linking and unlinking accounts, verifying champion and donor accounts, changing password and
 * email, creating a donor account and deleting an online account. Each public method follows the
 * same order. It gets a RestApiWrapper from the ApiBuilder by an operation name and interface
 * class, builds any request body up front, wraps the Retrofit call in a RestCallRunnable that
 * carries the wrapper's OAuth flag and the caller's callback, and hands that runnable to the
 * RestCallsController. No method returns a result; success or failure reaches the caller only
 * through the Retrofit callback.
 */
package ca.welvavik.giveblood.user.service.rest;

import ca.welvavik.giveblood.model.PasswordUpdateInfo;
import ca.welvavik.giveblood.pfl.model.ChampionAccountVerificationData;
import ca.welvavik.giveblood.pfl.model.DonorAccountValidationData;
import ca.welvavik.giveblood.pfl.model.UpdateChampionProfileRequest;
import ca.welvavik.giveblood.pfl.service.rest.model.ChampionAccountVerificationRequest;
import ca.welvavik.giveblood.pfl.service.rest.model.DonorAccountRequest;
import ca.welvavik.giveblood.pfl.service.rest.model.DonorAccountValidationRequest;
import ca.welvavik.giveblood.pfl.service.rest.model.EmailUpdateStatus;
import ca.welvavik.giveblood.pfl.service.rest.model.LinkAccountsRequest;
import ca.welvavik.giveblood.pfl.service.rest.model.LinkAccountsVerification;
import ca.welvavik.giveblood.pfl.service.rest.model.UnlinkAccountsRequest;
import ca.welvavik.giveblood.pfl.service.rest.model.UpdateAccountEmailRequest;
import ca.welvavik.giveblood.pfl.service.rest.model.VerifyEmailRequest;
import ca.welvavik.giveblood.restService.RestApiWrapper;
import ca.welvavik.giveblood.restService.RestCallRunnable;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.api.UserServicesRestApi;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.restService.model.donor.Donor;
import ca.welvavik.giveblood.user.model.Champion;
import ca.welvavik.giveblood.user.service.rest.model.UserProfiles;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Callback;

public class UserRestClient {

    /**
     * Shared by every call; it turns an operation name plus an interface class into a
     * RestApiWrapper.
     */
    private ApiBuilder builder;
    /**
     * Receives each RestCallRunnable; no request leaves this class until the controller runs it.
     */
    private RestCallsController restCallsController;
    private DateTimeFormatter dateFormatter;

    /**
     * Injected through the Dagger factory; the date pattern is fixed here rather than passed in.
     */
    @Inject
    public UserRestClient(ApiBuilder builder, RestCallsController restCallsController) {
        this.builder = builder;
        this.restCallsController = restCallsController;
        this.dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");
    }

    /**
     * Resolves the profile for loginId with the operation named GET_MS_USER, passing false for
     * both extra flags of loadUser; the parsed UserProfiles arrives in callback.
     */
    public void loadUserProfile(final String loginId, final Callback<UserProfiles> callback) {
        final RestApiWrapper userApiWrapper = buildUserApi("GET_MS_USER");

        // The callback is given to the runnable as well as to enqueue, so the runnable can report
        // to the caller even when run() never reaches the network call.
        RestCallRunnable call = new RestCallRunnable(userApiWrapper.getRequiresOAuth(), callback) {

            @Override
            public void run() {
                ((UserApi) userApiWrapper.getApi())
                        .loadUser(loginId, false, false)
                        .enqueue(callback);
            }
        };

        // Handing off is the last step; the wrapper and request must already exist because run()
        // only reads captured finals.
        restCallsController.processCall(call);
    }

    /**
     * Builds the body from two sources: postal address and name come from champion, while title,
     * language and phone numbers come from profileRequest; crmId selects the profile to update.
     */
    public void updateChampionProfile(final String crmId, UpdateChampionProfileRequest profileRequest,
                                      Champion champion, final Callback<Void> callback) {
        final RestApiWrapper userApiWrapper = buildUserApi("UPDATE_MS_CHAMPION_PROFILE");

        // Fully qualified because the service-side request class shares its simple name with the
        // profileRequest parameter's type.
        final ca.welvavik.giveblood.pfl.service.rest.model.UpdateChampionProfileRequest request =
                new ca.welvavik.giveblood.pfl.service.rest.model.UpdateChampionProfileRequest();
        // Values are read at call time, so edits to champion after this method returns are not
        // sent.
        request.setAddress(champion.getAddress());
        request.setAddress2(champion.getAddress2());
        request.setCity(champion.getCity());
        request.setFax(champion.getFax());
        request.setFirstName(champion.getFirstName());
        request.setLastName(champion.getLastName());
        request.setPostalCode(champion.getPostalCode());
        request.setProvince(champion.getProvince());
        request.setTitle(profileRequest.getTitle());
        request.setCorrespondenceLanguage(profileRequest.getCorrespondenceLanguage());
        request.setMobilePhone(profileRequest.getMobilePhone());
        request.setPhone(profileRequest.getPhone());
        // The source getter is getPhoneExtension while the target setter is setPhoneExt; keep both
        // sides in step when renaming.
        request.setPhoneExt(profileRequest.getPhoneExtension());

        RestCallRunnable call = new RestCallRunnable(userApiWrapper.getRequiresOAuth(), callback) {

            @Override
            public void run() {
                ((UserApi) userApiWrapper.getApi())
                        .updateChampionData(crmId, request)
                        .enqueue(callback);
            }
        };

        restCallsController.processCall(call);
    }

    /**
     * Starts linking two accounts; completion is a separate step through verifyAccountLinking
     * using the token and code that go with it.
     */
    public void linkAccountsRequest(final String firstAccountId, final String secondAccountId, final Callback<Void> callback) {
        final RestApiWrapper userApiWrapper = buildUserApi("MS_LINK_ACCOUNTS_REQUEST");
        final LinkAccountsRequest linkAccountsRequest = new LinkAccountsRequest(firstAccountId, secondAccountId);

        RestCallRunnable call = new RestCallRunnable(userApiWrapper.getRequiresOAuth(), callback) {

            @Override
            public void run() {

                ((UserApi) userApiWrapper.getApi())
                        .linkAccountsRequest(linkAccountsRequest)
                        .enqueue(callback);

            }
        };

        restCallsController.processCall(call);
    }

    /**
     * Second step of linking: sends both account ids again together with token and
     * verificationCode, so the ids should match those used in linkAccountsRequest.
     */
    public void verifyAccountLinking(final String firstAccountId, final String secondAccountId, final String token, final String verificationCode,
                                     final Callback<Void> callback) {
        final RestApiWrapper userApiWrapper = buildUserApi("MS_LINK_ACCOUNTS_VERIFICATION");
        final LinkAccountsVerification linkAccountsVerification =
                new LinkAccountsVerification(firstAccountId, secondAccountId, token, verificationCode);

        RestCallRunnable call = new RestCallRunnable(userApiWrapper.getRequiresOAuth(), callback) {

            @Override
            public void run() {

                ((UserApi) userApiWrapper.getApi())
                        .verifyAccountLinking(linkAccountsVerification)
                        .enqueue(callback);

            }
        };

        restCallsController.processCall(call);
    }

    /**
     * The activation key, last name, new password and reset token are copied into the body now,
     * but the login id for the URL is read from championAccountVerificationData only when run()
     * executes.
     */
    public void verifyChampionAccount(final ChampionAccountVerificationData championAccountVerificationData,
                                      final Callback<Void> callback) {
        final RestApiWrapper userApiWrapper = buildUserApi("MS_CHAMPION_ACCOUNT_VERIFICATION");

        final ChampionAccountVerificationRequest request = new ChampionAccountVerificationRequest();
        request.setActivationKey(championAccountVerificationData.getActivationKey());
        request.setLastName(championAccountVerificationData.getLastName());
        request.setNewPassword(championAccountVerificationData.getNewPassword());
        request.setPasswordResetToken(championAccountVerificationData.getPasswordResetToken());

        RestCallRunnable call = new RestCallRunnable(userApiWrapper.getRequiresOAuth(), callback) {

            // getLoginId() is called here rather than before the runnable, so changes to the data
            // object made before the controller runs this call affect the target account.
            @Override
            public void run() {
                ((UserApi) userApiWrapper.getApi())
                        .verifyChampionAccount(championAccountVerificationData.getLoginId(), request)
                        .enqueue(callback);
            }
        };

        restCallsController.processCall(call);
    }

    /**
     * Uses UserServicesRestApi instead of UserApi; the cast in run() must stay matched to the
     * class given to the builder.
     */
    public void changePassword(final String emailAddress, final PasswordUpdateInfo passwordUpdateInfo,
                               final Callback<Void> callback) {
        final RestApiWrapper userRestApiWrapper = buildUserServicesRestApi("MS_CHANGE_PASSWORD");

        RestCallRunnable call = new RestCallRunnable(userRestApiWrapper.getRequiresOAuth(), callback) {

            @Override
            public void run() {
                ((UserServicesRestApi) userRestApiWrapper.getApi())
                        .changePassword(emailAddress, passwordUpdateInfo)
                        .enqueue(callback);
            }
        };

        restCallsController.processCall(call);
    }

    /**
     * Mirrors linkAccountsRequest with an UnlinkAccountsRequest body; no verification step follows
     * in this class.
     */
    public void unlinkAccountsRequest(final String firstAccountId, final String secondAccountId, final Callback<Void> callback) {
        final RestApiWrapper donorApiWrapper = buildUserApi("MS_UNLINK_ACCOUNTS_REQUEST");
        final UnlinkAccountsRequest linkAccountsRequest = new UnlinkAccountsRequest(firstAccountId, secondAccountId);

        RestCallRunnable call = new RestCallRunnable(donorApiWrapper.getRequiresOAuth(), callback) {

            @Override
            public void run() {

                ((UserApi) donorApiWrapper.getApi())
                        .unlinkAccountsRequest(linkAccountsRequest)
                        .enqueue(callback);

            }
        };

        restCallsController.processCall(call);
    }

    /**
     * First half of an email change; the server's answer to the matching VerifyEmailRequest is
     * read through changeEmailVerification.
     */
    public void changeEmailRequest(final String crmId, final UpdateAccountEmailRequest updateAccountEmailRequest,
                                   final Callback<Void> callback) {
        final RestApiWrapper userRestApiWrapper = buildUserServicesRestApi("MS_CHANGE_EMAIL_REQUEST");

        RestCallRunnable call = new RestCallRunnable(userRestApiWrapper.getRequiresOAuth(), callback) {

            @Override
            public void run() {
                ((UserServicesRestApi) userRestApiWrapper.getApi())
                        .changeEmailRequest(crmId, updateAccountEmailRequest)
                        .enqueue(callback);
            }
        };

        restCallsController.processCall(call);
    }

    /**
     * Only email call that yields a body: an EmailUpdateStatus is delivered to callback.
     */
    public void changeEmailVerification(final String loggedInCrmId, final VerifyEmailRequest verifyEmailRequest,
                                        final Callback<EmailUpdateStatus> callback) {
        final RestApiWrapper userRestApiWrapper = buildUserServicesRestApi("MS_CHANGE_EMAIL_VERIFICATION");

        RestCallRunnable call = new RestCallRunnable(userRestApiWrapper.getRequiresOAuth(), callback) {

            @Override
            public void run() {
                ((UserServicesRestApi) userRestApiWrapper.getApi())
                        .changeEmailVerification(loggedInCrmId, verifyEmailRequest)
                        .enqueue(callback);
            }
        };

        restCallsController.processCall(call);
    }

    /**
     * Creates a donor account under the champion identified by championLoginId; the created Donor
     * is returned through callback.
     */
    public void createDonorAccount(final String championLoginId, final DonorAccountRequest accountRequest,
                                      final Callback<Donor> callback) {
        final RestApiWrapper userApiWrapper = buildUserApi("MS_CREATE_DONOR_ACCOUNT");

        RestCallRunnable call = new RestCallRunnable(userApiWrapper.getRequiresOAuth(), callback) {

            @Override
            public void run() {

                ((UserApi) userApiWrapper.getApi())
                        .createDonorAccount(championLoginId, accountRequest)
                        .enqueue(callback);

            }
        };

        restCallsController.processCall(call);
    }

    /**
     * Like verifyChampionAccount, but the body also carries the date of birth, and the login id is
     * read inside run().
     */
    public void validateUnlinkedDonorAccount(final DonorAccountValidationData validationData,
                                             final Callback<Void> callback) {
        final RestApiWrapper userApiWrapper = buildUserApi("MS_VALIDATE_UNLINKED_DONOR_ACCOUNT");

        final DonorAccountValidationRequest request = new DonorAccountValidationRequest();
        request.setActivationKey(validationData.getActivationKey());
        request.setDateOfBirth(validationData.getDateOfBirth());
        request.setLastName(validationData.getLastName());
        request.setNewPassword(validationData.getNewPassword());
        request.setPasswordResetToken(validationData.getPasswordResetToken());

        RestCallRunnable call = new RestCallRunnable(userApiWrapper.getRequiresOAuth(), callback) {

            @Override
            public void run() {

                ((UserApi) userApiWrapper.getApi())
                        .validateUnlinkedDonorAccount(validationData.getLoginId(), request)
                        .enqueue(callback);

            }
        };

        restCallsController.processCall(call);
    }

    /**
     * Sends only crmId, with no request body; uses the UserServicesRestApi interface.
     */
    public void deleteOnlineAccount(final String crmId, final Callback<Void> callback) {
        final RestApiWrapper userApiWrapper = buildUserServicesRestApi("DELETE_ONLINE_ACCOUNT");

        RestCallRunnable call = new RestCallRunnable(userApiWrapper.getRequiresOAuth(), callback) {

            @Override
            public void run() {

                ((UserServicesRestApi) userApiWrapper.getApi())
                        .deleteOnlineAccount(crmId)
                        .enqueue(callback);

            }
        };

        restCallsController.processCall(call);
    }

    /**
     * The name selects the operation's settings, such as whether OAuth is required, and the class
     * fixes the Retrofit interface that getApi() returns for the UserApi casts.
     */
    private RestApiWrapper buildUserApi(String apiName) {
        return builder.generateApiWrapper(apiName, UserApi.class);
    }

    /**
     * Same as buildUserApi but for UserServicesRestApi; calls built here must cast getApi() to
     * that interface.
     */
    private RestApiWrapper buildUserServicesRestApi(String apiName) {
        return builder.generateApiWrapper(apiName, UserServicesRestApi.class);
    }

}
