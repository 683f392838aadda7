/*
 * Holds the state of a request to delete the user's online account. executeAccountDeletionRequest
 * posts a loading value and passes the password to UserService, with this object as the callback.
 * onSuccess or onError later replace that value and log analytics. The screen observes
 * getDeleteAccountResult, and its Boolean payload is true only after a successful deletion.
 */
package ca.welvavik.giveblood.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;

import javax.inject.Inject;

public class RemoveOnlineAccountViewModel extends ViewModel implements UICallback<Void>
{
    private MutableLiveData<Resource<Boolean>> deleteAccountResultData;

    @Inject
    UserService userService;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    UserRepository userRepository;

    public RemoveOnlineAccountViewModel() {
        super();
        deleteAccountResultData = new MutableLiveData<>();
    }

    /**
     * Takes its collaborators and the result holder directly, and seeds the holder with
     * success(false) so observers start from an idle, not-deleted state.
     */
    public RemoveOnlineAccountViewModel(UserService userService,
                                        AnalyticsTracker analyticsTracker,
                                        UserRepository userRepository,
                                        MutableLiveData<Resource<Boolean>> mockResultData) {
        super();
        this.userService = userService;
        this.analyticsTracker = analyticsTracker;
        this.userRepository = userRepository;
        this.deleteAccountResultData = mockResultData;
        deleteAccountResultData.setValue(Resource.success(false));
    }

    public LiveData<Resource<Boolean>> getDeleteAccountResult() {
        return deleteAccountResultData;
    }

    public void executeAccountDeletionRequest(String password) {
        // Posted before the request starts, so a callback that runs inside deleteOnlineAccount
        // overwrites it rather than being overwritten.
        deleteAccountResultData.setValue(Resource.loading(false));
        userService.deleteOnlineAccount(password, this);
    }

    /**
     * Uses setValue, so UserService must deliver this callback on the main thread.
     */
    public void onSuccess(Void data) {
        deleteAccountResultData.setValue(Resource.success(true));
        analyticsTracker.logEvent("delete_account");
        analyticsTracker.logSuccessFailEvent("DeleteAccount", AnalyticsTracker.RESULT.SUCCESS);
    }

    public void onError(ServerError serverErrors) {
        deleteAccountResultData.setValue(Resource.error(false, serverErrors));
        analyticsTracker.logSuccessFailEvent("DeleteAccount", AnalyticsTracker.RESULT.FAILURE);
    }
}
