/*
 * Adapts the generic UICallback for an alert list onto the two methods of
 * MobileAlertsListRefreshCallback. On success the list is passed through unchanged, and on error
 * the ServerError is passed through, so the receiver never implements UICallback itself.
 */
package ca.welvavik.giveblood.alerts;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.alerts.rest.MobileAlert;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

// Forwards the result of a mobile alert list refresh to a MobileAlertsListRefreshCallback
public class MobileAlertListRefreshUICallback implements UICallback<List<MobileAlert>> {
    private final MobileAlertsListRefreshCallback uiCallback;

    public MobileAlertListRefreshUICallback(MobileAlertsListRefreshCallback callback) {
        uiCallback = callback;
    }

    @Override
    public void onSuccess(List<MobileAlert> data) {
        uiCallback.onMobileAlertsListRefreshSuccess(data);
    }

    @Override
    public void onError(ServerError error) {
        uiCallback.onMobileAlertsListRefreshError(error);
    }
}
