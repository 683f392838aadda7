/*
 * Handles sign-in, sign-out and account changes for the app's user, and keeps local state in step
 * with each change. Calls to the server go through userRestClient, and each call gets its own rest
 * callback object. Several of those callbacks receive this service and report back through its
 * public on... methods, such as onLoginSuccessful, onLoginFail, onPasswordUpdated and
 * onEmailChangeVerificationSuccess. The current user lives in userRepository and the stored
 * username, password and token live in loginCredentialsService, and most methods read or reset
 * both. On login or logout the service also refreshes search results, notifications, shortcuts,
 * the widget, analytics and organization data.
 */
package ca.welvavik.giveblood.user.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.FirebaseUserPropertyTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentSuggestionRepository;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository;
import ca.welvavik.giveblood.clinics.search.v2.SearchResultsRepository;
import ca.welvavik.giveblood.donor.service.ChangeEmailRestCallback;
import ca.welvavik.giveblood.donor.service.ChangeEmailVerificationRestCallback;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.donor.service.UpdatePasswordRestCallback;
import ca.welvavik.giveblood.donorstats.DonorStatsRepository;
import ca.welvavik.giveblood.firebase.service.DonorDeviceDataService;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.model.PasswordUpdateInfo;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.pfl.model.ChampionAccountVerificationData;
import ca.welvavik.giveblood.pfl.model.DonorAccountValidationData;
import ca.welvavik.giveblood.pfl.model.EmailUpdateResult;
import ca.welvavik.giveblood.pfl.model.UpdateChampionProfileRequest;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.pfl.service.rest.ChampionAccountVerificationRestCallback;
import ca.welvavik.giveblood.pfl.service.rest.CreateDonorAccountCallback;
import ca.welvavik.giveblood.pfl.service.rest.LinkAccountRequestRestCallback;
import ca.welvavik.giveblood.pfl.service.rest.LinkAccountVerificationRestCallback;
import ca.welvavik.giveblood.pfl.service.rest.UnlinkAccountsRequestRestCallback;
import ca.welvavik.giveblood.pfl.service.rest.UnlinkedDonorAccountVerificationRestCallback;
import ca.welvavik.giveblood.pfl.service.rest.UpdateChampionProfileRestCallback;
import ca.welvavik.giveblood.pfl.service.rest.model.DonorAccountRequest;
import ca.welvavik.giveblood.pfl.service.rest.model.UpdateAccountEmailRequest;
import ca.welvavik.giveblood.pfl.service.rest.model.VerifyEmailRequest;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.util.SuspendFunctionContinuation;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.user.model.Champion;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.rest.LoadUserRestCallback;
import ca.welvavik.giveblood.user.service.rest.UserRestClient;
import ca.welvavik.giveblood.utils.NotificationUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import javax.inject.Inject;
import javax.inject.Named;

public class UserService {

    private LoginCredentialsService loginCredentialsService;
    private ServerErrorFactory serverErrorFactory;
    /**
     * Injected under the NEW_APPOINTMENT_SEARCH_RESULTS name, so a different
     * SearchResultsRepository binding is not used here; both login and logout clear it and start a
     * fresh search.
     */
    private SearchResultsRepository donorAppointmentSearchResults;
    private LocalNotificationService localNotificationService;
    private AppShortcutsManager appShortcutsManager;
    private NotificationUtils notificationUtils;
    private DonorDeviceDataService donorDeviceDataService;
    private PFLOrganizationRepository pflOrganizationRepository;
    private UserRestClient userRestClient;
    private AppointmentSuggestionRepository appointmentSuggestionRepository;
    private DonorStatsRepository donorStatsRepository;
    private DonorService donorService;
    /**
     * Shared holder of the loaded user; the donor and champion read from it may be null, and
     * several methods branch on which of the two is present.
     */
    private UserRepository userRepository;
    private FirebaseUserPropertyTracker userPropertyTracker;
    private FavouriteClinicsRepository favouriteClinicsRepository;

