/*
 * Holds the result of a donor profile update or donor-number update as LiveData, so a screen can
 * observe loading, success and error states across configuration changes. Each execute method
 * first publishes a loading resource. It then hands the request to DonorService with this object
 * as the callback, and onSuccess or onError publishes the final resource. The no-argument
 * constructor leaves the service fields unset, so an instance built that way must be injected
 * before either execute method is called.
 */
package ca.welvavik.giveblood.donor;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.model.DonorLite;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.service.UserService;
import ca.welvavik.giveblood.utils.NotificationUtils;

import javax.inject.Inject;

public class ProfileUpdateViewModel extends ViewModel implements UICallback<Donor> {

    private MutableLiveData<Resource<Donor>> profileUpdateResultData;

    public ProfileUpdateViewModel() {
        profileUpdateResultData = new MutableLiveData<>();
    }

    @VisibleForTesting
    public ProfileUpdateViewModel(DonorService donorService,
                                  AnalyticsTracker analyticsTracker,
                                  MutableLiveData<Resource<Donor>> profileUpdateResultData) {
        this.donorService = donorService;
        this.analyticsTracker = analyticsTracker;
        this.profileUpdateResultData = profileUpdateResultData;
    }

    @Inject
    DonorService donorService;

    @Inject
    UserService userService;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    NotificationUtils notificationUtils;

    public LiveData<Resource<Donor>> getProfileUpdateResult() {
        return profileUpdateResultData;
    }

    public void executeUpdateProfile(String donorCrmId, DonorLite donorLite) {
        // A placeholder empty Donor goes with the loading state so observers can tell a request is
        // in flight; the real donor arrives later through onSuccess.
        profileUpdateResultData.setValue(Resource.loading(new Donor()));
        donorService.updateDonorProfile(donorCrmId, donorLite, userService, this);
    }

    public void executeMakIdUpdate(String donorCrmId, String donorMakId) {
        profileUpdateResultData.setValue(Resource.loading(new Donor()));
        donorService.updateDonorMakId(donorCrmId, donorMakId, userService, this);
    }

    @Override
    public void onSuccess(Donor donor) {
        // LiveData.setValue must run on the main thread, so the service has to deliver this
        // callback there.
        profileUpdateResultData.setValue(Resource.success(donor));
        notificationUtils.updateAppWidget();
    }

    @Override
    public void onError(ServerError serverError) {
        // Error resources carry no donor, only the server error that observers read.
        profileUpdateResultData.setValue(Resource.error(null, serverError));
    }
}
