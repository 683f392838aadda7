/*
 * Holds the state of one email-change verification across activity recreation.
 * executeNewEmailVerification stores the link values, publishes LOADING and calls UserService with
 * this object as the callback; onSuccess or onError then publish the result.
 * executeUserProfileRefresh clears the current auth token and reloads the user, and
 * onLoadUserProfileSuccess or onLoadUserProfileError report into a second LiveData. Both streams
 * are written with setValue, so every call and callback must run on the main thread.
 */
package ca.welvavik.giveblood.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.pfl.LoadUserUICallback;
import ca.welvavik.giveblood.pfl.model.EmailUpdateResult;
import ca.welvavik.giveblood.pfl.service.rest.LoadUserCallback;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.ExcludedRestCalls;
import ca.welvavik.giveblood.user.service.UserService;

import javax.inject.Inject;

public class VerifyNewEmailViewModel extends ViewModel implements UICallback<EmailUpdateResult>, LoadUserCallback {

    /**
     * Holds no value until the first execute call; the activity treats a null value as meaning the
     * request has not been sent yet.
     */
    private MutableLiveData<Resource<EmailUpdateResult>> newEmailVerificationResultData;
    private MutableLiveData<Resource<User>> userProfileRefreshResultData;

    private String requesterCrmId = null;
    private String championCrmId = null;
    private String donorCrmId = null;
    private String newEmail = null;
    private String requestId = null;
    private String verificationCode = null;

    @Inject
    UserService userService;

    @Inject
    LoginCredentialsService loginCredentialsService;

    /**
     * Leaves userService and loginCredentialsService null until they are injected, which must
     * happen before either execute method is called.
     */
    public VerifyNewEmailViewModel() {
        this.newEmailVerificationResultData = new MutableLiveData<>();
        this.userProfileRefreshResultData = new MutableLiveData<>();
    }

    /**
     * Takes the service and both LiveData from the caller; this constructor does not set
     * loginCredentialsService.
     */
    public VerifyNewEmailViewModel(UserService userService, MutableLiveData<Resource<EmailUpdateResult>> newEmailVerificationResultData, MutableLiveData<Resource<User>> userProfileRefreshResultData) {
        this.userService = userService;
        this.newEmailVerificationResultData = newEmailVerificationResultData;
        this.userProfileRefreshResultData = userProfileRefreshResultData;
    }

    public LiveData<Resource<EmailUpdateResult>> getNewEmailVerificationResult() {
        return newEmailVerificationResultData;
    }

    /**
     * Returned as MutableLiveData, so callers can also write to it.
     */
    public MutableLiveData<Resource<User>> getUserProfileRefreshResultData() {
        return userProfileRefreshResultData;
    }

    public void executeNewEmailVerification(String requesterCrmId, String championCrmId, String donorCrmId, String newEmail, String requestId, String verificationCode) {

        // LOADING is published before the service call, so a callback that arrives during that
        // call replaces LOADING and is not overwritten by it.
        newEmailVerificationResultData.setValue(Resource.loading(null));

        this.requesterCrmId = requesterCrmId;
        this.championCrmId = championCrmId;
        this.donorCrmId = donorCrmId;
        this.newEmail = newEmail;
        this.requestId = requestId;
        this.verificationCode = verificationCode;

        userService.changeEmailVerification(requesterCrmId, championCrmId, donorCrmId, newEmail, requestId, verificationCode, this);
    }

    public void executeUserProfileRefresh() {

        userProfileRefreshResultData.setValue(Resource.loading(null));

        // Clears the current token before the reload starts.
        loginCredentialsService.clearCurrentAuthToken();

        ExcludedRestCalls excludedRestEndpoints = new ExcludedRestCalls(true, true, true);
        // LoadUserUICallback wraps this object, so the outcome comes back through
        // onLoadUserProfileSuccess or onLoadUserProfileError.
        userService.refreshUser(new LoadUserUICallback(this), excludedRestEndpoints);
    }

    @Override
    public void onSuccess(EmailUpdateResult emailUpdateResult) {
        newEmailVerificationResultData.setValue(Resource.success(emailUpdateResult));
    }

    @Override
    public void onError(ServerError serverError) {
        // Error results carry no data, only the server error that the activity reads.
        newEmailVerificationResultData.setValue(Resource.error(null, serverError));
    }


    @Override
    public void onLoadUserProfileSuccess(User user) {
        userProfileRefreshResultData.setValue(Resource.success(user));
    }

    @Override
    public void onLoadUserProfileError(ServerError serverError) {
        userProfileRefreshResultData.setValue(Resource.error(null, serverError));
    }

    public String getRequesterCrmId() {
        return requesterCrmId;
    }

    public String getChampionCrmId() {
        return championCrmId;
    }

    public String getDonorCrmId() {
        return donorCrmId;
    }

    /**
     * Used by the activity in the message shown after a successful refresh; null before
     * executeNewEmailVerification runs.
     */
    public String getNewEmail() {
        return newEmail;
    }
}
