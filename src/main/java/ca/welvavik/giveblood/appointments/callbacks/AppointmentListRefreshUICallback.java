/*
 * Bridges a UICallback typed for a list of AppointmentData to AppointmentListRefreshCallback. It
 * passes the server's list straight through on success and the error on failure, and holds no
 * state beyond the target callback.
 */
package ca.welvavik.giveblood.appointments.callbacks;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

public class AppointmentListRefreshUICallback implements UICallback<List<AppointmentData>> {

    private final AppointmentListRefreshCallback uiCallback;

    public AppointmentListRefreshUICallback(AppointmentListRefreshCallback uiCallback) {
        this.uiCallback = uiCallback;
    }

    @Override
    public void onSuccess(List<AppointmentData> serverResponse) {
        uiCallback.onAppointmentListRefreshSuccess(serverResponse);
    }

    @Override
    public void onError(ServerError serverError) {
        uiCallback.onAppointmentListRefreshError(serverError);
    }
}