    @Inject
    public UserService(LoginCredentialsService loginCredentialsService,
                       ServerErrorFactory serverErrorFactory,
                       @Named("NEW_APPOINTMENT_SEARCH_RESULTS") SearchResultsRepository donorAppointmentSearchResults,
                       LocalNotificationService localNotificationService,
                       AppShortcutsManager appShortcutsManager,
                       NotificationUtils notificationUtils,
                       DonorDeviceDataService donorDeviceDataService,
                       PFLOrganizationRepository pflOrganizationRepository,
                       UserRestClient userRestClient,
                       DonorService donorService,
                       UserRepository userRepository,
                       AppointmentSuggestionRepository appointmentSuggestionRepository,
                       FirebaseUserPropertyTracker userPropertyTracker,
                       FavouriteClinicsRepository favouriteClinicsRepository,
                       DonorStatsRepository donorStatsRepository) {

        this.loginCredentialsService = loginCredentialsService;
        this.serverErrorFactory = serverErrorFactory;
        this.donorAppointmentSearchResults = donorAppointmentSearchResults;
        this.localNotificationService = localNotificationService;
        this.appShortcutsManager = appShortcutsManager;
        this.notificationUtils = notificationUtils;
        this.donorDeviceDataService = donorDeviceDataService;
        this.pflOrganizationRepository = pflOrganizationRepository;
        this.userRestClient = userRestClient;
        this.appointmentSuggestionRepository = appointmentSuggestionRepository;
        this.donorStatsRepository = donorStatsRepository;
        this.donorService = donorService;
        this.userRepository = userRepository;
        this.userPropertyTracker = userPropertyTracker;
        this.favouriteClinicsRepository = favouriteClinicsRepository;
    }

    /**
     * Same as the four-argument login with rememberCredentials set to true.
     */
    public void login(String email, String password, UICallback<User> uiCallback) {
        login(email, password, uiCallback, true);
    }

    /**
     * If either value is null or empty the method returns at once and uiCallback is never invoked,
     * so the caller gets no success and no failure. Otherwise the credentials go to
     * loginCredentialsService before the profile request starts, and only the email is passed on
     * to loadUserProfile.
     */
    public void login(String email, String password, final UICallback<User> uiCallback, boolean rememberCredentials) {
        if (StringUtils.isNullOrEmpty(email) || StringUtils.isNullOrEmpty(password)) {
            return;
        }
        loginCredentialsService.onLoginAttempt(email, password, rememberCredentials);
        loadUserProfile(email, uiCallback);
    }

    /**
     * Refreshes with a null callback, so the caller gets no result.
     */
    public void refreshUser() {
        refreshUser(null);
    }

    public void refreshUser(UICallback<User> uiCallback) {
        refreshUser(uiCallback, new ExcludedRestCalls());
    }

    /**
     * Reloads the profile for the username stored in loginCredentialsService rather than a value
     * from the caller; restCallsToExecute is passed on to the LoadUserRestCallback unchanged.
     */
    public void refreshUser(UICallback<User> uiCallback, ExcludedRestCalls restCallsToExecute) {
        String email = loginCredentialsService.getUsername();
        loadUserProfile(email, uiCallback, restCallsToExecute);
    }

    /**
     * Resets local state in a fixed order. donorService.logout runs only while a donor is loaded,
     * and it is checked before clearUser, because after clearUser no donor would be found. Search
     * results, stats time, analytics, credentials, the user, shortcuts, organization data and the
     * widget are reset on every call.
     */
    public void logout() {
        donorAppointmentSearchResults.clearResultsAndRefreshSearch();
        donorStatsRepository.clearLastUpdateTime();
        if (userRepository.getCurrentDonor() != null) {
            donorService.logout();
        }
        userPropertyTracker.onLogout();
        loginCredentialsService.onLogout();
        userRepository.clearUser();
        appShortcutsManager.refreshShortcuts(false);
        pflOrganizationRepository.clearAllPflOrganizationData();
        notificationUtils.updateAppWidget();
    }

    public void onLoginSuccessful(User user) {
        onLoginSuccessful(user, new ExcludedRestCalls());
    }

