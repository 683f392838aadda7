/*
 * Holds the two asynchronous steps of account-link verification as LiveData, so the results
 * survive activity recreation. executeAccountLinkingVerification posts LOADING and passes this
 * object to UserService as the verification callback. executeUserProfileRefresh posts LOADING and
 * passes a LoadUserUICallback that routes the outcome to onLoadUserProfileSuccess or
 * onLoadUserProfileError. userService and session are field-injected after construction, so the
 * execute methods and the refresh success handler must not run before injection.
 */
package ca.welvavik.giveblood.pfl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.service.rest.LoadUserCallback;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.UserService;

import javax.inject.Inject;

public class LinkAccountVerificationViewModel extends ViewModel implements UICallback<Void>, LoadUserCallback {

    private MutableLiveData<Resource<Void>> accountLinkVerificationResultData;
    private MutableLiveData<Resource<User>> userProfileRefreshResultData;
    @Inject
    UserService userService;
    @Inject
    Session session;

    public LinkAccountVerificationViewModel() {
        this.accountLinkVerificationResultData = new MutableLiveData<>();
        this.userProfileRefreshResultData = new MutableLiveData<>();
    }

    /**
     * Takes the service and both LiveData holders from the caller instead of creating them; this
     * constructor does not set session.
     */
    public LinkAccountVerificationViewModel(UserService userService, MutableLiveData<Resource<Void>> accountLinkVerificationResultData,
                            MutableLiveData<Resource<User>> userProfileRefreshResultData) {
        this.userService = userService;
        this.accountLinkVerificationResultData = accountLinkVerificationResultData;
        this.userProfileRefreshResultData = userProfileRefreshResultData;
    }

    public LiveData<Resource<Void>> getLinkAccountVerificationResult() { return accountLinkVerificationResultData; }
    public MutableLiveData<Resource<User>> getUserProfileRefreshResultData() {
        return userProfileRefreshResultData;
    }

    /**
     * LOADING is set before the service call, so a result delivered by the callback always
     * replaces it rather than being overwritten by it.
     */
    public void executeAccountLinkingVerification(String receiverId, String requesterId, String requestId, String verificationCode) {
        accountLinkVerificationResultData.setValue(Resource.loading(null));

        userService.verifyAccountLinking(receiverId, requesterId, requestId, verificationCode, this);
    }

    public void executeUserProfileRefresh() {
        userProfileRefreshResultData.setValue(Resource.loading(null));

        // The adapter is needed because this class's own onSuccess and onError already belong to
        // the verification request.
        userService.refreshUser(new LoadUserUICallback(this));
    }

    @Override
    public void onSuccess(Void aVoid) {
        accountLinkVerificationResultData.setValue(Resource.success(null));
    }

    @Override
    public void onError(ServerError serverError) {
        accountLinkVerificationResultData.setValue(Resource.error(null, serverError));
    }

    @Override
    public void onLoadUserProfileSuccess(User user) {
        // Flag the favourites to be saved to the server after the refresh.
        session.setNeedToSaveFavouritesToRest(true);

        // Published after the session flag is set, so observers reacting to SUCCESS see the flag
        // already raised.
        userProfileRefreshResultData.setValue(Resource.success(user));
    }

    @Override
    public void onLoadUserProfileError(ServerError serverError) {
        userProfileRefreshResultData.setValue(Resource.error(null, serverError));
    }
}
