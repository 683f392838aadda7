/*
 * Runs a username/password login through UserService and publishes its progress as LiveData that
 * LoginActivity observes. executeLogin publishes loading and passes this view model as the
 * callback. onSuccess or onError then publishes success with the user or error with the server
 * error, logging analytics, plus a separate legacy event when the credentials service calls the
 * username legacy. The no-argument constructor leaves the injected fields null until the activity
 * injects them just after obtaining the view model.
 */
package ca.welvavik.giveblood.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.UserService;

import javax.inject.Inject;

/**
 * View model to handle the login request and result.
 */
public class LoginViewModel extends ViewModel implements UICallback<User> {

    @Inject
    UserService userService;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    LoginCredentialsService loginCredentialsService;
    @Inject
    LoginCredentialsStore loginCredentialsStore;

    private MutableLiveData<Resource<User>> loginResultData;
    /**
     * Username of the latest executeLogin, kept so the callbacks can check it; a second call
     * before the first answers replaces it.
     */
    private String username;

    public LoginViewModel() {
        loginResultData = new MutableLiveData<>();

        // Starts as success with null data so a new observer sees an idle state: LoginActivity's
        // onLoginSuccess hides the progress indicator and, with a null user, does not finish.
        loginResultData.setValue(Resource.success(null));
    }

    public LoginViewModel(UserService userService, AnalyticsTracker analyticsTracker,
                          MutableLiveData<Resource<User>> loginResultData,
                          LoginCredentialsService loginCredentialsService,
                          LoginCredentialsStore loginCredentialsStore) {
        this.userService = userService;
        this.analyticsTracker = analyticsTracker;
        this.loginResultData = loginResultData;

        // The default value for the resource data is a success status with no data
        loginResultData.setValue(Resource.success(null));

        this.loginCredentialsService = loginCredentialsService;
        this.loginCredentialsStore = loginCredentialsStore;
    }

    public LiveData<Resource<User>> getLoginResult() {
        return loginResultData;
    }

    public void executeLogin(String username, String password) {
        this.username = username;
        // LiveData.setValue must run on the main thread, so executeLogin and the callbacks below,
        // which also call it, must be invoked there.
        loginResultData.setValue(Resource.loading(null));

        // Authenticate against the server
        userService.login(username, password, this, true);
    }

    @Override
    public void onSuccess(User user) {
        loginResultData.setValue(Resource.success(user));
        analyticsTracker.logSuccessFailEvent("Login", AnalyticsTracker.RESULT.SUCCESS);
        if (isLegacyUsername()) {
            analyticsTracker.logEvent("legacy_login_success");
        }
    }

    @Override
    public void onError(ServerError serverError) {
        loginResultData.setValue(Resource.error(null, serverError));
        analyticsTracker.logSuccessFailEvent("Login", AnalyticsTracker.RESULT.FAILURE);
        if (isLegacyUsername()) {
            // The HTTP status is sent as the cbs_details parameter only when the server error
            // carries one; otherwise the legacy failure event is logged without it.
            if (serverError.getHttpStatus()  != null) {
                analyticsTracker.logEvent("legacy_login_failure",
                        "cbs_details", serverError.getHttpStatus().toString());
            } else {
                analyticsTracker.logEvent("legacy_login_failure");
            }

        }
    }

    private boolean isLegacyUsername() {
        return loginCredentialsService.isLegacyUsername(username);
    }
}