    /**
     * The user is stored first, so later steps that read userRepository see it;
     * initializeDefaultDonationType is even given the repository. A user with no donor clears
     * register reminders and appointment suggestions and loads organization memberships in the
     * background. A user with a donor hands the donor and restCallsToExecute to donorService
     * instead.
     */
    public void onLoginSuccessful(User user, ExcludedRestCalls restCallsToExecute) {
        userRepository.updateUser(user);
        donorAppointmentSearchResults.clearResultsAndRefreshSearch();
        if (user.getDonor() == null) {
            localNotificationService.clearAllRegisterReminderNotifications();
            pflOrganizationRepository.loadMyPFLOrganizationMembershipsInBackground();
            appointmentSuggestionRepository.clearAppointmentSuggestion();
        } else {
            donorService.onLoginSuccessful(user.getDonor(), restCallsToExecute);
            donorService.initializeDefaultDonationType(userRepository);
        }
        // A new SuspendFunctionContinuation is passed and its result is not read here, so the
        // favourite list loads without this method waiting on it.
        favouriteClinicsRepository.loadFavouriteClinicsList(new SuspendFunctionContinuation<>());
        appShortcutsManager.refreshShortcuts(false);
        notificationUtils.updateAppWidget();
        // When restCallsToExecute reports isFirebaseDeviceId as true, the device id is not sent on
        // this login.
        if(!restCallsToExecute.isFirebaseDeviceId()) {
            donorDeviceDataService.sendFirebaseDeviceId();
        }
        userPropertyTracker.onLoginSuccess(user);
    }

    /**
     * An account that is locked, or a failed authentication, leads to a full logout. An unverified
     * email replaces the user with a placeholder whose donor holds only the stored username and
     * emailVerified false, so isCurrentUserEmailVerified then returns false. Any other error
     * leaves all state as it was.
     */
    public void onLoginFail(ServerError serverError) {
        if (serverError.containsErrorCode(ErrorCode.ACCOUNT_LOCKED) || serverError.authenticationFailed()) {
            logout();
        } else if (serverError.isNotEmailVerified()) {
            userRepository.clearUser();
            Donor donor = new Donor();
            donor.setLoginId(loginCredentialsService.getUsername());
            donor.setEmailVerified(false);
            User fakeUser = new User();
            fakeUser.setDonor(donor);
            userRepository.updateUser(fakeUser);
            appShortcutsManager.refreshShortcuts(false);
        }
    }

    /**
     * When logged in, the stored username is lowercased and compared with email exactly as given.
     * For example, stored "Sam" and email "sam" match and nothing changes, while stored "Sam" and
     * email "max" log out and then store "max". When not logged in, the new username is stored
     * with no comparison.
     */
    public void accountVerifiedWithEmail(String email) {
        if (loginCredentialsService.isLoggedIn()) {
            if (!loginCredentialsService.getUsername().toLowerCase().equals(email)) {
                logout();
                loginCredentialsService.onUsernameChanged(email);
            }
        } else {
            loginCredentialsService.onUsernameChanged(email);
        }
    }

    /**
     * With a donor loaded, its own flag decides. Without one, the result is true if a champion is
     * loaded and false if neither is.
     */
    public boolean isCurrentUserEmailVerified() {
        Donor donor = userRepository.getCurrentDonor();
        if (donor != null) {
            return donor.isEmailVerified();
        } else {
            return userRepository.getCurrentChampion() != null;
        }
    }

    /**
     * The rest callback is given the userRepository argument, not this service's field.
     */
    public void updateChampionProfile(String loginId,
                                      UpdateChampionProfileRequest request,
                                      Champion champion,
                                      UserRepository userRepository,
                                      UICallback<Boolean> callback) {

        UpdateChampionProfileRestCallback restCallback =
                new UpdateChampionProfileRestCallback(request, callback, serverErrorFactory, userRepository);

        userRestClient.updateChampionProfile(loginId, request, champion, restCallback);
    }

