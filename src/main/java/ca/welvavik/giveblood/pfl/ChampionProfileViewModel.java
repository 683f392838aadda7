/*
 * Refreshes the user through userService and reports progress through one LiveData.
 * executeUserRefresh posts a loading state holding an empty User, then calls refreshUser with this
 * view model wrapped in a UserRefreshUICallback. onUserRefreshSuccess later replaces that state
 * with success carrying the user, and onUserRefreshError replaces it with an error carrying the
 * ServerError and no data. Neither constructor sets userService, so it must be injected before
 * executeUserRefresh runs.
 */
package ca.welvavik.giveblood.pfl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.account.UserRefreshCallback;
import ca.welvavik.giveblood.account.UserRefreshUICallback;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.UserService;

import javax.inject.Inject;

public class ChampionProfileViewModel extends ViewModel implements UserRefreshCallback {

    @Inject UserService userService;
    private MutableLiveData<Resource<User>> userRefreshResultData;


    public ChampionProfileViewModel() {
        super();
        userRefreshResultData = new MutableLiveData<>();
    }


    public ChampionProfileViewModel(MutableLiveData<Resource<User>> userRefreshResultData) {
        this.userRefreshResultData = userRefreshResultData;
    }


    public LiveData<Resource<User>> getUserRefreshResult() {
        return this.userRefreshResultData;
    }


    public void executeUserRefresh() {
        // The loading state carries a new User rather than null, so its data is never null.
        this.userRefreshResultData.setValue(Resource.loading(new User()));
        this.userService.refreshUser(new UserRefreshUICallback(this));
    }


    @Override
    public void onUserRefreshSuccess(User response) {
        this.userRefreshResultData.setValue(Resource.success(response));
    }


    @Override
    public void onUserRefreshError(ServerError serverError) {
        this.userRefreshResultData.setValue(Resource.error(null, serverError));
    }

}
