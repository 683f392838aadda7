/*
 * Holds the state of unlinked donor account verification and exposes its outcome as LiveData. A
 * verification request first posts loading, fills the shared validation data and calls the user
 * service with this object as its callback. On success it posts success and at once chains a login
 * using the stored login id and the new password, and that result goes to a second LiveData. A
 * failure at either step posts an error carrying the ServerError and no data.
 */
package ca.welvavik.giveblood.pfl;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.DonorAccountValidationData;
import ca.welvavik.giveblood.pfl.service.rest.LoginCallback;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.UserService;

import javax.inject.Inject;

public class UnlinkedDonorAccountVerificationViewModel extends ViewModel implements UICallback<Void>, LoginCallback {

    @Inject
    UserService userService;

    /**
     * Each holder moves from loading to success or error. setValue is used throughout, so the
     * service callbacks must arrive on the main thread.
     */
    private MutableLiveData<Resource<Void>> accountVerificationResultData;
    private MutableLiveData<Resource<User>> loginResultData;
    /**
     * Shared with callers through getValidationData. The login id is read in onSuccess but never
     * set by this class, so a caller has to fill it in before verification succeeds.
     */
    private DonorAccountValidationData validationData;


    /**
     * userService stays null after this constructor until the members injector sets it, so
     * executeAccountVerificationRequest cannot be called before injection.
     */
    public UnlinkedDonorAccountVerificationViewModel() {
        accountVerificationResultData = new MutableLiveData<>();
        loginResultData = new MutableLiveData<>();
        validationData = new DonorAccountValidationData();
    }

    public UnlinkedDonorAccountVerificationViewModel(UserService userService, MutableLiveData<Resource<Void>> accountVerificationResultData,
                                                        DonorAccountValidationData validationData) {
        this.userService = userService;
        this.accountVerificationResultData = accountVerificationResultData;
        this.loginResultData = new MutableLiveData<>();
        this.validationData = validationData;
    }

    public MutableLiveData<Resource<Void>> getAccountVerificationResultData() {
        return accountVerificationResultData;
    }

    public MutableLiveData<Resource<User>> getLoginResultData() {
        return loginResultData;
    }

    public DonorAccountValidationData getValidationData() {
        return validationData;
    }

    public void executeAccountVerificationRequest(String lastName, String newPassword, String dob) {
        // Loading is posted before the request is sent, so observers see it even if the callback
        // comes back immediately.
        accountVerificationResultData.setValue(Resource.loading(null));
        validationData.setDateOfBirth(dob);
        validationData.setLastName(lastName);
        validationData.setNewPassword(newPassword);
        userService.validateUnlinkedDonorAccount(validationData, this);
    }

    @Override
    public void onSuccess(Void result) {
        accountVerificationResultData.setValue(Resource.success(null));
        // Login starts only after verification succeeded, and it uses the password the user has
        // just set.
        userService.onVerificationSuccess(validationData.getLoginId(), validationData.getNewPassword(), new LoginUICallback(this));
    }

    @Override
    public void onError(ServerError e) {
        accountVerificationResultData.setValue(Resource.error(null, e));
    }

    @Override
    public void onLoginSuccess(User result) {
        loginResultData.setValue(Resource.success(result));
    }

    @Override
    public void onLoginError(ServerError e) {
        loginResultData.setValue(Resource.error(null, e));
    }
}
