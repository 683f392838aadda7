/*
 * Drives a champion account verification screen and reports each stage through LiveData.
 * executeAccountVerificationRequest copies the last name and new password into the shared
 * verification data object, posts a loading state, and asks the user service to verify it, passing
 * this object as the UI callback. When verification succeeds, a success state is posted and the
 * service is asked to log in with the stored login id and new password. Login outcomes land in a
 * separate LiveData through onLoginSuccess and onLoginError. The no-argument constructor leaves
 * userService unset, so it must be injected before a request is made.
 */
package ca.welvavik.giveblood.pfl;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.ChampionAccountVerificationData;
import ca.welvavik.giveblood.pfl.service.rest.LoginCallback;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.UserService;

import javax.inject.Inject;

public class ChampionAccountVerificationViewModel extends ViewModel implements UICallback<Void>, LoginCallback {

    /**
     * Set either by the two-argument constructor or by field injection, which is why it is
     * package-visible rather than private.
     */
    @Inject
    UserService userService;

    private MutableLiveData<Resource<Void>> accountVerificationResultData;
    private MutableLiveData<Resource<User>> loginResultData;
    /**
     * One instance is kept for the view model's life, so data set by other callers through
     * getVerificationData stays with it, including the login id.
     */
    private ChampionAccountVerificationData verificationData;

    /**
     * Lets the caller supply both the service and the verification result LiveData, so observers
     * can be attached to a LiveData made elsewhere.
     */
    public ChampionAccountVerificationViewModel(UserService userService, MutableLiveData<Resource<Void>> accountVerificationResultData) {
        this.userService = userService;
        this.accountVerificationResultData = accountVerificationResultData;
        this.loginResultData = new MutableLiveData<>();
        this.verificationData = new ChampionAccountVerificationData();
    }

    public MutableLiveData<Resource<Void>> getAccountVerificationResultData() {
        return accountVerificationResultData;
    }

    public MutableLiveData<Resource<User>> getLoginResultData(){
        return loginResultData;
    }

    public ChampionAccountVerificationData getVerificationData() {
        return verificationData;
    }

    /**
     * Builds fresh LiveData and verification data but no service; userService stays null until
     * injected.
     */
    public ChampionAccountVerificationViewModel() {
        accountVerificationResultData = new MutableLiveData<>();
        loginResultData = new MutableLiveData<>();
        verificationData = new ChampionAccountVerificationData();
    }

    public void executeAccountVerificationRequest(String lastName, String newPassword) {

        // Loading is posted before the fields are filled and the call is made, so observers see
        // progress even if the service answers at once; setValue requires the main thread.
        accountVerificationResultData.setValue(Resource.loading(null));

        verificationData.setLastName(lastName);
        verificationData.setNewPassword(newPassword);

        userService.verifyChampionAccount(verificationData, this);
    }

    @Override
    public void onSuccess(Void responseData) {
        accountVerificationResultData.setValue(Resource.success(null));

        // Only the last name and password are set in this class, so the login id sent here is
        // whatever was already stored on the shared verification data object.
        userService.onVerificationSuccess(verificationData.getLoginId(), verificationData.getNewPassword(), new LoginUICallback(this));
    }

    @Override
    public void onError(ServerError serverError) {
        accountVerificationResultData.setValue(Resource.error(null, serverError));
    }

    @Override
    public void onLoginSuccess(User user) {
        loginResultData.setValue(Resource.success(user));
    }

    @Override
    public void onLoginError(ServerError serverError) {
        loginResultData.setValue(Resource.error(null, serverError));
    }
}
