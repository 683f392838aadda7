/*
 * Changes the login email of either the current champion or the current donor account and
 * publishes the outcome as LiveData. executeChangeEmailRequest marks the result as loading, builds
 * the request and passes this object to UserService as the callback. onSuccess or onError then
 * replaces the result and logs an analytics event. The @Inject fields must be filled, by the
 * injector or the four-argument constructor, before a request is made.
 */
package ca.welvavik.giveblood.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.pfl.service.rest.model.UpdateAccountEmailRequest;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;

import javax.inject.Inject;

public class ChangeLoginIdViewModel extends ViewModel implements UICallback<Void> {

    @Inject
    UserService userService;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    UserRepository userRepository;

    private String newEmailAddress;

    /**
     * The Boolean is true only after a confirmed change; it is false at start, while loading and
     * on error.
     */
    private MutableLiveData<Resource<Boolean>> changeResultData = new MutableLiveData<>();


    public ChangeLoginIdViewModel() {
        changeResultData.setValue(Resource.success(false));
    }

    /**
     * Takes the dependencies and the LiveData from the caller instead of from injection; the given
     * LiveData is overwritten with success(false).
     */
    public ChangeLoginIdViewModel(
            UserService userService,
            AnalyticsTracker analyticsTracker,
            UserRepository userRepository,
            MutableLiveData<Resource<Boolean>> changeResultData) {
        this.userService = userService;
        this.analyticsTracker = analyticsTracker;
        this.userRepository = userRepository;
        this.changeResultData = changeResultData;
        changeResultData.setValue(Resource.success(false));
    }

    public LiveData<Resource<Boolean>> getChangeLoginIdResult() {
        return changeResultData;
    }

    /**
     * Uses setValue, so this must run on the main thread, and so must the callbacks below.
     */
    public void executeChangeEmailRequest(String newEmailAddress, int accountType) {
        // Set the state to loading
        changeResultData.setValue(Resource.loading(false));

        String userId;
        this.newEmailAddress = newEmailAddress;

        UpdateAccountEmailRequest request = new UpdateAccountEmailRequest();
        request.setNewEmail(newEmailAddress);
        // CHANGING_CHAMPION_EMAIL identifies a champion account; anything else updates the donor
        // account
        if (accountType == ChangeLoginIdActivity.CHANGING_CHAMPION_EMAIL) {
            // getCrmId is called directly, so a current champion must exist when this type is
            // chosen; the donor branch likewise needs a current donor.
            userId = userRepository.getCurrentChampion().getCrmId();
            // Exactly one of the two update flags is true on every request.
            request.setUpdateChampionAccount(true);
            request.setUpdateDonorAccount(false);
        } else {
            userId = userRepository.getCurrentDonor().getCrmId();
            request.setUpdateChampionAccount(false);
            request.setUpdateDonorAccount(true);
        }

        // Passing this as the callback means the outcome reaches this class only through onSuccess
        // or onError.
        userService.changeEmailRequest(userId, request, this);
    }

    @Override
    public void onSuccess(Void output) {
        changeResultData.setValue(Resource.success(true));
        analyticsTracker.logSuccessFailEvent("ChangeEmail", AnalyticsTracker.RESULT.SUCCESS);
    }

    @Override
    public void onError(ServerError error) {
        changeResultData.setValue(Resource.error(false, error));
        analyticsTracker.logSuccessFailEvent("ChangeEmail", AnalyticsTracker.RESULT.FAILURE);
    }
}