    private void loadUserProfile(String email, UICallback<User> uiCallback) {
        loadUserProfile(email, uiCallback, new ExcludedRestCalls());
    }

    /**
     * The LoadUserRestCallback receives this service along with the UI callback and
     * restCallsToExecute.
     */
    private void loadUserProfile(String email, UICallback<User> uiCallback,
                                 ExcludedRestCalls restCallsToExecute) {
        userRestClient.loadUserProfile(email, new LoadUserRestCallback(uiCallback, this,
                serverErrorFactory, restCallsToExecute));
    }

    public void requestLinkToAccount(String championLoginId, String donorLoginId, UICallback<Void> callback) {
        userRestClient.linkAccountsRequest(championLoginId, donorLoginId, new LinkAccountRequestRestCallback(callback, serverErrorFactory));
    }

    public void verifyAccountLinking(String championLoginId, String donorLoginId, String championVerificationCode, String donorVerificationCode, UICallback<Void> callback) {
        userRestClient.verifyAccountLinking(championLoginId, donorLoginId, championVerificationCode, donorVerificationCode, new LinkAccountVerificationRestCallback(callback, serverErrorFactory));
    }

    public void verifyChampionAccount(ChampionAccountVerificationData verificationData, UICallback<Void> callback) {
        ChampionAccountVerificationRestCallback restCallback = new ChampionAccountVerificationRestCallback(callback, serverErrorFactory);
        userRestClient.verifyChampionAccount(verificationData, restCallback);
    }

    /**
     * The callback object receives this service, and onCreateDonorAccountSuccess takes the success
     * path.
     */
    public void createDonorAccountFromChampion(String championLoginId, DonorAccountRequest donorAccountRequest, final UICallback<Donor> callback) {
        CreateDonorAccountCallback createDonorAccountCallback = new CreateDonorAccountCallback(serverErrorFactory, callback, this);
        userRestClient.createDonorAccount(championLoginId, donorAccountRequest, createDonorAccountCallback);
    }

    /**
     * With a null callback nothing happens at all: the auth token is kept. Otherwise the token is
     * cleared before the caller is told of success.
     */
    public void onCreateDonorAccountSuccess(UICallback<Donor> callback, Donor donor) {
        if (callback != null) {
            loginCredentialsService.clearCurrentAuthToken();
            callback.onSuccess(donor);
        }
    }

    /**
     * The rest callback keeps passwordUpdateInfo and this service, and onPasswordUpdated stores
     * the new password.
     */
    public void changePassword(String loginId, PasswordUpdateInfo passwordUpdateInfo, UICallback<Void> callback) {
        userRestClient.changePassword(loginId, passwordUpdateInfo, new UpdatePasswordRestCallback(passwordUpdateInfo, callback, this, serverErrorFactory));
    }

    public void onPasswordUpdated(String newPassword) {
        loginCredentialsService.onPasswordChanged(newPassword);
    }

    public void changeEmailRequest(String loginId, UpdateAccountEmailRequest req, UICallback<Void> callback) {

        userRestClient.changeEmailRequest(loginId, req, new ChangeEmailRestCallback(callback, serverErrorFactory, req));

    }

    /**
     * The rest callback receives this service, and onUnlinkAccountsSuccess handles the success.
     */
    public void requestToUnlinkAccounts(String championId, String donorId, UICallback<Void> callback) {
        userRestClient.unlinkAccountsRequest(championId, donorId, new UnlinkAccountsRequestRestCallback(callback, serverErrorFactory, this));
    }

