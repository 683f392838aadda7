/*
 * Receiver for a finished alert list refresh: one method takes the new alerts, the other the
 * server error.
 */
package ca.welvavik.giveblood.alerts;

import ca.welvavik.giveblood.alerts.rest.MobileAlert;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

public interface MobileAlertsListRefreshCallback {
    void onMobileAlertsListRefreshSuccess(List<MobileAlert> mobileAlerts);
    void onMobileAlertsListRefreshError(ServerError error);
}
