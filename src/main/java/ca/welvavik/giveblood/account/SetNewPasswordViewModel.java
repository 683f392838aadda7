/*
 * Tracks the result of a password change as observable state that starts as success(false).
 * executeSetNewPassword sets it to loading and passes the three passwords to AccountService, with
 * this view model as the callback. onSuccess or onError then replace the state with success(true)
 * or an error, and log an analytics event. With the no-argument constructor, both services stay
 * null until injection sets them, so injection must come before executeSetNewPassword.
 */
package ca.welvavik.giveblood.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.account.service.AccountService;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;

import javax.inject.Inject;

public class SetNewPasswordViewModel extends ViewModel implements UICallback<Void> {

    @Inject
    AccountService accountService;

    @Inject
    AnalyticsTracker analyticsTracker;

    private MutableLiveData<Resource<Boolean>> changeResultData;

    public SetNewPasswordViewModel() {
        super();
        changeResultData = new MutableLiveData<>();
        // Observers get a non-null starting value meaning "not changed yet" before any request is
        // made.
        changeResultData.setValue(Resource.<Boolean>success(false));
    }

    /**
     * Lets callers supply the services and the LiveData directly. Whatever value the supplied
     * LiveData held is overwritten with success(false).
     */
    public SetNewPasswordViewModel(AccountService accountService, AnalyticsTracker analyticsTracker, MutableLiveData<Resource<Boolean>> changeResultData) {
        super();
        this.accountService = accountService;
        this.analyticsTracker = analyticsTracker;
        this.changeResultData = changeResultData;
        changeResultData.setValue(Resource.<Boolean>success(false));
    }

    public LiveData<Resource<Boolean>> getSetNewPasswordResult() {
        return this.changeResultData;
    }

    public void executeSetNewPassword(String currentPassword, String newPassword, String confirmPassword) {
        // LiveData.setValue must run on the main thread, so this call and both callbacks are
        // expected to arrive there.
        this.changeResultData.setValue(Resource.loading(false));
        this.accountService.changePassword(currentPassword, newPassword, confirmPassword, this);
    }

    @Override
    public void onSuccess(Void result) {
        // The only state whose data is true; the initial, loading and error states all carry
        // false.
        this.changeResultData.setValue(Resource.success(true));
        this.analyticsTracker.logSuccessFailEvent("SetPassword", AnalyticsTracker.RESULT.SUCCESS);
    }

    @Override
    public void onError(ServerError error) {
        // The ServerError travels with the resource so observers can show why the change failed.
        this.changeResultData.setValue(Resource.error(false, error));
        this.analyticsTracker.logSuccessFailEvent("SetPassword", AnalyticsTracker.RESULT.FAILURE);
    }


}
