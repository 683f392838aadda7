package ca.welvavik.giveblood.pfl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.service.UserService;

import javax.inject.Inject;

/**
 * Keeps the link request's status and the requested email across configuration changes. It is also
 * the request's callback, so results land in the LiveData even if the activity is recreated
 * meanwhile.
 */
public class LinkAccountRequestViewModel extends ViewModel implements UICallback<Void> {

    private MutableLiveData<Resource<Void>> linkAccountRequestResultData;

    // Stores the email of the donor to link the current account with
    private String donorEmailToLink;

    @Inject
    UserService userService;

    /**
     * Used by ViewModelProvider. userService stays null until injected, so the activity must
     * inject before sending a request.
     */
    public LinkAccountRequestViewModel() {
        linkAccountRequestResultData = new MutableLiveData<>();
    }

    /**
     * Takes the service and the LiveData directly, with no injection needed.
     */
    public LinkAccountRequestViewModel(UserService userService, MutableLiveData<Resource<Void>> linkAccountRequestResultData) {
        this.userService = userService;
        this.linkAccountRequestResultData = linkAccountRequestResultData;
    }

    public LiveData<Resource<Void>> getLinkAccountRequestResult() {
        return linkAccountRequestResultData;
    }

    public String getDonorEmailToLink() {
        return donorEmailToLink;
    }

    /**
     * Requests the linking of the provided donor's account (as designated by the supplied donor email)
     * to the current champion's account.
     *
     * @param donorEmailToLink the email of the donor to link
     * @param championId       the online ID of the current champion (requesting the link)
     */
    public void executeAccountLinkingRequest(String donorEmailToLink, String championId) {
        // LOADING is published before the call, so the spinner is up even if the callback fires
        // right away. setValue must be called on the main thread.
        linkAccountRequestResultData.setValue(Resource.loading(null));

        // Stored before the request so the success message can read it.
        this.donorEmailToLink = donorEmailToLink;

        userService.requestLinkToAccount(donorEmailToLink, championId, this);
    }

    /**
     * Success carries no payload. setValue requires these callbacks to arrive on the main thread.
     */
    @Override
    public void onSuccess(Void response) {
        this.linkAccountRequestResultData.setValue(Resource.success(null));
    }

    @Override
    public void onError(ServerError serverError) {
        // The server error is passed through unchanged for the activity to map to a message.
        this.linkAccountRequestResultData.setValue(Resource.error(null, serverError));
    }

}