    /**
     * Unlike onCreateDonorAccountSuccess, the token is cleared even when callback is null.
     */
    public void onUnlinkAccountsSuccess(UICallback<Void> callback) {
        loginCredentialsService.clearCurrentAuthToken();
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void deleteOnlineAccount(String email, UICallback<Void> callback) {
        userRestClient.deleteOnlineAccount(email, new DeleteOnlineAccountRestCallback(callback, serverErrorFactory));
    }

    /**
     * newEmail is placed in the request and is also handed to the rest callback on its own, next
     * to this service.
     */
    public void changeEmailVerification(String loginId, String currentEmail, String emailToVerify, String newEmail, String donorLoginId, String championId, UICallback<EmailUpdateResult> callback) {
        VerifyEmailRequest req = new VerifyEmailRequest(currentEmail, emailToVerify, newEmail, donorLoginId, championId);
        userRestClient.changeEmailVerification(loginId, req, new ChangeEmailVerificationRestCallback(newEmail, callback, serverErrorFactory, this));
    }

    /**
     * For each record the result flags and that is loaded, the email becomes newEmail. For a
     * record with an online account, its login id also changes, and if that id is the signed-in
     * username (ignoring case) the stored username changes too and the result is marked. Example:
     * signed in as "sam", donor login id "SAM" with an online account, only the donor flag set:
     * the username and login id become newEmail, the result is marked, and the repository is not
     * re-saved.
     */
    public void onEmailChangeVerificationSuccess(String newEmail, EmailUpdateResult result, UICallback<EmailUpdateResult> callback) {
        Donor donor = userRepository.getCurrentDonor();
        Champion champion = userRepository.getCurrentChampion();
        if (result.isEmailUpdatedForDonor() && donor != null) {
            if (donor.hasOnlineAccount()) {
                if (determineIfLoggedInWithAccount(donor.getLoginId())) {
                    loginCredentialsService.onUsernameChanged(newEmail);
                    result.setLoggedInAccountEmailChanged(true);
                }
                donor.setLoginId(newEmail);
            }

            donor.setEmail(newEmail);
            // Set even for a donor with no online account, whose login id is left as it was.
            donor.setRequiresLoginChange(false);
        }

        if (result.isEmailUpdatedForChampion() && champion != null) {
            if (champion.hasOnlineAccount()) {
                if (determineIfLoggedInWithAccount(champion.getOnlineId())) {
                    loginCredentialsService.onUsernameChanged(newEmail);
                    result.setLoggedInAccountEmailChanged(true);
                }
                champion.setOnlineId(newEmail);
            }
            champion.setEmail(newEmail);
        }

        // The repository is re-saved only when the logged-in account's email did not change. A
        // flagged record that is not loaded is skipped.
        if (!result.isLoggedInAccountEmailChanged()) {
            // These assignments repeat, on the same objects, the values already set above, before
            // the current user is passed back to updateUser.
            if (result.isEmailUpdatedForDonor() && donor != null) {
                donor.setEmail(newEmail);
                if (donor.hasOnlineAccount()) {
                    donor.setLoginId(newEmail);
                }
            }
            if (result.isEmailUpdatedForChampion() && champion != null) {
                champion.setEmail(newEmail);
                if (champion.hasOnlineAccount()) {
                    champion.setOnlineId(newEmail);
                }
            }

            userRepository.updateUser(userRepository.getCurrentUser());
        }

        // A null callback still leaves every change above in place.
        if (callback != null) {
            callback.onSuccess(result);
        }

    }

    /**
     * Compares ignoring case, so "Sam" and "sam" count as the same account.
     */
    private boolean determineIfLoggedInWithAccount(String loginId) {
        return loginCredentialsService.getUsername().equalsIgnoreCase(loginId);
    }

    public void validateUnlinkedDonorAccount(DonorAccountValidationData donorValidationData, UICallback<Void> callback) {
        UnlinkedDonorAccountVerificationRestCallback callback1 = new UnlinkedDonorAccountVerificationRestCallback(callback, serverErrorFactory);
        userRestClient.validateUnlinkedDonorAccount(donorValidationData, callback1);
    }

    /**
     * When a session exists, the device id is deleted while still logged in, and then logout
     * clears the credentials. The new login always remembers the credentials, and if either value
     * is empty it does nothing, which leaves the user logged out.
     */
    public void onVerificationSuccess(String username, String password, UICallback<User> callback) {
        //drop the current session, including its firebase device id, before logging in again
        if (loginCredentialsService.isLoggedIn()) {
            donorDeviceDataService.deleteFirebaseDeviceId();
            logout();
        }
        login(username, password, callback);
    }
}
