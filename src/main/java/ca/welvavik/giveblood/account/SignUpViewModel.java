/*
 * Runs the sign-up screen's two asynchronous jobs and publishes their state as Resource values in
 * LiveData. One job is registration or donor-account creation, reported through signUpResultData.
 * The other is a user profile refresh, reported through userProfileRefreshResultData. Each execute
 * method first posts a loading state and then passes this object as the callback, so the result
 * arrives in onSuccess or onError, or in the two profile methods. The two registration paths share
 * onSuccess and onError, which choose analytics event names from isUserChampionOnly. That flag
 * comes from init, which needs the injected services and so must run after injection.
 */
package ca.welvavik.giveblood.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.account.service.AccountService;
import ca.welvavik.giveblood.account.service.rest.model.RegistrationObject;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.pfl.LoadUserUICallback;
import ca.welvavik.giveblood.pfl.service.rest.LoadUserCallback;
import ca.welvavik.giveblood.pfl.service.rest.model.DonorAccountRequest;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;

import javax.inject.Inject;

public class SignUpViewModel extends ViewModel implements UICallback<Donor>, LoadUserCallback {
    @Inject
    AccountService accountService;

    @Inject
    UserService userService;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    LoginCredentialsService loginCredentialsService;

    @Inject
    UserRepository userRepository;

    @Inject
    Session session;

    private MutableLiveData<Resource<Donor>> signUpResultData = new MutableLiveData<>();
    private MutableLiveData<Resource<User>> userProfileRefreshResultData = new MutableLiveData<>();
    /**
     * False until init or the setter runs. It decides which success or failure event name is
     * logged, whichever execute method started the request.
     */
    private boolean isUserChampionOnly;


    /**
     * Sets four services and both LiveData holders directly. It leaves userService and session
     * unset, so calls that read them need those fields assigned some other way.
     */
    public SignUpViewModel(AccountService accountService, AnalyticsTracker analyticsTracker, LoginCredentialsService loginCredentialsService, UserRepository userRepository, MutableLiveData<Resource<Donor>> signUpResultData, MutableLiveData<Resource<User>> userProfileRefreshResultData) {
        this.accountService = accountService;
        this.analyticsTracker = analyticsTracker;
        this.loginCredentialsService = loginCredentialsService;
        this.userRepository = userRepository;
        this.signUpResultData = signUpResultData;
        // Seeds the registration result with success carrying null data, so the first value an
        // observer sees is an idle, non-loading state.
        this.signUpResultData.setValue(Resource.success(null));
        this.userProfileRefreshResultData = userProfileRefreshResultData;
    }

    public SignUpViewModel() {
        // Default constructor
    }

    public void init() {
        // The && stops early, so userRepository is asked only when a user is logged in. A
        // logged-out user is never champion-only.
        isUserChampionOnly = loginCredentialsService.isLoggedIn() && userRepository.isChampionOnly();
    }

    public LiveData<Resource<Donor>> getRegistrationResult() {
        return signUpResultData;
    }

    /**
     * Hands out the mutable holder itself, so callers can also post values into it.
     */
    public MutableLiveData<Resource<User>> getUserProfileRefreshResultData() {
        return userProfileRefreshResultData;
    }

    public boolean isUserChampionOnly() {
        return isUserChampionOnly;
    }

    public void setUserChampionOnly(boolean userChampionOnly) {
        isUserChampionOnly = userChampionOnly;
    }

    public void executeSignUp(RegistrationObject registrationObject) {
        // Loading is posted before the request starts. LiveData.setValue requires the main thread,
        // and so do the callbacks that set results later.
        signUpResultData.setValue(Resource.loading(null));

        if (session.isAppLaunchedFromPFLInviteLink()) {
            // Changes the caller's RegistrationObject in place, tagging it with an invite tracking
            // id before it is sent.
            registrationObject.setRecruitmentTrackingId("pfl-team-invite");
        }

        accountService.registerUser(registrationObject, this);
    }

    public void executeDonorAccountCreation(DonorAccountRequest donorAccountRequest) {
        signUpResultData.setValue(Resource.loading(null));
        // Uses the logged-in username and reports back through the same onSuccess and onError as
        // executeSignUp. For example, if init set the flag to true, a success here logs
        // CreateDonorAccountForChampion.
        userService.createDonorAccountFromChampion(loginCredentialsService.getUsername(), donorAccountRequest, this);
    }

    @Override
    public void onSuccess(Donor ret) {
        if (isUserChampionOnly) {
            analyticsTracker.logSuccessFailEvent("CreateDonorAccountForChampion", AnalyticsTracker.RESULT.SUCCESS);
        } else {
            analyticsTracker.logSuccessFailEvent("Registration", AnalyticsTracker.RESULT.SUCCESS);

            // A registration counts as coming from a notification only when the session's source
            // id is one of these two reminder ids.
            if (session.isSourceNotificationId("ReminderToRegisterTwoDays", "ReminderToRegisterTenDays")) {
                analyticsTracker.logEvent("registered_from_notification");
            }
        }

        // Checked outside the if/else, so an invite-link launch logs this event for champion and
        // ordinary sign-ups alike.
        if (session.isAppLaunchedFromPFLInviteLink()) {
            analyticsTracker.logEvent("registered_from_pfl_invite_link");
        }

        // The success value is posted after all analytics calls, so observers react only once
        // logging is done.
        signUpResultData.setValue(Resource.success(ret));
    }

    @Override
    public void onError(ServerError error) {
        if (isUserChampionOnly) {
            analyticsTracker.logSuccessFailEvent("CreateDonorAccountForChampion", AnalyticsTracker.RESULT.FAILURE);
        } else {
            analyticsTracker.logSuccessFailEvent("Registration", AnalyticsTracker.RESULT.FAILURE);
        }

        // Error states carry null data, so observers must read the ServerError and not the
        // payload.
        signUpResultData.setValue(Resource.error(null, error));
    }

    public void executeUserProfileRefresh() {
        userProfileRefreshResultData.setValue(Resource.loading(null));
        // The wrapper passes this view model's LoadUserCallback methods to the refresh call. The
        // outcome lands in the two methods below.
        userService.refreshUser(new LoadUserUICallback(this));
    }

    @Override
    public void onLoadUserProfileSuccess(User user) {
        userProfileRefreshResultData.setValue(Resource.success(user));
    }

    @Override
    public void onLoadUserProfileError(ServerError error) {
        userProfileRefreshResultData.setValue(Resource.error(null, error));
    }
}
