/*
 * Asks the injected repository to refresh alerts and publishes the outcome as a Resource in its
 * own LiveData. It passes itself as the refresh callback. Success posts the repository's current
 * list, and failure posts an error with no data.
 */
package ca.welvavik.giveblood.alerts;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.alerts.rest.MobileAlert;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

import javax.inject.Inject;

public class MobileAlertsViewModel extends ViewModel implements MobileAlertsListRefreshCallback {

    /**
     * Set by field injection, so it stays null until a members injector has run;
     * executeAlertListRefresh must not be called before that.
     */
    @Inject
    MobileAlertsRepository mobileAlertsRepository;

    private MutableLiveData<Resource<List<MobileAlert>>> alertsListRefreshResultData;

    /**
     * Constructor called by the Android framework
     */
    public MobileAlertsViewModel() {
        alertsListRefreshResultData = new MutableLiveData<Resource<List<MobileAlert>>>();
    }

    /**
     * Constructor taking the LiveData that receives refresh results
     */
    public MobileAlertsViewModel(MutableLiveData<Resource<List<MobileAlert>>> alertListRefreshResultData) {
        this.alertsListRefreshResultData = alertListRefreshResultData;
    }

    public MutableLiveData<Resource<List<MobileAlert>>> getAlertsListRefreshResultData() {
        return alertsListRefreshResultData;
    }

    /**
     * false means this refresh does not recompute the repository's new-alerts count.
     */
    public void executeAlertListRefresh() {
        mobileAlertsRepository.refreshAlerts(this, false);
    }

    @Override
    public void onMobileAlertsListRefreshSuccess(List<MobileAlert> updatedList) {
        // Ignores updatedList and publishes the repository's current list instead.
        alertsListRefreshResultData.setValue(Resource.success(mobileAlertsRepository.getAllMobileAlerts()));
    }

    @Override
    public void onMobileAlertsListRefreshError(ServerError serverError) {
        alertsListRefreshResultData.setValue(Resource.error(null, serverError));
    }
}
