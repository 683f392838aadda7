/*
 * Runs the username-recovery request and publishes its state as LiveData for the fragment to
 * observe. executeForgotUsername sets a loading state and passes itself to the account service as
 * the callback. onSuccess or onError then posts the final state and logs a success or failure
 * analytics event. The injected fields must be set before executeForgotUsername or either callback
 * runs.
 */
package ca.welvavik.giveblood.account;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.account.service.AccountService;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;

import javax.inject.Inject;

public class ForgotUsernameViewModel extends ViewModel implements UICallback<Void> {
    @Inject
    AccountService accountService;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    GlobalConfigRepository globalConfigRepository;
    /**
     * Holds a Boolean that is true only after a successful request; loading and error states carry
     * false.
     */
    private MutableLiveData<Resource<Boolean>> resetResultData;

    public ForgotUsernameViewModel() {
        resetResultData = new MutableLiveData<>();
        // Seeds a success(false) value so a new observer receives a harmless state that only hides
        // the spinner.
        resetResultData.setValue(Resource.success(false));
    }

    @VisibleForTesting
    public ForgotUsernameViewModel(final AccountService accountService, final AnalyticsTracker analyticsTracker, final GlobalConfigRepository globalConfigRepository, final MutableLiveData<Resource<Boolean>> resetResultData) {
        this.accountService = accountService;
        this.analyticsTracker = analyticsTracker;
        this.globalConfigRepository = globalConfigRepository;
        this.resetResultData = resetResultData;
        this.resetResultData.setValue(Resource.success(false));
    }

    public LiveData<Resource<Boolean>> getResetResult() {
        return resetResultData;
    }

    public void executeForgotUsername(String email) {
        // setValue is used, so this method and both callbacks must run on the main thread.
        resetResultData.setValue(Resource.loading(false));
        // Passes this object as the UICallback, so the service's result comes back through
        // onSuccess or onError.
        accountService.forgotUsername(email, this);
    }

    @Override
    public void onSuccess(Void result) {
        // true is the value that makes the fragment show the completion screen.
        resetResultData.setValue(Resource.success(true));
        analyticsTracker.logSuccessFailEvent("ForgotUsername", AnalyticsTracker.RESULT.SUCCESS);
    }

    @Override
    public void onError(ServerError error) {
        // Keeps the server error inside the resource so the fragment can choose a message from its
        // code and HTTP status.
        resetResultData.setValue(Resource.error(false, error));
        analyticsTracker.logSuccessFailEvent("ForgotUsername", AnalyticsTracker.RESULT.FAILURE);
    }

}
