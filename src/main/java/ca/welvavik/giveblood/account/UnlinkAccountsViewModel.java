/*
 * Keeps the unlink screen's state in two LiveData streams and runs the service calls behind them.
 * executeUnlinkAccounts posts LOADING and passes this object to UserService as the UICallback. Its
 * onSuccess and onError then post SUCCESS or ERROR and log an analytics event.
 * executeUserProfileRefresh works the same way for a user refresh, with results coming back
 * through the LoadUserCallback methods. The services arrive by field injection, so the instance
 * must be injected before either execute method is called.
 */
package ca.welvavik.giveblood.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.pfl.LoadUserUICallback;
import ca.welvavik.giveblood.pfl.service.rest.LoadUserCallback;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.UserService;

import javax.inject.Inject;

/**
 * ViewModel for logic used on the Unlink Accounts screen.
 *
 */
public class UnlinkAccountsViewModel extends ViewModel implements UICallback<Void>, LoadUserCallback {

    @Inject
    UserService userService;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    LoginCredentialsService loginCredentialsService;

    /**
     * Created once per view model and kept across activity recreation, so a newly attached
     * observer receives the last posted Resource.
     */
    private MutableLiveData<Resource<Void>> unlinkResult;
    private MutableLiveData<Resource<User>> userProfileRefreshResultData;

    public UnlinkAccountsViewModel() {
        unlinkResult = new MutableLiveData<Resource<Void>>();
        userProfileRefreshResultData = new MutableLiveData<Resource<User>>();
    }

    /**
     * Lets a caller supply the service and both streams; analyticsTracker is not set here, which
     * is why onSuccess and onError check it for null.
     */
    public UnlinkAccountsViewModel(UserService userService, MutableLiveData<Resource<Void>> unlinkResult, MutableLiveData<Resource<User>> userProfileRefreshResultData) {
        this.userService = userService;
        this.unlinkResult = unlinkResult;
        this.userProfileRefreshResultData = userProfileRefreshResultData;
    }

    public MutableLiveData<Resource<User>> getUserProfileRefreshResultData() { return userProfileRefreshResultData; }

    public LiveData<Resource<Void>> getUnlinkResult() {
        return unlinkResult;
    }

    /**
     * Executes the unlinking process via a rest service call
     */
    public void executeUnlinkAccounts(String mainAccountLoginId, String linkedAccountCrmId) {
        // LOADING is posted before the request so the observer shows the spinner first; setValue
        // must be called on the main thread.
        unlinkResult.setValue(Resource.loading(null));
        userService.requestToUnlinkAccounts(mainAccountLoginId, linkedAccountCrmId, this);
    }

    @Override
    public void onSuccess(Void response) {
        unlinkResult.setValue(Resource.success(null));
        if (analyticsTracker != null) {
            analyticsTracker.logSuccessFailEvent("UnlinkAccounts", AnalyticsTracker.RESULT.SUCCESS);
        }
    }

    @Override
    public void onError(ServerError error) {
        unlinkResult.setValue(Resource.error(null, error));
        if (analyticsTracker != null) {
            analyticsTracker.logSuccessFailEvent("UnlinkAccounts", AnalyticsTracker.RESULT.FAILURE);
        }
    }

    /*
    * User Profile Refresh
    * */
    public void executeUserProfileRefresh() {
        userProfileRefreshResultData.setValue(Resource.loading(null));
        // The view model is handed to LoadUserUICallback as its LoadUserCallback; unlike the
        // unlink, no analytics event is logged for either refresh outcome.
        userService.refreshUser(new LoadUserUICallback(this));
    }

    @Override
    public void onLoadUserProfileSuccess(User user) {
        userProfileRefreshResultData.setValue(Resource.success(user));
    }

    @Override
    public void onLoadUserProfileError(ServerError error) {
        // The error Resource carries no data, only the ServerError.
        userProfileRefreshResultData.setValue(Resource.error(null, error));
    }
}
