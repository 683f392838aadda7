/*
 * Tracks three server requests for the email-verification flow and exposes each outcome as a
 * LiveData of Resource: resending the verification email, refreshing the signed-in user's donor
 * record, and confirming an email address with a token. Each execute method first posts a loading
 * value, then gives the service a UI callback object built around this view model. Results come
 * back through the on...Success and on...Error methods here, which post the matching success or
 * error value to the same stream.
 */
package ca.welvavik.giveblood.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.account.service.AccountService;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.UserService;

import javax.inject.Inject;

/**
 * Holds the state of verification email resends, donor refreshes and email account confirmations.
 */
public class EmailVerificationViewModel extends ViewModel
        implements UserRefreshCallback, ResendVerificationEmailCallback, EmailAccountConfirmationCallback {

    /**
     * Result of the last resend request; its data is true only after a successful resend, and
     * false while idle, loading or failed.
     */
    private MutableLiveData<Resource<Boolean>> changeResultData;
    /**
     * Result of the last donor refresh; the no-arg constructor leaves it empty, so it holds no
     * value until the first refresh starts.
     */
    private MutableLiveData<Resource<Donor>> donorRefreshResultData;
    private MutableLiveData<Resource<Boolean>> emailAccountConfirmationResultData;

    @Inject
    UserService userService;

    @Inject
    AccountService accountService;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    DonorRepository donorRepository;

    /**
     * Seeds the resend and confirmation streams with success(false), so an observer attaching
     * before any request gets an idle, not-done state right away.
     */
    public EmailVerificationViewModel() {
        changeResultData = new MutableLiveData<>();
        changeResultData.setValue(Resource.success(false));
        donorRefreshResultData = new MutableLiveData<>();
        emailAccountConfirmationResultData = new MutableLiveData<>();
        emailAccountConfirmationResultData.setValue(Resource.success(false));
    }

    /**
     * Takes the LiveData holders from the caller instead of creating them, and sets only the
     * resend stream to success(false); the other two keep whatever value they were given.
     */
    public EmailVerificationViewModel(AnalyticsTracker analyticsTracker,
                                      MutableLiveData<Resource<Boolean>> changeResultData,
                                      MutableLiveData<Resource<Donor>> donorRefreshResultData,
                                      MutableLiveData<Resource<Boolean>> emailAccountConfirmationResultData) {
        this.analyticsTracker = analyticsTracker;
        this.changeResultData = changeResultData;
        this.changeResultData.setValue(Resource.success(false));
        this.donorRefreshResultData = donorRefreshResultData;
        this.emailAccountConfirmationResultData = emailAccountConfirmationResultData;
    }

    public LiveData<Resource<Boolean>> getResendVerificationEmailResult() {
        return (changeResultData);
    }

    public LiveData<Resource<Donor>> getDonorRefreshResult() {
        return (donorRefreshResultData);
    }

    public LiveData<Resource<Boolean>> getEmailAccountConfirmationResult() {
        return (emailAccountConfirmationResultData);
    }

    public void executeResendVerificationEmail() {
        changeResultData.setValue(Resource.loading(false));
        accountService.resendEmailVerification(new ResendVerificationEmailUICallback(this));
    }

    public void executeDonorRefresh() {
        // The loading value carries a new empty Donor, so data read during loading is non-null.
        donorRefreshResultData.setValue(Resource.loading(new Donor()));
        userService.refreshUser(new UserRefreshUICallback(this));
    }

    public void executeEmailAccountConfirmation(String token) {
        emailAccountConfirmationResultData.setValue(Resource.loading(false));
        accountService.verifyEmailAccount(token, new EmailAccountConfirmationUICallback(this));
    }

    @Override
    public void onResendVerificationEmailSuccess() {
        // setValue requires the main thread, so every callback in this class must be delivered
        // there.
        changeResultData.setValue(Resource.success(true));
    }

    @Override
    public void onResendVerificationEmailError(ServerError serverError) {
        changeResultData.setValue(Resource.error(false, serverError));
    }

    /**
     * Posts success even when the user has no donor; in that case the data is null and no
     * analytics event is logged.
     */
    @Override
    public void onUserRefreshSuccess(User user) {
        Donor donor = user.getDonor();
        if (donor != null) {
            // Calling equalsIgnoreCase on the literal keeps this null-safe when the tracking id is
            // missing. The event fires only for donors whose id matches ignoring case and whose
            // email is already verified.
            if ("pfl-team-invite".equalsIgnoreCase(donor.getRecruitmentTrackingId()) && donor.isEmailVerified()) {
                analyticsTracker.logEvent("verified_from_pfl_invite_link");
            }
        }

        donorRefreshResultData.setValue(Resource.success(donor));
    }

    @Override
    public void onUserRefreshError(ServerError serverError) {
        donorRefreshResultData.setValue(Resource.error(null, serverError));
    }

    @Override
    public void onEmailAccountConfirmationSuccess() {
        emailAccountConfirmationResultData.setValue(Resource.success(true));
    }

    @Override
    public void onEmailAccountConfirmationError(ServerError serverError) {
        emailAccountConfirmationResultData.setValue(Resource.error(false, serverError));
    }
}
