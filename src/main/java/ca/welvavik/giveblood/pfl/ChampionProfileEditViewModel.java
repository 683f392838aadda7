/*
 * Runs a champion profile update and reports its progress through one LiveData.
 * executeUserData-style flow: executeUpdateChampionData posts a loading state, then hands the
 * champion's CRM id, the request, the champion and the user repository to userService with this
 * view model as the callback. The service later calls onSuccess or onError, which replace the
 * loading state with a success or error Resource. Both injected fields must be set before an
 * update runs; the second constructor sets only userService, so userRepository stays null there
 * unless it is injected afterwards.
 */
package ca.welvavik.giveblood.pfl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.UpdateChampionProfileRequest;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.model.Champion;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;

import javax.inject.Inject;

public class ChampionProfileEditViewModel extends ViewModel implements UICallback<Boolean> {

    @Inject UserService userService;
    @Inject UserRepository userRepository;

    private MutableLiveData<Resource<Boolean>> championProfileUpdateResultData;

    public ChampionProfileEditViewModel() {
        super();
        championProfileUpdateResultData = new MutableLiveData<>();
    }

    public ChampionProfileEditViewModel(UserService userService,
                                        MutableLiveData<Resource<Boolean>> championProfileUpdateResultData) {
        this.userService = userService;
        this.championProfileUpdateResultData = championProfileUpdateResultData;
    }


    public LiveData<Resource<Boolean>> getChampionProfileUpdateResult() {
        return this.championProfileUpdateResultData;
    }


    public void executeUpdateChampionData(UpdateChampionProfileRequest updateChampionProfileRequest, Champion currentChampion) {
        // Observers see loading before the service is called, so a callback that fires at once
        // still arrives after it. LiveData.setValue must run on the main thread, and this holds
        // for the two callbacks as well.
        this.championProfileUpdateResultData.setValue(Resource.loading(null));

        userService.updateChampionProfile(
                currentChampion.getCrmId(),
                updateChampionProfileRequest,
                currentChampion,
                userRepository,
                this
        );
    }


    @Override
    public void onSuccess(Boolean response) {
        // The response argument is not read, so observers always receive true here.
        this.championProfileUpdateResultData.setValue(Resource.success(true));
    }


    @Override
    public void onError(ServerError serverError) {
        this.championProfileUpdateResultData.setValue(Resource.error(null, serverError));
    }

}
