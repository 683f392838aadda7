/*
 * Holds the state of a password change: the target email address and a LiveData of the request
 * status that the activity observes. executeChangePassword posts LOADING, builds the old and new
 * password payload and passes itself to UserService as the callback. onSuccess or onError then
 * posts the final Resource and logs an analytics event. setEmailAddress must be called before
 * executeChangePassword, because the stored address is what the request is sent for.
 */
package ca.welvavik.giveblood.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.model.PasswordUpdateInfo;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.service.UserService;

import javax.inject.Inject;

public class ChangePasswordViewModel extends ViewModel implements UICallback<Void> {
    private String emailAddress;
    /**
     * Starts as success(false) so observers get a value at once; LOADING, success(true) and
     * error(false, ...) follow a request.
     */
    private MutableLiveData<Resource<Boolean>> changeResultData;

    @Inject
    UserService userService;

    @Inject
    AnalyticsTracker analyticsTracker;

    public ChangePasswordViewModel() {
        this.changeResultData = new MutableLiveData<>();
        this.changeResultData.setValue(Resource.success(false));
    }

    /**
     * Takes its collaborators and LiveData directly instead of by field injection, and seeds the
     * given LiveData with the same starting value as the no-argument constructor.
     */
    public ChangePasswordViewModel(
            UserService userService,
            AnalyticsTracker analyticsTracker,
            MutableLiveData<Resource<Boolean>> changeResultData) {
        this.userService = userService;
        this.analyticsTracker = analyticsTracker;
        this.changeResultData = changeResultData;
        this.changeResultData.setValue(Resource.success(false));
    }

    public LiveData<Resource<Boolean>> getChangePasswordResult() {
        return changeResultData;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void executeChangePassword(final String oldPassword, final String newPassword) {
        // LOADING is posted before the service call so the activity shows its progress indicator
        // first; setValue must run on the main thread.
        changeResultData.setValue(Resource.loading(false));

        PasswordUpdateInfo passwordUpdateInfo = new PasswordUpdateInfo();
        passwordUpdateInfo.setOldPassword(oldPassword);
        passwordUpdateInfo.setNewPassword(newPassword);
        // Passes this view model as the UICallback, so the service's result comes back through
        // onSuccess or onError below.
        userService.changePassword(emailAddress, passwordUpdateInfo, this);
    }

    @Override
    public void onSuccess(Void response) {
        // Posts true so the activity shows its toast and finishes, then logs the success event.
        changeResultData.setValue(Resource.success(true));
        analyticsTracker.logSuccessFailEvent("ChangePassword",
                AnalyticsTracker.RESULT.SUCCESS);
    }

    @Override
    public void onError(ServerError serverError) {
        // Keeps the ServerError in the Resource so the activity can choose its message from the
        // error code or HTTP status.
        changeResultData.setValue(Resource.error(false, serverError));
        analyticsTracker.logSuccessFailEvent("ChangePassword",
                AnalyticsTracker.RESULT.FAILURE);
    }
}
