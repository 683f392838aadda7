/*
 * Holds the forgot-password request result for the screen and acts as its own service callback.
 * executeResetPassword posts loading and passes this object to AccountService.forgotPassword. Its
 * onSuccess or onError then logs a ForgotPassword success or failure event and posts success(true)
 * or error(false, serverError). Both constructors seed the result with success(false).
 */
package ca.welvavik.giveblood.account;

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

/**
 * The ViewModel that maintains state for the forgot password workflow.
 */
public class ForgotPasswordViewModel extends ViewModel implements UICallback<Void> {

    /**
     * Data is true only after a successful reset; idle, loading and error states all carry false.
     */
    private MutableLiveData<Resource<Boolean>> resetResultData;

    @Inject
    AccountService accountService;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    GlobalConfigRepository globalConfigRepository;

    public ForgotPasswordViewModel() {
        resetResultData = new MutableLiveData<>();
        resetResultData.setValue(Resource.success(false));
    }

    public ForgotPasswordViewModel(AccountService accountService, AnalyticsTracker analyticsTracker, GlobalConfigRepository globalConfigRepository,
                                   MutableLiveData<Resource<Boolean>> resetResultData) {
        this.accountService = accountService;
        this.analyticsTracker = analyticsTracker;
        this.globalConfigRepository = globalConfigRepository;
        this.resetResultData = resetResultData;
        resetResultData.setValue(Resource.success(false));
    }

    public int getMaxPasswordLength() {
        // Reads the max.password.length value from the global config repository on each call; the
        // result is not cached here.
        return (globalConfigRepository.getIntValue("max.password.length"));
    }

    public LiveData<Resource<Boolean>> getResetResult() {
        return (resetResultData);
    }

    public void executeResetPassword(String email) {
        resetResultData.setValue(Resource.loading(false));
        accountService.forgotPassword(email, this);
    }

    @Override
    public void onSuccess(Void object) {
        // setValue requires the main thread, so the service must deliver these callbacks there.
        analyticsTracker.logSuccessFailEvent("ForgotPassword", AnalyticsTracker.RESULT.SUCCESS);
        resetResultData.setValue(Resource.success(true));
    }

    @Override
    public void onError(ServerError serverError) {
        analyticsTracker.logSuccessFailEvent("ForgotPassword", AnalyticsTracker.RESULT.FAILURE);
        resetResultData.setValue(Resource.error(false, serverError));
    }
}
